/*
 * Prints a base station's live system status as labelled lines in the result buffer. The station
 * is named by the id given through setId, and checkBTSExist resolves it. The first entry of the
 * resolved array is the instance number used to look up both the BTS element and its status
 * response. Live status is only requested when the element's status code is 0 or 5. Otherwise a
 * disconnect message is printed, and any exception goes to manageException. The private helpers
 * toTime and setMask format the uptime and RF mask values.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;

/**
 * <P>
 * <B>功能描述：</B></br>
 * 获取基站状态信息
 * </P>
 */
public class GetBTSStatusAction extends CLIConfigAbstractAction {
	/**
	 * Set by setId before actionExec runs; actionExec passes it unchanged to checkBTSExist.
	 */
	private String id; // 选中的基站id,别名,

	public GetBTSStatusAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		try {
			// A null result ends the action here without appending anything.
			String[] _instance = checkBTSExist(id);
			if (null == _instance)
				return;
			// Type code 1 is used in this lookup and the result is cast to BTS, so an element of
			// another class would throw ClassCastException and reach manageException.
			BTS element = (BTS) ResourceManagerModel.getInstance()
					.getElement(new Long(_instance[0]), 1);

			// Only status codes 0 and 5 lead to a status query; every other code prints the
			// bts_disconnect text instead.
			if (element.getStatus() == 0 || element.getStatus() == 5) {
				GetBtsSysStatusRsp statusinfo = ConfigDataModel
						.getInstance()
						.getBtsStatus(new Long(_instance[0]));
				if (null != statusinfo) {
					// Each line is a localized label plus ": ", padded to 40 characters by
					// addStrLen, then the value and a carriage return.
					result.append(
							CommandStates.addStrLen(
									CLIMainFrameProUtil
											.getProperty("confframe",
													"currentUserNumber")
											+ ": ", 40)
							+ String.valueOf(statusinfo.getCurrentUserNumber())
									+ "\r");
					result.append(
							CommandStates.addStrLen(
									CLIMainFrameProUtil.getProperty(
											"confframe", "satellitesVisible")
											+ ": ", 40)
							+ String.valueOf(statusinfo.getSatellitesVisible())
									+ "\r");
					result.append(
							CommandStates.addStrLen(
									CLIMainFrameProUtil.getProperty(
											"confframe", "statellitesTrack")
											+ ": ", 40)
							+ String.valueOf(statusinfo.getStatellitesTrack())
									+ "\r");
					// The boot source code is not printed as a number but mapped through the
					// property key dataresource_<code>; for example, code 2 looks up
					// dataresource_2.
					result
							.append(
									CommandStates
											.addStrLen(
													CLIMainFrameProUtil
															.getProperty(
																	"confframe",
																	"bootsource")
															+ ": ", 40)
							+ String
											.valueOf(CLIMainFrameProUtil
													.getProperty(
															"confframe",
															"dataresource_"
																	+ statusinfo.getBootsource()))
											+ "\r");
					// Temperatures get the u_temp unit text appended after the number.
					result
							.append(
									CommandStates
											.addStrLen(
													CLIMainFrameProUtil
															.getProperty(
																	"confframe",
																	"syncCardTemperature")
															+ ": ", 40)
							+ String.valueOf(statusinfo
											.getSyncCardTemperature())
											+ CLIMainFrameProUtil.getProperty(
													"confframe", "u_temp")
											+ "\r");
					result
							.append(
									CommandStates
											.addStrLen(
													CLIMainFrameProUtil
															.getProperty(
																	"confframe",
																	"digitalBoardTemperature")
															+ ": ", 40)
							+ String.valueOf(statusinfo
											.getDigitalBoardTemperature())
											+ CLIMainFrameProUtil.getProperty(
													"confframe", "u_temp")
											+ "\r");
					result
							.append(
									CommandStates
											.addStrLen(
													CLIMainFrameProUtil
															.getProperty(
																	"confframe",
																	"averageFreeDLChannel")
															+ ": ", 40)
							+ String.valueOf(statusinfo
											.getAverageFreeDLChannel())
											+ "\r");
					result
							.append(
									CommandStates
											.addStrLen(
													CLIMainFrameProUtil
															.getProperty(
																	"confframe",
																	"averageFreeULCchannel")
															+ ": ", 40)
							+ String.valueOf(statusinfo
											.getAverageFreeULChannel())
											+ "\r");
					result
							.append(
									CommandStates
											.addStrLen(
													CLIMainFrameProUtil
															.getProperty(
																	"confframe",
																	"averageFreePowerUsage")
															+ ": ", 40)
							+ String.valueOf(statusinfo
											.getAverageFreePowerUsage())
											+ CLIMainFrameProUtil.getProperty(
													"confframe", "u_db") + "\r");
					// Uptime in seconds is rendered by toTime as days plus h:m:s.
					result
							.append(
									CommandStates
											.addStrLen(
													CLIMainFrameProUtil
															.getProperty(
																	"confframe",
																	"timepassedSincebtsboot")
															+ ": ", 40)
							+ toTime(statusinfo
									.getTimePassedSinceBtsBoot())
									+ "\r");
					// The RF mask is shown as eight 0/1 digits by setMask, and the label explains
					// the digit meaning.
					result
							.append(
									CommandStates.addStrLen(
											CLIMainFrameProUtil.getProperty(
													"confframe", "rfMask")
													+ "(0:not select 1:select): ", 40)
							+ setMask(statusinfo.getRfMask())
											+ "\r");
					return;
				} else {
					// With no status response, the bststatus_title1 text is printed with every
					// literal [bts] replaced by the element's display value.
					String title = CLIMainFrameProUtil.getProperty("confframe",
							"bststatus_title1");
					result.append(title.replaceAll("\\[bts\\]", element
							.getDisplayValue()));
					return;
				}
			} else {
				result.append(
						CLIMainFrameProUtil
								.getProperty("all", "bts_disconnect"));
				return;
			}
		} catch (Exception e) {
			manageException(e);
		}
	}

	/**
	 * Splits a second count into days, hours, minutes and seconds by division and remainder. For
	 * example, 90061 gives 1 day (90061/86400), then 3661 left gives hour 1, 90061%3600=61 gives
	 * minute 1, and second 1, so it yields "1<u_day> 1:1:1". Fields are not zero-padded.
	 */
	private String toTime(long value) {
		StringBuffer values = new StringBuffer();
		values.append(value / (24 * 3600));
		values.append(FrameCommon.getProperty("confframe", "u_day"));
		values.append(" ");
		values.append((value % (24 * 3600)) / 3600);
		values.append(":");
		values.append((value % 3600) / 60);
		values.append(":");
		values.append(value % 60);
		return values.toString();
	}

	/**
	 * Writes the low eight bits of value from bit 7 down to bit 0, so 5 becomes 00000101. Bits
	 * above 7 are not shown.
	 */
	private String setMask(int value) {
		StringBuffer values = new StringBuffer();
		for (int i = 7; i >= 0; i--) {
			values.append((value >> i & 0x00000001));
		}
		return values.toString();
	}

	public void setId(String id) {
		this.id = id;
	}
}
