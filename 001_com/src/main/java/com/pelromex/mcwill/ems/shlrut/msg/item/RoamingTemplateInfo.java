package com.pelromex.mcwill.ems.shlrut.msg.item;

import java.io.Serializable;

/**
 * 漫游模板: id and name of a roaming template of the SHLR.
 */
@SuppressWarnings("serial")
public class RoamingTemplateInfo implements Serializable {
	/**
	 * A boxed Long, so the id is null until it is set.
	 */
	private Long templateID;

	private String templateName;

	public Long getTemplateID() {
		return templateID;
	}

	public void setTemplateID(Long templateID) {
		this.templateID = templateID;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
}
