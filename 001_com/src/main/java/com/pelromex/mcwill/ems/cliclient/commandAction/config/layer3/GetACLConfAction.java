/*
 * Prints the ACL rules stored for a base station as a table with one header row and one row per
 * rule. actionExec resolves the id through checkBTSExist and loads the TConfAclTotal of the first
 * resolved station only. It writes that object's lstTConfAcl in one of two layouts, chosen by
 * CLIAgentProcessor.getOutputMode(). Mode 1 appends each cell with a separate result.append call
 * and ends rows with "\r\n" through append2. Any other mode builds each row as one string of
 * space-separated cells, each passed through CommandStates.addStrLen, and ends it with "\r".
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.Iterator;

public class GetACLConfAction extends CLIConfigAbstractAction {

	private String id;

	/**
	 * Action name of the ACL configuration command, passed to the model's getCommandByActionName
	 * each time this action runs.
	 */
	private final static String ACTION_NAME = "config.layer3.ConfigACLAction";

	public GetACLConfAction(CLIDataModel model) {
		super(model); 
	}

	@Override
	protected void actionExec() {
		// Unlike the config actions, this action returns data, so the result is flagged as a data
		// result.
		result.setIsretDataResult(true);

		model.getCommandByActionName(ACTION_NAME);
		try {
			// 检查基站是否存在, 返回基站的数组
			String[] btsId = checkBTSExist(this.id);

			if (null == btsId) {
				return;
			}
			// Only the first id is read, so when several stations are given, the table shows the
			// first station's rules.
			TConfAclTotal aclobj = ConfigDataModel.getInstance().getAclConf(
					new Long(btsId[0]));

			if (null == aclobj) {
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil
						.getProperty("hasNotNetElement"));
				result.setErrorcode(1);
				return;
			}

			// In mode 1 the header cells are appended one by one in the same order as the row
			// cells below, so columns match by position.
			if (CLIAgentProcessor.getOutputMode() == 1) {
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"index")); // 序号
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"acl_protocol")); // 协议
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"acl_sourceIp")); // 源IP
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"acl_sourcewildcard")); // 源子网掩码
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"acl_sourcePort")); // 源端口
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"acl_sourceOperate")); // 源端口操作
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"acl_destIp")); // 目的IP
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"acl_destwildcard")); // 目的子网掩码
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"acl_destPort")); // 目的端口
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"acl_destOperate")); // 目的端口操作
				result.append(CLIMainFrameProUtil.getProperty("confframe",
						"acl_permit")); // 允许或拒绝
				result.append2("\r\n");
				Iterator it = aclobj.lstTConfAcl.iterator();

				// Row numbers are the 0-based position of each rule in lstTConfAcl.
				int i = 0;
				while (it.hasNext()) {
					TConfAcl o = (TConfAcl) it.next();
					result.append(Integer.toString(i));
					result.append(o.getProtocol().toString());
					// Addresses and wildcards are stored as long values and shown through
					// ConvertUtil.longToIp; protocol, ports, port operations and permit are
					// printed with toString.
					result.append(ConvertUtil.longToIp(o.getSourceip()));
					result.append(ConvertUtil.longToIp(o.getSourcewildcard()));
					result.append(o.getSourceport().toString());
					result.append(o.getSourceoperate().toString());
					result.append(ConvertUtil.longToIp(o.getDestip()));
					result.append(ConvertUtil.longToIp(o.getDestwildcard()));
					result.append(o.getDestport().toString());
					result.append(o.getDestoperate().toString());
					result.append(o.getPermit().toString());
					result.append2("\r\n");
					i++;
				}
			} else {
				// The width argument is 5 for index and protocol, 15 for addresses and wildcards,
				// and 6 for ports and port operations; the permit column comes last and gets no
				// width.
				result.append(CommandStates.addStrLen(CLIMainFrameProUtil
						.getProperty("confframe", "index"), 5)//序号
						+ " "
						+ CommandStates.addStrLen(CLIMainFrameProUtil
								.getProperty("confframe", "acl_protocol"), 5)//协议
						+ " "
						+ CommandStates.addStrLen(CLIMainFrameProUtil
								.getProperty("confframe", "acl_sourceIp"), 15)//源 IP
						+ " "
						+ CommandStates.addStrLen(CLIMainFrameProUtil
								.getProperty("confframe",
										"acl_sourcewildcard"), 15)//源子网掩码
						+ " "
						+ CommandStates.addStrLen(CLIMainFrameProUtil
								.getProperty("confframe", "acl_sourcePort"), 6)//源端口
						+ " "
						+ CommandStates.addStrLen(CLIMainFrameProUtil
								.getProperty("confframe", "acl_sourceOperate"),
								6)
						+ " "
						+ CommandStates.addStrLen(CLIMainFrameProUtil
								.getProperty("confframe", "acl_destIp"), 15)//目的IP
						+ " "
						+ CommandStates.addStrLen(CLIMainFrameProUtil
								.getProperty("confframe", "acl_destwildcard"),
								15)//目的子网掩码
						+ " "
						+ CommandStates.addStrLen(CLIMainFrameProUtil
								.getProperty("confframe", "acl_destPort"), 6)//目的端口
						+ " " 
						+ CommandStates.addStrLen(CLIMainFrameProUtil
								.getProperty("confframe", "acl_destOperate"),
								6)
						+ " "
						+ CLIMainFrameProUtil.getProperty("confframe",
								"acl_permit")//允许或拒绝
						+ "\r");
				Iterator it = aclobj.lstTConfAcl.iterator();
				int i = 0;
				while (it.hasNext()) {
					TConfAcl o = (TConfAcl) it.next();
					// Each row uses the same widths as the header in the same order, so a change
					// to any column must be made in both places.
					result.append(CommandStates.addStrLen(Integer.toString(i),
							5)
							+ " "
							+ CommandStates.addStrLen(o.getProtocol()
									.toString(), 5)
							+ " "
							+ CommandStates.addStrLen(ConvertUtil.longToIp(o
									.getSourceip()), 15)
							+ " "
							+ CommandStates.addStrLen(ConvertUtil.longToIp(o
									.getSourcewildcard()), 15)
							+ " "
							+ CommandStates.addStrLen(o.getSourceport()
									.toString(), 6)
							+ " "
							+ CommandStates.addStrLen(o.getSourceoperate()
									.toString(), 6)
							+ " "
							+ CommandStates.addStrLen(ConvertUtil.longToIp(o
									.getDestip()), 15)
							+ " "
							+ CommandStates.addStrLen(ConvertUtil.longToIp(o
									.getDestwildcard()), 15)
							+ " "
							+ CommandStates.addStrLen(o.getDestport()
									.toString(), 6)
							+ " "
							+ CommandStates.addStrLen(o.getDestoperate()
									.toString(), 6)
							+ " "
							+ o.getPermit().toString() + "\r");
					i++;
				}
			}

			// An empty rule list still succeeds and produces only the header.
			result.setErrorcode(0);
		} catch (Exception e) {
			result.clearOld();
			this.manageException(e);
			result.setErrorcode(1);
		}
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

}
