/*
 * Validates resident identity numbers and derives birth date, age and sex from them. Each public
 * getter first calls validateCard, which trims the input and picks the 18- or 15-digit check by
 * length, and both checks share validBase for the province prefix and birth date.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.util;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;

/**
 * 居民身份证工具类（GB 11643）
 * 18位：6位地址码 + 8位出生日期 + 3位顺序码（奇数为男、偶数为女）+ 1位校验码（ISO 7064 MOD 11-2）；
 * 15位：6位地址码 + 6位出生日期（19yyMMdd）+ 3位顺序码。
 * 号码不合法时：年龄为0，性别、生日为""。
 */
public class IdcardUtils {

	/**
	 * Weights for the first 17 digits; the weighted sum modulo 11 indexes CHECK_CODE, so a sum of
	 * 200 gives 200 % 11 = 2 and expects X.
	 */
	private static final int[] WEIGHT = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

	private static final String CHECK_CODE = "10X98765432";

	/**
	 * Codes are wrapped in commas so a lookup of ,NN, matches one whole code.
	 */
	private static final String PROVINCE_CODES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

	/**
	 * uuuu with STRICT resolution rejects impossible dates such as day 30 of month 02 instead of
	 * adjusting them.
	 */
	private static final DateTimeFormatter BIRTH = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

	/**
	 * 校验15位或18位身份证号码
	 */
	public static boolean validateCard(String idCard) {
		if (idCard == null) {
			return false;
		}
		String card = idCard.trim();
		// Any length other than 18 goes to the 15-digit check, which fails unless the text is
		// exactly 15 digits.
		return card.length() == 18 ? validateIdCard18(card) : validateIdCard15(card);
	}

	/**
	 * 校验18位身份证号码：省份、出生日期与校验码
	 */
	public static boolean validateIdCard18(String idCard) {
		if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
			return false;
		}
		if (!validBase(idCard.substring(0, 2), idCard.substring(6, 14))) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idCard.charAt(i) - '0') * WEIGHT[i];
		}
		// Upper-casing lets a lowercase x match the X check code.
		return CHECK_CODE.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
	}

	/**
	 * 校验15位身份证号码：省份与出生日期
	 */
	public static boolean validateIdCard15(String idCard) {
		// Unlike validateCard, this and validateIdCard18 do not trim, so surrounding spaces make
		// them fail.
		return idCard != null && idCard.matches("\\d{15}") && validBase(idCard.substring(0, 2), "19" + idCard.substring(6, 12));
	}

	/**
	 * 根据身份证号码获取生日，格式yyyy-MM-dd
	 */
	public static String getBirthByIdCard(String idCard) {
		LocalDate birth = birth(idCard);
		return birth == null ? "" : birth.toString();
	}

	/**
	 * 根据身份证号码获取周岁年龄
	 */
	public static int getAgeByIdCard(String idCard) {
		LocalDate birth = birth(idCard);
		// Period counts whole years, so the age rises only on the birthday itself.
		return birth == null ? 0 : Period.between(birth, LocalDate.now()).getYears();
	}

	/**
	 * 根据身份证号码获取性别：男/女
	 */
	public static String getGenderByIdCard(String idCard) {
		if (!validateCard(idCard)) {
			return "";
		}
		String card = idCard.trim();
		int order = card.charAt(card.length() == 18 ? 16 : 14) - '0';
		return order % 2 == 1 ? "男" : "女";
	}

	private static LocalDate birth(String idCard) {
		if (!validateCard(idCard)) {
			return null;
		}
		String card = idCard.trim();
		// Parsing cannot throw here because validateCard already checked the same substring with
		// the same formatter.
		return LocalDate.parse(card.length() == 18 ? card.substring(6, 14) : "19" + card.substring(6, 12), BIRTH);
	}

	private static boolean validBase(String province, String birth) {
		if (!PROVINCE_CODES.contains("," + province + ",")) {
			return false;
		}
		try {
			// A birth date after today fails, and any parse error counts as invalid rather than
			// propagating.
			return !LocalDate.parse(birth, BIRTH).isAfter(LocalDate.now());
		} catch (Exception e) {
			return false;
		}
	}
}
