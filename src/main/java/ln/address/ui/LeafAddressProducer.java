/*
 * Builds a URIPath for a node by following a chain of next nodes, each handled by the producer
 * that producerOf returns for it.
 */
package ln.address.ui;

import java.util.function.Function;

import ln.address.AddressProducer;
import ln.base_data.text.Identifier;
import ln.base_data.text.URIPathSegment;
import ln.base_data.uri.URIPath;

@Deprecated
public class LeafAddressProducer<T> implements AddressProducer<T> {

	private final Function<T,Identifier> identifierOf;
	private final Function<T,T> nextOf;
	private final Function<T,AddressProducer<T>> producerOf;
	
	public LeafAddressProducer(Function<T,Identifier> identifierOf, Function<T,T> nextOf, Function<T,AddressProducer<T>> producerOf) {
		this.identifierOf = identifierOf;
		this.nextOf = nextOf;
		this.producerOf = producerOf;
	}

	@Override
	public URIPath createNavigationUriPath(T self, URIPath existingPath) {
		// Only a NIL path is replaced, by one holding this node's identifier; a given path is
		// passed on unchanged, and a null next ends the chain with the current path.
		final URIPath currentPath = existingPath.isNIL() ? URIPath.valueOf(URIPathSegment.valueOf((CharSequence) identifierOf.apply(self))) : existingPath;
		T next = nextOf.apply(self);
		return next == null ? currentPath : producerOf.apply(next).createNavigationUriPath(next, currentPath);
	}
	
}
