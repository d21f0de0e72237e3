// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data.locale;

/** The context that values are formatted in. */
public class DataFormatContext {
}
