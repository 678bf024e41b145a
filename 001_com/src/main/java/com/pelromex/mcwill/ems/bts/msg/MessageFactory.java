/*
 * Builds the byte replies a simulated station sends. init loads one reply template per moc from
 * the message directory, a shared default reply, and the alarm ids from an XML file. getMsg copies
 * the template or default reply for a moc and writes the moc, station id and transaction id into
 * the copy. getAlarmQueryResponseMsgs builds one such reply per alarm id and reloads the ids when
 * the file's modification time changes. One shared instance comes from getInstance, init must run
 * before getMsg, and ByteBuffers of MSG_SIZE bytes are pooled for reuse.
 */
package com.pelromex.mcwill.ems.bts.msg;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class MessageFactory {
	
	/**
	 * 包大小
	 */
	public static final int MSG_SIZE = 2000;
	
	public static final String MESSAGE_FILE_PATH = "conf" + File.separator
			+ "bts" + File.separator + "msg";
	/**
	 * 默认的响应msg
	 */
	public static final String DEFAULT_RSP_NAME = "defaultrsp";

	private static MessageFactory mInstance = null;

	private byte[] defaultrsp;// 基站对于没有特别返回的所有回复

	/**
	 * The key is the moc parsed from the file name as hex; the value is the file's bytes after the
	 * first 581.
	 */
	private HashMap msgmap = new HashMap();// 所有基站上行消息模版

	/**
	 * Keys run 0, 1, 2 in document order; the values are alarm id texts, parsed as hex when the
	 * replies are built.
	 */
	private HashMap alarmQuerymsgMap = new HashMap();// 告警查询使用的告警ID

	/**
	 * Modification time of the alarm file at its last successful read; it stays 0 until then.
	 */
	private long queryFileLastModitime = 0;

	private String queryFile = "conf" + File.separator + "bts"
			+ File.separator + "alarmquery.xml";
	
	/**
	 * 字节缓存
	 */
	private Vector cache=new Vector();

	/**
	 * The instance is created on the first call, and the constructor loads nothing, so init has to
	 * be called separately.
	 */
	public static MessageFactory getInstance() {
		if (mInstance == null) {
			mInstance = new MessageFactory();
		}
		return mInstance;
	}

	/**
	 * 获取一个字节实体
	 * @return
	 */
	public synchronized ByteBuffer getByteBuffer(){
		// A pooled buffer is reused when one exists; otherwise a new one of MSG_SIZE (2000) bytes
		// is allocated.
		if(cache.size()>0){
			return (ByteBuffer)cache.remove(0);
		}else{
			return ByteBuffer.allocate(MessageFactory.MSG_SIZE);
		}
	}
	
	/**
	 * 释放一个字节实体
	 * @param obj
	 */
	public synchronized void free(ByteBuffer obj){
		// clear resets position and limit but not the contents. Once 10000 buffers are pooled,
		// further ones are not kept.
		obj.clear();
		if(cache.size()<10000){
			cache.add(obj);
		}
	}
	
	/**
	 * Runs init alone, so a missing or unreadable template shows up as an exception.
	 */
	public static void main(String args[]) throws Exception {
		getInstance().init();
	}

	private MessageFactory() {

	}

	public void init() throws Exception {
		// 加载各moc对应的返回消息模版,文件名为十六进制的moc
		String[] caps = new File(MESSAGE_FILE_PATH).list();
		// If the directory is absent, list returns null and this loop throws NullPointerException.
		// Every name except defaultrsp must parse as hex: "0101" becomes moc 257. Names that
		// differ only by leading zeros map to the same key, so one replaces the other.
		for (int i = 0; i < caps.length; i++) {
			if (caps[i].equals(DEFAULT_RSP_NAME))
				continue;
			File t = new File(MESSAGE_FILE_PATH + File.separator
					+ caps[i]);
			FileInputStream fi = new FileInputStream(t);
			// Each file must hold at least 581 bytes. The first 581 are skipped and the rest kept,
			// so a 600-byte file gives a 19-byte template.
			byte[] b = new byte[(int) t.length() - 581];
			fi.skip(581);
			fi.read(b);
			fi.close();
			msgmap.put(new Integer(Integer.parseInt(caps[i], 16)), b);
		}

		// 加载defaultrsp
		File t = new File(MESSAGE_FILE_PATH + File.separator
				+ DEFAULT_RSP_NAME);
		FileInputStream fi = new FileInputStream(t);
		defaultrsp = new byte[(int) t.length() - 581];
		fi.skip(581);
		fi.read(defaultrsp);
		fi.close();

		loadAlarmIds();
	}

	/**
	 * 加载告警ID
	 */
	private void loadAlarmIds() {
		// The map is cleared first, so a failed read leaves no alarm ids and keeps the old
		// modification time.
		alarmQuerymsgMap.clear();
		XmlManage manage = new XmlManage();
		if (!manage.read(queryFile)) {
			return;
		}
		queryFileLastModitime = new File(queryFile).lastModified();
		ElementManage rootelm = manage.getRootElement();
		ElementManage idlistelm = rootelm.selectChild("alarmid_set");
		// An alarmid_set with no children leaves the map empty.
		if (idlistelm.moveFirstChild() == false) {
			return;
		}
		int id = 0;
		do {
			String str = idlistelm.getElementText();
			alarmQuerymsgMap.put(new Integer(id), str);
			id++;
		} while (idlistelm.moveNext() == true);
	}

	/**
	 * 根据moc生成相应数据包,并把基站id和事物id设置进去
	 * 
	 * @param moc
	 * @return
	 * @throws Exception
	 */
	public synchronized byte[] getMsg(int moc, long btsid, int transactionid)
			throws Exception {
		byte[] msg = null;
		// The listed mocs get a fresh copy of defaultrsp, every other moc a fresh copy of its
		// template, so that the header writes below are the caller's alone (two stations answering
		// at once sent each other's headers).
		switch (moc) {
		// The mocs listed here all share the single default reply and never consult a template
		// file of the same number.
		case 0x0001://这些消息使用默认消息
		case 0x0005:
		case 0x0008:
		case 0x000d:
		case 0x0011:
		case 0x0015:
		case 0x0019:
		case 0x0022:
		case 0x0026:
		case 0x0029:
		case 0x0035:
		case 0x003d:
		case 0x0042:
		case 0x0046:
		case 0x0052:
		case 0x0056:
		case 0x005a:
		case 0x005e:
		case 0x0062:
		case 0x0082:
		case 0x0087:
		case 0x0091:
		case 0x0095:
		case 0x009b:
		case 0x009d:
		case 0x00b5:
		case 0x00b9:
		case 0x00bd:
		case 0x0305:
		case 0x0308:
		case 0x030b:
		case 0x031a:
		case 0x031e:
		case 0x0402:
		case 0x0405:
		case 0x0408:
		case 0x040b:
		case 0x0412:
		case 0x0418:
		case 0x060b:
		case 0x060f:
		case 0x0615:
		case 0x0705:
		case 0x0707:
		case 0x070d:
		case 0x0781:
		case 0x0066:
		case 0x006a:
		case 0x006e:
		case 0x0031:
		case 0x07d9:
		case 0x0713:
		case 0x0734:
		case 0x0738:
		case 0x073c:
		case 0x0740:
		case 0x0744:
		case 0x0748:
		case 0x0753:
		case 0x0761:
		case 0x0765:
		case 0x076d:
		case 0x0773:
		case 0x0777:
		case 0x0792:
		case 0x07bc:
		case 0x07c8:
		case 0x0c13:
		case 0x07f5:
		case 0x07f9:
		case 0x0039:
		case 0x0c05:
		case 0x07c2:
		case 0x07d5:
		case 0x07e3:
		case 0x07e7:
		case 0x07ab:
			msg = new byte[defaultrsp.length];
			for (int i = 0; i < defaultrsp.length; i++) {
				msg[i] = defaultrsp[i];
			}
			break;
		default:
			// The lookup uses the moc as read from the hex file name, so moc 3 needs a file named,
			// for example, "0003" or "3".
			byte[] arr = (byte[]) msgmap.get(new Integer(moc));
			if (arr != null) {
				msg = arr.clone();
			} else {
				throw new Exception("unknow moc exception," + moc);
			}
			break;
		}

		if (msg != null) { // 设置moc，基站ID和事务ID
			// Header bytes are written at fixed positions: moc from byte 8, station id from byte
			// 2, transaction id from byte 12. Each template must be long enough to hold them.
			Message.encodeUnsignedInt2Bytes(moc, msg, 8, 2);// 设置moc
			Message.encodeUnsignedLong2Bytes(btsid, msg, 2, 4);// 设置基站Id
			Message.encodeUnsignedInt2Bytes(transactionid, msg, 12, 2);// 设置事物Id
		}
		return msg;
	}

	/**
	 * 获取告警查询全部回应信息,并设置基站的id
	 * 
	 * @param btsid
	 * @return
	 * @throws Exception 
	 */
	public synchronized List getAlarmQueryResponseMsgs(long btsid) throws Exception {
		// lastModified gives 0 for a missing file, which equals the initial time, so a file that
		// never existed is not re-read on each call.
		if (new File(queryFile).lastModified() != queryFileLastModitime)
			loadAlarmIds();// alarm id文件发生改变,重新加载告警ID

		Object[] obj = alarmQuerymsgMap.values().toArray();
		List list = new ArrayList();
		for (int i = 0; i < obj.length; i++) {
			// Each id gets a fresh reply for moc 0x0101 (template 257) with transaction id 0. The
			// id text, parsed as hex, goes into 2 bytes from 30, so "00FF" gives 255. A non-hex
			// text throws NumberFormatException and no list is returned.
			byte[] t = getMsg(0x0101, btsid, 0);
			Message.encodeUnsignedInt2Bytes(Integer.parseInt(obj[i]
					.toString(), 16), t, 30, 2);
			byte[] a = new byte[t.length];
			System.arraycopy(t, 0, a, 0, t.length);
			list.add(a);
		}
		return list;
	}
}
