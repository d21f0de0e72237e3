// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.text;

import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;

/** A block of text, such as a comment; the empty block is NIL. */
public final class TextBlock extends AbstractUnsortableData<TextBlock> {

	public static final TextBlock NIL = new TextBlock();
	public static final DataType<TextBlock> TYPE = new Text.StringType<>(0x0101, "TextBlock", NIL,
			string -> string.isEmpty() ? NIL : new TextBlock(Text.valueOf(string)));

	private final Text text;

	private TextBlock() {
		super(NIL_INSTANCE);
		this.text = Text.NIL;
	}

	private TextBlock(Text text) {
		this.text = text;
	}

	@Override
	public DataType<TextBlock> getDataType() {
		return TYPE;
	}

	@Override
	protected boolean equalsNotNIL(TextBlock other) {
		return text.equals(other.text);
	}

	@Override
	protected int hashCodeNotNIL() {
		return text.hashCode();
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
