// Stand-in for the outside library com.yuanqi.pelnebex2 (bean-to-HIS mapping): ExecuteCompWS calls the component/web
// service of a HIS definition: with a url attribute, the input bean goes as JSON by HTTP POST to url and the JSON
// answer fills the out class; without url the definition runs against the HIS connection like an sp one
// (definitions and mechanism: com.yuanqi.pelnebex2.core.HisDefines).
package com.yuanqi.pelnebex2.core.ws;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;

import com.yuanqi.pelnebex2.core.HisDefines;
import com.yuanqi.pelnebex2.util.InterHisPubConInfo;

import pnbclient.util.JSONParser;

public class ExecuteCompWS extends HisDefines {

	public ExecuteCompWS() {
		super(null);
	}

	public ExecuteCompWS(InterHisPubConInfo coninfo) {
		super(null);
	}

	@Override
	protected Object run(Element def, Object in, Class<?> outClass, boolean list) throws Exception {
		String url = def.getAttribute("url");
		if (url.length() == 0)
			return super.run(def, in, outClass, list);
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setConnectTimeout(10000);
		c.setReadTimeout(60000);
		c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
		try (OutputStream out = c.getOutputStream()) {
			out.write(JSONParser.fromObject(in).getBytes(StandardCharsets.UTF_8));
		}
		if (c.getResponseCode() >= 400)
			throw new IllegalStateException("HTTP " + c.getResponseCode() + " from " + url);
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try (InputStream i = c.getInputStream()) {
			i.transferTo(buf);
		}
		return JSONParser.toObject(buf.toString("UTF-8"), outClass);
	}
}
