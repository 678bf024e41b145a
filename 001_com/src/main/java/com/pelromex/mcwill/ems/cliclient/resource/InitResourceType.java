/*
 * Reads resource type definitions from an XML file into ResourceType beans and hands them to the
 * shared model as a map. The constructor takes the model and creates an empty map. init fills the
 * map from each resourceType element and then installs it with setResourceType.
 */
package com.pelromex.mcwill.ems.cliclient.resource;

import com.pelromex.mcwill.ems.cliclient.command.XMLReader;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * <p>资源类型定义</p>
 */
public class InitResourceType {
    private CLIDataModel model;
    /**
     * Created once per instance, so a second init call adds to the same map.
     */
    private HashMap resources;

    //配置文件路径
    private final String file = "conf" + File.separator + "resourceType.xml";

    public InitResourceType(CLIDataModel model) {
        this.model = model;
        resources = new HashMap();
    }

    /**
     * Loads conf/resourceType.xml and stores the types in the model keyed by lower-cased typeName;
     * returns false without touching the model if the file cannot be read.
     */
    public boolean init() {
        Document doc = XMLReader.read(file);
        if (null == doc)
            return false;

        Iterator it = doc.getRootElement().elementIterator("resourceType");
        while (it.hasNext()) {
            Element e = (Element) it.next();
            ResourceType resource = new ResourceType();
            resource.setTypeName(e.elementTextTrim("typeName"));
            resource.setTypeDescription(e.elementTextTrim("typeDescription"));
            resource.setExporter(e.elementTextTrim("exporter"));
            // Keys are lower-cased, so "Foo" and "foo" land on the same key and the later element
            // wins.
            resources.put(resource.getTypeName().toLowerCase(), resource);
        }

        model.setResourceType(resources);
        return true;
    }
}
