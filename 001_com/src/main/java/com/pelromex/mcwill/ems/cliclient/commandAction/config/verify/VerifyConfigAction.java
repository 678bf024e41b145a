/*
 * Compares, for one BTS, the configuration held on the client side with the configuration read
 * back from the BTS, item by item, and reports whether each item matches, differs or could not be
 * checked. actionExec resolves the BTS id set through setId, learns from the BTS type and software
 * version whether the cluster and N=1 items apply, then calls one private verify method per item
 * in a fixed order. Each verify method reads the local copy from ConfigDataModel, fetches the BTS
 * copy by invoking a named operation on the shared VerifyConfig through MBeanAdaptor, and passes
 * both to a CliVerifyConfigUtil compare method. Every verify method appends one status to
 * result_temp and also returns a text row; which of the two reaches the output is decided by the
 * agent output mode checked in actionExec.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.verify;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIResultBuffer;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.fe.confman.CliVerifyConfigUtil;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfig;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

/**
 * CLI action behind the verify-config command; setId must be called before the inherited execution
 * runs actionExec, because every step keys off id.
 */
public class VerifyConfigAction extends CLIConfigAbstractAction {

	/**
	 * BTS identifier as given by the caller; actionExec replaces it with the first entry returned
	 * by checkBTSExist, and all verify methods then parse it with new Long(id).
	 */
	private String id;
	/**
	 * Single VerifyConfig target shared by every verify method; each MBeanAdaptor.invoke call
	 * names a different operation on it, always with one java.lang.Long argument, the BTS id.
	 */
	private VerifyConfig mgm = new VerifyConfig();
	/**
	 * Sink for the one-word per-item status; actionExec must assign it before any verify method
	 * runs, since all of them append to it in both the try and the catch path.
	 */
	CLIResultBuffer result_temp;
	public VerifyConfigAction(CLIDataModel m) {
		super(m);
	}

	/**
	 * Runs the whole check: resolve the BTS, decide which optional items apply, then emit either a
	 * header row plus status row, or one text row per item, depending on output mode.
	 */
	protected void actionExec() {
		// Marks the buffer as carrying returned data, so even the early return when the BTS lookup
		// fails leaves this flag set.
		result.setIsretDataResult(true);
		
		// Both flags stay false unless the capability checks below succeed; an exception in those
		// checks ends the action before they are read.
		boolean	clusterSupported 	= false;
		boolean n1Supported		 	= false;
		try {
			// check BTS
			String[] btsId = checkBTSExist(id);
			// A null from checkBTSExist ends the action here without setting an error code on
			// result; the inherited check is left to report the problem itself.
			if (null == btsId) 
				return;
			
			// Keeps only the first matched BTS, so every later lookup and every MBean call uses
			// this one id.
			id = btsId[0];
			// Initialised before the BTS capability checks below, which take the BTS type and
			// software version as input.
			BTSVersionUtil.getInstance().init();
			
			// The fetched element is cast to BTS; a wrong type or a null element throws here and
			// is handled by the catch below as an action failure.
			BTS bts = (BTS)ResourceManagerModel.getInstance().getElement(new Long(id), 1);
			
			// The cluster item is verified only when the configuration id "ClusterConfiguration"
			// is supported for this BTS type and software version.
			if (ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), "ClusterConfiguration", bts.getSoftwareVersion()))
				clusterSupported = true;
				
			// Same capability test for the N=1 parameter item, keyed by the configuration id
			// "N=1ParametersSetting".
			if (ConfConst.getInstance().isConfigSupportByConfId(bts.getType(), "N=1ParametersSetting", bts.getSoftwareVersion()))
				n1Supported = true;
				
		} catch (Exception e) {
			// Drops anything written so far before manageException reports the failure, so partial
			// output is not mixed with the error.
			result.clearOld();
			manageException(e);
			// Error code 1 marks a failure to resolve the BTS or its capabilities; individual item
			// failures never set it.
			result.setErrorcode(1);
			return;
		}
		
		// in this output mode the per-item results go straight into result
		if (CLIAgentProcessor.getOutputMode() == 1) {
			// Aliasing result_temp to result makes each verify method write its status straight
			// into the output, while the strings the verify methods return are ignored in this
			// mode.
			result_temp = result;
			// Header row: one item name per verified item, appended in exactly the order of the
			// verify calls below so that each status lines up under its own name.
			result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_21")); // GPSData
			result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_81")); // L1GeneralSetting
			result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_14")); // PerfLogging
			result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_41")); // Airlink
			// The optional headers use the same flags as the optional verify calls; changing one
			// without the other shifts every later column. Example: with N=1 supported and cluster
			// not supported, both rows hold 11 entries.
			if (true == n1Supported)
				result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_55")); // N1 Parameters
			result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_5D")); // Handoff SwitchParam
			result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_90")); // Calibration General
			result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_94")); // Calibration Data
			result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_45")); // ResManagementPolicy
			result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_86")); // RF Configuration
			result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_18")); // Temperature
			if (true == clusterSupported)
				result.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_34")); // Cluster
			// Ends the header row before the statuses are appended.
			result.append2("\r\n");
			
			// From here each call appends exactly one status word to result through result_temp,
			// in header order.
			verifyGPS();
			verifyL1generalsetting();
			verifyPerflogging();
			verifyAirlink();
			// Guarded by the same flag as the type_55 header above, keeping header and status
			// counts equal.
			if (true == n1Supported)
				verifyN1Parameters();
			verifyHandoff();
			verifyCalibrationGeneral();
			verifyCalibrationSetting(); 
			verifyResmanagementpolicy();
			verifyRfconf();
			verifyTemperaturemonitor();
			if (true == clusterSupported)
				verifyCluster();
 			
			// Ends the status row.
			result.append2("\r\n");
		}else{
			// A fresh buffer here collects the per-item statuses but is never copied into result;
			// in this mode only the returned rows are output.
			result_temp = new CLIResultBuffer();
			// Each returned row is the padded item name, the status label and the outcome, with
			// any difference text after its own carriage return, and each row is ended with "\r".
			result.append(verifyGPS() + "\r" );
			result.append(verifyL1generalsetting() + "\r" );
			result.append(verifyPerflogging() + "\r" );
			result.append(verifyAirlink() + "\r" );
			// Optional rows appear only when the capability checks in the try block above
			// succeeded.
			if (true == n1Supported)
				result.append(verifyN1Parameters() + "\r" );
			result.append(verifyHandoff() + "\r" );
			result.append(verifyCalibrationGeneral() + "\r" );
			result.append(verifyCalibrationSetting() + "\r" );
			result.append(verifyResmanagementpolicy() + "\r" );
			result.append(verifyRfconf() + "\r" );
			result.append(verifyTemperaturemonitor() + "\r" );
			if (true == clusterSupported)
				result.append(verifyCluster() + "\r" );
		}
		// Error code 0 is set whenever the BTS was resolved, even if some items differ or could
		// not be verified; those outcomes are only in the text.
		result.setErrorcode(0);
	}
	
	/**
	 * Verifies GPS data; the other verify methods follow the same steps and only change the item
	 * name, the fetch calls and the compare method.
	 */
	private String verifyGPS(){
		StringBuffer sb = new StringBuffer();
		
        // The row starts with the item name formatted to width 40 by CommandStates.addStrLen, so
        // the name stays in the row even when the fetch or compare fails.
        sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_21"), 40));
			try {
					TConfGpsdata itemPC = null;
					TConfGpsdata itemBTS = null;
					String temp_result = null;
					//获取PC设置
					itemPC = ConfigDataModel.getInstance().getGpsdataConf(new Long(id));
					//获取BTS设置
					itemBTS = (TConfGpsdata)MBeanAdaptor.getMBeanAdaptor().invoke(mgm,
							 			"getGpsdata",
							 			new Object[] { new Long(id) },
							 			new String[] { "java.lang.Long" });
					// The compare returns a description of the differences; null or an empty
					// string means the two copies agree.
					temp_result=CliVerifyConfigUtil.compareGpsdata(itemPC, itemBTS);
					// The status label is reached only after both fetches and the compare
					// succeeded, which is why the catch appends the same label itself.
					sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
					
					// Both null and "" count as identical. Example: a compare result of "" gives
					// the row name, label and verify_result_0, while any non-empty text gives
					// verify_result_1 followed by "\r" and that text.
					if (null != temp_result
	 		 				&& !"".equals(temp_result)) {
						// result_temp gets only the outcome word; the difference detail goes into
						// the returned row alone.
						result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
						sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
						sb.append("\r");
						sb.append(temp_result);
					}else {
						result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
						sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
					}
					
				} catch (Exception e) {
					// GPS, N=1, handoff and cluster failures print their stack trace; the other
					// verify methods swallow the exception silently.
					e.printStackTrace();
					// Any exception from the local read, the MBean call, the cast or the compare
					// ends here, giving the outcome verify_result_2 instead of a match or
					// difference.
					sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
					result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
					sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
				}
		return sb.toString();
		
	}
	
	/**
	 * Verifies the airlink item; its catch writes no stack trace.
	 */
	private String verifyAirlink(){
		StringBuffer sb = new StringBuffer();
		
        sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_41"), 40));
				
			try {
				   TConfAirlink itemPC = null;
				   TConfAirlink itemBTS = null;
					String temp_result = null;
					itemPC = ConfigDataModel.getInstance().getAirlinkConf(new Long(id));
					// The value returned by invoke is cast to TConfAirlink; a different type
					// raises ClassCastException, which the catch reports as not verifiable.
					itemBTS = (TConfAirlink)MBeanAdaptor.getMBeanAdaptor().invoke(mgm,
					 			"getAirlink",
					 			new Object[] { new Long(id) },
					 			new String[] { "java.lang.Long" });
					// The local copy is passed first and the BTS copy second, the same order as in
					// every other compare call here.
					temp_result=CliVerifyConfigUtil.compareAirlink(itemPC, itemBTS);
					sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
					
					if (null != temp_result
	 		 				&& !"".equals(temp_result)) {
						result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
						sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
						sb.append("\r");
						sb.append(temp_result);
					}else {
						result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
						sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
					}
					
				} catch (Exception e) {
					// Failure path: label plus verify_result_2, with no difference text.
					sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
					result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
					sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
				}
		return sb.toString();
		
	}

	/**
	 * Verifies the L1 general settings; here the local copy is named item and the BTS copy
	 * selItem.
	 */
	private String verifyL1generalsetting() {
		StringBuffer sb = new StringBuffer();
		
		sb.append(CommandStates.addStrLen(
						CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_81"), 40));

		
		try {
			TConfL1generalsetting item = null;
			TConfL1generalsetting selItem = null;
			String temp_result = null;
			// Local copy read from ConfigDataModel for this BTS id.
			item = ConfigDataModel.getInstance().getL1generalsetConf(
					new Long(id));
			selItem = (TConfL1generalsetting) MBeanAdaptor.getMBeanAdaptor()
					.invoke(mgm, "getL1generalsetting",
							new Object[] { new Long(id) },
							new String[] { "java.lang.Long" });
			
			// The compare result decides the outcome exactly as in verifyGPS.
			temp_result = CliVerifyConfigUtil.compareL1generalsetting(item,
					selItem);
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			
			// These methods append to the returned row before result_temp, the reverse of
			// verifyGPS; the contents of both are the same.
			if (null != temp_result
 		 				&& !"".equals(temp_result)) {
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				sb.append("\r");
				sb.append(temp_result);
			}else {
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
			}

		} catch (Exception e) {
			// Failure path: label plus verify_result_2, with no stack trace.
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
			result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
		}
		return sb.toString();
	}

	/**
	 * Verifies performance logging settings.
	 */
	private String verifyPerflogging() {
		StringBuffer sb = new StringBuffer();
		
		sb.append(CommandStates.addStrLen(
				CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_14"), 40));

		
		try {
			TConfPerflogging item = null;
			TConfPerflogging selItem = null;
			String temp_result = null;

			item = ConfigDataModel.getInstance().getPerfloggingConf(new Long(id));
			// BTS copy fetched through the MBean operation getPerflogging on the shared
			// VerifyConfig.
			selItem = (TConfPerflogging) MBeanAdaptor.getMBeanAdaptor().invoke(
							mgm, "getPerflogging",
							new Object[] { new Long(id) },
							new String[] { "java.lang.Long" });
			
			// Non-empty text from the compare marks the item as differing.
			temp_result = CliVerifyConfigUtil.comparePerflogging(item,selItem);
			
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			
			// Non-empty difference text gives verify_result_1 followed by that text; otherwise
			// verify_result_0.
			if (null != temp_result
						&& !"".equals(temp_result)) {
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				sb.append("\r");
				sb.append(temp_result);
			}else {
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
			}

		} catch (Exception e) {
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
			result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
		}
		return sb.toString();
	}
	
	/**
	 * Verifies the resource management policy settings.
	 */
	private String verifyResmanagementpolicy(){
		StringBuffer sb = new StringBuffer();
		
        sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_45"), 40));
			try {
				TConfResmanagementpolicy itemPC = null;
				TConfResmanagementpolicy itemBTS = null;
					String temp_result = null;
					// Local copy for the BTS id; a failure here skips the MBean call entirely and
					// goes to the catch.
					itemPC = ConfigDataModel.getInstance()
							.getResmanagementpolicyConf(new Long(id));
					// BTS copy fetched through the operation getResmanagementpolicy.
					itemBTS = (TConfResmanagementpolicy) MBeanAdaptor
							.getMBeanAdaptor().invoke(mgm,
									"getResmanagementpolicy",
									new Object[] { new Long(id) },
									new String[] { "java.lang.Long" });
					temp_result = CliVerifyConfigUtil.compareResmanagementpolicy(itemPC, itemBTS);
					sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
					
					if (null != temp_result
	 		 				&& !"".equals(temp_result)) {
						sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
						result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
						sb.append("\r");
						sb.append(temp_result);
					}else {
						sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
						result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
					}
					
				} catch (Exception e) {
					sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
					sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
					result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
				}
		return sb.toString();
		
	}

	/**
	 * Verifies the temperature monitor settings.
	 */
	private String verifyTemperaturemonitor(){
		StringBuffer sb = new StringBuffer();
		
        sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_18"), 40));
			try {
				TConfTemperaturemonitor itemPC = null;
				TConfTemperaturemonitor itemBTS = null;
					String temp_result = null;
					itemPC = ConfigDataModel.getInstance()
							.getTemperaturemonitorConf(new Long(id));
					// BTS copy fetched through the operation getTemperaturemonitor; the cast to
					// TConfTemperaturemonitor happens before the compare.
					itemBTS = (TConfTemperaturemonitor) MBeanAdaptor
							.getMBeanAdaptor().invoke(mgm,
									"getTemperaturemonitor",
									new Object[] { new Long(id) },
									new String[] { "java.lang.Long" });
					temp_result = CliVerifyConfigUtil.compareTemperaturemonitor(itemPC, itemBTS);
					sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
					
					if (null != temp_result
	 		 				&& !"".equals(temp_result)) {
						sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
						result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
						sb.append("\r");
						sb.append(temp_result);
					}else {
						sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
						result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
					}
					
				} catch (Exception e) {
					sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
					sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
					result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
				}
 		 			 		  		  
		return sb.toString();
		
	}

	/**
	 * Verifies the RF configuration.
	 */
	private String verifyRfconf() {
		StringBuffer sb = new StringBuffer();

		sb.append(CommandStates.addStrLen(
						CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_86"), 40));
		try {
			TConfRfconf item = null;
			TConfRfconf selItem = null;
			String temp_result = null;

			// The local copy comes from getTConfRfconf, whose name does not follow the get...Conf
			// pattern used by the other reads.
			item = ConfigDataModel.getInstance().getTConfRfconf(new Long(id));
			// BTS copy fetched through the operation getRfconf.
			selItem = (TConfRfconf) MBeanAdaptor.getMBeanAdaptor().invoke(mgm,
							"getRfconf", new Object[] { new Long(
									id) },
							new String[] { "java.lang.Long" });
			temp_result = CliVerifyConfigUtil.compareRfconf(item, selItem);

			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			
			if (null != temp_result
	 		 				&& !"".equals(temp_result)) {
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				sb.append("\r");
				sb.append(temp_result);
			}else {
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
			}

		} catch (Exception e) {
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
			result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
		}
		return sb.toString();
	}

	
	
	/**
	 * Verifies the general calibration settings.
	 */
	private String verifyCalibrationGeneral() {
		StringBuffer sb = new StringBuffer();

		sb.append(CommandStates.addStrLen(
						CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_90"), 40));

		try {
			TConfCalibrationGeneral item = null;
			TConfCalibrationGeneral selItem = null;
			String temp_result = null;

			// Local copy read with getCalibrationgeneral for this BTS id.
			item = ConfigDataModel.getInstance().getCalibrationgeneral(new Long(id));
			selItem = (TConfCalibrationGeneral) MBeanAdaptor.getMBeanAdaptor()
					.invoke(mgm, "getCalibrationGeneral",
							new Object[] { new Long(id) },
							new String[] { "java.lang.Long" });
			temp_result = CliVerifyConfigUtil.compareCalibrationGeneral(item,selItem);
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			
			if (null != temp_result
	 		 				&& !"".equals(temp_result)) {
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				sb.append("\r");
				sb.append(temp_result);
			}else {
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
			}


		} catch (Exception e) {
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
			result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
		}
		return sb.toString();
	}
	
	
	
	/**
	 * Verifies the calibration data item, whose header name is type_94.
	 */
	private String verifyCalibrationSetting() {
		StringBuffer sb = new StringBuffer();

		sb.append(CommandStates.addStrLen(
						CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_94"), 40));
		try {
			TConfCalibrationSetting item = null;
			TConfCalibrationSetting selItem = null;
			String temp_result = null;

			// The local copy comes from getCalibrationconfdataConf and is compared with the BTS
			// copy from getCalibrationSetting.
			item = ConfigDataModel.getInstance().getCalibrationconfdataConf(new Long(id));
			selItem = (TConfCalibrationSetting) MBeanAdaptor.getMBeanAdaptor()
					.invoke(mgm, "getCalibrationSetting",
							new Object[] { new Long(id) },
							new String[] { "java.lang.Long" });
			temp_result = CliVerifyConfigUtil.compareCalibrationSetting(item,selItem);
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			
			if (null != temp_result
	 		 				&& !"".equals(temp_result)) {
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				sb.append("\r");
				sb.append(temp_result);
			}else {
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
			}


		} catch (Exception e) {
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
			result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
		}
		return sb.toString();
	}
	
	
		
	/**
	 * Stores the raw BTS identifier; it is read by actionExec, so it must be set before the action
	 * runs.
	 */
	public void setId(String string) {
		id = string;
	}
	
	/**
	 * Verifies the N=1 parameters, which are held as common channel settings; actionExec calls it
	 * only when n1Supported is true.
	 */
	private String verifyN1Parameters() {
		StringBuffer sb = new StringBuffer();
		
		sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_55"), 40));		
		
		try {
			TConfCommonChannelSettings commonChannelPC = null;
			TConfCommonChannelSettings commonChannelBTS = null;
			
			String temp_result = null;
			
			// Local common channel settings for this BTS id.
			commonChannelPC = ConfigDataModel.getInstance().getCommonChannelParam(new Long(id));
			// BTS copy fetched through the operation getCommonChannelSettings.
			commonChannelBTS = (TConfCommonChannelSettings)MBeanAdaptor.getMBeanAdaptor().invoke(mgm,
		 			"getCommonChannelSettings",
		 			new Object[] { new Long(id) },
		 			new String[] { "java.lang.Long" });
			
			// Difference text from this compare follows the status on the row when the two copies
			// differ.
			temp_result = CliVerifyConfigUtil.compareTConfCommonChannelSettings(commonChannelPC, commonChannelBTS);
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			
			if (null != temp_result
 		 				&& !"".equals(temp_result)) {
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1")); // verify fail for diff
				sb.append("\r");
				sb.append(temp_result);
			}else {
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0")); // verify ok for identically
			}
			
		} catch (Exception e) {
			// The stack trace is printed before the row and result_temp are filled with the
			// failure status.
			e.printStackTrace();
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
			sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
		}
		return sb.toString();
	}
	
	/**
	 * Verifies the handoff switch parameters, whose header name is type_5D.
	 */
	private String verifyHandoff() {
		StringBuffer sb = new StringBuffer();
		
		sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_5D"), 40));
		
		try {
			TConfSwitchParam switchParamPC = null;
			TConfSwitchParam switchParamBTS = null;
			String temp_result = null;
			// The local handoff parameters are read as a TConfSwitchParam.
			switchParamPC = ConfigDataModel.getInstance().getHandoffParam(new Long(id));
			// BTS copy fetched through the operation getHandoffParamSettings.
			switchParamBTS = (TConfSwitchParam)MBeanAdaptor.getMBeanAdaptor().invoke(mgm,
		 			"getHandoffParamSettings",
		 			new Object[] { new Long(id) },
		 			new String[] { "java.lang.Long" });
			temp_result = CliVerifyConfigUtil.compareHandoffParams(switchParamPC, switchParamBTS);
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			
			// Same outcome rule: non-empty difference text gives verify_result_1, otherwise
			// verify_result_0.
			if(null != temp_result
					&& !"".equals(temp_result)) {
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1"));
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1"));
				sb.append("\r");
				sb.append(temp_result);
			}else {
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0"));
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0"));
			}
			
		} catch (Exception e) {
			// Failure path with a printed stack trace, ending in the verify_result_2 outcome.
			e.printStackTrace();
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2"));
			sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2"));
		}
		return sb.toString();
		
	}
	
	/**
	 * Verifies the cluster configuration; actionExec calls it only when clusterSupported is true,
	 * and it is always the last item.
	 */
	private String verifyCluster() {
		StringBuffer sb = new StringBuffer();

		sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "type_34"), 40));		
		
		try {
			TConfCluster clusterPC = null;
			TConfCluster clusterBTS = null;
			String temp_result = null;
			
			// Local cluster configuration for this BTS id.
			clusterPC = ConfigDataModel.getInstance().getClusterConfig(new Long(id));
			// BTS copy fetched through the operation getClusterConfiguration.
			clusterBTS = (TConfCluster)MBeanAdaptor.getMBeanAdaptor().invoke(mgm,
					"getClusterConfiguration",
					new Object[] { new Long(id) },
					new String[] { "java.lang.Long" });

			// Difference text from this compare, if any, follows the status on the returned row.
			temp_result = CliVerifyConfigUtil.compareCluster(clusterPC, clusterBTS);

			// Status label appended only after both reads and the compare succeeded.
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			if (null != temp_result
					&& !"".equals(temp_result)) {
				// verify fail for diff
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1"));
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_1"));
				sb.append("\r");
				sb.append(temp_result);
			}else {
				// verify ok for identically
				result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0"));
				sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_0"));
			}
			
		} catch (Exception e) {
			// Failure path: stack trace, then label and verify_result_2 in both the row and
			// result_temp.
			e.printStackTrace();
			sb.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_status_2"),20));
			result_temp.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
			sb.append(CLIMainFrameProUtil.getProperty("verifyconfigframe", "verify_result_2")); //can not be verified
		}
		// The returned row reaches the output only in the mode other than 1; in mode 1 actionExec
		// ignores it.
		return sb.toString();
	}
}
