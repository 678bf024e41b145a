package com.ixsarex.nms.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the maker's utility library: logs messages as a time, a text and the bytes in hex,
 * one line each, to a file that rolls over at maxFileSize bytes to file.1 .. file.maxBackupIndex.
 */
public class RollingFileLogger {
	private final File file;

	private final int maxFileSize;

	private final int maxBackupIndex;

	private boolean enabled;

	private PrintStream out;

	public RollingFileLogger(String fileName, boolean enabled, int maxFileSize, int maxBackupIndex) {
		this.file = new File(fileName);
		this.enabled = enabled;
		this.maxFileSize = maxFileSize;
		this.maxBackupIndex = maxBackupIndex;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public synchronized void log(String text, byte[] buf, int off, int len) {
		if (!enabled) {
			return;
		}
		StringBuffer line = new StringBuffer(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
				.format(new Date())).append(' ').append(text);
		for (int i = off; i < off + len; i++) {
			line.append(' ').append(Character.forDigit((buf[i] >> 4) & 0xF, 16))
					.append(Character.forDigit(buf[i] & 0xF, 16));
		}
		try {
			if (out == null || file.length() >= maxFileSize) {
				roll();
			}
			out.println(line);
			out.flush();
		} catch (IOException e) {
			// a log that cannot be written is left out
		}
	}

	private void roll() throws IOException {
		if (out != null) {
			out.close();
			for (int i = maxBackupIndex - 1; i >= 1; i--) {
				new File(file.getPath() + "." + i).renameTo(new File(file.getPath() + "." + (i + 1)));
			}
			new File(file.getPath() + ".1").delete();
			file.renameTo(new File(file.getPath() + ".1"));
		}
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		out = new PrintStream(new FileOutputStream(file, true));
	}
}
