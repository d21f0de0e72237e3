/*
 * Checks Address and AddressSegment as data values: the exact encoded form, that decoding restores
 * keys, key types and comments, and that malformed segments are rejected. It also checks that both
 * types are found by encoder ID, how an address formats, and that equality weighs comments and
 * NIL.
 */
package ln.address;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import ln.base_data.DataUtils;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_data.text.TextBlock;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

class AddressTest {

	/**
	 * The second key holds both ';' and a backslash, so a round trip works only if token escaping
	 * does. The third key is itself a segment, so its key type must survive decoding too.
	 */
	private static Address sample() throws DecodingException {
		return Address.valueOf(AddressSegment.valueOf("root"),
				AddressSegment.valueOf(Text.valueOf("a;b\\c"), TextBlock.TYPE.decode("a comment")),
				AddressSegment.valueOf(AddressSegment.valueOf("inner")));
	}

	@Test
	void encodesSegmentsAsThreeTokensJoinedBySlash() throws DecodingException {
		final var first = AddressSegment.valueOf(Text.valueOf("x"), TextBlock.TYPE.decode("c"));
		final var address = Address.valueOf(first, AddressSegment.valueOf("y"));
		final String textID = String.valueOf(Text.valueOf("x").getDataType().getEncoderID());
		// Each segment becomes three tokens: the key type's encoder ID, the key's encoding and the
		// comment, with an empty token when there is no comment. Segments are joined by '/'. If
		// that ID were 256, expected would be 256;x;c/256;y;.
		final String expected = TokenEncodings.encodeTokens(textID, "x", "c") + "/" + TokenEncodings.encodeTokens(textID, "y", "");
		assertEquals(expected, Address.TYPE.encode(address));
		assertEquals(expected, address.encode());
		// NIL encodes to the empty string, which decodes back to the same NIL instance further
		// down.
		assertEquals("", Address.NIL.encode());
	}

	@Test
	void decodesBackWithKeyTypesAndComments() throws DecodingException {
		final Address address = sample();
		final Address decoded = Address.TYPE.decode(address.encode());
		assertEquals(address, decoded);
		assertEquals(address.hashCode(), decoded.hashCode());
		final var segments = decoded.getSegments();
		// Skips the root segment, so the next poll yields the commented one.
		segments.poll();
		assertEquals("a comment", segments.poll().getComment().toString());
		// The third key decodes back as an AddressSegment rather than as text, because its type's
		// encoder ID travels in the first token.
		assertEquals(AddressSegment.valueOf("inner"), segments.poll().getKey());
		assertSame(Address.NIL, Address.TYPE.decode(""));
	}

	@Test
	void decodingRejectsBadSegments() {
		final String textID = String.valueOf(Text.NIL.getDataType().getEncoderID());
		// Two tokens, four tokens, an ID with no registered type and an ID that is not a number
		// must each fail.
		assertThrows(DecodingException.class, () -> Address.TYPE.decode(TokenEncodings.encodeTokens(textID, "x")));
		assertThrows(DecodingException.class, () -> Address.TYPE.decode(TokenEncodings.encodeTokens(textID, "x", "", "")));
		assertThrows(DecodingException.class, () -> Address.TYPE.decode(TokenEncodings.encodeTokens("4242", "x", "")));
		assertThrows(DecodingException.class, () -> Address.TYPE.decode(TokenEncodings.encodeTokens("Text", "x", "")));
	}

	@Test
	void providerRegistersBothTypes() throws DecodingException {
		// Looked up by encoder ID in the data type registry; the same instances must come back.
		assertSame(Address.TYPE, DataUtils.decodeDataType("1033"));
		assertSame(AddressSegment.TYPE, DataUtils.decodeDataType("1034"));
	}

	@Test
	void formatsAsStringForm() throws DecodingException {
		final Address address = sample();
		// A non-NIL address formats as Text of its string form, while NIL formats as Text.NIL.
		assertEquals(Text.valueOf(address.stringValue()), address.format(new DataFormatContext()));
		assertSame(Text.NIL, Address.NIL.format(new DataFormatContext()));
	}

	@Test
	void equalityTakesCommentAndNILIntoAccount() throws DecodingException {
		final var plain = AddressSegment.valueOf("x");
		final var commented = AddressSegment.valueOf(Text.valueOf("x"), TextBlock.TYPE.decode("c"));
		// A comment makes two segments with the same key unequal, and with them the addresses that
		// hold them.
		assertNotEquals(plain, commented);
		assertNotEquals(Address.valueOf(plain), Address.valueOf(commented));
		assertEquals(Address.valueOf(plain), Address.valueOf(AddressSegment.valueOf("x")));
		assertSame(Address.NIL, Address.valueOf());
		assertNotEquals(Address.NIL, Address.valueOf(plain));
		// The NIL segment differs from a segment whose key is the NIL text.
		assertNotEquals(AddressSegment.NIL, AddressSegment.valueOf(Text.NIL));
	}
}
