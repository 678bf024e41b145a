package com.pelromex.mcwill.ems.fe.versionman;

import com.pelromex.mcwill.ems.common.SystemConst;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * One software version of the catalogue (conf/neversioninfo.xml, utversioninfo.xml,
 * rptversioninfo.xml): the NE or UT type it is for, its name, file name and app type. A client
 * adding a version sets the file, whose bytes travel with the object to the server.
 */
public class VersionInfo implements Serializable {

	private static final long serialVersionUID = 6180952113417766239L;

	private Long typeId;
	private String versionName;
	private String filename;
	private int appType;
	private String typeNameCN;
	private String typeNameEN;
	private boolean ut;
	private File versionFile;
	/**
	 * The bytes are what reach the server; versionFile keeps only a path on the client's machine.
	 */
	private byte[] contentString;

	public Long getTypeId() {
		return typeId;
	}

	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public int getAppType() {
		return appType;
	}

	public void setAppType(int appType) {
		this.appType = appType;
	}

	public void setTypeNameCN(String typeNameCN) {
		this.typeNameCN = typeNameCN;
	}

	public void setTypeNameEN(String typeNameEN) {
		this.typeNameEN = typeNameEN;
	}

	/** the type name in the language of the platform */
	public String getTypeName() {
		// Any platform other than "cn", or none, gives the English name; a name never set gives
		// null.
		return "cn".equalsIgnoreCase(SystemConst.getProperty("platform")) ? typeNameCN : typeNameEN;
	}

	public boolean isUt() {
		return ut;
	}

	public void setUt(boolean ut) {
		this.ut = ut;
	}

	public File getVersionFile() {
		return versionFile;
	}

	/** Takes the file and its content; the file name becomes the version's file name. */
	public void setVersionFile(File versionFile) throws IOException {
		this.versionFile = versionFile;
		// Replaces any file name set earlier, so the version's file name always follows the chosen
		// file.
		this.filename = versionFile.getName();
		byte[] b = new byte[(int) versionFile.length()];
		FileInputStream in = new FileInputStream(versionFile);
		try {
			int n = 0;
			// A read may return fewer bytes than asked, so the loop repeats until the array is
			// full. A file that ends early leaves the tail zero.
			while (n < b.length) {
				int r = in.read(b, n, b.length - n);
				if (r < 0)
					break;
				n += r;
			}
		} finally {
			in.close();
		}
		this.contentString = b;
	}

	public byte[] getContentString() {
		return contentString;
	}
}
