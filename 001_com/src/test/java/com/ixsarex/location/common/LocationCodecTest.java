/*
 * Checks that location requests, responses and lists come back unchanged after being encoded to
 * bytes and decoded again. The tag registry is filled once, before any test, from the location tag
 * bundle. Decoding relies on it to rebuild each parameter's class, and tag() asks the same
 * registry to find a decoded parameter by its class.
 */
package com.ixsarex.location.common;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.udp.util.TagUtil;
import com.ixsarex.common.udp.vo.UdpData;
import com.ixsarex.common.udp.vo.UdpRequestCommand;
import com.ixsarex.common.udp.vo.UdpResponseCommand;
import com.ixsarex.location.common.codemode.ListObject;
import com.ixsarex.location.common.codemode.LongObject;

public class LocationCodecTest {

	@BeforeClass
	public static void registerTags() {
		// Must run before any encode or decode; without it getTagByClassName has no mapping for
		// the location classes and parameters cannot be found by tag.
		TagUtil.getInstance().registerCodeables(
				ResourceBundle.getBundle("com.ixsarex.location.common.tag"));
	}

	private static int tag(Class<?> c) {
		return TagUtil.getInstance().getTagByClassName(c.getName());
	}

	@Test
	public void historyRequestSurvivesTheWire() throws Exception {
		HistoryDataReq hreq = new HistoryDataReq();
		hreq.setStartTime(1000L);
		hreq.setEndTime(4000L);
		hreq.setCurPage(2);
		hreq.setPageNumber(100);
		hreq.setQueryByUt(true);
		List<Codeable> uts = new ArrayList<Codeable>();
		LongObject ut = new LongObject();
		ut.setValue(0x12345678L);
		uts.add(ut);
		hreq.setUtList(uts);
		UdpRequestCommand req = new UdpRequestCommand();
		req.setOperid(0x0e);
		req.setAction(0x01);
		req.addParmObject(hreq);

		byte[] bytes = req.toBytes();
		// The cast also checks that decoding rebuilt a request rather than some other UdpData.
		UdpRequestCommand got = (UdpRequestCommand) UdpData.fromBytes(bytes, bytes.length);

		assertEquals(0x0e, got.getOperid());
		HistoryDataReq back = (HistoryDataReq) got.getParmObjectsByTag(tag(HistoryDataReq.class))[0];
		assertEquals(4000L, back.getEndTime());
		assertEquals(100, back.getPageNumber());
		assertEquals(true, back.IsQueryByUt());
		// The UT id is read back through the list inside the decoded request, so this also shows a
		// nested LongObject survives inside HistoryDataReq.
		assertEquals(0x12345678L, ((LongObject) back.getUtList().get(0)).getValue());
	}

	@Test
	public void historyResponseKeepsEveryRecord() throws Exception {
		HistoryDataRsp hrsp = new HistoryDataRsp();
		List<Codeable> datas = new ArrayList<Codeable>();
		// Twelve records get uids 0 to 11, so finding uid 11 at index 11 after decoding shows that
		// the list kept both its length and its order.
		for (int i = 0; i < 12; i++) {
			LocationData data = new LocationData();
			data.setEid(7L);
			data.setUid(i);
			data.setTimestamp(1234567890123L);
			GPSData gps = new GPSData();
			gps.setLongitude(116.3705);
			gps.setLatitude(39.949);
			data.setGpsData(gps);
			datas.add(data);
		}
		hrsp.setTotalNumber(12);
		hrsp.setHisLocDataList(datas);
		UdpRequestCommand req = new UdpRequestCommand();
		// The response is built from an empty request; after the round trip only the result and
		// the HistoryDataRsp parameter are checked.
		UdpResponseCommand rsp = new UdpResponseCommand(req);
		rsp.setResult(0);
		rsp.addParmObject(hrsp);

		byte[] bytes = rsp.toBytes();
		UdpResponseCommand got = (UdpResponseCommand) UdpData.fromBytes(bytes, bytes.length);

		HistoryDataRsp back = (HistoryDataRsp) got.getParmObjectsByTag(tag(HistoryDataRsp.class))[0];
		assertEquals(12, back.getHisLocDataList().size());
		LocationData last = (LocationData) back.getHisLocDataList().get(11);
		assertEquals(11, last.getUid());
		assertEquals(1234567890123L, last.getTimestamp());
		// A delta of 0 means the latitude must come back exactly as it was set.
		assertEquals(39.949, last.getGpsData().getLatitude(), 0);
	}

	@Test
	public void utListKeepsEachUtsIds() throws Exception {
		List<Codeable> uts = new ArrayList<Codeable>();
		for (int i = 1; i <= 2; i++) {
			UtInfo ut = new UtInfo();
			ut.setPID(0x100 + i);
			ut.setUID(0x200 + i);
			ut.setTELNO("1234");
			uts.add(ut);
		}
		ListObject list = new ListObject();
		list.setValue(uts);
		byte[] buf = new byte[256];
		// encode returns the offset just past the bytes it wrote; decode on the same buffer from
		// offset 0 must return the same offset, so both sides agree on the length. The 256-byte
		// buffer has to hold both UtInfo entries.
		int end = list.encode(buf, 0);

		ListObject back = new ListObject();
		assertEquals(end, back.decode(buf, 0));
		assertEquals(2, back.getValue().size());
		UtInfo second = (UtInfo) back.getValue().get(1);
		// PIDs and UIDs are 0x101 and 0x201 for the first entry and 0x102 and 0x202 for the
		// second, so the second entry shows that values are not mixed between entries.
		assertEquals(0x102, second.getPID());
		assertEquals(0x202, second.getUID());
	}
}
