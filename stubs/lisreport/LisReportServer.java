// Stand-in for the outside LIS report service that the platform's component PacsReport (bus setting PacsReportalias)
// calls for one lab report (PacsReportInternalExtImpl.lisReportGetSinDetailInfo: CompService POST
// <CompAddress of configdata.properties>/PacsReport/GetReportInfo, here http://127.0.0.1:8087/PacsReport/GetReportInfo;
// body a JSON array holding the request XML <DH_GetCheckListDetailInInfo><TSRowId>report id</TSRowId>...).
// Answer: a JSON text holding the XML <DH_GetReportOutInfo><rc/><errormsg/><reportInfo>...</reportInfo></DH_GetReportOutInfo>,
// rc 1 found; the reportInfo elements are the columns of HIS procedure HIS_LIS_REPORT_INFO (stubs/his/reports.sql) in the
// stand-in database `his` at HisJdbcUrl of pelnebex2core.properties.
// Served at the component address by bloodtube.BloodTubeServer, which starts the one server there.
package lisreport;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.codehaus.jackson.map.ObjectMapper;

import com.sun.net.httpserver.HttpExchange;
import com.yuanqi.pelnebex2.core.HisDefines;

public class LisReportServer {
	private static final ObjectMapper mapper = new ObjectMapper();
	public static void handle(HttpExchange ex) throws java.io.IOException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><DH_GetReportOutInfo>");
		try (InputStream in = ex.getRequestBody(); Connection con = HisDefines.connect(HisDefines.DEFAULT_SETTINGS);
				CallableStatement cs = con.prepareCall("{call HIS_LIS_REPORT_INFO(?)}")) {
			Matcher m = Pattern.compile("<TSRowId>(.*?)</TSRowId>").matcher(String.valueOf(mapper.readValue(in, List.class).get(0)));
			cs.setString(1, m.find() ? m.group(1) : "");
			cs.execute();
			ResultSet rs = cs.getResultSet();
			if (!rs.next())
				xml.append("<rc>-1</rc><errormsg>LIS中未找到检验报告").append(esc(m.group(1))).append("</errormsg>");
			else {
				xml.append("<rc>1</rc><errormsg>成功</errormsg><reportInfo>");
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					String name = rs.getMetaData().getColumnLabel(i);
					xml.append('<').append(name).append('>').append(esc(rs.getString(i))).append("</").append(name).append('>');
				}
				xml.append("</reportInfo>");
			}
		} catch (Exception e) {
			xml.append("<rc>-1</rc><errormsg>").append(esc("检验报告服务处理失败：" + e)).append("</errormsg>");
		}
		byte[] body = mapper.writeValueAsString(xml.append("</DH_GetReportOutInfo>").toString()).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
