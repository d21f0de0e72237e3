/*
 * Runs ln.address end to end on a small tree of its own nodes. It builds the three-segment address
 * root / a / b, whose middle segment carries a comment. It prints the encoding and whether
 * decoding that string gives an equal address, then resolves the address through a Space wrapping
 * the root. Finally it turns the segment keys into a URI path, navigates it with a
 * DefaultAddressConsumer and prints the result type and the last nodes.
 */
import java.util.Arrays;
import java.util.List;

import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.RList;

import ln.address.Address;
import ln.address.AddressConsumer;
import ln.address.AddressSegment;
import ln.address.AddressSegmentResolver;
import ln.address.AddressSpace;
import ln.address.Addressable;
import ln.address.NavigationResult;
import ln.address.ui.DefaultAddressConsumer;
import ln.base_data.Data;
import ln.base_data.text.Identifier;
import ln.base_data.text.Text;
import ln.base_data.text.TextBlock;
import ln.base_data.text.URIPathSegment;
import ln.base_data.uri.URIPath;
import ln.base_encode.DecodingException;

/** Uses ln.address as a caller would; README.md says how to run it. */
@SuppressWarnings("deprecation")
public class Example {

	/** The caller's own tree node. */
	record Node(String name, Node... children) implements Addressable {
		public Data getIdentifier() {
			return Text.valueOf(name);
		}

		public RList<AddressSegmentResolver> childrenAddressSegmentResolvers() {
			// Each child node is itself the resolver offered for the next segment, tried in
			// declaration order.
			return IList.ofAll(List.of(children));
		}
	}

	/** The caller's address space: its roots' addresses, resolved on the roots. */
	record Space(Node... roots) implements AddressSpace {
		public List<Address> addresses() {
			// Each root yields a one-segment address holding only its identifier, so the root
			// "root" gives the address with the single key root.
			return Arrays.stream(roots).map(root -> Address.valueOf(AddressSegment.valueOf(root.getIdentifier()))).toList();
		}

		public Addressable findAddressableFor(Address address) {
			return resolveSegments(address.getSegments());
		}

		public RList<AddressSegmentResolver> childrenAddressSegmentResolvers() {
			return IList.ofAll(List.of(roots));
		}
	}

	/**
	 * The third function gives the consumer to use for a node's children. It reads CONSUMER only
	 * when called, after the field is set, so the self-reference is not null.
	 */
	static final AddressConsumer<Node> CONSUMER = new DefaultAddressConsumer<>(node -> Identifier.valueOf(node.name()),
			node -> List.of(node.children()).iterator(), node -> Example.CONSUMER);

	public static void main(String[] args) throws DecodingException {
		final Node root = new Node("root", new Node("docs"), new Node("a", new Node("b")));
		final Address address = Address.valueOf(AddressSegment.valueOf("root"),
				AddressSegment.valueOf(Text.valueOf("a"), TextBlock.TYPE.decode("the middle")), AddressSegment.valueOf("b"));

		final String encoded = address.encode();
		System.out.println("encoded: " + encoded);
		System.out.println("decoded equals original: " + Address.TYPE.decode(encoded).equals(address));
		System.out.println("target: " + new Space(root).findAddressableFor(address).getIdentifier());

		// Only each key's string form goes into the path, so the comment on the middle segment is
		// dropped and the path holds root, a, b.
		final URIPath path = URIPath.valueOf(address.getSegments().stream()
				.map(segment -> URIPathSegment.valueOf(segment.getKey().toString())).toArray(URIPathSegment[]::new));
		final NavigationResult<Node> result = CONSUMER.navigateToURI(root, path);
		System.out.println("navigate " + path + ": " + result.getResultType() + " " + String.join(", ", result.getLastNodes().map(Node::name)));
	}
}
