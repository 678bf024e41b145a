/*
 * Serializable holder for one module's identity and version fields. gethardwareVersionStr turns
 * the raw hardware-version bytes into text. getTypeName combines the numeric hardware and software
 * type strings into a type code through TypeUtil and resolves it to a display name through
 * SystemVersionDataModel. When no type is found, it falls back to a labelled raw code.
 */
package com.pelromex.mcwill.ems.shlrut.msg;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class MzInfo implements Serializable {
	private static final long serialVersionUID = 3022849974879051559L;
	private String pid;
	private String hardwareType;
	private String softwareType;
	private String activeSWVersion;
	private String standbySWVersion;
	private byte[] hardwareVersion;

	/**
	 * Takes the bytes up to the first zero, or the whole array if there is none, as US-ASCII; for
	 * example, {'A','1',0,'x'} gives "A1". A null array throws NullPointerException.
	 */
	public String gethardwareVersionStr() throws UnsupportedEncodingException {
		int size = 0;
		for (int i = 0; i < hardwareVersion.length; i++) {
			if (hardwareVersion[i] == 0)
				break;
			else
				size++;
		}
		byte[] str = new byte[size];

		for (int i = 0; i < str.length; i++) {
			str[i] = hardwareVersion[i];
		}

		return new String(str, "US-ASCII");

	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getHardwareType() {
		return hardwareType;
	}

	public void setHardwareType(String hardwareType) {
		this.hardwareType = hardwareType;
	}

	public String getSoftwareType() {
		return softwareType;
	}

	public void setSoftwareType(String softwareType) {
		this.softwareType = softwareType;
	}

	public String getActiveSWVersion() {
		return activeSWVersion;
	}

	public void setActiveSWVersion(String activeSWVersion) {
		this.activeSWVersion = activeSWVersion;
	}

	public String getStandbySWVersion() {
		return standbySWVersion;
	}

	public void setStandbySWVersion(String standbySWVersion) {
		this.standbySWVersion = standbySWVersion;
	}

	public byte[] getHardwareVersion() {
		return hardwareVersion;
	}

	public void setHardwareVersion(byte[] hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public String getTypeName() {
		// Both type strings must be decimal integers, or parseInt throws NumberFormatException.
		int t = TypeUtil.getType(Integer.parseInt(this.getHardwareType()),
				Integer.parseInt(this.getSoftwareType()));
		ResourceType type = null;
		// A lookup failure is printed and then treated the same as a missing type.
		try {
			type = SystemVersionDataModel.getInstance().getUtType(
					new Long(t));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (type == null) {
			// The fallback shows the configured label, a colon and the raw code, so code 42
			// appears as the label followed by ":42".
			return FrameCommon.getProperty("systemversionframe", "apptype_0") + ":" + t;
		} else
			return type.getName();
	}
}
