// Stand-in for the outside stored-value account (Sams) server that SamsUtils and the medical card top-up post to
// (setting samsip of configdata.properties, here http://127.0.0.1:8086/sams). Message: a RequestData JSON
// {"head":{"businessCode","sourceCode","version","enterpriseId"},"body":"<AES of the input JSON>"}, key
// encrypt_key<sourceCode> of configdata.properties; answer: the AES of a ResponseData JSON
// {"result":{"rc","msg"},"body":"<JSON text>"}, rc "1" = success.
// Accounts and records: tables sams_account and sams_record of the HIS stand-in database (stubs/his/cards.sql),
// reached through HisJdbcUrl of pelnebex2core.properties. An account is the patient (third_user_id) at the
// hospital (head enterpriseId); a recharge opens it. Businesses: payrecharge, payconsume, limitquery,
// paywithquery (how a withdrawal amount spreads over the recharges not yet taken back), paywithdraw.
// Start: main [port] (default 8086), or start(port) in-process.
package sams;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

import com.pelnebex.common.utils.ReadLogConfigHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yuanqi.pelnebex2.core.HisDefines;
import com.yuanqitech.des.AESUtils;

public class SamsServer {
	private static final ObjectMapper mapper = new ObjectMapper();
	private static HttpServer server;

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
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
		server.createContext("/sams", SamsServer::handle);
		server.start();
	}

	private static void handle(HttpExchange ex) throws java.io.IOException {
		String key = null, reply;
		try (InputStream in = ex.getRequestBody()) {
			Map req = mapper.readValue(in, Map.class);
			Map head = (Map) req.get("head");
			key = ReadLogConfigHelper.getProperties("encrypt_key" + head.get("sourceCode"));
			Map body = mapper.readValue(AESUtils.desEncrypt((String) req.get("body"), key), Map.class);
			Object[] r;
			try (Connection con = HisDefines.connect(HisDefines.DEFAULT_SETTINGS)) {
				con.setAutoCommit(false);
				r = run(con, String.valueOf(head.get("businessCode")), str(head.get("enterpriseId")), body);
				if ("1".equals(r[0]))
					con.commit();
				else
					con.rollback();
			}
			reply = response((String) r[0], (String) r[1], r[2]);
		} catch (Exception e) {
			reply = response("-1", "储值系统处理失败：" + e, null);
		}
		byte[] out;
		try {
			out = AESUtils.encrypt(reply, key).getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			out = reply.getBytes(StandardCharsets.UTF_8);
		}
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static String response(String rc, String msg, Object body) throws java.io.IOException {
		Map<String, Object> result = new LinkedHashMap<>(), resp = new LinkedHashMap<>();
		result.put("rc", rc);
		result.put("msg", msg);
		resp.put("result", result);
		resp.put("body", body == null ? null : mapper.writeValueAsString(body));
		return mapper.writeValueAsString(resp);
	}

	/** Answers {rc, msg, body}. */
	private static Object[] run(Connection con, String business, String hospital, Map in) throws Exception {
		String patient = str(in.get("third_user_id"));
		BigDecimal money = money(in.get("pay_money") != null ? in.get("pay_money") : in.get("withdraw_money"));
		if ("payrecharge".equals(business)) {
			if (money.signum() <= 0)
				return fail("充值金额必须大于0");
			if (rows(con, "SELECT 1 FROM patient_master WHERE patient_id = ?", patient).isEmpty())
				return fail("储值账户用户" + patient + "不存在");
			update(con, "INSERT IGNORE INTO sams_account(enterprise_id, patient_id) VALUES(?,?)", hospital, patient);
			return book(con, "recharge", hospital, patient, money, in);
		}
		if ("payconsume".equals(business) || "limitquery".equals(business)) {
			List<Map<String, Object>> acc = rows(con, "SELECT balance, user_pwd, pay_limit, free_limit FROM sams_account WHERE enterprise_id = ? AND patient_id = ?", hospital, patient);
			if (acc.isEmpty())
				return fail("患者" + patient + "没有储值账户");
			Map<String, Object> a = acc.get(0);
			BigDecimal overPay = money.subtract((BigDecimal) a.get("pay_limit")).max(BigDecimal.ZERO);
			BigDecimal overFree = money.subtract((BigDecimal) a.get("free_limit")).max(BigDecimal.ZERO);
			if ("limitquery".equals(business)) {
				Map<String, Object> b = new LinkedHashMap<>();
				b.put("pwd_limit", overPay.toPlainString());
				b.put("no_pwd_limit", overFree.toPlainString());
				b.put("balance", a.get("balance").toString());
				return new Object[] { "1", "成功", b };
			}
			if (money.signum() <= 0)
				return fail("消费金额必须大于0");
			if (overPay.signum() > 0)
				return fail("消费金额超过储值账户限额");
			if (overFree.signum() > 0 && !String.valueOf(a.get("user_pwd")).equals(in.get("user_pwd")))
				return fail("储值账户密码错误");
			if (money.compareTo((BigDecimal) a.get("balance")) > 0)
				return fail("储值账户余额不足，余额" + a.get("balance"));
			return book(con, "consume", hospital, patient, money.negate(), in);
		}
		if ("paywithquery".equals(business)) {
			List<Map<String, Object>> recs = rows(con, "SELECT r.order_id, r.pay_order_id, DATE_FORMAT(r.pay_time,'%Y-%m-%d %H:%i:%s') AS pay_time, r.biz_time,"
					+ " r.pay_merchant_id, r.pay_money - r.withdraw_money AS left_money, r.pay_money, r.scenario_id, r.facilitator_id, r.collector_no,"
					+ " r.patient_id AS third_user_id, p.card_no AS sams_user_id, p.name AS user_name, r.pay_type, r.ext_message"
					+ " FROM sams_record r LEFT JOIN patient_master p ON p.patient_id = r.patient_id"
					+ " WHERE r.enterprise_id = ? AND r.patient_id = ? AND r.kind = 'recharge' AND r.pay_money > r.withdraw_money ORDER BY r.order_id DESC", hospital, patient);
			if (money.signum() <= 0)
				return fail("提现金额必须大于0");
			List<Map<String, Object>> out = new ArrayList<>();
			for (Map<String, Object> r : recs) {
				if (money.signum() <= 0)
					break;
				BigDecimal part = money.min((BigDecimal) r.remove("left_money"));
				money = money.subtract(part);
				r.put("withdraw_money", part);
				r.put("merchant_id", r.get("pay_merchant_id"));
				r.put("order_id", String.valueOf(r.get("order_id")));
				out.add(r);
			}
			if (money.signum() > 0)
				return fail("可提现金额不足，还差" + money);
			return new Object[] { "1", "成功", out };
		}
		if ("paywithdraw".equals(business)) {
			List<Map<String, Object>> org = rows(con, "SELECT r.patient_id, r.pay_money - r.withdraw_money AS left_money, a.balance, a.user_pwd FROM sams_record r"
					+ " JOIN sams_account a ON a.enterprise_id = r.enterprise_id AND a.patient_id = r.patient_id"
					+ " WHERE r.enterprise_id = ? AND r.pay_order_id = ? AND r.kind = 'recharge' FOR UPDATE", hospital, str(in.get("org_pay_order_id")));
			if (org.isEmpty())
				return fail("原充值交易" + in.get("org_pay_order_id") + "不存在");
			Map<String, Object> o = org.get(0);
			if (o.get("user_pwd") != null && !o.get("user_pwd").equals(in.get("user_pwd")))
				return fail("储值账户密码错误");
			if (money.signum() <= 0 || money.compareTo((BigDecimal) o.get("left_money")) > 0 || money.compareTo((BigDecimal) o.get("balance")) > 0)
				return fail("提现金额有误，原交易可提现" + ((BigDecimal) o.get("left_money")).min((BigDecimal) o.get("balance")));
			update(con, "UPDATE sams_record SET withdraw_money = withdraw_money + ? WHERE enterprise_id = ? AND pay_order_id = ?", money, hospital, in.get("org_pay_order_id"));
			return book(con, "withdraw", hospital, (String) o.get("patient_id"), money.negate(), in);
		}
		return fail("不支持的业务" + business);
	}

	/** Writes the record, moves the balance and answers the record's numbers. */
	private static Object[] book(Connection con, String kind, String hospital, String patient, BigDecimal change, Map in) throws Exception {
		if (str(in.get("pay_order_id")) == null || !rows(con, "SELECT 1 FROM sams_record WHERE pay_order_id = ?", in.get("pay_order_id")).isEmpty())
			return fail("交易流水号" + in.get("pay_order_id") + "为空或重复");
		update(con, "UPDATE sams_account SET balance = balance + ? WHERE enterprise_id = ? AND patient_id = ?", change, hospital, patient);
		update(con, "INSERT INTO sams_record(kind, enterprise_id, patient_id, pay_order_id, org_pay_order_id, pay_money, pay_merchant_id, pay_type,"
				+ " scenario_id, facilitator_id, collector_no, biz_time, ext_message) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)", kind, hospital, patient,
				in.get("pay_order_id"), in.get("org_pay_order_id"), change.abs(), in.get("pay_merchant_id"), in.get("pay_type"), in.get("scenario_id"),
				in.get("facilitator_id"), in.get("collector_no"), in.get("biz_time"), in.get("ext_message"));
		Map<String, Object> b = rows(con, "SELECT CAST(r.order_id AS CHAR) AS order_id, r.pay_order_id, DATE_FORMAT(r.pay_time,'%Y-%m-%d %H:%i:%s') AS pay_time,"
				+ " r.pay_merchant_id, r.pay_merchant_id AS merchant_id, CONCAT('储值账户余额', a.balance) AS ext_message FROM sams_record r"
				+ " JOIN sams_account a ON a.enterprise_id = r.enterprise_id AND a.patient_id = r.patient_id WHERE r.pay_order_id = ?", in.get("pay_order_id")).get(0);
		return new Object[] { "1", "成功", b };
	}

	private static Object[] fail(String msg) {
		return new Object[] { "-1", msg, null };
	}

	private static String str(Object o) {
		return o == null || "".equals(o.toString()) ? null : o.toString();
	}

	private static BigDecimal money(Object o) {
		return o == null || "".equals(o.toString()) ? BigDecimal.ZERO : new BigDecimal(o.toString()).setScale(2, java.math.RoundingMode.HALF_UP);
	}

	private static int update(Connection con, String sql, Object... args) throws Exception {
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			return ps.executeUpdate();
		}
	}

	private static List<Map<String, Object>> rows(Connection con, String sql, Object... args) throws Exception {
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			List<Map<String, Object>> list = new ArrayList<>();
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					Map<String, Object> m = new HashMap<>();
					for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++)
						m.put(rs.getMetaData().getColumnLabel(c).toLowerCase(), rs.getObject(c));
					list.add(m);
				}
			}
			return list;
		}
	}
}
