// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.text;

/** A fixed sequence of characters, equal to another of its own class with the same characters. */
abstract class AbstractCharSequence implements CharSequence {

	private final String value;

	AbstractCharSequence(CharSequence value) {
		this.value = value.toString();
	}

	@Override
	public int length() {
		return value.length();
	}

	@Override
	public char charAt(int index) {
		return value.charAt(index);
	}

	@Override
	public CharSequence subSequence(int start, int end) {
		return value.subSequence(start, end);
	}

	@Override
	public boolean equals(Object object) {
		return object != null && object.getClass() == getClass() && value.equals(object.toString());
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}
}
