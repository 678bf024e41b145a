/*
 * Asks for confirmation, then deletes the user currently selected in the open UserManagerFrame.
 * The selection is read once, when the dialog is constructed, and ok() passes that same User to
 * UserManagerModel.removeUser.
 */
package com.pelromex.mcwill.ems.guiclient.security.user;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.guiclient.security.UserManagerFrame;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;

public class DelUserDialog extends ConfirmFrame{
	private User user;
	public DelUserDialog(){
		// The help button is taken out of the button row, so this confirmation shows no help
		// button.
		buttonPane.remove(helpButton);
		try{
			UserManagerFrame frame = (UserManagerFrame)InterFrameUtil.getInterMainFrame("com.pelromex.mcwill.ems.guiclient.security.UserManagerFrame");
			user = (User)frame.getCurrentSelectObject();
		}catch(Exception e){
			ClientConst.securityLogger.info(e);
			ExceptionHandler.handleException(e);
			this.user = null;
		}
		setInfo(FrameCommon.getProperty("usermanagerframe", "deluserinfo"));
		setTitle(FrameCommon.getProperty("checkmessage", "titledefault"));
		setSize(300,150);
	}
	public void ok()
	{
		// The base class ok handling runs first, then the removal; any error from the removal is
		// logged and reported.
		super.ok();
		try{
			UserManagerModel.getInstance().removeUser(user);
		}catch(Exception e){
			ClientConst.securityLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
}
