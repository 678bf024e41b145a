/*
 * Loads property templates from an XML document and keeps them in two maps, one keyed by name and
 * one by tag. A lazily created single instance parses the document in its constructor, and init
 * parses it again into new maps. getChild turns each element and, recursively, its nested elements
 * into CompositeEntityProperty objects, links children to parents and registers every one of them.
 * createProperty hands out copies of these templates so that callers can fill in values without
 * changing the stored ones.
 */
package com.ixsarex.nms.client.hlr.compositeType;

import com.ixsarex.nms.client.hlr.ResUtil;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * 对象属性配置
 */
public class PropertyConfig {

    /**
     * 单例
     */
    private static PropertyConfig instance;

    /**
     * 按照标志存储对象map
     */
    private HashMap<Short, CompositeEntityProperty> tagToPropertyConfiHm = new HashMap<Short, CompositeEntityProperty>();

    /**
     * 按照名字存储对象map
     */
    private HashMap<String, CompositeEntityProperty> nameToPropertyConfiHm = new HashMap<String, CompositeEntityProperty>();
    
    /**
     * XML格式的值配置地址
     */
    private static String CONFIG_URL = "/config/dcs/TVconfig.xml";

    /**
     * 实例化当前对象
     * @return PropertyConfig 当前实例对象
     */
    public static PropertyConfig newInstance() {
        // The first call builds the instance, which also parses the XML; later calls return the
        // same object without reloading.
        if(instance == null) {
            instance = new PropertyConfig();
        } 
        return instance;
    }
    
    /**
     * 失效配置并刷新配置文件
     * @throws Exception
     */
    public void init() throws Exception{
        // Fresh maps replace the old ones before parsing, so earlier entries disappear even if
        // parsing then fails; a failure is printed and rethrown, which leaves whatever was
        // registered before the error.
        tagToPropertyConfiHm = new HashMap<Short, CompositeEntityProperty>();
        nameToPropertyConfiHm = new HashMap<String, CompositeEntityProperty>();
        try {
            URL url = ResUtil.getURL();
            SAXReader reader = new SAXReader();
            reader.setValidation(false);
            // Validation and external entity resolution are turned off before the document is
            // read.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document document = reader.read(url);
            Element root = document.getRootElement();
            int i = 0;
            for (Iterator<?> it = root.elementIterator(); it.hasNext(); i++) {
                Element element = (Element)it.next();
                // Top-level elements are registered as parents, which lets their tags override
                // nested entries in the tag map.
                getChild(element, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 无参构造，导入配置文件
     */
    private PropertyConfig() {
        // Unlike init, a failure here is only printed, so the instance may hold empty maps and
        // both createProperty methods then return null.
        try {
            URL url = ResUtil.getURL();
            SAXReader reader = new SAXReader();
            reader.setValidation(false);
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document document = reader.read(url);
            Element root = document.getRootElement();
            int i = 0;
            for (Iterator<?> it = root.elementIterator(); it.hasNext(); i++) {
                Element element = (Element)it.next();
                getChild(element, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    /**
    * 由配置文件创建对象属性
    * @param eventName 消息名字
    * @return CompositeEntityProperty 返回配置好的对象属性
    */
    public CompositeEntityProperty createProperty(String eventName) {
        // Returns a copy so values added by the caller never reach the stored template; an unknown
        // name gives null.
        CompositeEntityProperty propertyConfi = nameToPropertyConfiHm.get(eventName);
        if (null != propertyConfi) {
            return propertyConfi.newInstance();
        } else {
            return null;
        }
    }

    /**
     * 由tag获取名字
     * @param tag
     * @return
     */
    public String getPropertyName(short tag) {
        CompositeEntityProperty propertyConfi = tagToPropertyConfiHm.get(tag);
        // An unknown tag yields an empty string, not null.
        return propertyConfi==null?"":propertyConfi.getName();
    }
    
    /**
     * 由TAG创建对象属性
     * @param tag 标志
     * @return CompositeEntityProperty 返回配置好的对象属性
     */
    public CompositeEntityProperty createProperty(short tag) {
        CompositeEntityProperty propertyConfi = tagToPropertyConfiHm.get(tag);
        if (null != propertyConfi) {
            return propertyConfi.newInstance();
        } else {
            return null;
        }
    }

    /**
     * 获取Child
     * @param element
     * @param isParent
     * @return CompositeEntityProperty
     * @throws Exception
     */
    public CompositeEntityProperty getChild(Element element, boolean isParent) throws Exception {
        if(element == null) {
            return null;
        }
        CompositeEntityProperty property = new CompositeEntityProperty();
        // Attribute names are matched case-insensitively except "type", which must be written
        // exactly in lower case; other attributes are ignored, and a missing tag leaves 0.
        for (Iterator<?> attrIt = element.attributes().iterator(); attrIt.hasNext();) {
            Attribute attr = (Attribute)attrIt.next();
            String nodeName = attr.getName();
            String nodeValue = attr.getValue();
            if ("name".equalsIgnoreCase(nodeName)) {
                property.setName(nodeValue);
            } else if ("desc".equalsIgnoreCase(nodeName)) {
                property.setDesc(nodeValue);
            } else if("tag".equalsIgnoreCase(nodeName)){
                // Short.parseShort throws NumberFormatException for text that is not a number in
                // -32768..32767, and the exception leaves getChild uncaught.
                property.setTag(Short.parseShort(nodeValue));
            } else if ("length".equalsIgnoreCase(nodeName)) {
                property.setLength(Integer.parseInt(nodeValue));
            } else if ("fillChar".equalsIgnoreCase(nodeName)) {
                property.setFillChar(nodeValue);
            } else if (nodeName.equals("type")) {
                property.setType(nodeValue);
            } else if ("isOrder".equalsIgnoreCase(nodeName)) {
                property.setOrder(Boolean.parseBoolean(nodeValue));
            }  else if ("isTest".equalsIgnoreCase(nodeName)) {
                property.setTest(Boolean.parseBoolean(nodeValue));
            }
        }
        
        if (element.elements() != null && element.elements().size() > 0) {
            for(Iterator<?> childIt = element.elementIterator(); childIt.hasNext();) {
                Element childElement = (Element)childIt.next();
                // Recursion is depth-first, so each child is put into the maps before its parent.
                CompositeEntityProperty childConfig = getChild(childElement, false);
                if (childConfig != null) {
                    property.addChildProperty(childConfig);
                }
            }
        }
        
        // A later element with the same name replaces the earlier entry; elements without a name
        // share the null key.
        nameToPropertyConfiHm.put(property.getName(), property);
        // Top-level elements always take their tag, while nested ones only claim a tag nobody has
        // yet: a nested tag 5 met first is replaced by a later top-level tag 5, but a nested tag 5
        // met after it is not stored; untagged nested elements compete for key 0.
        if(isParent) {
            tagToPropertyConfiHm.put(property.getTag(), property);
        } else {
            if(!tagToPropertyConfiHm.containsKey(property.getTag())) {
                tagToPropertyConfiHm.put(property.getTag(), property);
            }
        }
        return property;
    }

}
