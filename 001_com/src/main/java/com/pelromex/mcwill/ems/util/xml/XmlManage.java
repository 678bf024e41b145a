/*
 * Loads, edits and saves one JDOM document held in m_Doc, reading it from a stream, a local file
 * or a path appended to the "serverurl" client property, and writing it back the same way. Each
 * read builds a fresh SAXBuilder with entity expansion on and with the pending XMLFilter if one is
 * set. The filter is cleared after a successful build, so setXMLFilter must be called again before
 * every filtered read. When "serverurl" is set, both read(String) and write(String) go over the
 * network instead of the file system. Callers then reach the content through getRoot or
 * getRootElement.
 */
package com.pelromex.mcwill.ems.util.xml;

import com.pelromex.mcwill.ems.client.common.ClientConst;

import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.XMLFilter;

public class XmlManage {

	/**
	 * Public and used by every method; null means no document has been read or created, which is
	 * exactly what isEmpty reports.
	 */
	public Document m_Doc = null;
	XMLFilter xmlFilter=null;
	/**
	 * Encoding declared by both write methods; toString does not use it.
	 */
	private String xmlEncoding="GB2312";
	
	public void setXMLFilter(XMLFilter inFilter){
		xmlFilter=inFilter;
	}
	
	public boolean read(InputStream inputStream) {
		try {
			SAXBuilder builder = new SAXBuilder();
			if(xmlFilter!=null){
				builder.setXMLFilter(xmlFilter);
			}
			builder.setExpandEntities(true);
            if(inputStream==null) {
                System.out.println("inputStream == null");
                return false;
            }
			m_Doc = builder.build(inputStream);
			// Cleared only after a successful build, so a failed parse keeps the filter for the
			// next read.
			xmlFilter=null;
			return true;
		} catch (Exception e) {
			e.printStackTrace();
            System.out.println("JDOMException e");
            return false;
		}
	}
	
	public boolean read(String strFile) {
       if (
           (ClientConst.getProperty("serverurl") != null)
               ){
            try {
                // Backslashes become slashes and the path is appended to "serverurl" with no
                // separator added, so "conf\a.xml" needs a server url that already ends in a
                // slash.
                strFile=strFile.replace('\\','/');
                System.out.println("strFile is" + strFile);
                URL netFile = new URL(ClientConst.getProperty("serverurl") +
                                          strFile);
                InputStream is;
                is=netFile.openStream();
                SAXBuilder builder = null;
                try {
                    builder = new SAXBuilder();
                    if (xmlFilter != null) {
                        builder.setXMLFilter(xmlFilter);
                    }
                    builder.setExpandEntities(true);
                    if (is == null) {
                        return false;
                    }
                    m_Doc = builder.build(is);
                    xmlFilter = null;
                    is.close();
                    return true;
                } catch (JDOMException e) {
                    e.printStackTrace();
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
       }
       else{
	    try {
				SAXBuilder builder = new SAXBuilder();
				if(xmlFilter!=null){
					builder.setXMLFilter(xmlFilter);
				}
				builder.setExpandEntities(true);
				if (m_Doc != null) {
					m_Doc = null;
				}
				// m_Doc was set to null just above, so if this build throws, the old document is
				// gone and isEmpty turns true; the network branch keeps the old document on
				// failure.
				m_Doc = builder.build(new FileInputStream(strFile));
				xmlFilter=null;
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
	    }
	}
	
	public boolean write(OutputStream outputStream) {
		try {
			XMLOutputter xmlHead = new XMLOutputter();
			xmlHead.setNewlines(true);
			xmlHead.setIndent(true);
			xmlHead.setEncoding(xmlEncoding);
			// With no document nothing is written, yet the method still reports success.
			if (m_Doc!=null) xmlHead.output(m_Doc, outputStream);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	public boolean write(String strFile) {
        if (
            (ClientConst.getProperty("serverurl") != null)){
           try {
           	strFile=strFile.replace('\\','/');
            System.out.println("strFile is" + strFile);
            URL netFile = new URL(ClientConst.getProperty("serverurl") +
								  strFile);
            System.out.println(ClientConst.getProperty("serverurl") +
								  strFile);			
			OutputStream os;
		    // The document becomes the body sent on a connection opened for output, using the same
		    // encoding and indenting as a local write.
		    URLConnection conn=netFile.openConnection();
		    conn.setDoOutput(true);
		    os=conn.getOutputStream();
		    XMLOutputter xmlHead = new XMLOutputter();
		    xmlHead.setNewlines(true);
		    xmlHead.setIndent(true);
		    xmlHead.setEncoding(xmlEncoding);
			if (m_Doc != null) {
				xmlHead.output(m_Doc, os);
			}
			os.close();
			// the request, its body buffered until now, is sent when the response is read
			conn.getInputStream().close();
			return true;
           } catch (IOException e) {
            	e.printStackTrace();
            	return false;
           }
        }
        else{
	        FileWriter fo;
			try {
				// The file is created or truncated before the document is written.
				fo = new FileWriter(strFile);
				XMLOutputter xmlHead = new XMLOutputter();
				xmlHead.setNewlines(true);
				xmlHead.setIndent(true);
				xmlHead.setEncoding(xmlEncoding);
				xmlHead.output(m_Doc, fo);				
				fo.close();
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
        }
	}
	public void setXmlEncoding(String inXmlEncoding){
		xmlEncoding=inXmlEncoding;
	}
	public void createDocument(String rootName)
	{
		// Any previous document is dropped; the new one holds only an empty root element named
		// rootName.
		if (m_Doc != null )
		{
			m_Doc = null;
		}
		Element root = new Element(rootName);
		m_Doc = new Document(root);
	}
	public ElementManage getRootElement() {
		ElementManage rootElement;
		// Returns null when there is no document or no root; otherwise a new ElementManage
		// wrapping the root on each call.
		if (m_Doc != null) {
			Element root = m_Doc.getRootElement();
			if (root != null) {
				rootElement = new ElementManage(root);
				return rootElement;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
    public Element getRoot(){
        if (m_Doc != null) {
            return m_Doc.getRootElement();
        }
        return null;
    }
    public void setRoot(Element root){
    	// Does nothing when root is null or no document exists, so createDocument or read must
    	// come first.
    	if(root != null) {
	        if (
                    (m_Doc != null)
                    ) {
                m_Doc.setRootElement(root);
            }
    	}
    }
	public void setRootElement(ElementManage rootElement) {
		if (m_Doc != null) {
			Element root = rootElement.getCurrentElement();
			if (root != null) {
				m_Doc.setRootElement(root);
			}
		}
	}
	public boolean isEmpty() {
		if (m_Doc != null) {
			return false;
		} else {
			return true;
		}
	}
	public String toString(){
		 String xml = "";
		 try
		 {
			 CharArrayWriter caw = new CharArrayWriter(10);
			 // Two-space indent with newlines; any output error yields the empty string instead of
			 // an exception.
			 XMLOutputter xmlHead = new XMLOutputter("  ",true);
			 xmlHead.output(m_Doc, caw);
			 xml = caw.toString();
		 }
		 catch(Exception e)
		 {

		 }
		 return xml;
	}
}
