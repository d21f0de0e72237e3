// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data;

import ln.base_encode.DecodingException;

/** Encodes NIL as the empty string; every other value, and every string to decode, goes to the subclass. */
public abstract class AbstractDataType<T extends Data> implements DataType<T> {

	private final int encoderID;

	protected AbstractDataType(int encoderID, T nil, ParameterCategory category) {
		this.encoderID = encoderID;
	}

	@Override
	public int getEncoderID() {
		return encoderID;
	}

	@Override
	public String encode(T data) {
		return data.isNIL() ? "" : encodeNotNIL(data);
	}

	@Override
	public T decode(String string) throws DecodingException {
		return decodeNotNIL(string);
	}

	protected abstract String encodeNotNIL(T data);

	protected abstract T decodeNotNIL(String string) throws DecodingException;
}
