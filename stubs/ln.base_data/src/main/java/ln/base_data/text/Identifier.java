// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.text;

public final class Identifier extends AbstractCharSequence {

	public static Identifier valueOf(CharSequence value) {
		return new Identifier(value);
	}

	private Identifier(CharSequence value) {
		super(value);
	}
}
