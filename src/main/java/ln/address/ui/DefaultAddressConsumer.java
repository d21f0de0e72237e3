/*
 * Navigates a URIPath through an object tree described by three functions: one gives a node's
 * identifier, one its children, and one the consumer to use for each child. Navigation recurses
 * child by child until a consumer reports success, and a NIL path is an error at the start node.
 */
package ln.address.ui;

import java.util.Iterator;
import java.util.function.Function;

import ln.address.AddressConsumer;
import ln.address.NavigationResult;
import ln.base_data.i18n.UIText;
import ln.base_data.text.Identifier;
import ln.base_data.uri.URIPath;

@Deprecated
public class DefaultAddressConsumer<T> implements AddressConsumer<T> {

	private final Function<T,Identifier> identifierOf;
	private final Function<T, Iterator<T>> childrenOf;
	private final Function<T,AddressConsumer<T>> consumerOf;
	
	public DefaultAddressConsumer(Function<T,Identifier> identifierOf, Function<T, Iterator<T>> childrenOf, Function<T, AddressConsumer<T>> consumerOf) {
		this.identifierOf = identifierOf;
		this.consumerOf = consumerOf;
		this.childrenOf = childrenOf;
	}
	
	@Override
	public NavigationResult<T> navigateToURI(T startNode, URIPath path) {
		if (path.isNIL()) {
			// error no path
			return NavigationResult.createError(startNode, path, UIText.NIL);
		}
		
		Identifier startID = Identifier.valueOf(path.getSegment(0));
		URIPath currentPath;
		// A first segment naming the start node is stripped; otherwise the full path is passed to
		// the children. For example, root/a/b from a node named root leaves a/b.
		if (this.identifierOf.apply(startNode).equals(startID)) {
			// skip the segment naming the start node
			currentPath = path.createPartialPath(1, path.getSegmentCount());
		} else {
			currentPath = path;
		}
		
		if (currentPath.isNIL()) {
			// startNode is target node
			return NavigationResult.createSuccess(startNode, null);
		} else {
			// startNode is an intermediate node: continue navigation on its children until one succeeds
			for (T next : (Iterable<T>) ()->this.childrenOf.apply(startNode) ) {
				NavigationResult<T> result = this.consumerOf.apply(next).navigateToURI(next, currentPath);
				if (result.getResultType() == NavigationResult.ResultType.SUCCESS) {
					// The first successful child ends the search; wrapping its result appends the
					// start node after the child's nodes in the list.
					return NavigationResult.createSuccess(startNode, result);
				}
			}
			
			// The message names the path's first segment, even when that segment was stripped
			// above.
			return NavigationResult.createError(startNode, currentPath, UIText.textDE("Das Pfadelement '%1' konnte nicht gefunden werden").param("%1", startID).build());
		}
	}
	
	
}
