package com.pelnebex.service.bridge.infaceimpl.help.reserve.util;

import com.pelnebex.service.bridge.info.reserve.trans.ReturnDoctorInfo;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 字符串工具类
 * MERCHANTID 
 * getErrormsg
 * numFormat
 * encodeText
 * decodeText
 * Datadivide
 *
 */
public class StringUtil {
	public static final String MERCHANTID = "MERCHANTID";
	public static final String MERCHANTID_MS = "MERCHANTID_MS";
	private static final String charset="ISO8859-1";
	/**
	 * 获取错误信息，根据对象o和字段名filedName得到值
	 * @param o
	 * @param filedName
	 * @param defaultMsg
	 * @return
	 */
	public static String getErrormsg(Object o,String filedName,String defaultMsg){
		String errormsg = defaultMsg;
		if(o!=null&&!StringUtil.isEmpty(filedName)){
			errormsg = ToolUtil.getFieldVauleByName(o, filedName);
		}
		
		return errormsg;
	}
	
	public static void main(String[] args) {
		ReturnDoctorInfo rtn = new ReturnDoctorInfo("1", "afaf");
		
		System.out.println(StringUtil.getErrormsg(rtn, "errormsg1", "12312"));
		
	}

	/**
	 * 格式化数字字符串
	 * 
	 * @param value
	 *            字符串（仅限numstr="12.00"这样类型的要求）
	 * @param numformat
	 *            格式化的类型（仅限numformat=“0.00”这样的类型）
	 * @return
	 */
	public static String numFormat(String value, String numformat) {
		String s = "";
		if (!StringUtil.isEmpty(value)&&0!=Float.valueOf(value)) {
			double d = 0;
				try {
					d = Double.valueOf(value);
					DecimalFormat de = new DecimalFormat(numformat);
					s = de.format(d);
				} catch(NumberFormatException e) {
					s="0";
					e.printStackTrace();
				}
				return s;
		}else{
			s="0";
		}
		return s;
	}
	
	/**
	 * 返回新字节
	 * 
	 * @param str
	 *            源字节串
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String encodeText(String str, String charset)
			throws UnsupportedEncodingException {
		if(!StringUtil.isEmpty(str)){
			if(!StringUtil.isEmpty(charset)){
				str=new String(str.getBytes(""), charset);
			}
		}else{
			str="";
		}
		return str;
	}
	/**
	 * 求两个字符串相除，并取小数位0位
	 * @param value
	 * @param value2
	 * @return
	 * @throws Exception
	 */
	public static int Datadivide(String value,String value2)throws Exception{
		BigDecimal db = new BigDecimal(value);
		BigDecimal db2 = new BigDecimal(value2);
		return db.divide(db2,0,BigDecimal.ROUND_HALF_UP).intValue();
	}
	/**
	 * 返回新字节
	 * 
	 * @param str
	 *            源字节串
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public static String decodeText(String str, String charset)
			throws UnsupportedEncodingException {
		if(!StringUtil.isEmpty(str)){
			if(!StringUtil.isEmpty(charset))
				str=new String(str.getBytes(charset), "");
		}else{
			return "";
		}
		return str;
	}
	/**
	 * 在指定时间上加上分钟
	 * 
	 * @param date String
	 *            源时间
	 * @param m int
	 *           要增加的分钟数
	 * @return Date
	 * @throws Exception
	 */
	public static Date addMinuteDate(String date, int m) throws Exception {
		SimpleDateFormat simple = new SimpleDateFormat("");
		Date d = simple.parse(date);
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.add(Calendar.MINUTE, m);
		d = c.getTime();
		return d;
	}
	

	
	/**
	 * 在指定时间上加上分钟
	 * 
	 * @param date
	 *            源时间
	 * @param m
	 *            分钟数
	 * @return Date
	 * @throws Exception
	 */
	public static Date difMinuteDate(Date date, int m) throws Exception {
		SimpleDateFormat simple = new SimpleDateFormat("");
		String d = simple.format(date);

		return addMinuteDate(d,m);
	}
	/**
	 * 将字符串时间字符串形式为Timestamp格式
	 * @param time String类型时间字符串
	 * @param format 需要转换时间字符串的时间格式
	 * @return Timestamp
	 */
	public static Timestamp getTimeStamp(String time,String format)throws Exception{
		if(time!=null&&!"".equals(time)){
		Timestamp ts = new Timestamp(stringToDate(time,format).getTime());
		return ts;
		}
		return null;
	}
	
	/**
	 * 判断time1是否不晚于time2
	 * 
	 * @param time1
	 * @param time2
	 * @return boolean time1<=time2 时为true
	 * @throws Exception
	 */
	public static boolean fieldDifference(long time1,long time2) throws Exception {
		
		boolean b=false;
		if(time1==time2)
			return true;
		else if(time1<time2)
			return true;
		return b;
	}
	/**
	 * 时间字符串转换为Date类型
	 * @param time String 字符串类型时间 
	 * @param format String 格式
	 * @return Date
	 */
	public static Date stringToDate(String time,String format)throws Exception{
		if(StringUtil.isEmpty(time)) {
			return null;
		}
		SimpleDateFormat simple = new SimpleDateFormat(format);
		Date d = simple.parse(time);
		return d;
	}
	
	/**
	 * 返回时间格式按照format
	 * @param date Date 日期
	 * @param format String 格式
	 * @return String
	 */
	public static String getDateByFormat(Date date, String format)throws Exception{
		SimpleDateFormat simple = new SimpleDateFormat(format);
		return simple.format(date);
	}
	
	/**
	 * 判断日期是否合规
	 * @param limitbdate 起始时间
	 * @param limitedate 结束时间
	 * @param currentdate 当前时间
	 * @return boolean true 在 false不在
	 * @throws Exception
	 */
	public static boolean JudgeDateLimit(Date limitbdate,Date limitedate,Date currentdate)throws Exception{
		boolean b = false; 
		if(currentdate.before(limitedate)&&currentdate.after(limitbdate)){
			b=true;
		}
		return b;
	}
	/**
	 * 判断两个时间是否相等
	 * @param bdate 初始时间
	 * @param currentdate 当前时间
	 * @return boolean true 在 false不在
	 * @throws Exception
	 */
	public static boolean JudgeDateLimit(String bdate,String currentdate)throws Exception{
		boolean b = false; 
		if(bdate.equals(currentdate)){
			b=true;
		}
		return b;
	}
	
	/**
	 * 判断字符串是否为空 true 空 false 非空
	 * 
	 * @param str
	 *            源串
	 * @return boolean
	 */
	public static boolean isEmpty(String str) {
		if (str == null || "".equals(str) || "null".equals(str)) {
			return true;
		}
		return false;
	}

	/**
	 * 判断对象是否为空 true 空 false 非空
	 * 
	 * @param str
	 *            源串
	 * @return boolean
	 */
	public static boolean isEmpty(Object str) {
		if (str == null || "".equals(str.toString()) || "null".equals(str.toString())) {
			return true;
		}
		return false;
	}

	/**
	 * 对象转变成字符，并转成ISO8859-1格式字符数组
	 * 
	 * @param o
	 *            Object 源对象 不支持集合的保存
	 * @param cLen
	 *            int 字符串长度
	 * @return char[]
	 * @throws UnsupportedEncodingException
	 */
	public static char[] objectToChar(Object o, int cLen)
			throws UnsupportedEncodingException {
		String str = "";
		char[] c = (char[]) null;
		if (o != null) {
			str = o.toString();
		}
		str = StringUtil.encodeText(str, StringUtil.charset);
		int len = str.length();
		if (len <= cLen) {
			for (int i = 0; i < cLen - len; i++) {
				str = str + " ";
			}
		} else {
			str = str.substring(0, cLen);
		}
		c = str.toCharArray();
		return c;
	}

	/**
	 * 字符数组转成字符串，按照ISO8859-1格式转化
	 * 
	 * @param c
	 *            char[]
	 * @return String
	 * @throws UnsupportedEncodingException
	 */
	public static String charToStr(char[] c) throws UnsupportedEncodingException {
		if(c==null)
			return "";
		return StringUtil.decodeText(new String(c).trim(), StringUtil.charset);
	}

	/**
	 * 获取第三方调用接口当前的时间格式
	 * 
	 * @param merchantid
	 *            商户账号
	 * @return String 时间的格式
	 */
	public static String getDZType(String merchantid) {
		if (merchantid != null && !"".equals(merchantid)) {
			if (merchantid.equals(StringUtil.MERCHANTID)) {
				return "1";
			} else {
				return "2";
			}
		}
		return "1";
	}
	
	/**
	 * 获取系统格式化时间
	 * 
	 * @param format
	 *            格式化时间的样式yyyyMMdd连续的数字形式
	 * @return String
	 */
	public static String getYYYYMMDDBefore(String format,int day) {
		Calendar c  = Calendar.getInstance();
		c.add(Calendar.DAY_OF_YEAR, day);
		SimpleDateFormat simple = new SimpleDateFormat(format);
		String s = simple.format(c.getTime());
		return s;
	}
	
	
	/**
	 * 获取系统格式化时间
	 * 
	 * @param format
	 *            格式化时间的样式yyyyMMdd连续的数字形式
	 * @return String
	 */
	public static String getYYYYMMDD(Date date,String format) {
		SimpleDateFormat simple = new SimpleDateFormat(format);
		String s = simple.format(date);
		return s;
	}
	
	/**
	 * 强制将对象转换成字符串是用过trim()
	 * @param o
	 * @return
	 */
	public static String toString(Object o){
		if(o==null)
			return "";
		return o.toString().trim();
	}
	
	/**
	 * 将"key=value,key=value"形式的字符串解析为Map
	 * */
	public static Map getZhuanYiDap(String v){
		Map map = new HashMap();
		if(!StringUtil.isEmpty(v)){
			String[] str = v.split(",");
			if(str!=null&&str.length>0){
				for (int i = 0; i < str.length; i++) {
					String[] str2 = str[i].split("=");
					if(str2!=null&&str2.length==2){
					map.put(str2[0], str2[1]);
					}
				}
				return map;
			}else{
				return map;
			}
		}else{
				return map;
			}
	}
	
	/**
	 * 不需要Null值
	 * */
	public static String replaceNull(Object o){
		if(o==null) return "";
		if(isEmpty(String.valueOf(o))) return "";
		
		return String.valueOf(o);				
	}
	
	/**
	 * 字符串转成int
	 * */
	public static int parseInt(Object obj,int defaultvalue){
		int i=0;
		try{
			if(obj==null){
				return defaultvalue;
			}
			if(obj instanceof String){
				i=Integer.parseInt((String)obj);
			}else{
				i=Integer.parseInt(obj.toString());
			}
		}catch(Exception e){
			i=defaultvalue;
		}
		return i;
	}
	/**
	 * 字符串转成double
	 * */
	public static double parseDouble(Object obj,double defaultvalue){
		double d=0d;
		try{
			if(obj==null){
				return defaultvalue;
			}
			if(obj instanceof String){
				d=Double.parseDouble((String)obj);
			}else{
				d=Double.parseDouble(obj.toString());
			}
		}catch(Exception e){
			d=defaultvalue;
		}
		return d;
	}
	/**
	 * 字符串转成float
	 * */
	public static double parseFloat(Object obj,float defaultvalue){
		float d=0f;
		try{
			if(obj==null){
				return defaultvalue;
			}
			if(obj instanceof String){
				d=Float.parseFloat((String)obj);
			}else{
				d=Float.parseFloat(obj.toString());
			}
		}catch(Exception e){
			d=defaultvalue;
		}
		return d;
	}
	
	/**
	 * 返回empty,非空的字符串, "null"-->"" , null-->""
	 * @param str
	 * @return
	 */
	public static String getIsNullValue(String str){
		if(StringUtil.isEmpty(str)){
			return "";
		}
		return str;
	}
	
	/**
	 * 从map中获得key对应的value值，key--> 空 ,map-->空
	 * @param map
	 * @param key
	 * @return
	 */
	public static String getZhuanYiValue(Map map , String key){
		if(StringUtil.isEmpty(key)){
			return "";
		}
		if(map==null){
			return key;
		}
		String str = (String)map.get(key);
		if(StringUtil.isEmpty(str)){
			return key;
		}
		return str;
	}

	/**
	 * 过滤特殊字符
	 * @param str 字符串
	 * @return 字符串
	 */
	
	public static String filterSQLWord(String str) {
		if(StringUtil.isEmpty(str)){
			return "";
		}
		int i = str.indexOf("\\'");
		if (i!=-1) {
			throw new RuntimeException("");
		} else {
			return str.replaceAll("'", "''");
		}
	}
	
	/**
	 * 返回根据不同数据库的date值
	 */
	public static String getDateStrByDBType(String str){
		String dStr = "";
		
		if ("ORACLE".equals(Constant.DB_TYPE)) {
			dStr = "to_date('" + str + "','yyyy-MM-dd')";
		}
		else if ("".equals(Constant.DB_TYPE)) {
			dStr = "STR_TO_DATE('" + str + "";
		}
		else {
			dStr = str;
		}
		
		return dStr;
	}
	
	/**
	 * 返回根据不同数据库的datetime值
	 */
	public static String getDateTimeStrByDBType(String str){
		String dStr = "";
		
		if ("ORACLE".equals(Constant.DB_TYPE)) {
			dStr = "to_date('" + str + "','yyyy-MM-dd hh24:mi:ss')";
		}
		else if ("".equals(Constant.DB_TYPE)) {
			dStr = "STR_TO_DATE('" + str + "";
		}
		else {
			dStr = str;
		}
		
		return dStr;
	}
	/**
	 * 获得流水号 当前毫秒数+serial_prix+5位随机数
	 * @param serial_prix
	 * @return
	 */
	public static synchronized String getSerialNo(String serial_prix){
		String str = null;
		str = System.currentTimeMillis()+serial_prix+generateCode(5);
		return str;
	}
	/**
	 * 获取随机数
	 * @param verifySize
	 * @return
	 */
	//随机数的源字符列表数字1-9
	public static final String VERIFY_CODES = "123456789";
	public static String generateCode(int verifySize){
		return generateCode(verifySize, VERIFY_CODES);
	}
	public static String generateCode(int verifySize, String sources){
		if(sources == null || sources.length() == 0){
			sources = VERIFY_CODES;
		}
		int codesLen = sources.length();
		Random rand = new SecureRandom();
		StringBuilder verifyCode = new StringBuilder(verifySize);
		for(int i = 0; i < verifySize; i++){
			verifyCode.append(sources.charAt(rand.nextInt(codesLen)));
		}
		return verifyCode.toString();
	}
}
