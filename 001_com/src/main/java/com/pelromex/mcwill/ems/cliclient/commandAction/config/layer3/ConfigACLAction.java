/*
 * Applies access-control rules typed at the command line to one BTS or to several. actionExec
 * resolves the id string through checkBTSExist. For a single BTS it edits and syncs that BTS's
 * stored rule set. For several it edits the shared template and sends it to every listed BTS.
 * getACLList turns the rule text into TConfAcl entries for both paths, and the id and rule text
 * must be set before actionExec runs.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclPK;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfigACLAction extends CLIConfigAbstractAction
{

	private String id;
	/**
	 * Empty means no rule text was given, so the stored rules stay as they are; the literal text
	 * null clears them instead.
	 */
	private String aclList = "";
	
	public ConfigACLAction(CLIDataModel model) 
	{
		super(model);
	}

	protected void actionExec() 
	{
		result.setIsretDataResult(false);
		try
		{
			String[] btsId = checkBTSExist(this.id);
			if(null == btsId)
			{
				return;
			}
			if(btsId.length == 1)
			{
				TConfAclTotal aclTotal = ConfigDataModel.getInstance().getAclConf(Long.valueOf(btsId[0]));
				if(null == aclTotal)
				{
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.
												getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}
				if(!"".equals(aclList))
				{
					aclTotal.lstTConfAcl = this.getACLList(aclList);
				}
				int configResult = ConfigDataModel.getInstance().syncconfTConfAcl(aclTotal, null);
				result.append(formatConfigResult(this.id.split("/")[0], configResult, ConfigResultFrame.T_ACL));
			}
			else
			{
				// -200 selects the shared template used for several BTSs at once
				TConfAclTotal aclTotal = ConfigDataModel.getInstance().getAclConf(new Long(-200L));
				// The template's rules are reset first, so without rule text every listed BTS
				// receives an empty rule list, unlike the single-BTS path.
				aclTotal.lstTConfAcl = new ArrayList<TConfAcl>();
				BaseCommand command = (BaseCommand) model.getCommands().get(commandName);
				if(!"".equals(aclList))
				{
					aclTotal.lstTConfAcl = this.getACLList(aclList);
				}
				this.formatConfigResults(ConfigDataModel.getInstance().confTConfAcl(
												this.formatBTSIdList(btsId), aclTotal, null), this.id.split("/"));
			}
			
			result.setErrorcode(0);
		}
		catch(Exception e)
		{
			// Parse errors from getACLList, such as a non-numeric field or a rule with fewer than
			// ten parts, land here before anything is sent.
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}

	private List getACLList(String aclList)
	{
		List list = new ArrayList();
		if("null".equalsIgnoreCase(aclList.trim()))
		{
			return list;
		}
		String[] acls = aclList.split("/");
		for(int i = 0 ; i < acls.length ; i++)
		{
			
			String[] oneAcl = acls[i].split("-");
			TConfAclPK id = new TConfAclPK();
			TConfAcl acl = new TConfAcl();
			acl.setId(id);
			acl.setProtocol(new Integer(oneAcl[0]));
			acl.setSourceip(new Long(ConvertUtil.ipToLong(oneAcl[1])));
			acl.setSourcewildcard(new Long(ConvertUtil.ipToLong(oneAcl[2])));
			acl.setSourceport(Integer.valueOf(oneAcl[3]));
			acl.setSourceoperate(new Integer(oneAcl[4]));
			acl.setDestip(new Long(ConvertUtil.ipToLong(oneAcl[5])));
			acl.setDestwildcard(new Long(ConvertUtil.ipToLong(oneAcl[6])));
			acl.setDestport(Integer.valueOf(oneAcl[7]));
			acl.setDestoperate(new Integer(oneAcl[8]));
			acl.setPermit(new Integer(oneAcl[9]));
			list.add(acl);
		}
		return list;
	}
	public void setId(String id) {
		this.id = id;
	}

	public void setAclList(String aclList) {
		this.aclList = aclList;
	}

	
}
