/*
 * Models one address segment as a key of any Data type plus a TextBlock comment, and both take
 * part in equality and hashing. Its string form is three tokens: the key type's encoder ID, the
 * key's encoding and the comment's encoding. Decoding reads the same three tokens in that order
 * and uses the ID to find the data type that decodes the key.
 */
package ln.address;

import java.util.Objects;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.DataUtils;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.text.Text;
import ln.base_data.text.TextBlock;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;

public final class AddressSegment extends AbstractUnsortableData<AddressSegment> {
	private static final long serialVersionUID = -2009585908143668579L;
	public static final AddressSegment NIL = new AddressSegment();
	public static final Type TYPE = new Type();

	@NotNull
	public static AddressSegment valueOf(@NotNull Data key, @NotNull TextBlock comment) {
		return new AddressSegment(key, comment);
	}

	@NotNull
	public static AddressSegment valueOf(@NotNull Data key) {
		// Segments made from a key alone carry TextBlock.NIL as comment, so they differ from
		// segments with the same key and a real comment.
		return valueOf(key, TextBlock.NIL);
	}

	@NotNull
	public static AddressSegment valueOf(@NotNull String key) {
		return valueOf(Text.valueOf(key));
	}

	private final Data key;

	private final TextBlock comment;

	private final int hash;

	private AddressSegment() {
		super(NIL_INSTANCE);
		this.key = Text.NIL;
		this.comment = TextBlock.NIL;
		this.hash = computeHashCode();
	}

	private AddressSegment(@NotNull Data key, @NotNull TextBlock comment) {
		this.key = key;
		this.comment = comment;
		this.hash = computeHashCode();
	}

	public @NotNull Data getKey() {
		return key;
	}

	public @NotNull TextBlock getComment() {
		return comment;
	}

	@Override
	public @NotNull DataType<AddressSegment> getDataType() {
		return TYPE;
	}

	@Override
	protected boolean equalsNotNIL(@NotNull AddressSegment other) {
		return Objects.equals(key, other.key) && Objects.equals(comment, other.comment);
	}

	@Override
	protected int hashCodeNotNIL() {
		return hash;
	}
	
	private int computeHashCode() {
		return Objects.hash(key, comment);
	}

	public String stringValue() {
		// The encoder ID is written as a decimal string so the decoder can pick the key's data
		// type before decoding the key token.
		return TokenEncodings.encodeTokens(String.valueOf(key.getDataType().getEncoderID()), key.encode(), comment.encode());
	}
	
	public static final class Type extends AbstractDataType<AddressSegment> {

		private Type() {
			super(0x040A, AddressSegment.NIL, ParameterCategory.OTHER);
		}

		@Override
		public @NotNull UIName getUIName() {
			return UIName.GLOBAL("AddressSegment");
		}

		@Override
		@NotNull
		protected String encodeNotNIL(@NotNull AddressSegment data) {
			return data.stringValue();
		}

		@Override
		@NotNull
		protected AddressSegment decodeNotNIL(@NotNull String string) throws DecodingException {
			// Exactly three tokens are requested, matching the order written by stringValue;
			// changing the order on either side breaks round trips.
			final var tokens = TokenEncodings.decodeTokens(string, 3);
			final var key = DataUtils.decodeDataType(tokens[0]).decode(tokens[1]);
			final var comment = TextBlock.TYPE.decode(tokens[2]);
			return new AddressSegment(key, comment);
		}

	}

}
