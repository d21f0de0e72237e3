// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;

/** A typed value. */
public interface Data {

	DataType<? extends Data> getDataType();

	/** This value encoded by its own data type. */
	String encode();

	boolean isNIL();

	Text format(DataFormatContext context);
}
