/*
 * Supplies the search used by the online user table: three column titles, the query, the result
 * count, and the conversion of sessions into table rows. Paging arguments are ignored, so every
 * query and every count fetches the full online user list from SystemVersionDataModel.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class OnlineUserSearchCase extends SearchCase{

	public Vector getTitleVetor() {
		Vector titleVetor = new Vector();
		titleVetor.add(FrameCommon.getProperty("systemversionframe", "onlineUserName"));
		titleVetor.add(FrameCommon.getProperty("systemversionframe", "onlineUserIP"));
		titleVetor.add(FrameCommon.getProperty("systemversionframe", "onlineUserType"));
		return titleVetor;
	}

	public List excuteQuery(int curPage, int pageSize) throws Exception {
		return SystemVersionDataModel.getInstance().getAllOnlineUser();
	}

	public int getResultNumber() throws Exception {
		List list = SystemVersionDataModel.getInstance().getAllOnlineUser();
		return list.size();
	}

	/**
	 * Each row has four entries against three titles. The Session itself sits at index 0, where
	 * OnlineUserManageFrame reads it back, followed by the three displayed values.
	 */
	public void initDataVector(List list, Vector dataVector) {
		dataVector.removeAllElements();
		for (int i = 0; i < list.size(); i++) {
			Session session = (Session) list.get(i);
			Vector row = new Vector();
			row.add(session);
			row.add(session.getUserName());
			row.add(session.getIp());
			// The host type is appended to the property key; for example, host type 1 looks up
			// onlineUserType1.
			row.add(FrameCommon.getProperty("systemversionframe", "onlineUserType"+session.getSessionHostType()));
			dataVector.add(row);
		}
	}

}
