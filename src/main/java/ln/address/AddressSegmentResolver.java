package ln.address;

import com.lucanet.base.collection.list.RList;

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
	 * Returns the first child that resolves non-null. All children share one queue, so any
	 * segments a child polls before failing are gone for the next child.
	 */
	default @Nullable Addressable resolveSegmentsOnChildren(@NotNull Queue<AddressSegment> segments) {
		return childrenAddressSegmentResolvers()
			.map(resolver->{
				return resolver.resolveSegments(segments);
			})
			.firstOrNull()
		;
	}
	
	@NotNull RList<AddressSegmentResolver> childrenAddressSegmentResolvers();
}
