package com.ixsarex.nms.client.hlr.msgBody;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.nio.ByteBuffer;

import org.junit.Test;

import com.ixsarex.nms.client.hlr.ResUtil;
import com.ixsarex.nms.client.hlr.ResUtilIf;

public class TLVNestedRecordTest {

	@Test
	public void recordPacksAsLengthAndTaggedFieldsAndUnpacksBack() throws Exception {
		final File config = File.createTempFile("TVconfig", ".xml");
		config.deleteOnExit();
		FileWriter w = new FileWriter(config);
		w.write("<config><property name=\"UID\" tag=\"1001\" type=\"unsignInt\" length=\"4\"/>"
				+ "<property name=\"FIXED_IP\" tag=\"1033\" type=\"IpString\" length=\"4\"/></config>");
		w.close();
		// Resource keys map to themselves, and getURL returns the temp config of two 4-byte
		// fields: UID (tag 1001) and FIXED_IP (tag 1033).
		ResUtil.setUtilIf(new ResUtilIf() {
			public boolean init() {
				return true;
			}

			public void info(String msg) {
			}

			public String getStrRes(String key) {
				return key;
			}

			public String getString(String key) {
				return key;
			}

			public URL getURL() throws Exception {
				return config.toURI().toURL();
			}
		});
		TLVNestedRecord record = new TLVNestedRecord();
		record.setValue("UID", "305419896");
		record.setValue("FIXED_IP", "10.0.0.7");

		byte[] bytes = record.pack();

		// A 2-byte length leads the record and counts the 12 bytes after it, 6 for each of the two
		// fields.
		assertEquals(14, bytes.length);
		assertEquals(12, ByteBuffer.wrap(bytes).getShort());
		// Unpacking reads the same leading length, and the values come back as the strings that
		// were set.
		TLVNestedRecord back = TLVNestedRecord.unPack(ByteBuffer.wrap(bytes));
		assertEquals("305419896", back.getValue("UID"));
		assertEquals("10.0.0.7", back.getValue("FIXED_IP"));
	}
}
