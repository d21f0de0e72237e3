/*
 * Decorates another address consumer with a visibility check applied to successful navigations.
 */
package ln.address.ui;

import java.util.function.BiFunction;

import ln.address.AddressConsumer;
import ln.address.NavigationResult;
import ln.base_data.i18n.UIText;
import ln.base_data.uri.URIPath;

@Deprecated
public class WrappedVisibilityAddressConsumer<T> implements AddressConsumer<T> {

	private final BiFunction<T,NavigationResult<T>, Boolean> visibility;

	private final AddressConsumer<T> consumer;
	
	public WrappedVisibilityAddressConsumer(AddressConsumer<T> consumer, BiFunction<T,NavigationResult<T>, Boolean> visibility) {
		this.consumer = consumer;
		this.visibility = visibility;
	}
	
	@Override
	public NavigationResult<T> navigateToURI(T node, URIPath path) {
		NavigationResult<T> result = this.consumer.navigateToURI(node, path);
		// Error results pass through unchecked. The visibility function gets the start node and
		// the successful result, and if it answers false the success becomes an error at the start
		// node with the whole original path as unpassed rest.
		if(result.getResultType() == NavigationResult.ResultType.SUCCESS && !this.visibility.apply(node, result)) {
			return NavigationResult.createError(node, path, UIText.textDE("Der Pfad '%1' konnte zwar aufgel\u00f6st, aber die n\u00f6tige Sichtbarkeit konnte nicht umgesetzt werden!").param("%1", path).build());
		}
		return result;
	}

}
