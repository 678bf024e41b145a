/*
 * Exports a BTS's access control list as one CLI command line. checkResource turns the resource id
 * into a BTS key and loads the ACL set into conf; export depends on that field, so it must run
 * after a true result. Each rule becomes ten '-' joined fields, and rules are joined by '/'.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.config.AbstractConfigExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.Iterator;

public class ACLExport extends AbstractConfigExport {
	
	private final static String ACTION_NAME = "config.layer3.ConfigACLAction";
	private TConfAclTotal conf;

	public ACLExport(CLIDataModel model) {
		super(model);
	}

	@Override
	public boolean checkResource() throws Exception {
		// The lookup fails, and nothing is exported, when the id maps to no BTS or the BTS has no
		// stored ACL.
		Long bts = this.btsID2ID(resourceID);
		if (null == bts)return false;
		
		conf = ConfigDataModel.getInstance().getAclConf(bts);
		if (null == conf)return false;
		
		return true;
	}

	@Override
	public String export() throws Exception {
		BaseCommand cmd = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(cmd.getName() + " ");
		commandScript.append(cmd.getOptName("id") + " " + resourceID + " ");
		
		commandScript.append(cmd.getOptName("aclList") + " ");
		// An empty rule list writes the literal null so that the aclList option still carries a
		// value.
		if (conf.lstTConfAcl.size() == 0) {
			commandScript.append("null");
		}
		int index = 0;
		for(Iterator iter = conf.lstTConfAcl.iterator(); iter.hasNext();) {
			TConfAcl acl = (TConfAcl)iter.next();
			
			// The field order is protocol, source ip, source wildcard, source port, source
			// operator, destination ip, destination wildcard, destination port, destination
			// operator, permit. Addresses and wildcards are stored as longs and turned into dotted
			// text by longToIp. A '/' follows every rule except the last.
			if (iter.hasNext()) {
				commandScript.append(
					acl.getProtocol().toString() + "-" + 
					ConvertUtil.longToIp(acl.getSourceip()) + "-" + 
					ConvertUtil.longToIp(acl.getSourcewildcard()) + "-" + 
					acl.getSourceport().toString() + "-" + 
					acl.getSourceoperate().toString() + "-" + 
					ConvertUtil.longToIp(acl.getDestip()) + "-" + 
					ConvertUtil.longToIp(acl.getDestwildcard()) + "-" + 
					acl.getDestport().toString() + "-" + 
					acl.getDestoperate().toString() + "-" + 
					acl.getPermit().toString() + 
					"/");
			} else {
				commandScript.append(
						acl.getProtocol().toString() + "-" + 
						ConvertUtil.longToIp(acl.getSourceip()) + "-" + 
						ConvertUtil.longToIp(acl.getSourcewildcard()) + "-" + 
						acl.getSourceport().toString() + "-" + 
						acl.getSourceoperate().toString() + "-" + 
						ConvertUtil.longToIp(acl.getDestip()) + "-" + 
						ConvertUtil.longToIp(acl.getDestwildcard()) + "-" + 
						acl.getDestport().toString() + "-" + 
						acl.getDestoperate().toString() + "-" + 
						acl.getPermit().toString());
			}
			
			index++;
		}
		commandScript.append(";\r\n");
		
		return commandScript.toString();
	}

}
