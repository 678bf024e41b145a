/*
 * Loads configuration type definitions from conf/configType.xml into ConfigType objects and hands
 * them to the CLI data model as a map keyed by lowercased type name. Create the object first, then
 * call init. When the XML cannot be read, init returns false and the model is left unchanged.
 */
package com.pelromex.mcwill.ems.cliclient.config;

import com.pelromex.mcwill.ems.cliclient.command.XMLReader;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * <p>配置类型定义</p>
 *
 */
public class InitConfigType {
    private CLIDataModel model;
    private HashMap configs;

    //配置文件路径
    private final String file = "conf" + File.separator + "configType.xml";

    public InitConfigType(CLIDataModel model) {
        this.model = model;
        configs = new HashMap();
    }

    public boolean init() {
        Document doc = XMLReader.read(file);
        if (null == doc)
            return false;

        Iterator it = doc.getRootElement().elementIterator("configType");
        while (it.hasNext()) {
            Element e = (Element) it.next();
            ConfigType config = new ConfigType();
            config.setTypeName(e.elementTextTrim("typeName"));
            config.setTypeDescription(e.elementTextTrim("typeDescription"));
            config.setExporter(e.elementTextTrim("exporter"));
            // Only the exact trimmed text "true" marks a BTS type; a missing element or "TRUE"
            // gives false.
            if ("true".equals(e.elementTextTrim("BTSType"))) {
                config.setBtsType(true);
            } else {
                config.setBtsType(false);
            }
            // Each entry needs a typeName element. Keys are lowercased, so names differing only in
            // case overwrite one another, and the later entry wins.
            configs.put(config.getTypeName().toLowerCase(), config);
        }

        model.setConfigType(configs);
        return true;
    }
}
