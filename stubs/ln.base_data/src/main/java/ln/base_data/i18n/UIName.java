// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.i18n;

public record UIName(String name) {

	public static UIName GLOBAL(String name) {
		return new UIName(name);
	}
}
