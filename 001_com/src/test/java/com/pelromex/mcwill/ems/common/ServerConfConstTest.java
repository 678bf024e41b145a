package com.pelromex.mcwill.ems.common;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTable;

import org.junit.Test;

/**
 * Needs the database of conf/sql loaded in the MariaDB of this machine (.ci/run does it).
 */
public class ServerConfConstTest {

	@Test
	public void initLoadsTheSeededConfigurationScreens() throws Exception {
		ServerConfConst.getInstance().init();
		String guiClass = null;
		for (TDdConfViewTable view : ServerConfConst.getInstance().getTddConfViewTableList()) {
			// for NE type 201 and GPS; guiClass stays null, and the test fails, when the seeded
			// row is missing
			if (view.getId().getNeTypeId().longValue() == 201 && ServerConfConst.GPS.equals(view.getId().getConfId())) {
				guiClass = view.getGuiClass();
			}
		}
		assertEquals("com.pelromex.mcwill.ems.guiclient.confman.GPSConfFrame", guiClass);
	}
}
