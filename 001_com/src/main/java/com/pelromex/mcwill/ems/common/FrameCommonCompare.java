/*
 * Loads the en and cn variants of the frame settings and prints the entries that one language
 * lacks or leaves blank. The loader mirrors FrameCommon but takes the language suffix as a
 * parameter, filling the shared static frame map from conf/frame/<filename>_<local>.xml. main
 * loads en, moves its tables into a separate map, clears frame and resets isInit. It then loads cn
 * so the two sets can be compared table by table.
 */
package com.pelromex.mcwill.ems.common;

import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

/**
 * 定义framecommon.xml文件设置值
 */
public abstract class FrameCommonCompare {

	static boolean isInit = false;

	public static Hashtable frame = new Hashtable();

	public static String fileName = "conf" + File.separator + "framecommon.xml";

	/**
	 * 比较en与cn两套配置，输出各自缺失或为空的项
	 */
	public static void main(String[] args) throws Exception {
		initProperties("en");

		Hashtable enFrame = new Hashtable();
		enFrame.putAll(frame);
		// Clearing frame and resetting isInit are both needed: with isInit still true, the second
		// initProperties call would return at once and frame would keep the en data.
		frame.clear();
		isInit = false;
		initProperties("cn");
		// Each line reads "en:<table>:<key>:<cn value>" and marks a cn key whose en value is
		// absent or only whitespace. The second loop prints the reverse with a cn: prefix.
		for (Iterator it = frame.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			Properties cn = (Properties) frame.get(key);
			Properties en = (Properties) enFrame.get(key);
			for(Iterator it1=cn.keySet().iterator();it1.hasNext();){
				String key1=(String) it1.next();
				if(en.getProperty(key1)!=null&&!en.getProperty(key1).trim().equals(""))
					continue;
				System.out.println("en:"+key+":"+key1+":"+cn.getProperty(key1));

			}
		}
		
		for (Iterator it = enFrame.keySet().iterator(); it.hasNext();) {
			String key = (String) it.next();
			Properties cn = (Properties) frame.get(key);
			Properties en = (Properties) enFrame.get(key);
			for(Iterator it1=en.keySet().iterator();it1.hasNext();){
				String key1=(String) it1.next();
				if(cn.getProperty(key1)!=null&&!cn.getProperty(key1).trim().equals(""))
					continue;
				System.out.println("cn:"+key+":"+key1+":"+en.getProperty(key1));

			}
		}
	}

	/**
	 * Returns true at once when isInit is set, so a different local is loaded only after isInit is
	 * reset.
	 */
	public static synchronized  boolean initProperties(String local) {
		if (isInit) {
			return true;
		}
		XmlManage xmlManage = new XmlManage();
		if (xmlManage.read(fileName) == false) {
			return false;
		}
		ElementManage element = xmlManage.getRootElement();
		if (element.moveFirstChild() == false) {
			return false;
		}
		do {
			String fileName2 = element.getAttributeValue("filename");
			String fileName = "conf" + File.separator + "frame" + File.separator + fileName2 + "_"
					+ local + ".xml";

			xmlManage = new XmlManage();
			System.out.println(fileName);

			if (xmlManage.read(fileName) == false) {
				return false;
			}
			ElementManage embedElm = xmlManage.getRootElement().selectChild("frame");
			if (embedElm.moveFirstChild() == false) {
				return false;
			}
			Properties pro = new Properties();
			do {
				pro.setProperty(embedElm.getAttributeValue("elementname"),
						embedElm.getAttributeValue("elementvalue"));
			} while (embedElm.moveNext());

			frame.put(fileName2, pro);
		} while (element.moveNext());

		isInit = true;
		return true;

	}


	public static String getProperty(String table, String name) {
		if (frame != null) {
			Properties pro = (Properties) frame.get(table);
			if (pro != null)
				return pro.getProperty(name);
			else
				return null;
		} else {
			return null;
		}
	}

}
