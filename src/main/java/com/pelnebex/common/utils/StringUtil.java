/*
 * Static helpers that turn loosely typed request strings into values and display text: null-like
 * checks, lenient number parsing with defaults, padding, percentage and size formatting, JSON
 * template filling, random codes, serial numbers and age from a birth date. Several helpers call
 * isEmpty(String), so its list of empty markers decides what they treat as missing.
 */
package com.pelnebex.common.utils;

import com.pelnebex.service.bridge.infaceimpl.help.reserve.util.ToolUtil;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class StringUtil {

	/**
	 * 验证码
	 */
	public static final String VERIFY_CODES = "123456789";


	/**
	 * Null, "", the literal "null" and a single space count as empty; two spaces do not.
	 */
	public static boolean isEmpty(String str) {
		if (str == null || "".equals(str) || "null".equals(str) || " ".equals(str))
			return true;
		return false;
	}

	/**
	 * Checks toString() against "" and "null" only, so a single space is not empty here.
	 */
	public static boolean isEmpty(Object  str) {
		if (str == null || "".equals(str.toString()) || "null".equals(str.toString()))
			return true;
		return false;
	}

	public static boolean isEmptyr(String str){
		if(str==null||"null".equals(str)||"".equals(str)||"undefined".equals(str)||"-1".equals(str)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Maps null, "null", "<null>" and "(null)" to ""; anything else passes through unchanged.
	 */
	public static String eString(String string){
		if(string==null||"null".equals(string)||"<null>".equals(string)||"(null)".equals(string))
			string=""; 
		return string;
	}

	/**
	 * An object whose text is "null" or " " also yields "", because the text goes through
	 * isEmpty(String).
	 */
	public static String replaceNull(Object obj) {
		if (obj == null)
			return "";
		if (isEmpty(String.valueOf(obj)))
			return "";
		return String.valueOf(obj);
	}


	/*
	 * 转换为金额
	 */
	public static double getDoubleByS(String amount) {
		// Empty input becomes "0.00"; unparsable input such as "12a" prints the stack trace and
		// returns 0.
		double am = 0;
		try {
			if (isEmpty(amount))
				amount = "0.00";
			am = Double.parseDouble(amount);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return am;
	}

	/*
	 * 转换为数字
	 */
	public static int getIntegerByS(String amount) {
		int am = 0;
		try {
			if (isEmpty(amount))
				amount = "0";
			// Input such as "12.5" fails here, is printed and leaves 0.
			am = Integer.parseInt(amount);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return am;
	}
	
	/**
	 * 处理String类型数据，默认为1
	 * @param str
	 * @return
	 */
	public static int parseInt(String str){
		// Defaults to 1, not 0: empty input returns early, and a failure such as "abc" resets to 1
		// without logging.
		int i=1;
		try {
			if(isEmpty(str))
				return i;
			i=Integer.parseInt(str);
		} catch (Exception e) {
			i=1;
		}
		
		return i;
	}

	/**
	 * 阿拉伯数字转大写的数字
	 * 
	 * @param num
	 * @return
	 */
	public static String numToUpper(String num) {
		String[] u = { "〇", "一", "二", "三", "四", "五", "六", "七", "八", "九" };
		char[] str = num.toCharArray();
		String rstr = "";
		for (int i = 0; i < str.length; i++) {
			// Each character indexes u as a digit, so "105" becomes "一〇五"; a '-' or '.' throws
			// NumberFormatException.
			rstr = rstr + u[Integer.parseInt(str[i] + "")];
		}
		return rstr;
	}

	/**
	 * sql语句查询条件过滤 防止sql注入如/'用来执行sql命令
	 * 
	 * @param str
	 */
	public static String filterSQLWord(String str) {
		if (isEmpty(str))
			return "";
		// A backslash-quote sequence is rejected; otherwise single quotes are doubled, so "O'Neil"
		// becomes "O''Neil".
		int i = str.indexOf("\\'");
		if (i != -1)
			throw new RuntimeException("SQL语句含有非法字符");
		return str.replaceAll("'", "''");
	}

	/**
	 * 转换数字为指定格式
	 * 
	 * @param o
	 * @param n
	 *            如"#000.00"
	 * @return String
	 */
	public static String numToString(Object o, String n) {
		// Null yields "0.0" whatever the pattern, while non-numeric text yields "" because s keeps
		// its starting value.
		if (o == null) {
			return "0.0";
		}
		String s = "";
		double d = 0;
		try {
			d = Double.parseDouble(o.toString());
			// Example: 3.14159 with "#000.00" gives "003.14".
			DecimalFormat de = new DecimalFormat(n);
			s = de.format(d);
		} catch (NumberFormatException e) {
		}
		return s;
	}
	public static String getDoctorSpec(String spec){
		if(isEmpty(spec)){
			return "暂无";
		}
		return spec;
	}
	
	/**
	 * 算百分比
	 * @param y
	 * @param z
	 * @return
	 */
	public static String myPercent(int y, int z) {  
		String baifenbi = "";// 接受百分比的值  
		double baiy = y * 1.0;  
		double baiz = z * 1.0;  
		double fen = baiy / baiz;  
		// The % suffix makes DecimalFormat multiply by 100, so y=1, z=3 gives 0.3333 and formats
		// as "33.33%".
		DecimalFormat df1 = new DecimalFormat("##.00%"); // ##.00%百分比格式，后面不足2位的用0补齐  
		baifenbi = df1.format(fen);  
		return baifenbi;  
	}  
	
	public static String fillZero(String OrgStr, int fillNum) {
		//不足位数的用零填补
		//@OrgStr 要做转换处理的字符串
		//@fillNum 期望字符串长度
		if (isEmpty(OrgStr)) {
			return "";
		}
		// Example: fillZero("42", 5) gives "00042"; a string already at or over the length is
		// returned unchanged.
		return fill(OrgStr,"0",fillNum);
	}
	
	public static String fill(String OrgStr, String fillChar, int fillNum) {
		//不足位数的用其它指定字符填补
		//@OrgStr 要做转换处理的字符串
		//@fillChar 要填充的字符
		//@fillNum 期望字符串长度
		String Str;
		Str = OrgStr;
		// The whole fillChar is prepended on each pass, so fill("7", "ab", 4) overshoots to
		// "abab7".
		while (Str.length() < fillNum) {
			Str = fillChar + Str;
		}
		return Str;
	}

	/**
	 * 根据传入文件大小，返回文件的大小
	 * 
	 * @param dirSize
	 * @return
	 */
	public static String getFileSize(int dirSize) {
		String filesize = "0个字节";
		double size = 0.0;
		DecimalFormat df = new DecimalFormat("0.00");
		// Example: 2048 gives "2.00KB", 1048576 gives "1.00M", and 500 gives "500个字节".
		if (dirSize > 1025 && dirSize < 1048576) {
			size = dirSize + 0.00;
			size = (size / 1024);
			filesize = df.format(size) + "KB";
		} else if (dirSize > 1048576 || dirSize == 1048576) {
			size = dirSize + 0.00;
			size = (size / 1048576);
			filesize = df.format(size) + "M";
		} else {
			filesize = dirSize + "个字节";
		}

		return filesize;
	}
	
	@SuppressWarnings("rawtypes")
	public static String getJSONMapValue(Map  jsonmap,String key){
		if(jsonmap == null){
			return null;
		}else{
			// A non-String value stored under the key throws ClassCastException.
			return (String)jsonmap.get(key);
		}
	}
	/**
	 * 获取自定义信息字符串
	 * @param ext1
	 * @param ext2
	 * @param ext3
	 * @return
	 */
	public static String getExtInfo(String ext1,String ext2,String ext3){
		String json="[{\"Ext1\":\"ext1\", \"Ext2\":\"ext2\",\"Ext3\":\"ext3\"}]";
		// Placeholders are replaced in order and case-sensitively, so the Ext keys stay as they
		// are; a value containing "ext2" or "ext3" is rewritten by the later calls, and a null
		// argument throws.
		json=json.replace("ext1", ext1).replace("ext2", ext2).replace("ext3", ext3);
		return json;
	}
	public static String getExtInfo2(String ext1,String ext2,String ext3){
		String json="[{\"Ext1\":\"ext1\", \"Ext2\":\"ext2\",\"Ext3\":\"ext3\",\"Ext4\":\"ext4\", \"Ext5\":\"ext5\",\"Ext6\":\"ext6\"}]";
		// Only ext1 to ext3 are substituted; Ext4 to Ext6 keep their template text.
		json=json.replace("ext1", ext1).replace("ext2", ext2).replace("ext3", ext3);
		return json;
	}
	/**
	 * 获取流水号
	 * 
	 * @return
	 */
	synchronized public static String getSerialNo(String serial_prix) {
		String str = null;
		// Millisecond time, then the prefix, then five digits from 1 to 9: prefix "1000" gives the
		// time followed by "1000" and, for example, "38271".
		str = System.currentTimeMillis() + serial_prix + generateCode(5);
		return str;
	}

	/**
	 * 生成验证码 (默认的验证码字符集)
	 * 
	 * @param verifySize
	 * @return
	 */
	public static String generateCode(int verifySize) {
		return generateCode(verifySize, VERIFY_CODES);
	}

	/**
	 * 生成指定字符集的字符串
	 * 
	 * @param verifySize
	 *            指定的字符串长度
	 * @param sources
	 *            源字符集
	 * @return
	 */
	public static String generateCode(int verifySize, String sources) {
		// Each character is drawn independently, so repeats occur, and verifySize 0 gives "".
		if (sources == null || sources.length() == 0) {
			sources = VERIFY_CODES;
		}
		int codesLen = sources.length();
		SecureRandom rand = new SecureRandom();
		StringBuilder verifyCode = new StringBuilder(verifySize);
		for (int i = 0; i < verifySize; i++) {
			verifyCode.append(sources.charAt(rand.nextInt(codesLen)));
		}
		return verifyCode.toString();
	}

	/**
	 * 排除错误信息
	 */
	public static String getErrorMsg(String errormsg, String errormsg2) {
		// The second message replaces the first when the first is null, empty or starts with
		// "Execute".
		if ((errormsg != null) && (!errormsg.equals(""))) {
			if (errormsg.startsWith("Execute"))
				return errormsg2;
			else
				return errormsg;
		} else
			return errormsg2;
	}
	/**
	 * 获取指定格式的日期时间日期字符串
	 * 
	 * @param formatStr
	 * @return
	 */
	public static String getNowDate(String formatStr) {
		SimpleDateFormat format = new SimpleDateFormat(formatStr);
		java.util.Date date = new java.util.Date();
		return format.format(date);
	}
	
	public static void main(String[] args){
		System.out.println(getSerialNo("1000"));
		String age="1996-06-23";
		try {
			System.out.println(getAge(DateUtils.stringToDate(age,"yyyy-MM-dd")));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据用户生日计算年龄
	 */
	public static int getAge(Date birthDay) throws Exception {
		Calendar cal = Calendar.getInstance();

		// A birth date later than now throws IllegalArgumentException.
		if (cal.getTime().before(birthDay)) {
			throw new IllegalArgumentException(
					"The birthDay is before Now.It's unbelievable!");
		}

		int yearNow = cal.get(Calendar.YEAR); // 当前年份
		int monthNow = cal.get(Calendar.MONTH); // 当前月份
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); // 当前日期
		cal.setTime(birthDay);
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH);
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
		// One is subtracted when this year's birthday is still ahead; MONTH is zero-based on both
		// sides, so the comparisons line up. Example: born on the 23rd and checked on the 22nd of
		// the same month ten years later gives 10 - 1 = 9.
		int age = yearNow - yearBirth; // 计算整岁数
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				if (dayOfMonthNow < dayOfMonthBirth) {
					age--; // 当前日期在生日之前，年龄减一
				}
			} else {
				age--;// 当前月份在生日之前,年龄减一
			}
		}
		return age;
	}
	
	public static String getErrormsg(Object o, String filedName, String defaultMsg) {
		String errormsg = defaultMsg;
		// defaultMsg applies only when o is null or the name is empty; otherwise ToolUtil's result
		// is returned as is.
		if (o == null || isEmpty(filedName))
			return errormsg;
		return ToolUtil.getFieldVauleByName(o, filedName);
	}
}
