// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.text;

import java.util.function.Function;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;

/** A string value that encodes as the string itself; the empty string is NIL. */
public final class Text extends AbstractUnsortableData<Text> {

	public static final Text NIL = new Text();
	public static final DataType<Text> TYPE = new StringType<>(0x0100, "Text", NIL, Text::valueOf);

	public static Text valueOf(String value) {
		return value.isEmpty() ? NIL : new Text(value);
	}

	private final String value;

	private Text() {
		super(NIL_INSTANCE);
		this.value = "";
	}

	private Text(String value) {
		this.value = value;
	}

	@Override
	public DataType<Text> getDataType() {
		return TYPE;
	}

	@Override
	protected boolean equalsNotNIL(Text other) {
		return value.equals(other.value);
	}

	@Override
	protected int hashCodeNotNIL() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}

	/** Data type of a string value whose toString is its encoding. */
	static final class StringType<T extends AbstractUnsortableData<T>> extends AbstractDataType<T> {

		private final String name;

		private final Function<String, T> valueOf;

		StringType(int encoderID, String name, T nil, Function<String, T> valueOf) {
			super(encoderID, nil, ParameterCategory.OTHER);
			this.name = name;
			this.valueOf = valueOf;
		}

		@Override
		public UIName getUIName() {
			return UIName.GLOBAL(name);
		}

		@Override
		protected String encodeNotNIL(T data) {
			return data.toString();
		}

		@Override
		protected T decodeNotNIL(String string) {
			return valueOf.apply(string);
		}
	}
}
