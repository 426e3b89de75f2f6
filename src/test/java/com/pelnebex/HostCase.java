package com.pelnebex;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

import com.pelnebex.service.remote.Host;

/**
 * Base of the tests: calls the host's dispatch as a caller would, with the calling channel of the
 * settings rows (TEST01 on 127.0.0.1), against the databases that bin/test starts.
 */
public abstract class HostCase {
	/**
	 * One mapper shared by all tests; it is only used to parse answers.
	 */
	protected static final ObjectMapper mapper = new ObjectMapper();
	protected static final String DB = "jdbc:mariadb://127.0.0.1:3307/pelnebex?user=root&password=";

	/** The AuthInfo that a caller of the test channel sends. */
	protected static String auth() {
		return "{\"source\":\"TEST01\",\"ip\":\"127.0.0.1\",\"platformId\":\"1\"}";
	}

	/** POSTs /service/method with the JSON array of the given JSON arguments; answers the result. */
	protected static JsonNode call(String service, String method, String... jsonArgs) throws Exception {
		// Arguments are joined verbatim, so each must already be valid JSON. For example,
		// call("S", "m", "{}", "\"x\"") dispatches [{},"x"] to /S/m.
		return mapper.readTree(Host.dispatch("/" + service + "/" + method, "[" + String.join(",", jsonArgs) + "]"));
	}

	/** The first value of a query on the platform database (his.* for the HIS stand-in). */
	protected static String db(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection(DB); ResultSet r = c.createStatement().executeQuery(sql)) {
			// Reads only the first column of the first row, and answers null when the query
			// returns no rows.
			return r.next() ? r.getString(1) : null;
		}
	}
}
