/*
 * Loads and parses an XML document with dom4j. When the serverurl property is set, the path is
 * appended to that URL and read as a stream; otherwise it is read from the local file system.
 * External general and parameter entities and external DTD loading are switched off before either
 * read. Any exception is logged and the method returns null.
 */
package com.pelromex.mcwill.ems.cliclient.command;

import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;

public class XMLReader {
	public static Document read(String filename) {
		Document document = null;
	    // 创建解析器
		SAXReader reader = new SAXReader();
		try {
			// 不解析外部实体和外部DTD
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			if(ClientConst.getProperty("serverurl")!=null){
				// Backslashes become forward slashes so Windows-style relative paths form a usable
				// URL path.
				filename = filename.replace('\\', '/');
    			InputStream in = new URL(ClientConst.getProperty("serverurl")+filename).openStream();
    			if(in==null)
    				return null;
    			document = reader.read(in);
    			in.close();
    		}else{
    			document = reader.read(new File(filename));
    		}
		} catch (Exception e) {
			CliUtil.SystemLogger.info(e);
		}
		return document;
	}
}
