/*
 * Generates JavaScript array declarations that list resource types and their software versions.
 * getVersionScript records the script type, writes four empty arrays, and then walks the type tree
 * from the root UT or repeater types. It recurses into children until it reaches types that have
 * none. Each such leaf takes the next typeIndex slot, and its versions are appended as display
 * text and as "name:appType" values. buf and typeIndex are never reset, so a second call on the
 * same instance appends after the first script.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.platform.WebUtil;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;

public class GetTypeAndVersionScript {

	public static final int CPE_FULLAPP_SCRIPT = 0;

	public static final int CPE_WORKONLY_SCRIPT = 1;

	public static final int CPE_BOOTLOADERONLY_SCRIPT = 2;

	public static final int RPT_FULLAPP_SCRIPT = 5;

	public static final int RPT_DSPONLY_SCRIPT = 6;

	public static final int RPT_CPEONLY_SCRIPT = 7;

	private StringBuffer buf = new StringBuffer();

	/**
	 * typeIndex counts leaf types across the whole recursion, so slots are numbered in depth-first
	 * order.
	 */
	private int typeIndex = 0;

	private String sessionID;

	// 脚本类型，取值为上面的常量
	private int scriptType;

	public GetTypeAndVersionScript(String sessionID) {
		this.sessionID = sessionID;
	}

	private void initArray() {
		buf.append("var type_value = new Array();\r\n");
		buf.append("var type_version = new Array();\r\n");
		buf.append("var type_version_show = new Array();\r\n");
		buf.append("var type_version_value = new Array();\r\n");
	}

	public String getCPEScript() {
		return getVersionScript(CPE_FULLAPP_SCRIPT);
	}

	public String getRPTScript() {
		return getVersionScript(RPT_FULLAPP_SCRIPT);
	}

	public String getVersionScript(int scriptType) {
		this.scriptType = scriptType;
		initArray();
		initResourceType();
		return buf.toString();
	}

	private void initResourceType() {
		String methodName = "getAllRootUTType";
		// Only the three repeater script types use repeater root types; every other value uses UT
		// roots.
		if (scriptType == RPT_FULLAPP_SCRIPT || scriptType == RPT_DSPONLY_SCRIPT
				|| scriptType == RPT_CPEONLY_SCRIPT) {
			methodName = "getAllRootRepeaterType";
		}
		try {
			GetResource getRes = new GetResource();
			Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getRes, methodName,
					new Object[] { sessionID }, new String[] { "java.lang.String" });
			ArrayList typeList = (ArrayList) obj;
			initType(typeList, scriptType);
		} catch (Exception e) {
			// Failures are logged and swallowed, so the caller receives whatever script was built
			// before the error.
			WebUtil.ResourceLogger.info(e);
		}
	}

	private void initType(ArrayList typeList, int scriptType) throws Exception {
		for (int i = 0; i < typeList.size(); i++) {
			ResourceType type = (ResourceType) typeList.get(i);
			GetResource getRes = new GetResource();
			Object obj = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(getRes, "getAllChildType",
					new Object[] { type.getID(), sessionID },
					new String[] { Long.class.getName(), "java.lang.String" });
			ArrayList children = (ArrayList) obj;
			// Only leaf types get array entries; a type with children is replaced by its
			// descendants.
			if (0 == children.size()) {
				buf.append("type_value[" + typeIndex + "] = '" + type.getID().toString() + "';\r\n");
				buf.append("type_version[" + typeIndex + "] = '" + typeIndex + "';\r\n");
				buf.append("type_version_show[" + typeIndex + "] = new Array();\r\n");
				buf.append("type_version_value[" + typeIndex + "] = new Array();\r\n");

				this.initVersion(type, scriptType);

				typeIndex++;
			} else {
				initType(children, scriptType);
			}
		}
	}

	private void initVersion(ResourceType type, int scriptType) {
		int versionIndex = 0;
		try {
			ArrayList versions = new ArrayList();
			if (scriptType == RPT_FULLAPP_SCRIPT || scriptType == RPT_DSPONLY_SCRIPT
					|| scriptType == RPT_CPEONLY_SCRIPT) {
				versions = SystemVersionDataModel.getInstance().getRptVersionOfType(type.getID(),
						sessionID);
			} else {
				versions = SystemVersionDataModel.getInstance().getUtVersionOfType(type.getID(),
						sessionID);
			}

			for (int i = 0, iLen = versions.size(); i < iLen; i++) {
				VersionInfo vs = (VersionInfo) versions.get(i);

				// 对于bootloader，只有BootLoader（类型为1）
				if (scriptType == CPE_BOOTLOADERONLY_SCRIPT && vs.getAppType() != 1)
					continue;
				// Work-only is the complement of bootloader-only, dropping app type 1.
				if (scriptType == CPE_WORKONLY_SCRIPT && vs.getAppType() == 1)
					continue;
				// For repeaters, DSP-only keeps only app type 999 and CPE-only keeps every other
				// app type, while the full scripts skip no version.
				if (scriptType == RPT_DSPONLY_SCRIPT && vs.getAppType() != 999)
					continue;
				if (scriptType == RPT_CPEONLY_SCRIPT && vs.getAppType() == 999)
					continue;

				String versionShow = vs.getVersionName();
				// In full scripts a non-zero app type adds a label from property "apptype_<n>" of
				// systemversionframe, falling back to the number itself, e.g. "name (1)".
				if ((scriptType == CPE_FULLAPP_SCRIPT || scriptType == RPT_FULLAPP_SCRIPT)
						&& vs.getAppType() != 0) {
					versionShow += " ("
							+ WebClientUtil.getNoneNullProperty("systemversionframe",
									"apptype_" + vs.getAppType(), vs.getAppType() + "") + ")";
				}

				buf.append("type_version_show[" + typeIndex + "][" + versionIndex + "] = '"
						+ versionShow + "';\r\n");
				// The value joins the version name and app type with a colon, as in "name:0", so
				// it can be split apart again.
				buf.append("type_version_value[" + typeIndex + "][" + versionIndex + "] = '"
						+ vs.getVersionName() + ":" + vs.getAppType() + "';\r\n");

				// versionIndex counts only the versions kept, so each type's arrays stay dense
				// from 0.
				versionIndex++;
			}

		} catch (Exception e) {
			// On an error the slot keeps any entries already written, and initType still advances
			// typeIndex afterwards.
			WebUtil.ResourceLogger.info(e);
		}
	}
}
