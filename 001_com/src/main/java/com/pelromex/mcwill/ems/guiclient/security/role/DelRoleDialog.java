/*
 * Confirmation dialog for deleting the role currently selected in UserManagerFrame. The role is
 * captured when the dialog is built, and is null if that lookup fails; on OK it is removed through
 * UserManagerModel and then from the frame, with errors logged and shown to the user.
 */
package com.pelromex.mcwill.ems.guiclient.security.role;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.guiclient.security.UserManagerFrame;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;

public class DelRoleDialog
	extends ConfirmFrame{
	private Role  role;
	
	public DelRoleDialog(){
		super();

		// The help button is removed from the inherited button row.
		this.buttonPane.remove(this.helpButton);
		try{
			role = (Role)((UserManagerFrame)InterFrameUtil.getInterMainFrame("com.pelromex.mcwill.ems.guiclient.security.UserManagerFrame")).getCurrentSelectObject();
		}
		catch(Exception e){
			ClientConst.securityLogger.info(e);
			role = null;
		}

		this.setInfo(FrameCommon.getProperty("usermanagerframe","delroleinfo"));
		this.setTitle(FrameCommon.getProperty("checkmessage","titledefault"));
		this.setSize(300,150);
	}
	
	public void ok(){
		// super.ok runs first, then the deletion; a failure in removeRole skips deleteRole on the
		// frame, so its list keeps the role.
		super.ok();
		try{
			UserManagerModel.getInstance().removeRole(role);
			((UserManagerFrame)InterFrameUtil.getInterMainFrame("com.pelromex.mcwill.ems.guiclient.security.UserManagerFrame")).deleteRole(role);
		}
		catch(Exception e){
			ClientConst.securityLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	
	

	

}
