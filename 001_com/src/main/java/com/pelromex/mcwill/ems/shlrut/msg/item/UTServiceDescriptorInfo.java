package com.pelromex.mcwill.ems.shlrut.msg.item;

import java.io.Serializable;

/**
 * 服务模板: id and name of a UT service descriptor of the SHLR.
 */
@SuppressWarnings("serial")
public class UTServiceDescriptorInfo implements Serializable {
	/**
	 * A boxed Long, so the id is null until it is set.
	 */
	private Long descriptorID;

	private String descriptorName;

	public Long getDescriptorID() {
		return descriptorID;
	}

	public void setDescriptorID(Long descriptorID) {
		this.descriptorID = descriptorID;
	}

	public String getDescriptorName() {
		return descriptorName;
	}

	public void setDescriptorName(String descriptorName) {
		this.descriptorName = descriptorName;
	}
}
