// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.spi;

import java.util.Collection;

import ln.base_data.Data;
import ln.base_data.DataType;

/** Service that hands data types to the registry, found through ServiceLoader. */
public interface DataTypesProviderService {

	Collection<DataType<? extends Data>> getDataTypesToRegister();
}
