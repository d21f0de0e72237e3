// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.text;

public final class URIPathSegment extends AbstractCharSequence {

	public static URIPathSegment valueOf(CharSequence value) {
		return new URIPathSegment(value);
	}

	private URIPathSegment(CharSequence value) {
		super(value);
	}
}
