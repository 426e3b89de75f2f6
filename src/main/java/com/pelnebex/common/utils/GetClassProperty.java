/*
 * Reads an object's state by reflection. Field names come from the fields declared by the runtime
 * class itself, not inherited ones. Each value comes from invoking the public no-argument getter
 * named "get" plus the field name with its first letter upper-cased. Every declared field except
 * serialVersionUID, static ones included, needs such a getter, or NoSuchMethodException is thrown.
 */
package com.pelnebex.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class GetClassProperty {
	// 根据属性，获取属性值
		public static Object getFieldValueByProperty(String filedName, Object obj)
				throws Exception {
			// An empty name throws here; "ext1" resolves to "getExt1".
			String firstLetter = filedName.substring(0, 1).toUpperCase();
			String getter = "get" + firstLetter + filedName.substring(1);
			Method method = obj.getClass().getMethod(getter);
			Object provalue = method.invoke(obj);
			return provalue;
		}

		// 取所有属性的名字
		public static String[] getFiledName(Object obj) throws Exception {
			Field[] fields = obj.getClass().getDeclaredFields();

			String[] filedNames = new String[fields.length];
			for (int i = 0; i < fields.length; i++) {
				filedNames[i] = fields[i].getName();
			}

			return filedNames;
		}

		// 取属性名和属性值，以map方式存储
		public static HashMap<String, Object> getFiledValue(Object obj)
				throws Exception {
			Field[] fields = obj.getClass().getDeclaredFields();
			HashMap<String, Object> proandvalue = new HashMap<String, Object>();
			String proName = "";
			for (int i = 0; i < fields.length; i++) {
				proName = fields[i].getName();
				if (!proName.equals("serialVersionUID")) {
					// Keys are lower-cased ("PatientID" becomes "patientid"), so fields that
					// differ only in case overwrite each other.
					proandvalue.put(proName.toLowerCase(),
							getFieldValueByProperty(proName, obj));
				}
			}
			return proandvalue;
		}
		
		public static String getFilterByObject(Object obj) throws Exception {
			Field[] fields = obj.getClass().getDeclaredFields();
			StringBuffer sb=new StringBuffer();
			String proName = "";
			for (int i = 0; i < fields.length; i++) {
				proName = fields[i].getName();
				if (!proName.equals("serialVersionUID")) {
					// A null value is written as "null".
					String value=String.valueOf(getFieldValueByProperty(proName, obj));
					sb.append(proName).append("=").append(value).append(",");
				}
			}
			String returnstring=sb.toString();
			// Drops the trailing comma; with no fields the string stays empty.
			if(!StringUtil.isEmpty(returnstring))
			  returnstring=returnstring.substring(0,returnstring.length()-1);
			return returnstring;
		}
}
