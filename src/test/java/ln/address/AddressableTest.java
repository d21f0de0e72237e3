/*
 * Tests the default resolveSegments of Addressable on small trees. Each test Node adds itself to a
 * shared list whenever it is asked to resolve and then defers to the default. A test can therefore
 * check both the node returned and which nodes were asked, in order.
 */
package ln.address;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.junit.jupiter.api.Test;

import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.RList;

import ln.base_data.Data;
import ln.base_data.text.Text;

class AddressableTest {

	/** A caller's node; records each node asked to resolve. */
	private static final class Node implements Addressable {
		private final Data identifier;
		private final List<AddressSegmentResolver> children;
		private final List<Node> asked;

		Node(String identifier, List<Node> asked, Node... children) {
			this.identifier = Text.valueOf(identifier);
			this.children = List.of(children);
			this.asked = asked;
		}

		@Override
		public Data getIdentifier() {
			return identifier;
		}

		@Override
		public Addressable resolveSegments(Queue<AddressSegment> segments) {
			// Recording before delegating means a node is listed even when its identifier does not
			// match the front segment.
			asked.add(this);
			return Addressable.super.resolveSegments(segments);
		}

		@Override
		public RList<AddressSegmentResolver> childrenAddressSegmentResolvers() {
			return IList.ofAll(children);
		}
	}

	/**
	 * Builds an address of plain segments, one per key, in the given order.
	 */
	private static Address address(String... keys) {
		final var segments = new ArrayList<AddressSegment>();
		for (String key : keys) {
			segments.add(AddressSegment.valueOf(key));
		}
		return Address.valueOf(segments);
	}

	@Test
	void resolvesTargetTwoLevelsDown() {
		final List<Node> asked = new ArrayList<>();
		final Node target = new Node("b", asked);
		final Node root = new Node("root", asked, new Node("a", asked, target));
		// root takes "root", a takes "a", and b, the node matching the last segment, is returned.
		assertSame(target, root.resolveSegments(address("root", "a", "b").getSegments()));
	}

	@Test
	void resolutionBranches() {
		final List<Node> asked = new ArrayList<>();
		final Node found = new Node("y", asked);
		final Node x = new Node("x", asked, new Node("y", asked));
		final Node y = new Node("y", asked, found);
		// root's children are x, then y with child found, then a leaf y. found and the child of x
		// share the name y but are different instances, so assertSame shows which one the
		// resolution reached.
		final Node root = new Node("root", asked, x, y, new Node("y", asked));
		// An unknown key under root resolves to null, and so does an address with no segments at
		// all.
		assertNull(root.resolveSegments(address("root", "missing").getSegments()));
		assertNull(root.resolveSegments(Address.NIL.getSegments()));
		// x and its child y match, then fail; the later child y must not see the leftover "y".
		assertNull(root.resolveSegments(address("root", "x", "y", "y").getSegments()));
		// Clears the visits from the earlier calls so that only the next resolution is checked.
		asked.clear();
		assertSame(found, root.resolveSegments(address("root", "y", "y").getSegments()));
		// x does not match, so its child is not asked; no child after y is asked.
		assertEquals(List.of(root, x, y, found), asked);
	}
}
