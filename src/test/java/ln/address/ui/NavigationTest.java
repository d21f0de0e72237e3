/*
 * Tests the ui navigation helpers on a tree of plain strings. A DefaultAddressConsumer walks URI
 * paths downwards through TREE. WrappedVisibilityAddressConsumer passes or rejects the consumer's
 * result, and a LeafAddressProducer builds a path for a node from a child-to-parent map. Each test
 * checks the result type, the last nodes, the rest path and, on failure, the error text.
 */
package ln.address.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ln.address.AddressConsumer;
import ln.address.AddressProducer;
import ln.address.NavigationResult;
import ln.address.NavigationResult.ResultType;
import ln.base_data.text.Identifier;
import ln.base_data.text.URIPathSegment;
import ln.base_data.uri.URIPath;

class NavigationTest {

	/**
	 * Nodes missing from the map, such as x and b, have no children, because the consumer below
	 * falls back to an empty list.
	 */
	private static final Map<String, List<String>> TREE = Map.of("root", List.of("x", "a"), "a", List.of("b"));

	private static final AddressConsumer<String> CONSUMER = new DefaultAddressConsumer<>(Identifier::valueOf,
			node -> TREE.getOrDefault(node, List.of()).iterator(), node -> NavigationTest.CONSUMER);

	/**
	 * The parent map sends b to a and a to root. root is not a key, so Map.get returns null for
	 * it.
	 */
	private static final AddressProducer<String> PRODUCER = new LeafAddressProducer<>(Identifier::valueOf,
			Map.of("b", "a", "a", "root")::get, node -> NavigationTest.PRODUCER);

	private static URIPath path(String... segments) {
		final var result = new ArrayList<URIPathSegment>();
		for (String segment : segments) {
			result.add(URIPathSegment.valueOf(segment));
		}
		return URIPath.valueOf(result.toArray(new URIPathSegment[0]));
	}

	private static List<String> nodes(NavigationResult<String> result) {
		final var nodes = new ArrayList<String>();
		result.getLastNodes().forEach(nodes::add);
		return nodes;
	}

	@Test
	void navigatesExistingPath() {
		final var result = CONSUMER.navigateToURI("root", path("root", "a", "b"));
		assertEquals(ResultType.SUCCESS, result.getResultType());
		// For the path root/a/b, the last nodes run from the target back to the start: b, a, root.
		assertEquals(List.of("b", "a", "root"), nodes(result));
		// A full match leaves the NIL rest path.
		assertSame(URIPath.NIL, result.getRestPath());
	}

	@Test
	void navigationErrors() {
		final var missing = CONSUMER.navigateToURI("root", path("root", "a", "c"));
		assertEquals(ResultType.ERROR, missing.getResultType());
		// For root/a/c, a exists but c does not. The result keeps only root as a last node and
		// reports a/c as the unresolved rest.
		assertEquals(List.of("root"), nodes(missing));
		assertEquals("a/c", missing.getRestPath().toString());
		assertEquals("Das Pfadelement 'root' konnte nicht gefunden werden", missing.getErrorDescription().toString());
		// An empty path is an error as well.
		assertEquals(ResultType.ERROR, CONSUMER.navigateToURI("root", URIPath.NIL).getResultType());
	}

	@Test
	void visibilityRejectsOrPassesSuccess() {
		final URIPath path = path("root", "a", "b");
		// A visibility check returning false turns the resolved path into an error. Only the start
		// node remains, and the rest is the very path instance that was given.
		final var rejected = new WrappedVisibilityAddressConsumer<>(CONSUMER, (node, result) -> false).navigateToURI("root", path);
		assertEquals(ResultType.ERROR, rejected.getResultType());
		assertEquals(List.of("root"), nodes(rejected));
		assertSame(path, rejected.getRestPath());
		assertEquals("Der Pfad 'root/a/b' konnte zwar aufgel\u00f6st, aber die n\u00f6tige Sichtbarkeit konnte nicht umgesetzt werden!",
				rejected.getErrorDescription().toString());
		final var accepted = new WrappedVisibilityAddressConsumer<>(CONSUMER, (node, result) -> true).navigateToURI("root", path);
		// A check returning true leaves the successful result's nodes as they were.
		assertEquals(List.of("b", "a", "root"), nodes(accepted));
	}

	@Test
	void producesLeafPath() {
		// With an empty given path, the producer's path for b has the single segment b.
		assertEquals("b", PRODUCER.createNavigationUriPath("b", URIPath.NIL).toString());
		final URIPath given = path("x");
		// A non-empty given path comes back as the same instance.
		assertSame(given, PRODUCER.createNavigationUriPath("b", given));
	}
}
