package ln.address;

import ln.base_data.uri.URIPath;

/**
 * Consumes an URIPath.
 * 
 * <p>Used to consume a {@link URIPath} path to navigate an object tree and eventually 
 *    call the target object.
 * 
 * 
 * @see AddressProducer
 * */
@Deprecated
@FunctionalInterface
public interface AddressConsumer<T> {
	/**
	 * Tries to navigate the given URIPath.
	 * 
	 * @param path the path to navigate.
	 * @param startNode the start node.
	 * 
	 * @return the result of the navigation.
	 **/
	NavigationResult<T> navigateToURI(T startNode, URIPath path);
}
