// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.uri;

import java.util.List;

import ln.base_data.text.URIPathSegment;

/** A path of segments; the empty path is NIL. */
public final class URIPath {

	public static final URIPath NIL = new URIPath(List.of());

	public static URIPath valueOf(URIPathSegment... segments) {
		return valueOf(List.of(segments));
	}

	private static URIPath valueOf(List<URIPathSegment> segments) {
		return segments.isEmpty() ? NIL : new URIPath(segments);
	}

	private final List<URIPathSegment> segments;

	private URIPath(List<URIPathSegment> segments) {
		this.segments = segments;
	}

	public boolean isNIL() {
		return this == NIL;
	}

	public URIPathSegment getSegment(int index) {
		return segments.get(index);
	}

	public int getSegmentCount() {
		return segments.size();
	}

	/** The segments from index {@code from} up to, not including, {@code to}. */
	public URIPath createPartialPath(int from, int to) {
		return valueOf(segments.subList(from, to));
	}

	@Override
	public String toString() {
		return String.join("/", segments);
	}
}
