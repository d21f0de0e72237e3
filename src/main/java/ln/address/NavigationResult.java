package ln.address;

import com.lucanet.base.collection.iterate.ObjectIterable;
import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.RList;

import ln.base_data.i18n.UIText;
import ln.base_data.uri.URIPath;

import org.jetbrains.annotations.Nullable;

/**
 * Represents the result of a navigation to a node of a tree.
 * 
 * <p>At first it gives access to the type of the result. Depending on that
 *    the result type gives access to the last node and the rest that
 *    has not been navigated already.
 * </p>
 * 
 * @see AddressConsumer
 * */
@Deprecated
public class NavigationResult<T> {

	/**
	 * Describes the ResultType of a {@link NavigationResult}
	 * 
	 * <p>The result type SUCCESS indicates that the given/expected path has been navigated.
	 *    In that case the last element of the path is the searched node.
	 * </p>
	 * <p>The result type ERROR indicates that the given/expected path has not been navigated entirely
	 *    or the navigation aborted because of an error before the expected was reached.
	 *    In that case the last element of the path is the node that is the closest node that has been
	 *    reached or encountered.
	 * </p>
	 **/
	public static enum ResultType {
		SUCCESS, ERROR;
	}

	/**
	 * Creates a NavigationResult for the ResultType SUCCESS
	 * 
	 * <p>The provided node and the result of the parent path node are used to create the new descriptor of
	 *    this result type.
	 * </p>
	 * 
	 * <p>The provided node represents the node to which the path has been navigated to. 
	 * </p>
	 * 
	 * <p>The result of the parent path node is the NavigationResult that would have been created if the
	 *    created node would have been the expected end of the path.
	 * </p>
	 * 
	 * @param node the node of the described result.
	 * @param parentPathResult the result descriptor after navigating to the same path but without the last used
	 * 		  path element. Must be <code>null</code>, if navigating the one single node was enough to fully
	 * 		  navigate the path. (No more path elements to navigate)
	 * */
	public static <T> NavigationResult<T> createSuccess(T node, @Nullable NavigationResult<T> parentPathResult) {
		// Success carries no rest path and no error text. Its node list extends the parent
		// result's list.
		return new NavigationResult<>(node, URIPath.NIL, ResultType.SUCCESS, UIText.NIL, parentPathResult);
	}

	/**
	 * Creates a NavigationResult for the ResultType ERROR
	 * 
	 * @param targetParentNode the parent node of the node that should have been navigated to next.
	 * @param unpassedPathElements the rest of the path that has not been navigated already.
	 * @param errorDescription a UIText describing the reason why no successful navigation has been made.
	 * */
	public static <T> NavigationResult<T> createError(T targetParentNode, URIPath unpassedPathElements, UIText errorDescription) {
		// Error results always start a new node list holding only the given node.
		return new NavigationResult<>(targetParentNode, unpassedPathElements, ResultType.ERROR, errorDescription, null);
	}

	private final IList<T> lastNodes;
	
	private final URIPath restPath;
	
	private final ResultType resultType;
	
	private final UIText errorDescription;
	
	private NavigationResult(T lastNode, URIPath unpassedPathElements, ResultType resultType, UIText errorDescription, @Nullable NavigationResult<T> parentResult) {
		// Without a parent the list holds just this node. With one, this node is appended after
		// the parent's nodes. Because callers build results from the innermost node outward, the
		// deepest node comes first.
		this.lastNodes = parentResult == null ? IList.of(lastNode) : IList.ofAll(parentResult.getLastNodes().followedBy(ObjectIterable.of(lastNode)));
		this.restPath = unpassedPathElements;
		this.resultType = resultType;
		this.errorDescription = errorDescription;
	}
	
	public ResultType getResultType() {
		return this.resultType;
	}
	
	/**
	 * Depending on the result type this contains the node on which
	 * the next path element should be used. Containing the nodes of all result types
	 * before. (The last node of the path is not necessarily the last but the first of this list)
	 * */
	public RList<T> getLastNodes() {
		return this.lastNodes;
	}
	
	/**
	 * Gives a UIText describing what went wrong.
	 * */
	public UIText getErrorDescription() {
		return this.errorDescription;
	}
	
	/**
	 * Returns the rest path that is not passed already
	 * */
	public URIPath getRestPath() {
		return this.restPath;
	}
}
