/*
 * Reads and writes the dom4j documents that NMSUtil keeps in its XML file, with relative names
 * resolved against the working directory.
 */
package com.pelromex.mcwill.ems.snmpagent.trap.nms;

import java.io.File;
import java.io.FileWriter;

import org.dom4j.Document;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class XmlFileUtil {

	public XmlFileUtil(){}
	
	public Document readFile(String filename) throws Exception {
        SAXReader reader = new SAXReader();
        // do not resolve external entities or DTDs
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // A missing or malformed file surfaces as the reader's exception.
        return reader.read(new File(filename));
    }
	
	public void writeFile(Document document,String filename) throws Exception {
    	// Writes indented output that names GB2312 in its declaration and replaces the file's
    	// previous contents.
    	OutputFormat format = OutputFormat.createPrettyPrint();
    	format.setEncoding("GB2312");
    	XMLWriter writer = new XMLWriter(new FileWriter(filename),format);
    	writer.write(document);
    	writer.close();
    }
}
