/*
 * Models an address as an ordered list of AddressSegment values with a hash computed once at
 * construction. Its string form joins the segment encodings with slashes. The factories map an
 * empty list to the shared NIL instance. The nested Type links the class to the data-type system:
 * it encodes via stringValue and decodes by splitting on slashes and decoding each piece with
 * AddressSegment.TYPE.
 */
package ln.address;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.stream.Collectors;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

public final class Address extends AbstractUnsortableData<Address> {
	private static final long serialVersionUID = -8567132588019334603L;
	public static final Address NIL = new Address();
	public static final Type TYPE = new Type();

	@NotNull
	public static Address valueOf(@NotNull AddressSegment... segments) {
		return valueOf(Arrays.asList(segments));
	}

	@NotNull
	public static Address valueOf(@NotNull List<AddressSegment> segments) {
		// An empty list always gives NIL, so a non-NIL address has at least one segment; the list
		// is kept as passed, so it must not be changed afterwards because the hash is cached.
		return segments.isEmpty() ? NIL : new Address(segments);
	}

	private final List<AddressSegment> segments;

	private final int hash;

	private Address() {
		super(NIL_INSTANCE);
		this.segments = Collections.emptyList();
		this.hash = computeHashCode();
	}

	private Address(@NotNull List<AddressSegment> segments) {
		this.segments = segments;
		// Assigned after segments because computeHashCode reads them.
		this.hash = computeHashCode();
	}

	@NotNull
	public Queue<AddressSegment> getSegments() {
		// A new deque per call lets resolvers poll segments without altering this address.
		return new ArrayDeque<>(segments);
	}

	@Override
	public @NotNull DataType<Address> getDataType() {
		return TYPE;
	}

	@Override
	protected boolean equalsNotNIL(@NotNull Address other) {
		return Objects.equals(segments, other.segments);
	}

	@Override
	protected int hashCodeNotNIL() {
		return hash;
	}

	@Override
	@NotNull
	protected Text formatNotNIL(DataFormatContext context) {
		return Text.valueOf(stringValue());
	}

	private int computeHashCode() {
		final int prime = 31;
		int result = 0;
		for (AddressSegment segment : getSegments()) {
			// Same as result = result * 32 + hash; segment hashes 1 then 2 give 1, then 1 + 31 + 2
			// = 34.
			result += result * prime + segment.hashCode();
		}
		return result;
	}
	
	public String stringValue() {
		return segments.stream().map(AddressSegment::stringValue).collect(Collectors.joining("/"));
	}

	public static final class Type extends AbstractDataType<Address> {

		private Type() {
			super(0x0409, Address.NIL, ParameterCategory.OTHER);
		}

		@Override
		public @NotNull UIName getUIName() {
			return UIName.GLOBAL("Address");
		}

		@Override
		@NotNull
		protected String encodeNotNIL(@NotNull Address data) {
			return data.stringValue();
		}

		@Override
		@NotNull
		protected Address decodeNotNIL(@NotNull String string) throws DecodingException {
			if(string.isEmpty()) {
				return Address.NIL;
			}
			final var segments = new ArrayList<AddressSegment>();
			// split drops trailing empty pieces, so "a/" decodes like "a"; a DecodingException
			// from any segment aborts the whole decode.
			for(String encodedSegment : string.split("/")) {
				segments.add(AddressSegment.TYPE.decode(encodedSegment));
			}
			return Address.valueOf(segments);
		}
		
		private static DecodingException toDecodingException(DecodingException exc) {
			return exc;
		}

	}

}
