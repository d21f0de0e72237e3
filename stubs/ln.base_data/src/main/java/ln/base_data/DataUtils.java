// Stand-in for the maker's base library ln.base_data: only what ln.address calls.
package ln.base_data;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import ln.base_data.spi.DataTypesProviderService;
import ln.base_encode.DecodingException;

public final class DataUtils {

	private static Map<Integer, DataType<? extends Data>> registered;

	private DataUtils() {
	}

	/** The registered data type whose encoder ID is the given decimal number. */
	public static DataType<? extends Data> decodeDataType(String encoderID) throws DecodingException {
		final DataType<? extends Data> type;
		try {
			type = registered().get(Integer.valueOf(encoderID));
		} catch (NumberFormatException e) {
			throw new DecodingException("Not an encoder ID: " + encoderID);
		}
		if (type == null) {
			throw new DecodingException("No data type has the encoder ID " + encoderID);
		}
		return type;
	}

	private static synchronized Map<Integer, DataType<? extends Data>> registered() {
		if (registered == null) {
			registered = new HashMap<>();
			for (DataTypesProviderService provider : ServiceLoader.load(DataTypesProviderService.class)) {
				provider.getDataTypesToRegister().forEach(type -> registered.put(type.getEncoderID(), type));
			}
		}
		return registered;
	}
}
