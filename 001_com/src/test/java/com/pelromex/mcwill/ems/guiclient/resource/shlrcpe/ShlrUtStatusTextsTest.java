package com.pelromex.mcwill.ems.guiclient.resource.shlrcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.shlrut.msg.item.UTInfo;
import com.pelromex.mcwill.ems.util.swing.cellrender.StatusCellRender;
import com.pelromex.mcwill.ems.webclient.action.system.shlrcpe.SHLRCPEforDisplay;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

/**
 * SHLR UT > CPE Query: the entries of the query's Status box (SearchCPEFrame's status values) and the result's
 * UT Status and User Status cells (CPESearchResultFrame's StatusCellRender keys) read the texts of the
 * resourcemanagerframe table, not their keys.
 */
public class ShlrUtStatusTextsTest {

	/**
	 * The label text is what the renderer shows for the key prefix plus value.
	 */
	private static String cell(String key, Object value) {
		return ((JLabel) new StatusCellRender("resourcemanagerframe", key).getTableCellRendererComponent(new JTable(), value, false, false, 0, 0)).getText();
	}

	private static void assertTexts(String key, int... values) {
		for (int value : values) {
			String text = cell(key, new Integer(value));
			// A missing text shows as empty or as text still holding the key prefix; either fails.
			assertFalse(key + value + ": " + text, text.length() == 0 || text.contains(key));
		}
	}

	/** Version 1: the UTInfo statuses (the box's, and active in alarm of the answer); later versions: the UT status the answer's dynamic status comes to, and the user status. */
	@Test
	public void everyStatusTheQueryOffersOrShowsHasItsText() {
		// The properties must be loaded before any text is looked up.
		SystemConst.initProperties();
		FrameCommon.initProperties();
		assertTexts("shlrut_status_", SearchCPEFrame.statusArray);
		assertTexts("shlrut_status_", UTInfo.UT_STATUS_CLOSE, UTInfo.UT_STATUS_ACTIVE, UTInfo.UT_STATUS_SUSPEND, UTInfo.UT_STATUS_ACTIVE_INALARM,
				UTInfo.UT_STATUS_NOT_WORK, UTInfo.UT_STATUS_NOT_OPEN);
		assertEquals("Suspended", cell("shlrut_status_", new Integer(UTInfo.UT_STATUS_SUSPEND)));
		assertTexts("shlrut_utstatus_", SearchCPEFrame.cpeStatusArray);
		// Every byte value of the dynamic status must map to a UT status that has a text.
		for (int dynamic = 0; dynamic < 256; dynamic++)
			assertTexts("shlrut_utstatus_", SHLRCPEforDisplay.convertToDisplayUTStatus(new Integer(dynamic)).intValue());
		// The user status takes only 0 and 1 here.
		assertTexts("shlrut_userstatusl4_", 0, 1);
	}
}
