// Stand-in for the outside blood-tube (sampling platform) service that the platform's component BloodTube calls
// (CompService POST <CompAddress of configdata.properties>/<booldtue_CompAlias>/<booldtue_Method1|2>, here
// http://127.0.0.1:8087/BloodTube/GetBloodTube and /PrintBloodTube; body a JSON array holding one JSON text).
// GetBloodTube: the bills (NetBillInfo JSON) -> the tubes their lab samples take, one a lab bill, with the tube price
// and the blood-drawing fee (HIS procedure HIS_TUBE_FOR_BILLS, which drops charges sent before and not yet paid).
// PrintBloodTube: the tubes (NetChangeTempTubeInfo JSON) -> tube charges in the HIS, paid with the bills
// (HIS_TUBE_CHARGE, all or none). Answer: a JSON text {"rc","ErrMsg":{"SourceRc","SourceMessage"},...}, SourceRc "1" ok.
// HIS: the stand-in database `his` (stubs/his/payment.sql) at HisJdbcUrl of pelnebex2core.properties.
// Start: main [port] (default 8087), or start(port) in-process. The one component address also serves the LIS report
// component /PacsReport/ (lisreport.LisReportServer.handle).
package bloodtube;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yuanqi.pelnebex2.core.HisDefines;

public class BloodTubeServer {
	private static final ObjectMapper mapper = new ObjectMapper();
	private static HttpServer server;

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8087);
	}

	/** Starts the server once; a port already taken (a server running) is left as it is. */
	public static synchronized void start(int port) throws Exception {
		if (server != null)
			return;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (BindException e) {
			return;
		}
		server.createContext("/BloodTube/", BloodTubeServer::handle);
		server.createContext("/PacsReport/", lisreport.LisReportServer::handle);
		server.start();
	}

	private static void handle(HttpExchange ex) throws java.io.IOException {
		Map<String, Object> out = new LinkedHashMap<>();
		try (InputStream in = ex.getRequestBody(); Connection con = HisDefines.connect(HisDefines.DEFAULT_SETTINGS)) {
			List<Map<String, Object>> items = mapper.readValue((String) mapper.readValue(in, List.class).get(0), List.class);
			if (ex.getRequestURI().getPath().endsWith("/GetBloodTube"))
				getBloodTube(con, items, out);
			else
				printBloodTube(con, items, out);
		} catch (Exception e) {
			error(out, "采血管服务处理失败：" + e);
		}
		byte[] body = mapper.writeValueAsString(mapper.writeValueAsString(out)).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}

	private static void getBloodTube(Connection con, List<Map<String, Object>> bills, Map<String, Object> out) throws Exception {
		List<String> flows = new ArrayList<>();
		for (Map<String, Object> b : bills)
			flows.add(String.valueOf(b.get("FlowNo")));
		try (CallableStatement cs = con.prepareCall("{call HIS_TUBE_FOR_BILLS(?)}")) {
			cs.setString(1, String.join(",", flows));
			cs.execute();
			ResultSet rs = cs.getResultSet();
			rs.next();
			if (!"1".equals(rs.getString("rc"))) {
				error(out, rs.getString("errormsg"));
				return;
			}
			cs.getMoreResults();
			rs = cs.getResultSet();
			List<Map<String, Object>> tubes = new ArrayList<>();
			Map<String, Object> blood = new LinkedHashMap<>();
			double price = 0;
			String fee = "0.00";
			while (rs.next()) {
				Map<String, Object> t = new LinkedHashMap<>();
				t.put("FlowNo", rs.getString("flow_no"));
				t.put("Amount", rs.getString("tube_price"));
				t.put("PatientID", rs.getString("patient_id"));
				t.put("Visit_date", rs.getString("visit_date"));
				t.put("Visit_no", rs.getString("serial_no"));
				t.put("CanalType", rs.getString("canal_type"));
				t.put("SumCount", 1);
				t.put("DodepartCode", rs.getString("do_dept_code"));
				t.put("SetDepartCode", rs.getString("set_dept_code"));
				t.put("BooldAmount", rs.getString("blood_fee"));
				tubes.add(t);
				price += rs.getDouble("tube_price");
				fee = rs.getString("blood_fee");
				if (blood.isEmpty()) {
					blood.put("CanalType", rs.getString("canal_type"));
					blood.put("Item_Code", rs.getString("item_code"));
					blood.put("dodepartcode", rs.getString("do_dept_code"));
					blood.put("chinese_name", rs.getString("tube_name"));
					blood.put("sample_class", rs.getString("sample_class"));
				}
			}
			blood.put("boolcanalcount", tubes.size());
			blood.put("CanalPriceAmount", String.format("%.2f", price));
			blood.put("BooldPriceAmount", tubes.isEmpty() ? "0.00" : fee);
			blood.put("ItemCount", tubes.size());
			blood.put("TotalCount", tubes.size());
			ok(out, tubes.size() + "支采血管");
			out.put("newBillsInfo", bills);
			out.put("BloodInfo", blood);
			out.put("ChangeInfoBack", tubes);
		}
	}

	private static void printBloodTube(Connection con, List<Map<String, Object>> tubes, Map<String, Object> out) throws Exception {
		con.setAutoCommit(false);
		for (int i = 0; i < tubes.size(); i++) {
			Map<String, Object> t = tubes.get(i);
			try (CallableStatement cs = con.prepareCall("{call HIS_TUBE_CHARGE(?,?,?,?,?)}")) {
				cs.setString(1, (String) t.get("PatientID"));
				cs.setString(2, (String) t.get("FlowNo"));
				cs.setString(3, (String) t.get("CanalType"));
				cs.setString(4, (String) t.get("Amount"));
				cs.setString(5, i == 0 ? (String) t.get("BooldAmount") : "0");
				ResultSet rs = cs.executeQuery();
				rs.next();
				if (!"1".equals(rs.getString("rc"))) {
					con.rollback();
					error(out, rs.getString("errormsg"));
					return;
				}
			}
		}
		con.commit();
		ok(out, "加收" + tubes.size() + "支采血管成功");
	}

	private static void ok(Map<String, Object> out, String msg) {
		out.put("rc", 1);
		out.put("ErrMsg", errMsg("1", msg));
	}

	private static void error(Map<String, Object> out, String msg) {
		out.put("rc", -1);
		out.put("ErrMsg", errMsg("-1", msg));
	}

	private static Map<String, Object> errMsg(String rc, String msg) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("SourceRc", rc);
		m.put("SourceMessage", msg);
		return m;
	}
}
