// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_encode;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins tokens with ';' into one string and splits them back. A ';' or a backslash inside a token is
 * escaped with a backslash, so any tokens come back as they were.
 */
public final class TokenEncodings {

	private static final char SEPARATOR = ';';

	private static final char ESCAPE = '\\';

	private TokenEncodings() {
	}

	public static String encodeTokens(String... tokens) {
		final StringBuilder result = new StringBuilder();
		for (int i = 0; i < tokens.length; i++) {
			if (i > 0) {
				result.append(SEPARATOR);
			}
			for (char c : tokens[i].toCharArray()) {
				if (c == SEPARATOR || c == ESCAPE) {
					result.append(ESCAPE);
				}
				result.append(c);
			}
		}
		return result.toString();
	}

	public static String[] decodeTokens(String string, int count) throws DecodingException {
		final List<String> tokens = new ArrayList<>();
		final StringBuilder token = new StringBuilder();
		for (int i = 0; i < string.length(); i++) {
			final char c = string.charAt(i);
			if (c == SEPARATOR) {
				tokens.add(token.toString());
				token.setLength(0);
			} else if (c != ESCAPE) {
				token.append(c);
			} else if (++i < string.length()) {
				token.append(string.charAt(i));
			} else {
				throw new DecodingException("Escape character at the end of: " + string);
			}
		}
		tokens.add(token.toString());
		if (tokens.size() != count) {
			throw new DecodingException("Expected " + count + " tokens, found " + tokens.size() + " in: " + string);
		}
		return tokens.toArray(new String[0]);
	}
}
