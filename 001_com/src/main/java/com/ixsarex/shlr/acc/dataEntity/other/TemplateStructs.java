package com.ixsarex.shlr.acc.dataEntity.other;

import java.io.Serializable;

/**
 * 集团列表
 */
@SuppressWarnings("serial")
public class TemplateStructs implements Serializable {
	public TemplateStruct[] templateStructArry;
}
