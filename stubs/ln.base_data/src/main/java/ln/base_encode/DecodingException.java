// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_encode;

public class DecodingException extends Exception {

	private static final long serialVersionUID = 1L;

	public DecodingException(String message) {
		super(message);
	}
}
