/*
 * Declares a resolver that also lists its addresses and looks up the addressable for one.
 */
package ln.address;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AddressSpace extends AddressSegmentResolver {
	
	List<Address> addresses();
	Addressable findAddressableFor(@NotNull Address address);
}
