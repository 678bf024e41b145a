/*
 * Edits a Front record from command options. actionExec looks the record up by id under type code
 * 4, copies each option that is neither null nor "" onto it, saves it with updateFront and appends
 * a success or not-found message to result. getOptionsInfo reads the same record and hands its
 * current values to the model as the before-options map. Both parse id with new Long, so id must
 * hold a numeric string before either runs.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.front.Front;

import java.util.HashMap;

public class UpdateFrontAction extends CLIAbstractAction {
	private String id;

	private String name;

	private String ip;

	private String corbaPort;

	private String submask;

	private String defaultGateway;

	public UpdateFrontAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		try {
			// new Long(id) throws NumberFormatException for a null or non-numeric id; the catch
			// passes that to manageException, and no success message is appended.
			Front front = (Front) ResourceManagerModel.getInstance()
					.getElement(new Long(id), 4);
			if (null == front) {
				result.append(CLIMainFrameProUtil.getProperty("hasNotFront"));
				return;
			}
			// Fields here have no "" default, so an option never set stays null; null is skipped
			// the same way as "".
			if (null != name && !"".equals(name)) {
				front.setName(name);
			}
			if (null != ip && !"".equals(ip)) {
				front.setIP(ip);
			}
			if (null != defaultGateway && !"".equals(defaultGateway)) {
				front.setDefaultGateway(defaultGateway);
			}
			if (null != submask && !"".equals(submask)) {
				front.setSubmask(submask);
			}
			if (null != corbaPort && !"".equals(corbaPort)) {
				// Integer.parseInt throws for text such as "abc" or for a value outside int range,
				// so updateFront is not called and the record is not saved.
				front.setCorbaPort(Integer.parseInt(corbaPort));
			}
			ResourceManagerModel.getInstance().updateFront(front);

		} catch (Exception e) {
			manageException(e);
			return;
		}
		// Reached only when the try block runs to its end, because the not-found branch and the
		// catch both return first.
		result.append(CLIMainFrameProUtil.getProperty("updateFrontSuc"));
	}

	public String getOptionsInfo() throws Exception {
		Front front = (Front) ResourceManagerModel.getInstance().getElement(
				new Long(id), 4);
		if (null == front) {
			return CLIMainFrameProUtil.getProperty("hasNotFront");
		}
		HashMap map = new HashMap();
		map.put("name", front.getName());
		// Integer.toString turns the port into text, so every value in the map is a String.
		map.put("corbaPort", Integer.toString(front.getCorbaPort()));
		map.put("ip", front.getIP());
		map.put("submask", front.getSubmask());
		map.put("defaultGateway", front.getDefaultGateway());

		model.setBeforeOptions(map);
		return "";
	}

	public void setCorbaPort(String corbaPort) {
		this.corbaPort = corbaPort;
	}

	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSubmask(String submask) {
		this.submask = submask;
	}

}
