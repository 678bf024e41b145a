package com.pelromex.mcwill.ems.fe.versionman;

import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

/**
 * A Z-module software version for download (with the file content) or upgrade (for one module:
 * eid and uid). Version and type are dotted numbers packed into longs (ConvertUtil.ipToLong).
 */
public class ZModelVersionInfo implements Serializable {

	private static final long serialVersionUID = -3530512402874713096L;

	private long eid;
	private long uid;
	private long type;
	private long version;
	private byte[] content;

	public long getEid() {
		return eid;
	}

	public void setEid(long eid) {
		this.eid = eid;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public long getType() {
		return type;
	}

	public void setType(long type) {
		this.type = type;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	/** the file name a version file of this type and version must have */
	public String getVersionFileName() {
		// saveFileIntoDir writes under this name, so changing the format also changes where saved
		// files are found.
		return ConvertUtil.integerToIp(type) + "_" + ConvertUtil.integerToIp(version) + ".bin";
	}

	public void initContent(File file) throws IOException {
		byte[] b = new byte[(int) file.length()];
		FileInputStream in = new FileInputStream(file);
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
		content = b;
	}

	/** Writes the content into dir under the version file name. */
	public void saveFileIntoDir(String dir) throws IOException {
		// The result of mkdirs is not checked; a folder that cannot be made shows up as the open
		// below throwing.
		new File(dir).mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, getVersionFileName()));
		try {
			// The content must have been set by initContent, or have arrived serialized; without
			// it the write throws. An existing file of the same name is overwritten.
			out.write(content);
		} finally {
			out.close();
		}
	}
}
