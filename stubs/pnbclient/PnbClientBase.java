// Stand-in for the outside client library pnbclient (client of the platform server): the common part of its
// SQL/procedure services, here running the statements itself over JDBC at the host address (a JDBC URL).
// Parameters bind in addParameter/addParameterOut order; addParameter(name, text) replaces {name} in the SQL text.
// A text of the form NAME(?,..) or CALL NAME(?,..) runs as a procedure call. Row maps have lower-case column labels.
package pnbclient;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pnbclient.exception.PNBClientException;
import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

public abstract class PnbClientBase {

	private static final Pattern CALL = Pattern.compile("^\\s*(?:\\{\\s*)?(?:call\\s+)?([A-Za-z_][\\w.$]*)\\s*(\\(.*\\))?\\s*\\}?\\s*;?\\s*$",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern SQL_START = Pattern.compile("^\\s*(select|insert|update|delete|with|merge|replace|set|begin|declare)\\b",
			Pattern.CASE_INSENSITIVE);

	protected String hostAddress;
	protected String protocolAdapter;
	protected String appId;
	protected String langId;
	protected String charset;
	protected String transName;
	protected boolean zipped;
	protected String dataformat;
	protected String simpleDateFormat;

	/** IN values, or Integer[]{sqlType} for an OUT parameter, in binding order. */
	private final List<Object> params = new ArrayList<Object>();
	private final Map<String, String> texts = new HashMap<String, String>();

	protected PnbClientBase() {
	}

	protected PnbClientBase(String hostAddress, String protocolAdapter) {
		this.hostAddress = hostAddress;
		this.protocolAdapter = protocolAdapter;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setLangId(String langId) {
		this.langId = langId;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public void setTransName(String transName) {
		this.transName = transName;
	}

	public void setZipped(boolean zipped) {
		this.zipped = zipped;
	}

	public void setDataformat(String dataformat) {
		this.dataformat = dataformat;
	}

	/** Format in which date/time values come back as text (maps and String bean properties). */
	public void setSimpleDateFormat(String simpleDateFormat) {
		this.simpleDateFormat = simpleDateFormat;
	}

	public void addParameter(Object value) {
		params.add(value);
	}

	/** A piece of SQL text that replaces {name} in the statement. */
	public void addParameter(String name, String text) {
		texts.put(name.toLowerCase(), text == null ? "" : text);
	}

	public void addParameterOut(int sqlType) {
		params.add(new Integer[] { sqlType });
	}

	/** The SQL text to run for the given name: the command services run it as given, the alias services look it up. */
	protected String resolve(String name) throws PNBClientException {
		return name;
	}

	// ---- results

	public int execute(String name) throws PNBClientException {
		return run(name).updates;
	}

	public int[] executeBatch(String[] sqls) throws PNBClientException {
		params.clear();
		texts.clear();
		try (Connection c = connect()) {
			c.setAutoCommit(false);
			try (Statement st = c.createStatement()) {
				int[] rc = new int[sqls.length];
				for (int i = 0; i < sqls.length; i++)
					rc[i] = st.executeUpdate(resolve(sqls[i]));
				c.commit();
				return rc;
			} catch (SQLException | RuntimeException e) {
				c.rollback();
				throw e;
			}
		} catch (SQLException e) {
			throw new PNBClientException(-1, e.getMessage(), e);
		}
	}

	public Object getSingleObject(String name) throws PNBClientException {
		Result r = run(name);
		if (r.outs.length > 0)
			return r.outs[0];
		return r.rows.isEmpty() ? null : r.rows.get(0).values().iterator().next();
	}

	public Object[] getMultiObject(String name) throws PNBClientException {
		Result r = run(name);
		if (r.outs.length > 0)
			return r.outs;
		return r.rows.isEmpty() ? null : r.rows.get(0).values().toArray();
	}

	@SuppressWarnings("rawtypes")
	public HashMap getMultiMap(String name) throws PNBClientException {
		Result r = run(name);
		return r.rows.isEmpty() ? null : r.rows.get(0);
	}

	@SuppressWarnings("rawtypes")
	public List getListMap(String name) throws PNBClientException {
		return run(name).rows;
	}

	@SuppressWarnings("rawtypes")
	public List getListMap(String name, PageActionInInfo in, PageActionOutInfo out) throws PNBClientException {
		return page(run(name).rows, in, out);
	}

	public List<Object[]> getList(String name) throws PNBClientException {
		List<Object[]> list = new ArrayList<Object[]>();
		for (HashMap<String, Object> row : run(name).rows)
			list.add(row.values().toArray());
		return list;
	}

	public List<Object[]> getList(String name, PageActionInInfo in, PageActionOutInfo out) throws PNBClientException {
		return page(getList(name), in, out);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List getListBean(String name, Class cls) throws PNBClientException {
		List list = new ArrayList();
		for (HashMap<String, Object> row : run(name).rows)
			list.add(toBean(row, cls, simpleDateFormat));
		return list;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List getListBean(String name, PageActionInInfo in, PageActionOutInfo out, Class cls) throws PNBClientException {
		return page(getListBean(name, cls), in, out);
	}

	/**
	 * One page of list by in (pageaction FirstPage, PriorPage, NextPage, LastPage, else the page topagenum;
	 * rowsperpage below 1 means 20); out gets the counts. No paging when in or out is null.
	 */
	public static <E> List<E> page(List<E> list, PageActionInInfo in, PageActionOutInfo out) {
		if (in == null || out == null)
			return list;
		String action = in.getPageaction() == null ? "firstpage" : in.getPageaction().toLowerCase();
		int rows = in.getRowsperpage() < 1 ? 20 : in.getRowsperpage();
		int current = in.getCurrentpagenum() < 1 ? 1 : in.getCurrentpagenum();
		int total = list.size();
		int pages = (total + rows - 1) / rows;
		int idx = in.getTopagenum() < 1 ? 1 : in.getTopagenum();
		if ("firstpage".equals(action))
			idx = 1;
		else if ("priorpage".equals(action))
			idx = current - 1;
		else if ("nextpage".equals(action))
			idx = current + 1;
		else if ("lastpage".equals(action))
			idx = pages;
		idx = Math.max(1, Math.min(idx, pages));
		int from = Math.min(total, rows * (idx - 1));
		int to = Math.min(total, rows * idx);
		out.setPagecountall(pages);
		out.setRowcountall(total);
		out.setCurrentpagenum(idx);
		out.setCurrentpagecount(to - from);
		out.setIsfirstpage(idx == 1);
		out.setIslastpage(idx >= pages);
		out.setRownumfrom(from);
		out.setRownumto(to);
		return new ArrayList<E>(list.subList(from, to));
	}

	// ---- running

	protected Connection connect() throws SQLException {
		if (hostAddress == null || !hostAddress.startsWith("jdbc:"))
			throw new SQLException("no JDBC host address configured: " + hostAddress);
		return DriverManager.getConnection(hostAddress);
	}

	/** What a statement gave: the rows of its first result set, all result sets, update count, OUT values. */
	public static class Result {
		public ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
		public List<ArrayList<HashMap<String, Object>>> sets = new ArrayList<ArrayList<HashMap<String, Object>>>();
		public int updates;
		public Object[] outs = new Object[0];
	}

	private Result run(String name) throws PNBClientException {
		List<Object> ps = new ArrayList<Object>(params);
		Map<String, String> ts = new HashMap<String, String>(texts);
		params.clear();
		texts.clear();
		String sql = resolve(name);
		if (sql == null)
			throw new PNBClientException(-1, "no SQL for " + name);
		sql = sql.trim();
		if (sql.endsWith(";"))
			sql = sql.substring(0, sql.length() - 1);
		for (Map.Entry<String, String> t : ts.entrySet())
			sql = Pattern.compile("\\{" + Pattern.quote(t.getKey()) + "\\}", Pattern.CASE_INSENSITIVE).matcher(sql)
					.replaceAll(Matcher.quoteReplacement(t.getValue()));
		try (Connection c = connect()) {
			return run(c, sql, ps, simpleDateFormat);
		} catch (SQLException e) {
			throw new PNBClientException(-1, e.getMessage(), e);
		}
	}

	/** Runs sql (a statement or a procedure call) on c with the given IN values / OUT markers (Integer[]{sqlType}). */
	public static Result run(Connection c, String sql, List<Object> ps, String dateFormat) throws SQLException {
		Matcher m = CALL.matcher(sql);
		boolean call = !SQL_START.matcher(sql).find() && m.matches();
		PreparedStatement st = call ? c.prepareCall("{call " + m.group(1) + (m.group(2) == null ? "" : m.group(2)) + "}")
				: c.prepareStatement(sql);
		try {
			List<Integer> outIdx = new ArrayList<Integer>();
			for (int i = 0; i < ps.size(); i++) {
				Object v = ps.get(i);
				if (v instanceof Integer[]) {
					((CallableStatement) st).registerOutParameter(i + 1, ((Integer[]) v)[0]);
					outIdx.add(i + 1);
				} else if (v == null)
					st.setNull(i + 1, Types.VARCHAR);
				else if (v instanceof java.util.Date && !(v instanceof java.sql.Date) && !(v instanceof Timestamp))
					st.setTimestamp(i + 1, new Timestamp(((java.util.Date) v).getTime()));
				else
					st.setObject(i + 1, v);
			}
			Result r = new Result();
			boolean rs = st.execute();
			while (true) {
				if (rs) {
					try (ResultSet set = st.getResultSet()) {
						r.sets.add(readRows(set, dateFormat));
					}
				} else {
					int n = st.getUpdateCount();
					if (n == -1)
						break;
					r.updates += n;
				}
				rs = st.getMoreResults();
			}
			if (!r.sets.isEmpty())
				r.rows = r.sets.get(0);
			r.outs = new Object[outIdx.size()];
			for (int i = 0; i < outIdx.size(); i++)
				r.outs[i] = ((CallableStatement) st).getObject(outIdx.get(i));
			return r;
		} finally {
			st.close();
		}
	}

	/** All rows of rs as maps keyed by lower-case column label, in column order. */
	public static ArrayList<HashMap<String, Object>> readRows(ResultSet rs, String dateFormat) throws SQLException {
		ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
		ResultSetMetaData md = rs.getMetaData();
		while (rs.next()) {
			HashMap<String, Object> row = new LinkedHashMap<String, Object>();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				Object v = rs.getObject(i);
				if (v instanceof java.time.LocalDate)
					v = rs.getDate(i);
				else if (v instanceof java.time.LocalTime)
					v = rs.getTime(i);
				else if (v instanceof java.time.temporal.TemporalAccessor)
					v = rs.getTimestamp(i);
				if (dateFormat != null && v instanceof java.util.Date)
					v = new SimpleDateFormat(dateFormat).format(v);
				row.put(md.getColumnLabel(i).toLowerCase(), v);
			}
			rows.add(row);
		}
		return rows;
	}

	// ---- beans

	/** A new cls filled from row: each key is a property path (a.b.c), matched case-insensitively, '_' ignored. */
	public static <T> T toBean(Map<String, Object> row, Class<T> cls, String dateFormat) {
		try {
			T bean = cls.getDeclaredConstructor().newInstance();
			for (Map.Entry<String, Object> e : row.entrySet())
				setProperty(bean, e.getKey(), e.getValue(), dateFormat);
			return bean;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot fill " + cls.getName() + ": " + e, e);
		}
	}

	private static String norm(String s) {
		return s.replace("_", "").toLowerCase();
	}

	private static Method findMethod(Class<?> cls, String prefix, String prop, int args) {
		for (Method m : cls.getMethods())
			if (m.getParameterCount() == args && m.getName().startsWith(prefix) && !Modifier.isStatic(m.getModifiers())
					&& norm(m.getName().substring(prefix.length())).equals(norm(prop)))
				return m;
		return null;
	}

	private static Field findField(Class<?> cls, String prop) {
		for (Class<?> k = cls; k != null && k != Object.class; k = k.getSuperclass())
			for (Field f : k.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()) && norm(f.getName()).equals(norm(prop))) {
					f.setAccessible(true);
					return f;
				}
		return null;
	}

	/** Whether cls has a property name (setter or field, matched as in toBean). */
	public static boolean hasProperty(Class<?> cls, String name) {
		return findMethod(cls, "set", name, 1) != null || findField(cls, name) != null;
	}

	/** The value of the property path (a.b.c) of bean, null where a step is missing. */
	public static Object getProperty(Object bean, String path) {
		Object cur = bean;
		for (String p : path.split("\\.")) {
			if (cur == null)
				return null;
			if (cur instanceof Map) {
				cur = ((Map<?, ?>) cur).get(p);
				continue;
			}
			try {
				Method g = findMethod(cur.getClass(), "get", p, 0);
				if (g == null)
					g = findMethod(cur.getClass(), "is", p, 0);
				if (g != null) {
					cur = g.invoke(cur);
					continue;
				}
				Field f = findField(cur.getClass(), p);
				cur = f == null ? null : f.get(cur);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("cannot read " + p + " of " + cur.getClass().getName(), e);
			}
		}
		return cur;
	}

	/** Sets the property path (a.b.c) of bean to value, creating missing inner beans; unknown names are skipped. */
	public static void setProperty(Object bean, String path, Object value, String dateFormat) {
		try {
			int dot = path.indexOf('.');
			String p = dot < 0 ? path : path.substring(0, dot);
			Method s = findMethod(bean.getClass(), "set", p, 1);
			Field f = s == null ? findField(bean.getClass(), p) : null;
			if (s == null && f == null)
				return;
			Class<?> type = s != null ? s.getParameterTypes()[0] : f.getType();
			if (dot >= 0) {
				Object inner = getProperty(bean, p);
				if (inner == null) {
					inner = type.getDeclaredConstructor().newInstance();
					if (s != null)
						s.invoke(bean, inner);
					else
						f.set(bean, inner);
				}
				setProperty(inner, path.substring(dot + 1), value, dateFormat);
				return;
			}
			Object v = convert(value, type, dateFormat);
			if (s != null)
				s.invoke(bean, v);
			else
				f.set(bean, v);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot set " + path + " of " + bean.getClass().getName() + ": " + e, e);
		}
	}

	/** value converted to type (text, numbers, booleans, dates; a list to an array or collection as is). */
	public static Object convert(Object v, Class<?> type, String dateFormat) {
		if (v == null)
			return type.isPrimitive() ? convert("0", type, dateFormat) : null;
		if (type.isInstance(v) && !(v instanceof java.util.Date && type == String.class))
			return v;
		if (type.isArray() && v instanceof Collection) {
			Collection<?> c = (Collection<?>) v;
			Object arr = Array.newInstance(type.getComponentType(), c.size());
			int i = 0;
			for (Object o : c)
				Array.set(arr, i++, o);
			return arr;
		}
		if (v instanceof java.util.Date && type == String.class)
			return new SimpleDateFormat(dateFormat == null ? "yyyy-MM-dd HH:mm:ss" : dateFormat).format(v);
		String s = String.valueOf(v).trim();
		if (type == String.class)
			return String.valueOf(v);
		if (s.length() == 0 && !type.isPrimitive())
			return null;
		if (s.length() == 0)
			s = "0";
		if (type == int.class || type == Integer.class)
			return new BigDecimal(s).intValue();
		if (type == long.class || type == Long.class)
			return new BigDecimal(s).longValue();
		if (type == double.class || type == Double.class)
			return Double.valueOf(s);
		if (type == float.class || type == Float.class)
			return Float.valueOf(s);
		if (type == short.class || type == Short.class)
			return new BigDecimal(s).shortValue();
		if (type == BigDecimal.class)
			return new BigDecimal(s);
		if (type == boolean.class || type == Boolean.class)
			return "1".equals(s) || "true".equalsIgnoreCase(s);
		if (type == Timestamp.class || type == java.util.Date.class)
			return v instanceof java.util.Date ? new Timestamp(((java.util.Date) v).getTime())
					: pnbclient.helper.DateHelper.parseTimeStamp(s);
		if (type == java.sql.Date.class)
			return new java.sql.Date(pnbclient.helper.DateHelper.parseTimeStamp(s).getTime());
		throw new IllegalArgumentException("cannot convert " + v.getClass().getName() + " to " + type.getName());
	}
}
