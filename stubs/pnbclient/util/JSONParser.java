// Stand-in for the outside client library pnbclient: JSON conversion, handed on to Jackson 1.x (org.codehaus.jackson).
package pnbclient.util;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

public class JSONParser {

	private static final ObjectMapper MAPPER = new ObjectMapper();
	static {
		MAPPER.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		MAPPER.configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
	}

	public static String fromObject(Object obj) {
		try {
			return MAPPER.writeValueAsString(obj);
		} catch (Exception e) {
			throw new RuntimeException("JSON serialization failed: " + e.getMessage(), e);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Object toObject(String json, Class cls) {
		if (json == null || json.trim().length() == 0)
			return null;
		try {
			return MAPPER.readValue(json, cls);
		} catch (Exception e) {
			throw new RuntimeException("JSON parsing failed: " + e.getMessage(), e);
		}
	}
}
