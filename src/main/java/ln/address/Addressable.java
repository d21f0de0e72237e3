/*
 * Gives identifiable objects a segment resolver that matches segments against their own
 * identifier.
 */
package ln.address;

import java.util.Queue;

import ln.base_data.Identifiable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Addressable extends AddressSegmentResolver, Identifiable {
	@Override
	default @Nullable Addressable resolveSegments(@NotNull Queue<AddressSegment> segments) {
		@Nullable AddressSegment segment = segments.peek();
		// A matching head is polled; if nothing remains this is the target, else the children
		// resolve the rest. Otherwise null is returned with the queue unchanged.
		if(segment != null && segment.getKey().equals(getIdentifier())) {
			segments.poll();
			if(segments.isEmpty()) {
				return this;
			} else {
				return resolveSegmentsOnChildren(segments);
			}
		}
		return null;
	};
}
