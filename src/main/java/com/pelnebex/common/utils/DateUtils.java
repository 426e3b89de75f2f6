/*
 * Static helpers that turn date strings into Date, java.sql.Date or Timestamp values and back,
 * compare and subtract dates, and convert between minutes and day/hour/minute text. Each call
 * builds its own SimpleDateFormat, so no formatter state is shared between calls or threads.
 * Failure handling differs by method. Some let the parse exception propagate; others print it and
 * return null, the input unchanged, a fixed default or the current time. Check the method before
 * relying on an error reaching the caller.
 */
package com.pelnebex.common.utils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
	/**
	 * An empty time yields null, while text that does not match format throws from stringToDate.
	 */
	public static Timestamp getTimeStamp(String time,String format) throws Exception{
		if(StringUtil.isEmpty(time)){
			return null;
		}
		return new Timestamp(stringToDate(time,format).getTime());
	}
	/**
	 * Unlike the two-argument form, an empty time means now rather than null, and the pattern is
	 * fixed.
	 */
	public static Timestamp getTimeStamp(String time) throws Exception{
		String format="yyyy-MM-dd HH:mm:ss";
		if(StringUtil.isEmpty(time)){
			return new Timestamp(new Date().getTime());
		}
		return new Timestamp(stringToDate(time,format).getTime());
	}
	
	/**
	 * 把字符串转换成Date
	 * @param s_date
	 * @param date_format
	 * @return
	 * @throws Exception
	 */
	public static Date stringToDate(String s_date,String date_format) throws Exception{
			 // SimpleDateFormat is lenient by default, so out-of-range fields roll over (month 13
			 // becomes January of the next year) instead of failing. Text after the matched
			 // pattern is ignored.
			 SimpleDateFormat sdf=new SimpleDateFormat(date_format); //小写的mm表示的是分钟 
			 return sdf.parse(s_date); 
	}
	
	/**
	 * 格式化时间
	 * @param strdate
	 * @param format
	 * @return
	 */
	public static String dateformat(String strdate,String format){
		// Parsing and re-formatting with the same pattern normalizes the text, e.g. "9:5:0" with
		// "HH:mm:ss" becomes "09:05:00"; any failure is swallowed and null is returned.
		String str=null;
		try{
			if(StringUtil.isEmpty(strdate)){
				return null;
			}
			SimpleDateFormat simple=new SimpleDateFormat(format);
			Date d=simple.parse(strdate);
			str=simple.format(d);
		}catch(Exception e){
			
		}
		return str;
	}
	
	/**
	 * 把字符串转换成Date(sqlDate)
	 * @param s_date
	 * @param date_format
	 * @return
	 */
	public static java.sql.Date stringToSQLDate(String s_date,String date_format) {
		Date date = null;
		try {
			SimpleDateFormat sdf=new SimpleDateFormat(date_format);
			date = sdf.parse(s_date); 
		} catch (Exception e) {
			//得到数据和格式不匹配时抛去一个当前日期;
			date = new Date();
		}
		// The fallback is the current moment, and the java.sql.Date keeps the full millisecond
		// value, time of day included.
		return new java.sql.Date(date.getTime());
	}
	
	
	/**
	 * 把字符串转换成Date
	 * @param time
	 * @param format
	 * @return
	 * @throws Exception
	 */
	public static Timestamp getTimeStampHMS(String time,String format) throws Exception{
		// Only null is rejected; an empty date still gets the time appended and then fails to
		// parse. format must cover the date part followed by " HH:mm:ss".
		if(time==null){
			return null;
		}
		// getCurrentDateHHMMSS is passed "HH", the 24-hour clock, so the appended time is the
		// current time of day.
		time=time+" "+getCurrentDateHHMMSS("HH:mm:ss");
		return new Timestamp(stringToDate(time,format).getTime());
	}
	
	
	 //按指定格式获取当前时间
	 public static String getCurrentDateHHMMSS(String format){ 
	    SimpleDateFormat sdf=new SimpleDateFormat(format); //小写的mm表示的是分钟 
	    Calendar strDate=Calendar.getInstance();
	    return sdf.format(strDate.getTime()); 
	 }
	  
	 /**
	  * 获取明天开始时间时间
	  * @return
	  */ 
	 public static String getTomorrowBeginTime(){
	    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd"); //小写的mm表示的是分钟 
	    Calendar strDate=Calendar.getInstance();
	    // Calendar.add rolls over month and year ends, so on the last day of a month this yields
	    // the first day of the next.
	    strDate.add(Calendar.DATE, 1);
	    return sdf.format(strDate.getTime())+" 00:00:00"; 
	 }
	  
	 /**
	  * 获取当天加上指定天数后的结束时间
	  * @return
	  */
	 public static String getEndTime(int day){
	    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd"); //小写的mm表示的是分钟 
	    Calendar strDate=Calendar.getInstance();
	    // day may be zero or negative: 0 gives the end of today and -1 the end of yesterday.
	    strDate.add(Calendar.DATE, day);
	    return sdf.format(strDate.getTime())+" 23:59:59"; 
	 }
	 
	 /**
	  * 获取整形的时分 转成 上午 ，下午
	  */
	 public static String getZwTimeInterval(String date) {
		 String timeinterval="";
		try {
			 // Input must match "yyyy-MM-dd HH:mm:ss"; the "HH" output is a two-digit hour such as
			 // "09", which parses to 9.
			 String hours=getDateTimeInterval(date,"yyyy-MM-dd HH:mm:ss", "HH");
			 if(StringUtil.isEmpty(hours)){
					return "";
			 }
			 int inthours=Integer.parseInt(hours);
			 // Hours 0 to 12 map to 上午 and 13 to 23 map to 下午, so 12:30 counts as 上午. A parse
			 // failure is printed and "" is returned.
			 if(inthours<=12){
				 timeinterval="上午";
			 }else{
				 timeinterval="下午";
			 }
		}catch(Exception e) {
			e.printStackTrace();
		}
		return timeinterval;
		 
	 }
	 
	 /**
	  * 把时间从 format 格式转成 toformat 格式
	 * @throws Exception 
	  * 
	  */
	 public static String getDateTimeInterval(String date,String format,String toformat) throws Exception {
				// Parse errors propagate to the caller; getZwTimeInterval catches them.
				SimpleDateFormat sdf=new SimpleDateFormat(format); 
				Date todate=sdf.parse(date);
				SimpleDateFormat sdf2=new SimpleDateFormat(toformat);
				return sdf2.format(todate);
	 }
	 
	 
	 /**
	  *@param String startdate
	  *@param String enddate 
	  *@param String format 
	  *两个时间间隔天数
	  *@return String 
	  */
	 public static String getIntervalDaysByDate(String startdate,String enddate,String format) {
		 // "7" is the result for empty input, a non-positive difference or a parse error.
		 String intervaldays="7";
		try {
			if(StringUtil.isEmpty(startdate)||StringUtil.isEmpty(enddate)) return intervaldays;
			 Date BDate = stringToDate(startdate,format); 
			 Date EDate= stringToDate(enddate,format); 
			 // Integer division drops partial days: an end 47 hours after the start gives "1".
			 long inter=(EDate.getTime()-BDate.getTime())/(1000*60*60*24); 
			 if(inter<=0) return intervaldays;
			 intervaldays=String.valueOf(inter);
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return intervaldays;
	 }
	 
	/*
	 * 把字符串转换成Date 如果为空或无法解析当成默认的时间1900-01-01
	 */
	public static Timestamp getTimeStamp2(String time,String format) throws Exception{
		long stamp=0;
		if(StringUtil.isEmpty(time)){
			stamp=stringToDate("1900-01-01",format).getTime();
		}
		// The try runs even after the empty check, so an empty or null time fails here and falls
		// to the catch. The fallback string itself must parse with format; a format such as
		// "yyyy-MM-dd HH:mm:ss" makes the fallback throw out of the method.
		try{
			stamp=stringToDate(time,format).getTime();
		}catch(Exception e){
			stamp=stringToDate("1900-01-01",format).getTime();
		}
		
		return new Timestamp(stamp);
	}
	
	/*
	 * 把 sformat 格式的时间转成 zwformat 格式，失败时返回原字符串
	 */
	public static String getZwDateFormat(String date,String sformat,String zwformat) {
		String rdate=date;
		try{
			// An empty date makes getTimeStamp return null, and the resulting exception is caught
			// like a parse failure, so the original string comes back.
			Date ddate=new Date(getTimeStamp(date,sformat).getTime());
			SimpleDateFormat format=new SimpleDateFormat(zwformat);
			rdate=format.format(ddate);
		}catch(Exception e){
			e.printStackTrace();
		}
		return rdate;
	}
	
	/*
	 * 转成日时分
	 */
	public static String minConvertDayHourMin(Double min) {
		String html="0分";
		if(min!=null) {
		Double m=min;
		// Worked example for 1500.5: days is 1, hours is (int)(25.008 - 24) = 1, and minutes is
		// (int)(1500.5 - 60 - 1440) = 0, giving "1天1时0分". Fractions of a minute are dropped.
		Integer days=(int) (m/ (24*60));
		Integer hours=(int) (m/(60) - (days*24));
		Integer minutes=(int) (m - (hours*60) - (days*24*60)); 
		String format;
		Object[] array;
		if(days>0) {
			// The "," flag adds grouping separators in the default locale, so 1234 days prints as
			// "1,234天".
			format="%1$,d天%2$,d时%3$,d分";
			array=new Object[] {days,hours,minutes};
		}else if(hours>0) {
			format="%1$,d时%2$,d分";
			array=new Object[] {hours,minutes};
		}else {
			format="%1$,d分";
			array=new Object[] {minutes};
		}
		html=String.format(format, (Object[])array);
		}
		return html;
		
	}
	
	/**
	 * 日时分转成分
	 * */
	public static int dayHourMinConvertMin(int day,int hour,int min) {
		int days=day*24*60;
		int hours=hour*60;
		// Example: 1 day, 2 hours and 3 minutes give 1440 + 120 + 3 = 1563. A day count above
		// 1,491,308 overflows int.
		return days+hours+min;
	}

	
	/**
	 * 获取令牌超时时间
	 * */
	public static Date getTokenExpiresDate(Date time,int min) {
        //当前时间再加上设置好的过期分钟数,得到所需时间
        Date nowTime = new Date();//这行其实也可以省略哦
        Calendar nowTime2= Calendar.getInstance();
        // The result counts from the current clock: min 30 gives now plus 30 minutes, and a
        // negative min moves back.
        nowTime2.add(Calendar.MINUTE, min);
        Date date = nowTime2.getTime();
        return date;
	}
	
	/**
	 * 比较date 传入的日期和第一个日期比较
	 * return : true expires_date 大于或等于传入的日期
	 * return : false expires_date 小于传入的日期或无法解析
	 * */
	public static  boolean compare_date(String expires_date, Date date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
        try {
            //开始时间
            Date dt1 = df.parse(expires_date);
            
            //结束时间
            Date dt2 = date;
            if (dt1.getTime() < dt2.getTime()) {
                return false;
            } else if (dt1.getTime() > dt2.getTime()) {
                return true;
            } else {
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
	}
	
	/**
	 * 比较时间大小
	 * @param d1
	 * @param d2
	 * return -1 d1大于d2，1 d1小于d2，相等或有空值返回0
	 * */
	public static int compareDate(java.util.Date d1, final java.util.Date d2)
	{
		// The sign is the reverse of compareTo: -1 means d1 is later. bdateCompareEndDate depends
		// on this.
		if(d1==null||d2==null)
			return 0;
	    long one = d1.getTime();
	    long two = d2.getTime();
	    
	    if (one > two)
	      return -1;
	    if (one < two)
	      return 1;
	    return 0;
	}
	
	/**
	 * 比较时间大小
	 * @param d1
	 * @param d2
	 * return 1 d1大于d2，-1 d1小于d2，相等或有空值返回0
	 * */
	public static int compareDate2(java.util.Date d1, final java.util.Date d2)
	{
		// Same null and equality handling as compareDate, but with the usual compareTo sign.
		if(d1==null||d2==null)
			return 0;
	    long one = d1.getTime();
	    long two = d2.getTime();
	    
	    if (one >two)
	      return 1;
	    if (one < two)
	      return -1;
	    return 0;
	}
	
	/**
	 * Returns true only when begindate is strictly after enddate; equal times give false, and
	 * parse errors propagate.
	 */
	public static boolean bdateCompareEndDate(String begindate,String enddate,String format) throws Exception {
		SimpleDateFormat simple=new SimpleDateFormat(format);
		Date begind=simple.parse(begindate);
		Date begine=simple.parse(enddate);
		 // 开始大于结束时返回-1
		int com=compareDate(begind, begine);
		if(com==-1) {
			return true;
		}
		return false;
	}
	
	/**
	 * 根据指定格式 计算两个时间所差分钟,
	 * if sendDate>sbeginDate return is >0
	 * if sendDate<sbeginDate return is <0
	 * if sendDate==sbeginDate return is =0
	 * */
	 public static int minus_date(String sbeginDate, String sendDate,String format) throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date begintime = sdf.parse(sbeginDate);
		Date endtime = sdf.parse(sendDate);
		// Division truncates toward zero, so 90 seconds gives 1 and -90 seconds gives -1. A
		// difference outside the int range makes parseInt throw.
		long intime=(endtime.getTime()-begintime.getTime())/(1000 * 60);
		return Integer.parseInt(String.valueOf(intime));
	}

	/**   
	 * 时间转字符串 	
	 * @param date 
	 * @return
	 */
	public static String datetoString(Date date) {
		String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(date);
		return dateStr;
	}

	
	
	/**   
	 * 时间转字符串 	
	 * @param date 
	 * @return
	 */
	public static String datetoyyyyMMddString(Date date) {
		String dateStr = new SimpleDateFormat("yyyy-MM-dd")
				.format(date);
		return dateStr;
	}

	/**
	 * 指定时间，如果加上或者减去相应的时间段的结果，num 可为负数
	 * */
	public static Date dateAdd(String s_date,String date_format,int num) throws Exception{
		Date date = null;
		// Adds num calendar days and keeps the time of day parsed from s_date.
		SimpleDateFormat sdf=new SimpleDateFormat(date_format); //小写的mm表示的是分钟 
		date = sdf.parse(s_date); 
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DATE, num);
		date = c.getTime();
		return date;
	}
	
	
	public static String getDateStr(String datestr) {
		String str=null;
		try {
				if(StringUtil.isEmpty(datestr)){
					str=dateToString(new Date(),"yyyy-MM-dd HH:mm:ss");
					return str;
				}
				// A time part after a space is required; without one, arr[1] throws. Input with
				// neither "/" nor "-" leaves the year entries null, so parseInt fails. In both
				// cases the exception is printed and null is returned.
				String[] arr=datestr.split(" ");
				String[] year=new String[3];
				if(arr[0].contains("/")) {
					year = arr[0].split("\\/");
				}
				if(arr[0].contains("-")) {
					year = arr[0].split("\\-");
				}
				int month=Integer.parseInt(year[1]);
				int day=Integer.parseInt(year[2]);
				// Padding uses the parsed ints: month 8 and day 3 become "08" and "03". When both
				// already have two digits, arr[0] keeps its separators, which the replaceAll calls
				// below remove.
				if(month<10&&day<10) {
					arr[0]=year[0]+"0"+month+"0"+day;
				}else if(month<10&&day>=10) {
					arr[0]=year[0]+"0"+month+year[2];
				}else if(month>=10&&day<10) {
					arr[0]=year[0]+year[1]+"0"+day;
				}
				
				// The time is appended with no space, e.g. "...0803" + "09:05:00", to match
				// "yyyyMMddHH:mm:ss"; the result is then re-formatted with dashes and a space.
				datestr=arr[0]+arr[1];
				datestr = datestr.replaceAll("-", "").replaceAll(" ", "");
				datestr = datestr.replaceAll("/", "");
				Date date=stringToDate(datestr,"yyyyMMddHH:mm:ss");
				
				str=dateToString(date,"yyyy-MM-dd HH:mm:ss");
		   }catch(Exception e) {
			   e.printStackTrace();
		   }
		return str;
	}
	
	
	
	
	public static String dateToString(Date date,String format) throws ParseException{
		// A null date gives null rather than an exception.
		if(date==null)return null;
		SimpleDateFormat simple=new SimpleDateFormat(format);
		String time=simple.format(date);
		return time;
	}

	public static void main(String[] args) {
		
		try {
			// The sample has no space, "/" or "-", so getDateStr prints the exception and returns
			// null.
			getDateStr("20170823");
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
