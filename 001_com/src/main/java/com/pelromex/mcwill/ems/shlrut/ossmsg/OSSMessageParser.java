/*
 * Converts between byte arrays and entries; newEntry makes an empty entry to fill.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

public interface OSSMessageParser {
	
	public OSSMessageEntry unpack(byte[] jbytes) throws Exception ;
	
	public byte[] pack(OSSMessageEntry om) throws Exception ;
	
	public OSSMessageEntry newEntry();

}
