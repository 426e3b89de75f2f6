/*
 * Runs a local HTTP bridge that turns a POST into a reflective call on a service object and writes
 * the method's return value back as JSON. main reads the port and binds the JDK HttpServer with
 * every path routed to handle. handle enforces POST, passes path and body to dispatch, and turns
 * any HostError into a JSON error with its status. dispatch is public and static, so it can also
 * be called directly without the server. Two static Jackson mappers are shared by all requests:
 * mapper parses bodies and writes results, and reader binds arguments by field.
 */
package com.pelnebex.service.remote;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.introspect.AnnotatedField;
import org.codehaus.jackson.map.introspect.VisibilityChecker;

import pnblog.PnbLogging;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The start: does the platform server's part for the remote services. Serves
 * POST /&lt;ServiceName&gt;/&lt;method&gt; on 127.0.0.1 (port HostPort of
 * pelnebex-inter-config.properties); the body is a JSON array of the method's arguments. It creates
 * com.pelnebex.service.remote.impl.&lt;ServiceName&gt;, calls the method and answers its result as JSON.
 */
public class Host {
	private static final ObjectMapper mapper = new ObjectMapper();
	/**
	 * Reads the arguments into the beans' fields, as some beans hold two setters of one name; a
	 * bean's logger is no argument.
	 */
	private static final ObjectMapper reader = new ObjectMapper();
	static {
		// Only fields are auto-detected, at any visibility; getters, is-getters, setters and
		// creators are all off, so binding never goes through a setter.
		reader.setVisibilityChecker(new VisibilityChecker.Std(Visibility.NONE, Visibility.NONE, Visibility.NONE, Visibility.NONE, Visibility.ANY) {
			@Override
			public boolean isFieldVisible(AnnotatedField f) {
				// With this field hidden, a JSON key naming a PnbLogging field counts as unknown,
				// and under Jackson's default settings that fails the binding.
				return super.isFieldVisible(f) && f.getRawType() != PnbLogging.class;
			}
		});
	}

	public static void main(String[] args) throws Exception {
		Properties p = new Properties();
		// If the resource is not on the classpath, the stream is null and load throws, so startup
		// stops here.
		try (InputStream in = Host.class.getClassLoader().getResourceAsStream("pelnebex-inter-config.properties")) {
			p.load(in);
		}
		// A missing HostPort key makes getProperty return null and trim throw; trim lets " 8080 "
		// parse as 8080.
		int port = Integer.parseInt(p.getProperty("HostPort").trim());
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		// The root context matches every path, so dispatch does the routing to a service, not the
		// contexts.
		server.createContext("/", Host::handle);
		// No executor is set, so exchanges are handled on the server's own thread, one at a time.
		server.start();
		System.out.println("Host serving on http://127.0.0.1:" + port + "/<ServiceName>/<method>");
	}

	private static void handle(HttpExchange ex) throws java.io.IOException {
		int status = 200;
		String answer;
		try {
			// Any method other than POST gets 405 with a JSON error body.
			if (!"POST".equals(ex.getRequestMethod())) {
				throw new HostError(405, "only POST is served");
			}
			// Only HostError is caught below; an IOException while reading the body leaves handle
			// before any response is sent.
			answer = dispatch(ex.getRequestURI().getPath(), new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		} catch (HostError e) {
			status = e.status;
			answer = error(e.getMessage());
		}
		// sendResponseHeaders needs the byte length, not the character count: one Chinese
		// character in an error message is three UTF-8 bytes, so the length is taken from out.
		byte[] out = answer.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(status, out.length);
		// Closing the response body ends the exchange.
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	/** Calls /ServiceName/method with the JSON array body and answers the result as JSON. */
	public static String dispatch(String path, String body) throws HostError {
		// Leading and trailing slashes are trimmed first, so "/SamsService/SamsPayWithQuery/"
		// gives two parts, while "/a/b/c", "/a" or "a//b" gives 404.
		String[] parts = path.replaceAll("^/+|/+$", "").split("/");
		if (parts.length != 2) {
			throw new HostError(404, "path must be /<ServiceName>/<method>");
		}
		Object service;
		try {
			// A new instance is made for each request, so instance fields do not carry over
			// between calls; the class needs an accessible no-argument constructor, or the call
			// ends in 500.
			service = Class.forName("com.pelnebex.service.remote.impl." + parts[0]).getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			throw new HostError(404, "no service " + parts[0]);
		} catch (Throwable e) {
			throw new HostError(500, "service " + parts[0] + " cannot start: " + e);
		}
		JsonNode args;
		try {
			// A null or blank body counts as an empty array, which selects a method with no
			// parameters.
			args = mapper.readTree(body == null || body.isBlank() ? "[]" : body);
		} catch (Exception e) {
			throw new HostError(400, "body is not JSON: " + e.getMessage());
		}
		if (!args.isArray()) {
			throw new HostError(400, "body must be a JSON array of the method's arguments");
		}
		Method method = null;
		// Matching uses only the name and the argument count, among public methods including
		// inherited ones; if several fit, the last one listed wins, and getMethods gives no fixed
		// order.
		for (Method m : service.getClass().getMethods()) {
			if (m.getName().equals(parts[1]) && m.getParameterCount() == args.size()) {
				method = m;
			}
		}
		if (method == null) {
			throw new HostError(404, "no method " + parts[1] + " with " + args.size() + " arguments in " + parts[0]);
		}
		// Generic parameter types keep their type arguments, so a List<Foo> parameter binds Foo
		// elements rather than plain maps.
		Type[] types = method.getGenericParameterTypes();
		Object[] values = new Object[types.length];
		try {
			for (int i = 0; i < types.length; i++) {
				// Each argument is written back to text and read again by reader, so any binding
				// error becomes a 400 naming the chosen method.
				values[i] = reader.readValue(args.get(i).toString(), reader.getTypeFactory().constructType(types[i]));
			}
		} catch (Exception e) {
			throw new HostError(400, "argument does not fit " + method + ": " + e.getMessage());
		}
		try {
			// invoke returns null for a void method, which is written as the JSON text null.
			return mapper.writeValueAsString(method.invoke(service, values));
		} catch (InvocationTargetException e) {
			// The service's own exception is unwrapped, and its toString, class and message,
			// becomes the 500 message; a null cause gives "null".
			throw new HostError(500, String.valueOf(e.getCause()));
		} catch (Exception e) {
			// Access and argument errors from invoke, and any failure writing the result, end up
			// here.
			throw new HostError(500, e.toString());
		}
	}

	private static String error(String message) {
		try {
			// Building the body through the mapper escapes quotes and control characters in the
			// message; the fixed text is used only if that fails.
			return mapper.writeValueAsString(Collections.singletonMap("error", message));
		} catch (Exception e) {
			return "{\"error\":\"unknown\"}";
		}
	}

	/** A call the host cannot serve, with its HTTP status. */
	public static class HostError extends Exception {
		private static final long serialVersionUID = 1L;
		/**
		 * Read by handle to set the response status; getStatus exposes it outside the package.
		 */
		final int status;

		HostError(int status, String message) {
			super(message);
			this.status = status;
		}

		public int getStatus() {
			return status;
		}
	}
}
