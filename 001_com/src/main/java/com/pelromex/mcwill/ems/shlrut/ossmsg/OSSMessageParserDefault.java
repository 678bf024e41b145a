/*
 * Parser whose entries are OSSMessageEntryDefault, so a repeated name goes straight to
 * CommonEntity.setValue. unpack wraps the bytes in a ByteBuffer and fills a new entry. pack casts
 * to CommonEntity, so entries must extend it.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import com.ixsarex.nms.client.hlr.compositeType.CommonEntity;

import java.nio.ByteBuffer;

public class OSSMessageParserDefault implements OSSMessageParser {

	@Override
	public byte[] pack(OSSMessageEntry om) throws Exception {
		return ((CommonEntity)om).pack();
	}

	@Override
	public OSSMessageEntry unpack(byte[] jbytes) throws Exception {
		CommonEntity ce = new OSSMessageEntryDefault();
		ce.unpack(ByteBuffer.wrap(jbytes));
		return (OSSMessageEntry)ce;
	}

	@Override
	public OSSMessageEntry newEntry() {
		return new OSSMessageEntryDefault();
	}
}
