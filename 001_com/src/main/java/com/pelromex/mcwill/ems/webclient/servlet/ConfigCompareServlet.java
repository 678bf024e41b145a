/*
 * Compares one category of a base station's configuration as the management side stores it against
 * the same category read from the station, and reports the outcome as text. doPost reads the
 * request. verifyConfig resolves the BTS and dispatches on a category code to one verify method.
 * formatResult records the outcome in the HTTP session and passes it back to be written. Each
 * verify method builds a string of the form code--status--detail: status 2 carries a comparison
 * result, 3 means a step threw, and 4 means the BTS type and software version do not support the
 * category. The two config objects held in fields are created once per servlet instance and are
 * named as targets by every request's MBean calls.
 */
package com.pelromex.mcwill.ems.webclient.servlet;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 比较基站配置数据和网管配置数据的Servlet
 */
public class ConfigCompareServlet extends HttpServlet {
	/** 基站端配置查询接口 */
	private VerifyConfig btsmgm = new VerifyConfig();

	/** 网管配置管理接口 */
	private ResourceConfig localmgm = new ResourceConfig();

	/**
	 * Only POST is handled. The reply body is exactly the string returned by verifyConfig, after
	 * formatResult has already copied its detail part into the session.
	 */
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// The category code is kept as sent. verifyConfig matches it as a plain string, some codes
		// exactly and some ignoring case, and the same text later becomes the session key.
		String type = request.getParameter("type");
		// BTSID stays text here and is parsed with Long.valueOf at each use. A non-numeric value
		// therefore fails at the BTS lookup in verifyConfig, inside its try, and produces a
		// 3--fail reply.
		String btsId = request.getParameter("BTSID");
		// getSession creates a session when none exists. In that case the attribute is absent and
		// null is handed down as the session id to every lookup.
		String sessionId = (String) request.getSession().getAttribute(
				"sessionid");

		// The client receives the full code--status--detail text, or the bare 3--fail. The session
		// keeps only the detail, under the code.
		response.getWriter().write(
				this.verifyConfig(type, btsId, sessionId, request));

	}

	/**
	 * Resolves the BTS before looking at the code, so every category waits on that lookup and
	 * fails with it. The first matching branch calls its verify method and routes the result
	 * through formatResult. Branches that gate on support receive the resolved BTS; the others use
	 * only btsId and sessionId.
	 */
	private String verifyConfig(String type, String btsId, String sessionId,
			HttpServletRequest request) {
		BTS b = null;
		try {
			// The id is parsed, looked up with the literal 3 as second argument, and cast to BTS.
			// A parse error, a lookup exception or a failed cast all reach the catch below.
			b = (BTS) ResourceManagerModel.getInstance().getElement(
					Long.valueOf(btsId), 3, sessionId);
		} catch (Exception e) {
			// This reply has no code prefix. It splits into two parts, so formatResult leaves the
			// session unchanged for it.
			return this.formatResult(String.valueOf(3) + "--fail", request);
		}
		// Codes 5D, 3C, 94, 73F and 760 are matched ignoring case; all others must match exactly.
		// So 5d reaches the handoff check, but 76C does not match 76c and falls through to the
		// final failure.
		if (type.equals("21"))
			return this.formatResult(this.verifyGPS(type, btsId, sessionId),
					request);
		else if (type.equals("81"))
			return this.formatResult(this.verifyL1generalsetting(type, btsId,
					sessionId), request);
		else if (type.equals("14"))
			return this.formatResult(this.verifyPerflogging(type, btsId,
					sessionId), request);
		else if (type.equals("41"))
			return this.formatResult(this.verifyAirlink(type, btsId, sessionId),
					request);

		else if (type.equals("55"))
			return this.formatResult(this.verifyCommonChannelParams(type, btsId,
					b, sessionId), request);
		else if (type.equalsIgnoreCase("5D"))
			return this.formatResult(this.verifyHandoffParams(type, btsId, b,
					sessionId), request);
		else if (type.equals("65"))
			return this.formatResult(this.verifyDistRanging(type, btsId, b,
					sessionId), request);
		else if (type.equalsIgnoreCase("3C"))
			return this.formatResult(this.verifyBillingdata(type, btsId,
					sessionId), request);
		else if (type.equals("90"))
			return this.formatResult(this.verifyCalibrationGeneral(type, btsId,
					sessionId), request);
		else if (type
				.equalsIgnoreCase("94"))
			return this.formatResult(this.verifyCalibrationSetting(type, btsId,
					sessionId), request);
		else if (type.equals("45"))
			return this.formatResult(this.verifyResmanagementpolicy(type, btsId,
					sessionId), request);
		else if (type.equals("86"))
			return this.formatResult(this.verifyRfconf(type, btsId, sessionId),
					request);
		else if (type.equals("18"))
			return this.formatResult(this.verifyTemperaturemonitor(type, btsId,
					sessionId), request);
		else if (type.equals("34"))
			return this.formatResult(this.verifyCluster(type, btsId, b,
					sessionId), request);
		else if (type.equals("38"))
			return this.formatResult(this.verifyWeakFault(type, btsId, b,
					sessionId), request);
		else if (type.equals("733"))
			return this.formatResult(this.verifySAGParameter(type, btsId, b,
					sessionId), request);
		else if (type.equalsIgnoreCase("73F"))
			return this.formatResult(this.verifyWCPESetting(type, btsId, b,
					sessionId), request);
		else if (type.equalsIgnoreCase("760"))
			return this.formatResult(this.verifyRCPESetting(type, btsId, b,
					sessionId), request);
		else if (type.equals("743"))
			return this.formatResult(this.verifyPowerSaving(type, btsId, b,
					sessionId), request);
		else if (type.equals("72F"))
			return this.formatResult(this.verifyRRULightModule(type, btsId, b,
					sessionId), request);
		else if (type.equals("714"))
			return this.formatResult(this.verifyRRUEnv(type, btsId, b,
					sessionId), request);
		else if (type.equals("72B"))
			return this.formatResult(this.verifyRRUSynSwitch(type, btsId, b,
					sessionId), request);
		else if (type.equals("752"))
			return this.formatResult(this.verifyLocalResource(type, btsId, b,
					sessionId), request);
		else if (type.equals("764"))
			return this.formatResult(this.verifyForbidRegion(type, btsId, b,
					sessionId), request);
		else if (type.equals("76c"))
			return this.formatResult(this.verifyDBSBoardcast(type, btsId, b,
					sessionId), request);

		// An unknown code, or an exact-match code sent in different letter case, ends here. It
		// gets the same unprefixed 3--fail as a failed BTS lookup, so the text alone does not tell
		// the two apart.
		return this.formatResult(String.valueOf(3) + "--fail", request);
	}

	/**
	 * 格式化结果串，并存放到session中
	 * 
	 * @param result
	 *            原始结果串
	 * @param request
	 *            请求
	 * @return 原结果串
	 */
	private String formatResult(String result, HttpServletRequest request) {
		// split reads "--" as a regular expression, which matches the two dashes literally, and it
		// drops trailing empty parts. Example: "41--3--fail" becomes [41, 3, fail].
		String[] tmps = result.split("--");
		// Only a three-part result is stored. "3--fail" has two parts, and a detail that itself
		// contains "--" gives more than three, so neither one changes the session.
		if (3 == tmps.length) {
			// The key is the code exactly as the client sent it, and the value is the third part.
			// For example, "55--4--skip" stores skip under 55, and the next request for 55
			// overwrites it.
			request.getSession().setAttribute(tmps[0], tmps[2]);

		}

		// The unsplit input is returned, so the caller writes the status along with the detail.
		return result;
	}

	/**
	 * GPS配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyGPS(String type, String btsId, String sessionId) {
		// Any exception from either fetch or from the comparison falls to the catch, which reports
		// only code--3--fail and keeps no cause.
		try {
			// The stored copy is fetched by passing the method name getGpsdataConf as a string,
			// with its parameter types as class names. Renaming that method or changing its
			// parameters breaks this call only at run time.
			TConfGpsdata gpsdata_local = (TConfGpsdata) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getGpsdataConf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// The station is queried only after the stored copy was read. If the first call
			// throws, the station is never asked.
			TConfGpsdata gpsdata_bts = (TConfGpsdata) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(btsmgm, "getGpsdata",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// With code 21 and a comparison result r, the reply is 21--2--r, and formatResult
			// stores r under 21.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareGpsdata(gpsdata_local, gpsdata_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 空口配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyAirlink(String type, String btsId, String sessionId) {
		// Same two-step fetch as GPS. There is no support gate, so it runs for every BTS type and
		// software version.
		try {
			TConfAirlink airlink_local = (TConfAirlink) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getAirlinkConf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// The station side is named getAirlink and the stored side getAirlinkConf. Each string
			// must match its target method exactly, including case.
			TConfAirlink airlink_bts = (TConfAirlink) MBeanAdaptor
					.getMBeanAdaptor()
					.invokeSecurity(btsmgm, "getAirlink",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });

			// The stored copy is passed first and the station copy second, the same argument order
			// every verify method here uses.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareAirlink(airlink_local, airlink_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 公共信道比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyCommonChannelParams(String type, String btsId,
			BTS bts, String sessionId) {
		// ConfConst is taken as a shared instance on each call and used only for the support gate.
		ConfConst co = ConfConst.getInstance();
		// The gate combines the BTS type, the config id N=1ParametersSetting and the BTS software
		// version. When it is false, the method returns code--4--skip before either side is read.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"N=1ParametersSetting", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		// The support gate sits outside this try, so an exception raised by it leaves the method
		// instead of becoming code--3--fail.
		try {
			// The stored-side method is getCommonChannelParam, while the station side uses
			// getCommonChannelSettings.
			TConfCommonChannelSettings common_channel_local = (TConfCommonChannelSettings) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getCommonChannelParam",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			TConfCommonChannelSettings common_channel_bts = (TConfCommonChannelSettings) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getCommonChannelSettings",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// On a supported BTS with comparison result r, code 55 yields 55--2--r. On an
			// unsupported one it yields 55--4--skip, which formatResult also stores.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareCommonChannelParams(
							common_channel_local, common_channel_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 切换参数配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyHandoffParams(String type, String btsId, BTS bts,
			String sessionId) {
		// Reached for 5D in either letter case. The code is passed on as sent, so a client sending
		// 5d gets 5d--... back, and the session key is 5d.
		ConfConst co = ConfConst.getInstance();
		// Gated by the config id HandoffParametersSetting against the BTS type and software
		// version.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"HandoffParametersSetting", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Stored copy via getHandoffParam. The station side below is getHandoffParamSettings,
			// and both are read as TConfSwitchParam.
			TConfSwitchParam handoff_param_local = (TConfSwitchParam) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getHandoffParam",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			TConfSwitchParam handoff_param_bts = (TConfSwitchParam) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getHandoffParamSettings",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// The result text is whatever compareHandoffParams returns, appended after status 2.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareHandoffParams(handoff_param_local,
							handoff_param_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 远距离测距配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyDistRanging(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by RemoteRangingConfiguration. An unsupported BTS gets 65--4--skip.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"RemoteRangingConfiguration", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Unlike the GPS path, the stored copy comes straight from
			// ConfigDataModel.getDistRanging rather than through an MBean call on localmgm. Only
			// the station side goes through MBeanAdaptor.
			TConfRanging ranging_local = ConfigDataModel.getInstance()
					.getDistRanging(Long.valueOf(btsId), sessionId);
			// The station side is asked through btsmgm by the name getDistRangingConfiguration,
			// after the stored copy was read.
			TConfRanging ranging_bts = (TConfRanging) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getDistRangingConfiguration",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// Both copies go to compareDistRanging in stored-then-station order.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareDistRanging(ranging_local,
							ranging_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 空口混合配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyAirlinkmiscellaneousset(String type, String btsId,
			String sessionId) {
		// No support gate and no BTS argument. Only btsId and sessionId are needed.
		try {
			// Reads the stored mixed airlink settings via getAirlinkmiscellaneoussetConf on
			// localmgm.
			TConfAirlinkmiscellaneousset airlinkmiscellaneousset_local = (TConfAirlinkmiscellaneousset) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							localmgm,
							"getAirlinkmiscellaneoussetConf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// The station copy uses the name getAirlinkmiscellaneousset, without the Conf suffix.
			TConfAirlinkmiscellaneousset airlinkmiscellaneousset_bts = (TConfAirlinkmiscellaneousset) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getAirlinkmiscellaneousset",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// A success reply has the shape code--2--result, like the others.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareAirlinkmiscellaneousset(
							airlinkmiscellaneousset_local,
							airlinkmiscellaneousset_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * L1参数比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyL1generalsetting(String type, String btsId,
			String sessionId) {
		// Same two-step pattern. A failure in either fetch gives code--3--fail.
		try {
			// The stored side is named getL1generalsetConf, which is not simply the station name
			// plus Conf; the station side is getL1generalsetting.
			TConfL1generalsetting l1generalsetting_local = (TConfL1generalsetting) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getL1generalsetConf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			TConfL1generalsetting l1generalsetting_bts = (TConfL1generalsetting) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getL1generalsetting",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// For code 81 with result r, the reply is 81--2--r.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareL1generalsetting(
							l1generalsetting_local, l1generalsetting_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 性能日志参数比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyPerflogging(String type, String btsId, String sessionId) {
		// No support gate. Code 14 always attempts both fetches.
		try {
			// Stored copy through localmgm by the name getPerfloggingConf.
			TConfPerflogging perflogging_local = (TConfPerflogging) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getPerfloggingConf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// Station copy through btsmgm by the name getPerflogging. Both are cast to
			// TConfPerflogging, so a different return type lands in the catch.
			TConfPerflogging perflogging_bts = (TConfPerflogging) MBeanAdaptor
					.getMBeanAdaptor()
					.invokeSecurity(btsmgm, "getPerflogging",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// comparePerflogging receives the stored object first.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.comparePerflogging(perflogging_local,
							perflogging_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 资源管理策略配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyResmanagementpolicy(String type, String btsId,
			String sessionId) {
		// Code 45 has no support gate.
		try {
			// The stored policy is read directly from ConfigDataModel, not through localmgm.
			TConfResmanagementpolicy resmanagementpolicy_local = ConfigDataModel
					.getInstance().getResmanagementpolicyConf(
							Long.valueOf(btsId), sessionId);
			// The station side goes through btsmgm by the name getResmanagementpolicy.
			TConfResmanagementpolicy resmanagementpolicy_bts = (TConfResmanagementpolicy) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getResmanagementpolicy",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// The comparison output forms the third part that formatResult stores under 45.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareResmanagementpolicy(
							resmanagementpolicy_local, resmanagementpolicy_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 温度监控配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyTemperaturemonitor(String type, String btsId,
			String sessionId) {
		// Code 18 has no support gate.
		try {
			// Stored copy via getTemperaturemonitorConf on localmgm.
			TConfTemperaturemonitor temperaturemonitor_local = (TConfTemperaturemonitor) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getTemperaturemonitorConf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// Station copy via getTemperaturemonitor on btsmgm.
			TConfTemperaturemonitor temperaturemonitor_bts = (TConfTemperaturemonitor) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getTemperaturemonitor",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// For code 18 with result r, the reply is 18--2--r.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareTemperaturemonitor(
							temperaturemonitor_local, temperaturemonitor_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 射频配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyRfconf(String type, String btsId, String sessionId) {
		// Code 86 has no support gate.
		try {
			// The stored-side name here is getTConfRfconf, which differs in pattern from the
			// station-side getRfconf.
			TConfRfconf rfconf_local = (TConfRfconf) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getTConfRfconf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// Requested only after the stored read succeeds.
			TConfRfconf rfconf_bts = (TConfRfconf) MBeanAdaptor
					.getMBeanAdaptor()
					.invokeSecurity(btsmgm, "getRfconf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// compareRfconf gets stored then station copy.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareRfconf(rfconf_local, rfconf_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 校准通用配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyCalibrationGeneral(String type, String btsId,
			String sessionId) {
		// Code 90 has no support gate.
		try {
			// The stored-side name getCalibrationgeneral has a lower-case g, while the station
			// side is getCalibrationGeneral. Each string must keep its exact case.
			TConfCalibrationGeneral calibrationGeneral_local = (TConfCalibrationGeneral) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getCalibrationgeneral",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// Both results are cast to TConfCalibrationGeneral; a mismatch becomes code--3--fail.
			TConfCalibrationGeneral calibrationGeneral_bts = (TConfCalibrationGeneral) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getCalibrationGeneral",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// The comparison result follows status 2.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareCalibrationGeneral(
							calibrationGeneral_local, calibrationGeneral_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 计费配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyBillingdata(String type, String btsId, String sessionId) {
		// Code 3C, matched ignoring case, leads here with no support gate.
		try {
			// Stored copy via getBillingdataConf.
			TConfBillingdata billingdata_local = (TConfBillingdata) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getBillingdataConf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// Station copy via getBillingdata.
			TConfBillingdata billingdata_bts = (TConfBillingdata) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(btsmgm, "getBillingdata",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// With code 3C and result r, the reply is 3C--2--r, or 3c--2--r when the client sent
			// lower case.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareBillingdata(billingdata_local,
							billingdata_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 校准配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyCalibrationSetting(String type, String btsId,
			String sessionId) {
		// Code 94 leads here with no support gate.
		try {
			// The stored side is named getCalibrationconfdataConf, unlike the station's
			// getCalibrationSetting.
			TConfCalibrationSetting calibrationSegment_local = (TConfCalibrationSetting) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(localmgm,
							"getCalibrationconfdataConf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// Read only after the stored copy, so a stored-side error leaves the station
			// unqueried.
			TConfCalibrationSetting calibrationSegment_bts = (TConfCalibrationSetting) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getCalibrationSetting",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// Both go to compareCalibrationSetting in stored, station order.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareCalibrationSetting(
							calibrationSegment_local, calibrationSegment_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 集群配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyCluster(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by ClusterConfiguration. Code 34 gives 34--4--skip on an unsupported BTS.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"ClusterConfiguration", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Stored copy via getClusterConfig on localmgm.
			TConfCluster cluster_local = (TConfCluster) MBeanAdaptor
					.getMBeanAdaptor()
					.invokeSecurity(localmgm, "getClusterConfig",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// Station copy via getClusterConfiguration on btsmgm.
			TConfCluster cluster_bts = (TConfCluster) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getClusterConfiguration",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// compareCluster produces the detail stored under 34.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil
							.compareCluster(cluster_local, cluster_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 弱故障开关配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyWeakFault(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by WeakFaultSwitch. One gate covers both the fault switch and the weak voice fault
		// pair below.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"WeakFaultSwitch", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		// Four fetches run in sequence. The first one to throw aborts the rest and gives
		// 38--3--fail.
		try {
			// Stored fault switch settings come directly from ConfigDataModel.
			TConfFaultSwitch weakFaultConf_local = ConfigDataModel
					.getInstance().getWeakFaultConfig(Long.valueOf(btsId),
							sessionId);
			// Station fault switch settings come through btsmgm via getWeakFaultConfiguration.
			TConfFaultSwitch weakFaultConf_bts = (TConfFaultSwitch) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getWeakFaultConfiguration",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });

			// Stored weak voice fault settings, also from ConfigDataModel.
			TConfWeakVoiceFault weakVoicefaultConf_local = ConfigDataModel
					.getInstance().getWeakVoiceFaultConfig(Long.valueOf(btsId),
							sessionId);

			// Station weak voice fault settings via getWeakVoiceFaultConfiguration.
			TConfWeakVoiceFault weakVoicefaultConf_bts = (TConfWeakVoiceFault) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getWeakVoiceFaultConfiguration",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });

			// All four objects go to one comparison in the order stored switch, station switch,
			// stored voice, station voice. A single detail string covers both kinds.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareWeakFault(weakFaultConf_local,
							weakFaultConf_bts, weakVoicefaultConf_local,
							weakVoicefaultConf_bts);

		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * SAG参数配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifySAGParameter(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by SAGParameterSetting. Code 733 gives 733--4--skip when unsupported.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"SAGParameterSetting", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// The stored SAG parameters come from ConfigDataModel.getSAGParamConf.
			TConfBackupSag SAGParam_local = ConfigDataModel.getInstance()
					.getSAGParamConf(Long.valueOf(btsId), sessionId);
			// The station side comes through btsmgm by the name getSAGParamConfiguration.
			TConfBackupSag SAGParam_bts = (TConfBackupSag) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getSAGParamConfiguration",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// compareSAGParam takes the stored copy first.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil
							.compareSAGParam(SAGParam_local, SAGParam_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * WCPE设置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyWCPESetting(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by WCPEConfig. Code 73F is matched ignoring case.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"WCPEConfig", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Stored WCPE settings come from ConfigDataModel.
			TConfWCPE wcpeConf_local = ConfigDataModel.getInstance()
					.getWCPEConf(Long.valueOf(btsId), sessionId);
			// Station WCPE settings come via getWCPEConfiguration.
			TConfWCPE wcpeConf_bts = (TConfWCPE) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getWCPEConfiguration",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// The detail is the output of compareWCPESetting.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareWCPESetting(wcpeConf_local,
							wcpeConf_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * RCPE设置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyRCPESetting(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by RCPEConfig. Code 760 leads here.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"RCPEConfig", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Stored RCPE settings come from ConfigDataModel.getRCPEConf.
			TConfRCPE rcpeConf_local = ConfigDataModel.getInstance()
					.getRCPEConf(Long.valueOf(btsId), sessionId);
			// Station RCPE settings come via getRCPEConfiguration, cast to TConfRCPE.
			TConfRCPE rcpeConf_bts = (TConfRCPE) MBeanAdaptor.getMBeanAdaptor()
					.invokeSecurity(
							btsmgm,
							"getRCPEConfiguration",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// For code 760 with result r, the reply is 760--2--r.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareRCPESetting(rcpeConf_local,
							rcpeConf_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 省电配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyPowerSaving(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by PowerSavingConfig. Code 743 gives 743--4--skip when unsupported.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"PowerSavingConfig", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Stored power saving settings come from ConfigDataModel.
			TConfPowerSaving powerSavingConf_local = ConfigDataModel
					.getInstance()
					.getPowerSavingConf(Long.valueOf(btsId), sessionId);
			// Station settings come via getPowerSavingParam.
			TConfPowerSaving powerSavingConf_bts = (TConfPowerSaving) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getPowerSavingParam",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// comparePowerSavingConfig gets stored, then station.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.comparePowerSavingConfig(
							powerSavingConf_local, powerSavingConf_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * RRU光模块配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyRRULightModule(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by RRULightModuleParams. Code 72F leads here.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"RRULightModuleParams", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Both sides use the message type RRUGModuleGetRsp rather than a TConf entity. The
			// stored copy comes from ConfigDataModel.getRRULightModuleConf.
			RRUGModuleGetRsp rruLightModuleConf_local = ConfigDataModel
					.getInstance().getRRULightModuleConf(Long.valueOf(btsId),
							sessionId);
			// Station copy via getRRULightModuleParam, cast to RRUGModuleGetRsp.
			RRUGModuleGetRsp rruLightModuleConf_bts = (RRUGModuleGetRsp) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getRRULightModuleParam",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// The detail is the output of compareRRULightModuleConfig.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareRRULightModuleConfig(
							rruLightModuleConf_local, rruLightModuleConf_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * RRU环境参数配置比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyRRUEnv(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by RRUEnvironmentParams. Code 714 leads here.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"RRUEnvironmentParams", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Stored RRU environment settings come from ConfigDataModel.getRRUEnvironmentConf.
			TConfRRUEnv rruEnvConf_local = ConfigDataModel.getInstance()
					.getRRUEnvironmentConf(Long.valueOf(btsId), sessionId);
			// Station settings come via getRRUEnvironmentParam.
			TConfRRUEnv rruEnvConf_bts = (TConfRRUEnv) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getRRUEnvironmentParam",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// compareRRUEnvConfig receives the stored copy first.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareRRUEnvConfig(rruEnvConf_local,
							rruEnvConf_bts);
		} catch (Exception e) {
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * RRU同步开关
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyRRUSynSwitch(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by RRUSynSwitch. Code 72B leads here.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"RRUSynSwitch", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Stored sync switch settings come from ConfigDataModel.
			TConfRRUSynSwitch rruSynSwitchConf_local = ConfigDataModel
					.getInstance().getRRUSynSwitchConf(Long.valueOf(btsId),
							sessionId);
			// Station settings come through btsmgm by the name getRRUSynSwitchConf.
			TConfRRUSynSwitch rruSynSwitchConf_bts = (TConfRRUSynSwitch) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getRRUSynSwitchConf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// With code 72B and result r, the reply is 72B--2--r.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareRRUSynSwitchConfig(
							rruSynSwitchConf_local, rruSynSwitchConf_bts);
		} catch (Exception e) {
			// From this method on, the exception is printed to standard error before the fail
			// reply. The methods above return the fail reply without printing.
			e.printStackTrace();
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 定位资源比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyLocalResource(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by LocationResource. Code 752 leads here.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"LocationResource", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Stored location resource settings come from ConfigDataModel.getLocResourceConf.
			TConfLocResource locResourceConf_local = ConfigDataModel
					.getInstance().getLocResourceConf(Long.valueOf(btsId),
							sessionId);
			// Station settings come via getLocResourceConf on btsmgm; the same name is used on
			// both model and MBean.
			TConfLocResource locResourceConf_bts = (TConfLocResource) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getLocResourceConf",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// compareLocResourceConf produces the detail stored under 752.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareLocResourceConf(
							locResourceConf_local, locResourceConf_bts);
		} catch (Exception e) {
			e.printStackTrace();
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * 禁止注册区域比较
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyForbidRegion(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Gated by the config id RestrictedConfig. Code 764 leads here.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"RestrictedConfig", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// The stored copy is fetched with the session id only. No BTS id is passed, so it is
			// read independently of which BTS was requested.
			TConfForbidRegion forbidRegionConf_local = ConfigDataModel
					.getInstance().getTconfForbidRegionOffLine(sessionId);
			// The station copy, unlike the stored one, is requested for this BTS id via
			// getForbidRegionConfiguration.
			TConfForbidRegion forbidRegion_bts = (TConfForbidRegion) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getForbidRegionConfiguration",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// compareForbidRegion compares the two, stored first.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareForbidRegion(
							forbidRegionConf_local, forbidRegion_bts);
		} catch (Exception e) {
			e.printStackTrace();
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}

	/**
	 * dbs广播参数
	 * 
	 * @param type
	 *            数据类型
	 * @param btsId
	 *            基站标识
	 * @param sessionId
	 *            会话标识
	 * @return 比较结果串
	 */
	private String verifyDBSBoardcast(String type, String btsId, BTS bts,
			String sessionId) {
		ConfConst co = ConfConst.getInstance();
		// Uses the same config id, RestrictedConfig, as the forbid region check. For any BTS, both
		// categories are either compared or both skipped.
		if (!co.isConfigSupportByConfId(bts.getType(),
				"RestrictedConfig", bts.getSoftwareVersion()))
			return type + "--" + String.valueOf(4) + "--skip";

		try {
			// Stored DBS broadcast settings come from ConfigDataModel.getDbsBroadcastConf.
			TConfDbsBroadcast dbsBroadcastConf_local = ConfigDataModel
					.getInstance().getDbsBroadcastConf(Long.valueOf(btsId),
							sessionId);
			// Station settings come via getDbsBroadcastConfiguration.
			TConfDbsBroadcast dbsBroadcastConf_bts = (TConfDbsBroadcast) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(
							btsmgm,
							"getDbsBroadcastConfiguration",
							new Object[] { Long.valueOf(btsId), sessionId },
							new String[] { "java.lang.Long",
									"java.lang.String" });
			// Code 76c must arrive in exactly that case to get here. With result r, the reply is
			// 76c--2--r.
			return type
					+ "--"
					+ String.valueOf(2)
					+ "--"
					+ VerifyConfigUtil.compareDBSBoardcast(
							dbsBroadcastConf_local, dbsBroadcastConf_bts);
		} catch (Exception e) {
			e.printStackTrace();
			return type + "--" + String.valueOf(3) + "--fail";
		}
	}
}
