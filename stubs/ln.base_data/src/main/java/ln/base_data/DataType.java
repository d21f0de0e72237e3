// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data;

import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;

public interface DataType<T extends Data> {

	int getEncoderID();

	UIName getUIName();

	String encode(T data);

	T decode(String string) throws DecodingException;
}
