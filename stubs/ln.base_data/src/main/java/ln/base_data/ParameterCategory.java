// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data;

public enum ParameterCategory {
	OTHER
}
