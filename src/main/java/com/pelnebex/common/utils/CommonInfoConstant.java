/*
 * Holds the platform line separator, read from the line.separator system property when the class
 * loads.
 */
package com.pelnebex.common.utils;

public class CommonInfoConstant {
	public static String logchangeline = System.getProperty("line.separator");
}
