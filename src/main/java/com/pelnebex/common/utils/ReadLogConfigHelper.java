/*
 * Reads settings from the classpath resource configdata.properties and builds PnbLogging instances
 * from its debug, trace and warning flags. getProperties loads the file once into the shared field
 * p, using a check outside and inside a lock, and serves later lookups from it. getLog1, getLogger
 * and getPrintln reread the file on every call instead. getConfigReserveNew flattens an XML string
 * into a name-to-text map, and getDBType reads DB_TYPE from VerifyHelp's bus config.
 */
package com.pelnebex.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import pnbclient.util.PnbPropertiesConfig;

import pnblog.PnbLogging;

public class ReadLogConfigHelper {

    /**
     * Null until getProperties completes a load; the unlocked check in getProperties reads it
     * directly.
     */
    private static Properties p = null;

    /**
     * Guards the first load in getProperties and the map building in getConfigReserveNew.
     */
    private static Object lock = new Object();
    
    private static HashMap map = null;


    /**
     * Returns the value for key, or null when the key is absent. On an IOException the trace is
     * printed, p stays null and null is returned, so the next call tries to load again.
     */
    public static String getProperties(String key){
        if(p != null){
            return p.getProperty(key);
        }
        InputStream input = null;
        String message = null;
        try {
            synchronized (lock){
                // Checked again under the lock because another thread may have finished loading
                // while this one waited; without it the file would be reloaded.
                if(p != null){
                    return p.getProperty(key);
                }
                input = ReadLogConfigHelper.class.getClassLoader().getResourceAsStream("configdata.properties");
                Properties tmp = new Properties();
                tmp.load(input);
                // Assigned only after load returns, so a failed load leaves p null.
                p = tmp;
                message = p.getProperty(key);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(input != null) {
                try {
                    input.close() ;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return message;
    }

    /**
     * Rereads the file on each call. A missing flag parses as false, because
     * Boolean.parseBoolean(null) is false. Returns null if loading throws IOException.
     */
    public static PnbLogging getLog1(Class className){
        InputStream input = null;
        PnbLogging log = null;
        try {
            input = ReadLogConfigHelper.class.getClassLoader().getResourceAsStream("configdata.properties");
            Properties p = new Properties();
            p.load(input);
            log = new PnbLogging(className, Boolean.parseBoolean((String) p.get("debug")), Boolean.parseBoolean((String) p.get("trace")), Boolean.parseBoolean((String) p.get("warning")));
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(input != null) {
                try {
                    input.close() ;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return log;
    }

    /**
     * 获取当前数据库类型
     */
    public static String getDBType(){
        // A non-empty value is upper-cased, for example "oracle" becomes "ORACLE". A value
        // StringUtil.isEmpty reports as empty falls back to "MYSQL".
        String DB_TYPE = VerifyHelp.getBusConfig("DB_TYPE");
        if (!StringUtil.isEmpty(DB_TYPE)){
            DB_TYPE = DB_TYPE.toUpperCase();
        }else{
            DB_TYPE = "MYSQL";
        }
        return DB_TYPE;
    }


    /**
     *   读取信息
     */
    public static Map<String, Object> getConfigReserveNew(String xml) throws Exception {

        SAXBuilder builder = null;
        StringReader reader = null;
        Document document = null;
        Map<String, Object> map = null;
        try {
            builder = new SAXBuilder(false);
            // 禁止解析外部实体
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // Without this feature a DOCTYPE could still make the parser fetch its DTD even though
            // validation is off.
            builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            reader = new StringReader(xml);
            document = builder.build(reader);
            Element root = document.getRootElement();
            List list = root.getChildren();
            synchronized (lock){
                HashMap<String, Object> tempmap = new HashMap<String, Object>();
                // Only two levels are read. For example, <r><a><b>1</b></a></r> yields b="1" and
                // a="". Deeper elements are ignored, and a repeated name keeps the last value put.
                for (Iterator i = list.iterator(); i.hasNext(); ) {
                    Element e = (Element) i.next();
                    List clist = e.getChildren();
                    for (Iterator iterator = clist.iterator(); iterator.hasNext(); ) {
                        Element child = (Element) iterator.next();
                        tempmap.put(child.getName(), child.getText().trim());
                    }
                    // Put after the children, so a parent's entry overwrites a child that has the
                    // same name.
                    tempmap.put(e.getName(), e.getText().trim());
                }
                map = tempmap;
                return map;
            }

        } catch (Exception e) {
            throw e;
        } finally {
            if (reader != null) {
                reader.close();
            }

        }

    }


    /**
     * Returns true only when the "println" value parses as true, which means "true" in any letter
     * case. A missing value, any other text or any exception gives false.
     */
    public static boolean getPrintln(){
        InputStream is = null;
        String value = "";
        try {
            is = ReadLogConfigHelper.class.getClassLoader().getResourceAsStream("configdata.properties");
            Properties p2 = new Properties();
            p2.load(is);
            value = p2.getProperty("println");
            if (value == null){
                return false;
            }
            if (Boolean.parseBoolean(value)){
                return true;
            }else {
                return false;
            }
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }finally {
            if(is != null) {
                try {
                    is.close() ;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Deprecated
    public static PnbLogging getLogger(String loggerName){
        // Works like getLog1 but obtains the logger by name through PnbLogging.getLogger.
        InputStream input = null;
        PnbLogging log = null;
        try {
            input = ReadLogConfigHelper.class.getClassLoader().getResourceAsStream("configdata.properties");
            Properties p = new Properties();
            p.load(input);
            log =  PnbLogging.getLogger(loggerName,Boolean.parseBoolean((String) p.get("debug")), Boolean.parseBoolean((String) p.get("trace")), Boolean.parseBoolean((String) p.get("warning")));
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(input != null) {
                try {
                    input.close() ;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return log;
    }

    public static PnbLogging getNewLogger(String loggerName){
        // There is no local exception handling here, so whatever readConfigProperties throws
        // reaches the caller.
        Properties p = PnbPropertiesConfig.readConfigProperties("configdata.properties");
        PnbLogging log = PnbLogging.getLogger(loggerName,Boolean.parseBoolean((String) p.get("debug")), Boolean.parseBoolean((String) p.get("trace")), Boolean.parseBoolean((String) p.get("warning")));
        return log;
    }


}
