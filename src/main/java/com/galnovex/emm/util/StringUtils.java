/*
 * True for null, empty and whitespace-only strings such as "  ".
 */
package com.galnovex.emm.util;

public class StringUtils {

	public static boolean isNullOrEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}
}
