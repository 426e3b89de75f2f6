// Stand-in for the outside library com.yuanqi.pelnebex2: its string helper.
package com.yuanqi.pelnebex2.util;

public class StringUtil {

	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
