/*
 * Static helpers that parse, format and shift dates and count the distance between them, using
 * SimpleDateFormat and Calendar in the default time zone. Each method builds its own formatter and
 * calendar per call, except current(), which uses the shared iso field. Parse failures end in one
 * of two ways: some methods wrap them in a RuntimeException, others print the trace and return
 * null, 0 or an empty result. Several methods feed each other: datePlusDay formats through
 * dateToString, getTimeStamp uses stringToDate, and compareDate uses getCurrentDate for a missing
 * end.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pnbclient.helper.StringHelper;

/**
 * 
 * TODO 时间相关的工具类
 * 1．time* 主要是时间格式相关
 * 2．date* 主要是日期格式相关
 *
 */
public class ReserveDateUtil {
	/**
	 * Manual check: shifts one parsed time by plus and minus one minute, then prints both and
	 * whether the first is later.
	 */
	public static void main(String[] args) throws Exception {
		String time = "02:30";
		Date d1 = timePlusMins(ReserveDateUtil.stringToDate(time, ""), 1);
		Date d2 = timePlusMins(ReserveDateUtil.stringToDate(time, ""), -1);
		System.out.println(ReserveDateUtil.dateToString(d1, "")+"==="+ReserveDateUtil.dateToString(d2, ""));
		System.out.println(d1.getTime() > d2.getTime());
	}
	
	public static Date timePlusMins(Date d, int mins) throws Exception{
		if(d!=null){
			// Minutes become milliseconds; for example 1 gives 60000 and -1 gives -60000, so a
			// negative count moves the time back.
			long timeLong = d.getTime()+(mins*60*1000);
			Date d2 = new Date(timeLong);
			return d2;
		}else{
			// A null input gives null rather than an exception.
			return null;
		}
	}

	/**
	 * 
	 * @param date
	 * @return 依赖date，加指定天数day，得到新的日期，返回这一指定格式形式时间
	 * @throws Exception
	 */
	public static String datePlusDay(Date date,String format,int day) throws Exception {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Adding to DAY_OF_YEAR carries across month and year ends, so the last day of a year plus
        // 1 lands on the first of January.
        c.add(Calendar.DAY_OF_YEAR, day);
        Date newDate = c.getTime();
        
        return ReserveDateUtil.dateToString(newDate, format);
	}

	public static String getMonthLastDay(){ 
        try{ 
            Calendar   calendar   =   Calendar.getInstance(); 
            // getActualMaximum depends on the current month and year, so February gives 28 or 29.
            calendar.set(Calendar.DATE,   calendar.getActualMaximum(Calendar.DATE));
            return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()); 
        }catch(Exception e){ 
            e.printStackTrace(); 
            return   null;   
         } 
    }
	
	public static String getMonthLastDay(String strdate){ 
        try{ 
            // Only the year and month are read; the day comes from the parse as the first and is
            // then moved to the month's last day, for example "yyyy-02" in a leap year gives day
            // 29.
            Date d = new SimpleDateFormat("yyyy-MM").parse(strdate);
            Calendar   calendar   =   Calendar.getInstance(); 
            calendar.setTime(d);
            calendar.set(Calendar.DATE,   calendar.getActualMaximum(Calendar.DATE));
            return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()); 
        }catch(ParseException e){ 
            e.printStackTrace(); 
            return   null;   
         } 
    }

	/**
	 * 计算两个日期相差天数函数
	 * 
	 * @param startDate
	 *            yyyy-MM-dd
	 * @param endDate
	 *            yyyy-MM-dd
	 * @return
	 */
	public static int dateDiff(String startDate, String endDate) {
		// A blank start, including the text "null", returns 1 without parsing.
		if(StringHelper.isEmpty(startDate)) return 1;
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
		long nd = 24 * 60 * 60 * 1000;// 一天的毫秒数
		long diff;
		int day = 0;
		try {
			diff = sd.parse(endDate).getTime() - sd.parse(startDate).getTime();// 获得两个时间的毫秒时间差异
			// Integer division truncates toward zero. From day 01 to day 10 gives 9, the reverse
			// gives -9, and a parse failure leaves 0.
			day = (int) (diff / nd);// 计算差多少天
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return day;
	}
	
	/**
	 * 计算与系统时间相差天数函数 yyyy-MM-dd
	 * */
	public static int dateDiffSystem(String startDate) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
		long nd = 24 * 60 * 60 * 1000;// 一天的毫秒数
		long diff;
		int day = 0;
		try {
			// The current time includes the time of day while the parsed date is at midnight.
			// Today gives 0, and so does tomorrow, because the negative gap is under one day and
			// truncates to 0.
			diff = System.currentTimeMillis() - sd.parse(startDate).getTime();// 获得两个时间的毫秒时间差异
			day = (int) (diff / nd);// 计算差多少天
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return day;
	}
	
	
	/**
	 * 将字符串日期转化为Date格式
	 * 
	 * @param s_date
	 *            日期字符串
	 * @param date_format
	 *            格式
	 * @return Date
	 */
	public static Date stringToDateExt(String s_date, String date_format) {
		Date result_date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(date_format);
		try {
			result_date = sdf.parse(s_date);
		} catch (ParseException e) {
			System.err.println("" + s_date + "转换成日期类型的时候遇到预期之外的数据！");
			e.printStackTrace();
			// Failure is rethrown, so the new Date() set above is never returned on bad input.
			throw new RuntimeException(e);
		}
		return result_date;
	}
	/**
	 * 将字符串时间字符串形式为Timestamp格式
	 * 
	 * @param time
	 *            String类型时间字符串
	 * @param format
	 *            需要转换时间字符串的时间格式
	 * @return Timestamp
	 */
	public static Timestamp getTimeStampExt(String time, String format)
			throws Exception {
		// Only null is screened here; an empty string reaches the parser and ends as a
		// RuntimeException.
		if (time == null) {
			return null;
		}
		Timestamp ts = null;

		ts = new Timestamp(stringToDateExt(time, format).getTime());
		return ts;
	}
	
	/**
	 * 返回指定日期是星期几
	 * 
	 * @param outpdate
	 *            要判断星期的日期
	 */
	public static int getWeeklyExt(String outpdate) throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Date date = sdf.parse(outpdate);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so the result is 0 for Sunday through 6
		// for Saturday.
		return calendar.get(calendar.DAY_OF_WEEK) - 1;

	}
	
	
	/**
	 * 获取指定日期后N天
	 * */
	public static String getDayAfter(String specifiedDay, int p_day) {
		// A zero offset skips parsing and just cuts the first 10 characters, so the input must be
		// at least that long.
		if (p_day == 0)
			return (specifiedDay.substring(0, 10));// 格式为yyyy-mm-dd,获取前10位就可以了
		Calendar c = Calendar.getInstance();
		Date date = null;
		String dateAfter = null;
		try { 
			date = new SimpleDateFormat("yyyy-MM-dd").parse(specifiedDay);
			c.setTime(date);
			int day = c.get(Calendar.DATE);
			// The lenient Calendar normalises overflow: day 30 plus 5 in a 31-day month becomes
			// the 4th of the next month, and negative offsets move back across months. Any failure
			// leaves null.
			c.set(Calendar.DATE, day + p_day);

			dateAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateAfter;
	}
	
	/**
	 * 获取指定日期后N月
	 * */
	public static String getMonthAfter(String specifiedDay, int p_month) {
		if (p_month == 0)
			return (specifiedDay.substring(0, 7));// 格式为yyyy-mm,获取前7位就可以了
		Calendar c = Calendar.getInstance();
		Date date = null;
		String dateAfter = null;
		try { 
			date = new SimpleDateFormat("yyyy-MM").parse(specifiedDay);
			c.setTime(date);
			int month = c.get(Calendar.MONTH);
			
			// Calendar.MONTH is zero-based; December (11) plus 2 gives 13, which normalises to
			// February of the next year.
			c.set(Calendar.MONTH, month + p_month);
			dateAfter = new SimpleDateFormat("yyyy-MM").format(c.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateAfter;
	}
	

	/**
	 * 获取指定日期后N年
	 * */
	public static String getYearAfter(String specifiedDay, int p_year) {
		if (p_year == 0)
			return (specifiedDay.substring(0, 4));// 格式为yyyy,获取前4位就可以了
		Calendar c = Calendar.getInstance();
		Date date = null;
		String dateAfter = null;
		try { 
			date = new SimpleDateFormat("yyyy").parse(specifiedDay);
			c.setTime(date);
			int month = c.get(Calendar.YEAR);
			
			// The year is set directly on a date parsed from the year alone; on failure null is
			// returned.
			c.set(Calendar.YEAR, month + p_year);
			dateAfter = new SimpleDateFormat("yyyy").format(c.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateAfter;
	}
	
	/**
	 * 计算两个日期之间相差的天数 
	 * startDate 初始化天
	 * endDay 目标日期
	 * stype 天/月/年
	 */  
	public static int compareDate(String startDay,String endDay,int stype) {
		int n = 0;
		// stype 1 counts months; any other value counts days, and stype 2 then turns the days into
		// years.
		String formatStyle = stype == 1?"yyyy-MM":"yyyy-MM-dd";
		endDay = endDay == null?getCurrentDate("yyyy-MM-dd"):endDay;
		java.text.DateFormat df = new java.text.SimpleDateFormat(formatStyle);  
		java.util.Calendar c1 = java.util.Calendar.getInstance();  
		java.util.Calendar c2 = java.util.Calendar.getInstance();  
		try {
		c1.setTime(df.parse(startDay));  
		c2.setTime(df.parse(endDay));  
		}catch(Exception e3) {
		System.out.println("wrong occured");  
		throw new RuntimeException(e3);
		}
		// n counts every step while c1 is not after c2, including the start itself. Day 01 to day
		// 03 loops three times, so n becomes 3 and then 2 after the subtraction below; a start
		// later than the end gives -1.
		while(!c1.after(c2)) {
			n++;
			if(stype==1) {
				c1.add(Calendar.MONTH, 1);
			}else {
				c1.add(Calendar.DATE, 1);
			} 
		}
		n = n-1;
		if(stype==2) {
			// Years are whole 365-day blocks, so 730 days gives 2 and 729 gives 1.
			n = (int)n/365;
		}
		return (int)n;
	}

	/**
	 * 获得当前日期
	 * 
	 * @param format
	 *            获得日期的格式：如 yyyy-MM-dd HH:mm:ss ,yyyy-MM-dd ....
	 * @return
	 */
	public static String getCurrentDate(String format) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, 0);
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		String date = sdf.format(day.getTime());
		return date;
	}
	
	/**
	 * 将字符串日期转化为Date格式
	 * 
	 * @param s_date
	 *            日期字符串
	 * @param date_format
	 *            格式
	 * @return Date
	 */
	public static Date stringToDate(String s_date, String date_format) {
		// Same behaviour as stringToDateExt: failures are rethrown wrapped in a RuntimeException.
		Date result_date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(date_format);
		try {
			result_date = sdf.parse(s_date);
		} catch (ParseException e) {
			System.err.println("" + s_date + "转换成日期类型的时\ufffd?\ufffd遇到预期之外的数据\ufffd?");
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return result_date;
	}
	
	/**
	 * 将日期格式转化为文本
	 * 
	 * @param d_date
	 *            日期
	 * @param date_formate
	 *            格式
	 * @return 文本内容
	 */
	public static String dateToString(Date d_date, String date_formate) throws Exception{
		String result = "";
		SimpleDateFormat sdf = new SimpleDateFormat(date_formate);

		result = sdf.format(d_date);

		return result;
	}
	
	/**
	 * 将字符串时间字符串形式为Timestamp格式
	 * 
	 * @param time
	 *            String类型时间字符串
	 * @param format
	 *            需要转换时间字符串的时间格式
	 * @return Timestamp
	 */
	public static Timestamp getTimeStamp(String time, String format)
			throws Exception {
		// StringUtil.isEmpty treats null, "" and the text "null" as empty, so all three return
		// null here, unlike getTimeStampExt.
		if (StringUtil.isEmpty(time)) {
			return null;
		}
		Timestamp ts = null;

		ts = new Timestamp(stringToDate(time, format).getTime());
		return ts;
	}

	/**
	 * 获取系统格式化时间
	 * 
	 * @param format
	 *            格式化时间的样式yyyyMMdd连续的数字形式
	 * @return String
	 */
	public static String getYYYYMMDD(String format) {
		SimpleDateFormat simple = new SimpleDateFormat(format);
		String s = simple.format(new Date());
		return s;
	}

	/**
	 * 获取系统格式化时间
	 * 
	 * @param format
	 *            格式化时间的样式yyyyMMdd连续的数字形式
	 * @return String
	 */
	public static String getYYYYMMDD(String format, String date) {
		SimpleDateFormat simple = new SimpleDateFormat(format);
		String s = "";
		try {
			// Parsing and re-formatting in the same pattern normalises the text through the
			// lenient parser; on failure the result stays an empty string.
			s = simple.format(simple.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return s;
	}
	
	
	public static final SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * 当前时间
	 * 外部保证线程安全
	 * @return
	 */
	public static String current(){
		// Every caller shares the one iso instance.
		return iso.format(new Date());
	}
	
}
