// Stand-in for the outside client library pnbclient: reads a .properties file from the classpath.
package pnbclient.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class PnbPropertiesConfig {

	/** The properties of the classpath file fileName; empty when the file is missing or unreadable. */
	public static Properties readConfigProperties(String fileName) {
		Properties p = new Properties();
		try (InputStream in = PnbPropertiesConfig.class.getClassLoader().getResourceAsStream(fileName)) {
			if (in != null)
				p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (Exception e) {
			System.err.println("read " + fileName + " failed: " + e);
		}
		return p;
	}
}
