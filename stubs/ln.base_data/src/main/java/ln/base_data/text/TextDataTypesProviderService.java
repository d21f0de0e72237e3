// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.text;

import java.util.Arrays;
import java.util.Collection;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.spi.DataTypesProviderService;

/** Registers this module's own data types. */
public class TextDataTypesProviderService implements DataTypesProviderService {

	@Override
	public Collection<DataType<? extends Data>> getDataTypesToRegister() {
		return Arrays.asList(Text.TYPE, TextBlock.TYPE);
	}
}
