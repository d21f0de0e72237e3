package ln.address;

import ln.base_data.uri.URIPath;

import org.jetbrains.annotations.NotNull;

/**
 * Produces an URIPath to an object.
 * 
 * <p>Used to produce a sub {@link URIPath} for an object in an object tree.
 *    For each node of the object tree that can be navigated a {@link AddressProducer}
 *    can be implemented. It adds the sub path object to the end of an existing path.
 * </p>
 *    
 * 
 * @see AddressConsumer
 * */
@Deprecated
@FunctionalInterface
public interface AddressProducer<T> {
	
	/**
	 * Adds the path of the object to the given path and returns the new path.
	 * 
	 * @param self the object to add the path for.
	 * @param path the path to extend. A not existing path is indicated as {@code URIPath.NIL}
	 * @return the resulting uri path to the object.
	 **/
	URIPath createNavigationUriPath(@NotNull T self, URIPath path);
}
