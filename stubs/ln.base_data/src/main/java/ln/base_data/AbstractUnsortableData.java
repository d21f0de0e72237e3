// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;

/**
 * Data whose NIL instance is the one built with {@link #NIL_INSTANCE}. Equality and hash of NIL are
 * handled here, those of every other value by the subclass.
 */
public abstract class AbstractUnsortableData<T extends Data> implements Data {

	protected static final Object NIL_INSTANCE = new Object();

	private final boolean nil;

	protected AbstractUnsortableData() {
		this.nil = false;
	}

	protected AbstractUnsortableData(Object nilInstance) {
		this.nil = nilInstance == NIL_INSTANCE;
	}

	@Override
	public abstract DataType<T> getDataType();

	protected abstract boolean equalsNotNIL(T other);

	protected abstract int hashCodeNotNIL();

	@Override
	public final boolean isNIL() {
		return nil;
	}

	@Override
	@SuppressWarnings("unchecked")
	public String encode() {
		return getDataType().encode((T) this);
	}

	@Override
	public Text format(DataFormatContext context) {
		return nil ? Text.NIL : formatNotNIL(context);
	}

	protected Text formatNotNIL(DataFormatContext context) {
		return Text.valueOf(encode());
	}

	@Override
	@SuppressWarnings("unchecked")
	public final boolean equals(Object object) {
		if (object == null || object.getClass() != getClass()) {
			return false;
		}
		final T other = (T) object;
		return nil || other.isNIL() ? nil == other.isNIL() : equalsNotNIL(other);
	}

	@Override
	public final int hashCode() {
		return nil ? 0 : hashCodeNotNIL();
	}
}
