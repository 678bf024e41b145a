package com.ixsarex.common.udp.vo;

import java.util.ArrayList;
import java.util.List;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.udp.util.TagUtil;
import com.ixsarex.common.udp.util.UdpMessageUtil;

/**
 * Stand-in for the maker's UDP message library: an operation (operid, action) with parameter
 * objects, each sent as its tag (2 bytes, from TagUtil) and its own encoding.
 */
public abstract class UdpParmCommand extends UdpData {
	private int operid;

	private int action;

	private final List<Codeable> parms = new ArrayList<Codeable>();

	public int getOperid() {
		return operid;
	}

	public void setOperid(int operid) {
		this.operid = operid;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public void addParmObject(Codeable parm) {
		parms.add(parm);
	}

	/** The parameters of the tag in their order, or null when there is none. */
	public Codeable[] getParmObjectsByTag(int tag) {
		List<Codeable> found = new ArrayList<Codeable>();
		for (Codeable parm : parms) {
			if (TagUtil.getInstance().getTagByClassName(parm.getClass().getName()) == tag) {
				found.add(parm);
			}
		}
		return found.isEmpty() ? null : found.toArray(new Codeable[found.size()]);
	}

	int encodeHead(byte[] buf, int pos) throws EncodeException {
		UdpMessageUtil.putInt(buf, pos, operid, 2);
		UdpMessageUtil.putInt(buf, pos + 2, action, 2);
		return pos + 4;
	}

	int decodeHead(byte[] buf, int pos) {
		operid = UdpMessageUtil.toInt(buf, pos, 2);
		action = UdpMessageUtil.toInt(buf, pos + 2, 2);
		return pos + 4;
	}

	int encodeParms(byte[] buf, int pos) throws EncodeException {
		for (Codeable parm : parms) {
			int tag = TagUtil.getInstance().getTagByClassName(parm.getClass().getName());
			if (tag == 0) {
				throw new EncodeException();
			}
			UdpMessageUtil.putInt(buf, pos, tag, 2);
			pos = parm.encode(buf, pos + 2);
		}
		return pos;
	}

	void decodeParms(byte[] buf, int pos, int end) throws DecodeException {
		while (pos < end) {
			String className = TagUtil.getInstance().getClassNameByTag(
					UdpMessageUtil.toInt(buf, pos, 2));
			if (className == null) {
				throw new DecodeException();
			}
			Codeable parm;
			try {
				parm = (Codeable) Class.forName(className).newInstance();
			} catch (Exception e) {
				throw new DecodeException();
			}
			pos = parm.decode(buf, pos + 2);
			parms.add(parm);
		}
		if (pos != end) {
			throw new DecodeException();
		}
	}

	public String toString() {
		return super.toString() + ",operid=" + operid + ",action=" + action + ",parms=" + parms;
	}
}
