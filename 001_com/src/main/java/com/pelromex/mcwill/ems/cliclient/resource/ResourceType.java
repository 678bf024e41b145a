/*
 * Plain bean for one resource type: its name, description and exporter string, each set and read
 * through its accessor with no further logic.
 */
package com.pelromex.mcwill.ems.cliclient.resource;

/**
 * <p>资源类型: one entry of conf/resourceType.xml</p>
 */
public class ResourceType {
    private String typeName;
    private String typeDescription;
    /**
     * Filled from the exporter element's trimmed text by InitResourceType.
     */
    private String exporter;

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
}
