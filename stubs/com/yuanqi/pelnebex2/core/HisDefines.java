// Stand-in for the outside library com.yuanqi.pelnebex2 (bean-to-HIS mapping): the catalogue of HIS call definitions
// and the generic mechanism that runs one against the HIS connection.
//
// Definitions: every file xmldefine/*.xml on the classpath (src/main/resources/xmldefine/, one file per area):
//   <xmldefines>
//     <define name="GetPatientInfoSPXML_JAVA" params="hospitalID,cardininfo.cardNo" rows="list">
//       CALL HIS_GET_PATIENT_INFO(?,?)
//     </define>
//   </xmldefines>
// - name: the define name the callers pass (InterHisPubConInfo.getXmldefine() or a literal).
// - text: one SQL statement, or a procedure call NAME(?,..) / CALL NAME(?,..), run on the HIS connection.
// - params: comma-separated property paths (a.b = getA().getB(), names case-insensitive, '_' ignored) of the input
//   bean, bound to the ?s in order; a|b takes the first of the paths that gives a value (so one definition serves
//   input beans of two shapes); a String/number input binds itself to every path; 'text' binds the literal text.
// - rows: the out class's array/List property that receives the rows (getListBean); default: its only such property.
// Results: column labels are property paths of the out class (e.g. rc, errormsg, "info.name"); a plain label that
//   the out class lacks goes into the first inner bean property whose class has it (patientname -> info.patientName).
// - getMutilBean: the first row of the first result set fills the out object; null when there is no row.
//   If the definition has rows and a second result set comes, its rows fill the rows property.
// - getListBean: with two result sets the first row of the first fills the single values and the second set gives the
//   rows; with one result set, it gives the rows (or, for an out class without an array/List property, the values).
// HIS connection: key HisJdbcUrl (a JDBC URL) of the settings file (default pelnebex2core.properties on the classpath).
// Failures are logged (java.util.logging "pelnebex2") and give null, which the callers turn into a "-1" reply.
package com.yuanqi.pelnebex2.core;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import pnbclient.PnbClientBase;
import pnbclient.alias.AliasCatalog;
import pnbclient.util.PnbPropertiesConfig;

public class HisDefines {

	public static final String DEFAULT_SETTINGS = "pelnebex2core.properties";
	static final Logger LOG = Logger.getLogger("pelnebex2");
	private static Map<String, Element> defines;

	private final String settings;

	protected HisDefines(String settings) {
		this.settings = settings == null ? DEFAULT_SETTINGS : settings;
	}

	static synchronized Element define(String name) throws Exception {
		if (defines == null) {
			Map<String, Element> map = new HashMap<String, Element>();
			for (String text : AliasCatalog.readResources("xmldefine", ".xml")) {
				NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("define");
				for (int i = 0; i < list.getLength(); i++)
					map.put(((Element) list.item(i)).getAttribute("name"), (Element) list.item(i));
			}
			defines = map;
		}
		Element e = defines.get(name);
		if (e == null)
			throw new IllegalArgumentException("no HIS definition named " + name);
		return e;
	}

	/** A connection to the HIS: HisJdbcUrl of the settings file (the stand-in servers in stubs/ use it too). */
	public static Connection connect(String settings) throws Exception {
		return DriverManager.getConnection(PnbPropertiesConfig.readConfigProperties(settings).getProperty("HisJdbcUrl"));
	}

	/** The out object filled from one call; see the top of this file. Null on failure. */
	public Object getMutilBean(String name, Object in, Class<?> outClass) {
		return call(name, in, outClass, false);
	}

	/** The out object with its rows property filled from one call; see the top of this file. Null on failure. */
	public Object getListBean(String name, Object in, Class<?> outClass) {
		return call(name, in, outClass, true);
	}

	private Object call(String name, Object in, Class<?> outClass, boolean list) {
		try {
			return run(define(name), in, outClass, list);
		} catch (Exception e) {
			LOG.log(Level.SEVERE, "HIS call " + name + " failed: " + e, e);
			return null;
		}
	}

	protected Object run(Element def, Object in, Class<?> outClass, boolean list) throws Exception {
		List<Object> values = new ArrayList<Object>();
		for (String p : def.getAttribute("params").split(",")) {
			p = p.trim();
			if (p.length() == 0)
				continue;
			if (p.startsWith("'") && p.endsWith("'") && p.length() > 1)
				values.add(p.substring(1, p.length() - 1));
			else if (in == null || in instanceof String || in instanceof Number)
				values.add(in);
			else {
				Object v = null;
				for (String alt : p.split("\\|"))
					if (v == null)
						v = PnbClientBase.getProperty(in, alt.trim());
				values.add(v instanceof java.util.Date ? new java.sql.Timestamp(((java.util.Date) v).getTime()) : v);
			}
		}
		List<ArrayList<HashMap<String, Object>>> sets;
		try (Connection c = connect(settings)) {
			sets = PnbClientBase.run(c, def.getTextContent().trim(), values, null).sets;
		}
		List<HashMap<String, Object>> single = null, rows = null;
		if (list) {
			rows = sets.isEmpty() ? new ArrayList<HashMap<String, Object>>() : sets.get(sets.size() > 1 ? 1 : 0);
			if (sets.size() > 1 || !sets.isEmpty() && !hasRows(outClass))
				single = sets.get(0);
		} else {
			if (sets.isEmpty() || sets.get(0).isEmpty())
				return null;
			single = sets.get(0);
			if (sets.size() > 1 && def.getAttribute("rows").length() > 0)
				rows = sets.get(1);
		}
		Object out = outClass.getDeclaredConstructor().newInstance();
		if (single != null && !single.isEmpty())
			for (Map.Entry<String, Object> e : single.get(0).entrySet())
				PnbClientBase.setProperty(out, innerPath(outClass, e.getKey()), e.getValue(), null);
		if (rows != null && hasRows(outClass))
			fillRows(out, def.getAttribute("rows"), rows);
		return out;
	}

	/** Whether the class has an array/List property to take rows. */
	static boolean hasRows(Class<?> k) {
		for (; k != null && k != Object.class; k = k.getSuperclass())
			for (Field f : k.getDeclaredFields())
				if (f.getType().isArray() || Collection.class.isAssignableFrom(f.getType()))
					return true;
		return false;
	}

	/** label, or inner.label when outClass lacks the property label and an inner bean property has it. */
	static String innerPath(Class<?> outClass, String label) {
		if (label.indexOf('.') >= 0 || PnbClientBase.hasProperty(outClass, label))
			return label;
		for (Class<?> k = outClass; k != null && k != Object.class; k = k.getSuperclass())
			for (Field f : k.getDeclaredFields()) {
				Class<?> t = f.getType();
				if (!t.isPrimitive() && !t.isArray() && !t.getName().startsWith("java") && PnbClientBase.hasProperty(t, label))
					return f.getName() + "." + label;
			}
		return label;
	}

	/** Puts rows, as beans of the element type, into the array/List property prop (or the only such one) of out. */
	static void fillRows(Object out, String prop, List<HashMap<String, Object>> rows) throws Exception {
		for (Class<?> k = out.getClass(); k != null && k != Object.class; k = k.getSuperclass())
			for (Field f : k.getDeclaredFields()) {
				boolean many = f.getType().isArray() || Collection.class.isAssignableFrom(f.getType());
				if (!many || (prop.length() > 0 && !f.getName().replace("_", "").equalsIgnoreCase(prop.replace("_", ""))))
					continue;
				Class<?> elem = f.getType().isArray() ? f.getType().getComponentType() : elementType(f.getGenericType());
				List<Object> beans = new ArrayList<Object>();
				for (HashMap<String, Object> row : rows)
					beans.add(elem == Object.class || Map.class.isAssignableFrom(elem) ? row : PnbClientBase.toBean(row, elem, null));
				Object v = f.getType().isArray() ? PnbClientBase.convert(beans, f.getType(), null) : beans;
				Method s = null;
				for (Method m : out.getClass().getMethods())
					if (m.getName().equalsIgnoreCase("set" + f.getName()) && m.getParameterCount() == 1)
						s = m;
				if (s != null)
					s.invoke(out, v);
				else {
					f.setAccessible(true);
					f.set(out, v);
				}
				return;
			}
		throw new IllegalArgumentException("no array/List property " + prop + " in " + out.getClass().getName());
	}

	private static Class<?> elementType(Type t) {
		if (t instanceof ParameterizedType) {
			Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
			if (a instanceof Class)
				return (Class<?>) a;
			if (a instanceof ParameterizedType)
				return (Class<?>) ((ParameterizedType) a).getRawType();
		}
		return Object.class;
	}
}
