/*
 * Encodes a list of Codeable elements of one class as a 2-byte tag naming that class, a 2-byte
 * total length, and then each element's own encoding. An empty list is written as the zero tag
 * alone. setValue gets the tag from the first element's class through TagUtil, and decode maps the
 * tag back to a class name. The tag table must therefore be registered before either method runs.
 */
package com.ixsarex.location.common.codemode;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.udp.util.TagUtil;
import com.ixsarex.common.udp.util.UdpMessageUtil;
import com.ixsarex.nms.common.util.ByteArrayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.ResourceBundle;

/**
 * 列表对象:标签(2字节) + 长度(2字节) + 同类型元素序列
 */
public class ListObject implements Codeable {
	/**
	 * Held by reference: setValue stores the caller's list, getValue returns it, and decode
	 * appends to it, so decoding into a reused instance keeps the earlier elements.
	 */
	private List<Codeable> value = new ArrayList<Codeable>();
	private final int DEF_TAG = 0;
	private int tag = DEF_TAG;

	public ListObject() {
	}

	public int decode(byte[] packet, int pos) throws DecodeException {
		try {
			int itag = ByteArrayUtil.toInt(packet, pos, 2);
			pos += 2;
			// A zero tag means an empty list, and no length field follows, which matches what
			// encode writes.
			if (itag == DEF_TAG) {
				return pos;
			}
			int length = ByteArrayUtil.toInt(packet, pos, 2);
			pos += 2;
			String className = TagUtil.getInstance().getClassNameByTag(itag);
			if (className == null) {
				throw new DecodeException();
			}
			int end = pos+length;
			// Builds instances of the one mapped class until the declared byte count is used up;
			// for example, a length of 12 with 6-byte elements yields two elements.
			while(pos<end){
				
				Class<?> obj = Class.forName(className);
				Codeable codeableObj = (Codeable) obj.newInstance();
				pos=codeableObj.decode(packet, pos);
				this.value.add(codeableObj);
			}
		} catch (Exception e) {
			throw new DecodeException();
		}
		return pos;
	}

	public int encode(byte[] packet, int pos) throws EncodeException {
		UdpMessageUtil.putInt(packet, pos, this.tag, 2);
		pos += 2;
		int totalLength = 0;
		for (int i = 0; i < value.size(); i++) {
			totalLength += value.get(i).getLength();
		}
		// When the elements add up to no bytes, only the tag is written, which matches the 2 that
		// getLength returns.
		if (totalLength == 0) {
			return pos;
		}
		UdpMessageUtil.putInt(packet, pos, totalLength, 2);
		pos += 2;
		ListIterator<Codeable> iterator = value.listIterator();
		while (iterator.hasNext()) {
			Codeable codeableObj = iterator.next();
			pos = codeableObj.encode(packet, pos);
		}

		return pos;
	}

	public int getLength() {
		int length = 0;
		for (int i = 0; i < value.size(); i++) {
			length += value.get(i).getLength();
		}
		if (length == 0) {
			length += 2;
		} else {
			length += 2 + 2;
		}
		return length;
	}

	public List<Codeable> getValue() {
		return value;
	}

	public void setValue(List<? extends Codeable> value) {
		this.value = (List<Codeable>) value;
		if (value != null && value.size() > 0) {
			Codeable codeObj = value.get(0);
			// Only the first element sets the tag, so every element must be of that class, because
			// decode builds all of them from one class. Later changes to the list do not update
			// the tag.
			this.tag = TagUtil.getInstance().getTagByClassName(codeObj.getClass().getName());
		} else {
			this.tag = DEF_TAG;
		}
	}

	public static void main(String[] args) {
		try {
			// The tag bundle is registered first so that setValue and decode can map between
			// classes and tags.
			ResourceBundle loadRes = ResourceBundle.getBundle("com.ixsarex.location.common.tag");
			TagUtil.getInstance().registerCodeables(loadRes);
			List<Codeable> valueList = new ArrayList<Codeable>();
			ListObject valueByte = new ListObject();
			valueByte.setValue(valueList);
			byte[] encodePacket = new byte[200];
			valueByte.encode(encodePacket, 0);
			System.out.println(encodePacket);
			System.out.println(valueByte.toString());
			System.out.println(valueByte.getLength());
			int pos = 0;
			ListObject valueByte1 = new ListObject();
			valueByte1.decode(encodePacket, pos);
			System.out.println(encodePacket);
			System.out.println(valueByte.toString());
			System.out.println(valueByte1.getLength());
		} catch (Exception e) {
			System.out.print("err");
		}
	}
	
	
	public String toString() {
		StringBuilder str = new StringBuilder();
		// An empty list gives "{}", one element gives "{(a)}", several give "{(a),(b),(c)}", and a
		// null list gives "".
		if(value!=null){
			if(value.size()==0){
				str.append("{}");
			}else if(value.size()==1){
				Codeable temp=value.get(0);
				str.append("{("+temp.toString()+")}");
			}else{
				for(int i=0;i<value.size();i++){
					Codeable temp=value.get(i);
					if(i==0)
						str.append("{("+temp.toString()+")");
					else if(i==value.size()-1)
						str.append(",("+temp.toString()+")}");
					else
						str.append(",("+temp.toString()+")");
				}					
			}
		}
		
		return str.toString();
    }
}
