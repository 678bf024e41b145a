/*
 * Checks that TLVNestedRecord packs named fields into bytes and unpacks them again. Each field's
 * tag, type, length and byte order come from a property table that the setup writes to a temporary
 * file before every test and serves through ResUtil. The tests set values by property name, pack
 * them, and check the byte count and the decoded values.
 */
package com.ixsarex.nms.client.hlr.msgBody;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.nio.ByteBuffer;

import org.junit.Before;
import org.junit.Test;

import com.ixsarex.nms.client.hlr.ResUtil;
import com.ixsarex.nms.client.hlr.ResUtilIf;

public class TLVNestedRecordTest {

	@Before
	public void useConfig() throws Exception {
		// Each test gets a new, uniquely named file; deleteOnExit removes it only when the JVM
		// ends, not after the test.
		final File config = File.createTempFile("TVconfig", ".xml");
		config.deleteOnExit();
		FileWriter w = new FileWriter(config);
		w.write("<config><property name=\"UID\" tag=\"1001\" type=\"unsignInt\" length=\"4\"/>"
				+ "<property name=\"FIXED_IP\" tag=\"1033\" type=\"IpString\" length=\"4\"/>"
				+ "<property name=\"VlanTag\" tag=\"25\" type=\"unsignShort\" length=\"2\" isOrder=\"true\"/>"
				+ "<property name=\"Alias\" tag=\"43\" type=\"String\" length=\"8\"/></config>");
		w.close();
		// Only getURL carries substance here, pointing at the table just written; the string
		// methods hand back their key unchanged.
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
	}

	@Test
	public void recordPacksAsLengthAndTaggedFieldsAndUnpacksBack() throws Exception {
		TLVNestedRecord record = new TLVNestedRecord();
		record.setValue("UID", "305419896");
		record.setValue("FIXED_IP", "10.0.0.7");

		byte[] bytes = record.pack();

		// The 2-byte prefix read by getShort announces the 12 bytes after it. The two 4-byte
		// values leave 4 of those 12, 2 per field, for the tags. 305419896 is 0x12345678, which
		// fills all four UID bytes.
		assertEquals(14, bytes.length);
		assertEquals(12, ByteBuffer.wrap(bytes).getShort());
		TLVNestedRecord back = TLVNestedRecord.unPack(ByteBuffer.wrap(bytes));
		assertEquals("305419896", back.getValue("UID"));
		assertEquals("10.0.0.7", back.getValue("FIXED_IP"));
	}

	/** A two-byte field set to little-endian (isOrder) is written low byte first and read back as written. */
	@Test
	public void aLittleEndianShortFieldPacksLowByteFirst() throws Exception {
		TLVNestedRecord record = new TLVNestedRecord();
		record.setValue("VlanTag", "4660");

		byte[] bytes = record.pack();

		// 4660 is 0x1234; past the length and the tag, 2 bytes each, bytes[4] is the value's first
		// byte, and it holds the low byte 0x34.
		assertEquals(0x34, bytes[4]);
		assertEquals("4660", TLVNestedRecord.unPack(ByteBuffer.wrap(bytes)).getValue("VlanTag"));
	}

	/** A value of more multibyte characters than its field holds is packed into the field's length. */
	@Test
	public void aValueOfManyMultibyteCharactersPacksIntoItsField() throws Exception {
		TLVNestedRecord record = new TLVNestedRecord();
		record.setValue("Alias", "定位终端定位终端");

		// These characters need more than 8 bytes, yet the record comes out as 2 + 2 + 8 = 12, the
		// fixed length of Alias.
		assertEquals(12, record.pack().length);
	}
}
