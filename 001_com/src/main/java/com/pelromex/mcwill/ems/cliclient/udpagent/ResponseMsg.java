/*
 * Builds one reply datagram: a 12-byte header holding counts, a sequence number and the session
 * id, followed by the raw content bytes.
 */
package com.pelromex.mcwill.ems.cliclient.udpagent;

import com.pelromex.mcwill.ems.front.datacomm.Message;

public class ResponseMsg {

	private int sessionid;
	private int pkgNum;
	private int pkgseq;
    private int totalpkgnum;
	/**
	 * Defaults to empty, so encode yields a bare 12-byte header if no content is set.
	 */
	private byte[] contentByte = new byte[0];
	
	/*
	 * 对消息进行编码
	 */
	public byte[] encode() throws Exception{
		// Layout: bytes 0-3 total package count, 4-5 package count, 6-7 sequence number, 8-11
		// session id, then content; a 5-byte content gives a 17-byte array.
		byte[] rlst = new byte[12+contentByte.length];
		int pos = 0;
		Message.encodeUnsignedInt2Bytes(totalpkgnum,rlst,pos,4);
		pos=pos+4;
		Message.encodeUnsignedInt2Bytes(pkgNum,rlst,pos,2);
		pos=pos+2;
		Message.encodeUnsignedInt2Bytes(pkgseq,rlst,pos,2);
		pos=pos+2;
		Message.encodeUnsignedInt2Bytes(sessionid,rlst,pos,4);
		pos=pos+4;
		System.arraycopy(contentByte,0,rlst,pos,contentByte.length);
		return rlst;
	}
	
	public byte[] getContent() {
		return contentByte;
	}
	public void setContentByte(byte[] contentByte) {
		this.contentByte = contentByte;
	}
	public int getSessionid() {
		return sessionid;
	}
	public void setSessionid(int sessionid) {
		this.sessionid = sessionid;
	}
	public int getPkgNum() {
		return pkgNum;
	}
	public void setPkgNum(int pkgNum) {
		this.pkgNum = pkgNum;
	}
	public int getPkgseq() {
		return pkgseq;
	}
	public void setPkgseq(int pkgseq) {
		this.pkgseq = pkgseq;
	}
	public int getTotalpkgnum() {
		return totalpkgnum;
	}
	public void setTotalpkgnum(int totalpkgnum) {
		this.totalpkgnum = totalpkgnum;
	}
	
	
	
}
