package com.ixsarex.shlr.acc.dataEntity.other;

import java.io.Serializable;

/**
 * 集团(模板): id and name (zero-terminated) of a UT group
 */
@SuppressWarnings("serial")
public class TemplateStruct implements Serializable {
	/**
	 * Held as Object, being whatever the OSS field parser yields for TeamId and TeamName.
	 */
	public Object templateId;

	public Object templateName;
}
