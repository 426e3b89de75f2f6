// Stand-in for the outside client library pnbclient: CompService, the call of a component service.
// It makes a real HTTP call: POST <hostaddress>/<alias>/<method>, body a JSON array of the parameters in the order
// added (Jackson 1.x); the answer is JSON, read into the class asked for (or into plain Java values). A JDBC host
// address (the platform database, see PnbClientBase) stands for the platform server, whose components answer at
// CompAddress of configdata.properties.
package pnbclient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import pnbclient.exception.PNBClientException;
import pnbclient.util.JSONParser;
import pnbclient.util.PnbPropertiesConfig;

public class CompService {

	private String hostAddress;
	private String protocolAdapter;
	private String appId;
	private String dataformat;
	private String errtext;
	private final List<Object> params = new ArrayList<Object>();

	public CompService() {
	}

	public CompService(String hostAddress, String protocolAdapter) {
		this.hostAddress = hostAddress;
		this.protocolAdapter = protocolAdapter;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setDataformat(String dataformat) {
		this.dataformat = dataformat;
	}

	/** The error text of the last failed call, null after a good one. */
	public String getErrtext() {
		return errtext;
	}

	public void addParameter(Object value) {
		params.add(value);
	}

	public void addParameterObject(Object value) {
		params.add(value);
	}

	public Object invoke(String alias, String method) throws PNBClientException {
		return invoke(alias, method, Object.class);
	}

	public Object invoke(String alias, String method, Class<?> cls) throws PNBClientException {
		errtext = null;
		String body = JSONParser.fromObject(params);
		params.clear();
		try {
			String base = hostAddress == null ? "" : hostAddress.replaceAll("/+$", "");
			if (base.startsWith("jdbc:")) // the platform's own address runs SQL; its components answer at CompAddress
				base = PnbPropertiesConfig.readConfigProperties("configdata.properties").getProperty("CompAddress", base).replaceAll("/+$", "");
			HttpURLConnection c = (HttpURLConnection) new URL(base + "/" + alias + "/" + method).openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setConnectTimeout(10000);
			c.setReadTimeout(60000);
			c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			if (appId != null)
				c.setRequestProperty("AppId", appId);
			try (OutputStream out = c.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
			int status = c.getResponseCode();
			InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			if (in != null)
				try (in) {
					in.transferTo(buf);
				}
			String answer = buf.toString("UTF-8");
			if (status >= 400)
				throw new PNBClientException(-1, "HTTP " + status + " from " + alias + "/" + method + ": " + answer);
			return JSONParser.toObject(answer, cls);
		} catch (PNBClientException e) {
			errtext = e.getMessage();
			throw e;
		} catch (Exception e) {
			errtext = e.getMessage();
			throw new PNBClientException(-1, "call of " + alias + "/" + method + " failed: " + e.getMessage(), e);
		}
	}
}
