package ln.address;

import com.lucanet.base.collection.list.RList;

import java.util.ArrayDeque;
import java.util.Queue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AddressSegmentResolver {
	/**
	 * An empty queue resolves to nothing. Otherwise segments are tried on the children.
	 */
	default @Nullable Addressable resolveSegments(@NotNull Queue<AddressSegment> segments) {
		if (segments.isEmpty()) {
			return null;
		}
		return resolveSegmentsOnChildren(segments);
	};

	/**
	 * Returns the first child that resolves non-null. Each child polls its own copy of the
	 * queue, so segments a child polls before failing are still there for the next child.
	 */
	default @Nullable Addressable resolveSegmentsOnChildren(@NotNull Queue<AddressSegment> segments) {
		return childrenAddressSegmentResolvers()
			.map(resolver->{
				return resolver.resolveSegments(new ArrayDeque<>(segments));
			})
			.firstOrNull()
		;
	}
	
	@NotNull RList<AddressSegmentResolver> childrenAddressSegmentResolvers();
}
