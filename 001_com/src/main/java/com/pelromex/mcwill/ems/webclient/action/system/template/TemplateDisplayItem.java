/*
 * Plain value holder for one row of the template list built by GetAllTemplatesAction. It holds the
 * id, name, antenna type, element type code and the type name for the platform language.
 */
package com.pelromex.mcwill.ems.webclient.action.system.template;

public class TemplateDisplayItem {
	private long templateId;
	private String name;
	private int antennaType;
	private int neType;
	private String neTypeName;
	
	public TemplateDisplayItem()
	{
		
	}
	
	/**
	 * Sets all five fields at once. GetAllTemplatesAction uses the no-argument constructor plus
	 * setters instead, so any field not set stays at its default.
	 */
	public TemplateDisplayItem(long templateId, String name, int antennaType, int neType, String neTypeName)
	{
		this.templateId = templateId;
		this.name = name;
		this.antennaType = antennaType;
		this.neType = neType;
		this.neTypeName = neTypeName;
	}
	
	public int getAntennaType() {
		return antennaType;
	}
	public void setAntennaType(int antennaType) {
		this.antennaType = antennaType;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getNeType() {
		return neType;
	}
	public void setNeType(int neType) {
		this.neType = neType;
	}
	public long getTemplateId() {
		return templateId;
	}
	public void setTemplateId(long templateId) {
		this.templateId = templateId;
	}
	public String getNeTypeName()
	{
		return neTypeName;
	}

	public void setNeTypeName(String neTypeName)
	{
		this.neTypeName = neTypeName;
	}

}
