/*
 * Supplies the Address and AddressSegment data types to the data-type provider service interface,
 * which the module declaration registers for service loading.
 */
package ln.address;

import java.util.Arrays;
import java.util.Collection;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.spi.DataTypesProviderService;

public class AddressDataTypesProviderService implements DataTypesProviderService {

	@Override
	public Collection<DataType<? extends Data>> getDataTypesToRegister() {
		return Arrays.asList(Address.TYPE,AddressSegment.TYPE);
	}
	
}
