/*
 * Plain bean for one configuration type: a name, a description, an exporter string and a flag
 * telling whether it is a BTS type. Each is set and read through its accessor with no further
 * logic.
 */
package com.pelromex.mcwill.ems.cliclient.config;

/**
 * <p>配置类型: one entry of conf/configType.xml</p>
 */
public class ConfigType {
    private String typeName;
    private String typeDescription;
    private String exporter;
    /**
     * False until set.
     */
    private boolean btsType;

    public String getTypeName() {
        return typeName;
    }
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
    public String getTypeDescription() {
        return typeDescription;
    }
    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }
    public String getExporter() {
        return exporter;
    }
    public void setExporter(String exporter) {
        this.exporter = exporter;
    }
    public boolean isBtsType() {
        return btsType;
    }
    public void setBtsType(boolean btsType) {
        this.btsType = btsType;
    }
}
