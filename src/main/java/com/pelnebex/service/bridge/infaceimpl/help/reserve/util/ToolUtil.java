/*
 * Static helpers for parsing text into Date or Timestamp, copying paging fields between the
 * interface page types and the pnbclient page types, and reading or writing object properties by
 * name through reflection. It also indexes a collection of maps by one key and hands out
 * increasing int ids. The shared state is a per-thread "yyyy-MM-dd HH:mm:ss" formatter, used by
 * toTimestamp and legalDate, and an AtomicInteger id counter. Because legalDate turns off lenient
 * parsing on the calling thread's formatter, later toTimestamp calls on that thread parse strictly
 * too.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve.util;

import com.pelnebex.service.bridge.info.reserve.trans.PageActionIn;
import com.pelnebex.service.bridge.info.reserve.trans.PageActionOut;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import pnbclient.infobase.PageActionInInfo;
import pnbclient.infobase.PageActionOutInfo;

/**
 * 工具类
 * stringToDate();
 * getOutPage();
 * getInPage();
 * getTimeStamp();
 * toTimestamp();
 * legalDate();
 * collectionMapper();
 * newId();
 * getFieldVauleByName();
 * setFieldVauleByName();
 *
 */
public class ToolUtil {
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
		Date result_date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat(date_format);
		try {
			result_date = sdf.parse(s_date);
		} catch (ParseException e) {
			System.err.println("" + s_date + "转换成日期类型的时候遇到预期之外的数据！");
			e.printStackTrace();
			// Failure is rethrown, so getTimeStamp below catches it and returns null.
			throw new RuntimeException(e);
		}
		return result_date;
	}
	/**
	 * 将外部返回的分页实体转化调用实体
	 * @param outinfo
	 * @return
	 * @throws Exception
	 */
	public static PageActionOut getOutPage(PageActionOutInfo outinfo)throws Exception{
		// Copies the four page counters from the external result into the interface type; outinfo
		// must be non-null.
		PageActionOut outp = new PageActionOut();
		outp.setCurrentPageNum(outinfo.getCurrentpagenum());
		outp.setCurrentPageCount(outinfo.getCurrentpagecount());
		outp.setPageCountAll(outinfo.getPagecountall());
		outp.setRowCountAll(outinfo.getRowcountall());
		return outp;
	}
	/**
	 * 将接口分页实体转化成外部分页实体
	 * @param pageactionin
	 * @return
	 * @throws Exception
	 */
	public static PageActionInInfo getInPage(PageActionIn pageactionin) throws Exception{
		// Copies the page number, action, rows per page and target page into the external request
		// type.
		PageActionInInfo ininfo = new PageActionInInfo();
		ininfo.setCurrentpagenum(pageactionin.getCurrentPageNum());
		ininfo.setPageaction(pageactionin.getPageAction());
		ininfo.setRowsperpage(pageactionin.getRowsPerPage());
		ininfo.setTopagenum(pageactionin.getToPageNum());
		return ininfo;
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
	public static Timestamp getTimeStamp(String time, String format){
		if (time == null) {
			return null;
		}
		Timestamp ts = null;
		try {
			// Any parse failure is swallowed, so bad text returns null just like null input.
			ts = new Timestamp(stringToDate(time, format).getTime());
		} catch (Exception e) {
		}
		return ts;
		
	}
	 
	//注意：多线程并发访问SimpleDateFormat不是线程安全的！！！每个线程各用一个
    private final static ThreadLocal<SimpleDateFormat> sdf = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

    /**
     * 
     * 注意不会对错误格式的日期进行转换 20131-10-10 相当的坑
     * 
     * @param source
     * @return
     */
    public static Timestamp toTimestamp(String source) {
        // Null and empty input both go to the parser and so end in a RuntimeException.
        if(source == null||"".equals(source)) source = "";

        Date date;
        try {
            // Each thread gets its own formatter, which stays lenient unless legalDate has already
            // run on this thread.
            date = sdf.get().parse(source);
        }catch(ParseException e) {
            throw new RuntimeException(e);
        }
        Timestamp newdate = new Timestamp(date.getTime());
        return newdate;
    }

    /**
     * 此方法要求日期每部分都完整给出 2013-10-3依然会转型失败
     * 
     * @param date
     * @return
     */
    public static boolean legalDate(String date) {
        try {
            // Strict mode rejects values such as month 13 that lenient parsing would roll over;
            // the setting stays on this thread's formatter.
            sdf.get().setLenient(false);
            sdf.get().parse(date);
            return true;
        }catch(Exception e) {
            return false;
        }
    }
    
    /**
     * 将集合映射成map类型默认values引用的是这个集合里的对象
     * @param collection
     * @param key
     * @return
     */
    public static Map<Object, Map> collectionMapper(Iterable<? extends Map> collection, Object key) {
        Map<Object, Map> out = new HashMap<Object, Map>();
        for(Map map : collection) {
            Object value = map.get(key);
            // A missing or empty key stops the whole mapping with an exception carrying the map's
            // text.
            if(value == null || "".equals(value)) 
            	throw new RuntimeException(map.toString());
            // The input maps are changed: the key entry is removed, and the same map object
            // becomes the value. A repeated key value replaces the earlier map.
            map.remove(key);
            out.put(value, map);
        }

        return out;
    }
    
	/**
	 * The seed is the current millisecond count cut to an int, so it may be negative. Each call
	 * adds 1 atomically, giving distinct values to concurrent callers until the int wraps.
	 */
	private final static AtomicInteger idGenerator = new AtomicInteger((int) System.currentTimeMillis());
    public static int newId() {
    	return idGenerator.incrementAndGet();
    }
    
    /**
	 * TODO 通过对象和具体的字段名获取字段的值
	 * @param obj Object
	 * @param field String
	 * @return String
	 */
	public static String getFieldVauleByName(Object obj, String field){
		// A null obj throws here, outside the try.
		final Class clazz = obj.getClass();
		try {
			// This PropertyDescriptor constructor needs both a getter and a setter for the name;
			// if either is missing, or the value is not a String, the catch returns an empty
			// string.
			PropertyDescriptor pd = new PropertyDescriptor(field, clazz);
			Method getMethod = pd.getReadMethod();
			if(pd==null)
				return "";
			Object o = getMethod.invoke(obj);
			return (String) o;
		} catch (Exception e) {
			System.out.println("通过对象和具体的字段名获取字段的值异常");
			e.printStackTrace();
			return "";
		}
	}
	/**
	 * TODO 通过对象属性名给对象属性赋值
	 * @param obj Object
	 * @param fieldname String 属性名
	 * @param fieldValue String 属性值
	 */
	public static void setFieldVauleByName(Object obj, String fieldname, String fieldValue){
		final Class clazz = obj.getClass();
		try {
			// getDeclaredField finds only fields declared on the object's own class, not inherited
			// ones. A non-String field type makes set fail, and the error is only printed.
			Field field = clazz.getDeclaredField(fieldname);
			field.setAccessible(true);    
			field.set(obj, fieldValue);
		} catch (Exception e) {
			System.out.println("通过对象属性名给对象属性赋值异常");
			e.printStackTrace();
		}
	}
    
    
    
}
