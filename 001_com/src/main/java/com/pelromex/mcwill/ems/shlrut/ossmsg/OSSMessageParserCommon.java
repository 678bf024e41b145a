/*
 * Parser whose entries are OSSMessageEntryCommon, so repeated names become lists. unpack wraps the
 * bytes in a ByteBuffer and fills a new entry. pack casts to CommonEntity, so any entry passed in
 * must extend it.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

import com.ixsarex.nms.client.hlr.compositeType.CommonEntity;

import java.nio.ByteBuffer;

public class OSSMessageParserCommon implements OSSMessageParser {

	@Override
	public OSSMessageEntry newEntry() {
		return new OSSMessageEntryCommon();
	}

	@Override
	public byte[] pack(OSSMessageEntry om) throws Exception {
		return ((CommonEntity)om).pack();
	}

	@Override
	public OSSMessageEntry unpack(byte[] jbytes) throws Exception {
		CommonEntity ce = new OSSMessageEntryCommon();
		ce.unpack(ByteBuffer.wrap(jbytes));
		return (OSSMessageEntry)ce;
	}

}
