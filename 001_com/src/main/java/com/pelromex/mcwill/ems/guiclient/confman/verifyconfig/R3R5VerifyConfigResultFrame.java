/*
 * Verification frame for a fixed set of configuration items, kept in three parallel arrays:
 * display names in config, verify method names in configMethod, and internal identifiers in
 * configConst. An entry at the same index in each array describes the same item, and all three
 * have 21 entries. getConfig and getConfigConst pass the names and identifiers to the inherited
 * VerifyConfigResultFrame. The constructor keeps only some of the inherited buttons.
 * verifyR3R5Carrier compares the locally held carrier configuration with the one fetched over the
 * management bean and returns the comparison text.
 */
package com.pelromex.mcwill.ems.guiclient.confman.verifyconfig;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.fe.confman.VerifyConfigUtil;

import java.io.File;

/**
 * 网络配置比较结果展示前台类
 *
 */
public class R3R5VerifyConfigResultFrame extends VerifyConfigResultFrame{

			/**
			 * Display names, read from the resource file when the class loads. Entry i must
			 * describe the same item as configMethod[i] and configConst[i].
			 */
			public static final String [] config =
			{
						FrameCommon.getProperty("verifyconfigframe","type_21"),
						FrameCommon.getProperty("verifyconfigframe","type_81"),
						FrameCommon.getProperty("verifyconfigframe","type_14"),
						FrameCommon.getProperty("verifyconfigframe","type_41"),
						FrameCommon.getProperty("verifyconfigframe","type_61"),
						FrameCommon.getProperty("verifyconfigframe","type_55"),
						FrameCommon.getProperty("verifyconfigframe","type_5D"),
						FrameCommon.getProperty("verifyconfigframe","type_65"),
						FrameCommon.getProperty("verifyconfigframe","type_3C"),
						FrameCommon.getProperty("verifyconfigframe","type_90"),
						FrameCommon.getProperty("verifyconfigframe","type_94"),
						FrameCommon.getProperty("verifyconfigframe","type_45"),
						FrameCommon.getProperty("verifyconfigframe","type_86"),
						FrameCommon.getProperty("verifyconfigframe","type_18"),
						FrameCommon.getProperty("verifyconfigframe","type_34"),
						FrameCommon.getProperty("verifyconfigframe","type_38"),
						FrameCommon.getProperty("verifyconfigframe","type_733"),
		FrameCommon.getProperty("verifyconfigframe","type_73F"),
		FrameCommon.getProperty("verifyconfigframe","type_743"),
						FrameCommon.getProperty("verifyconfigframe","type_4"),
						FrameCommon.getProperty("verifyconfigframe","type_C04")

			} ;

			/**
			 * Names of the verify methods, in the same order as config; each name must match a
			 * method on this class or one it inherits. Set into the inherited field, which
			 * setInitInfo reads.
			 */
			{
			// Runs after the superclass constructor returns and before the rest of this class's
			// constructor body.
			configMethod = new String []
			{
						"verifyGPS",
						"verifyL1generalsetting",
						"verifyPerflogging",
						"verifyAirlink",
						"verifyR3R5Carrier",
						"verifyCommonChannelParams",
						"verifyHandoffParams",
						"verifyDistRanging",
						"verifyBillingdata",
						"verifyCalibrationGeneral",
						"verifyCalibrationSetting",
						"verifyResmanagementpolicy",
						"verifyRfconf",
						"verifyTemperaturemonitor",
						"verifyCluster",
						"verifyWeakFault",
						"verifySAGParameter",
						"verifyWCPESetting",
						"verifyPowerSaving",
						"verifyDataservice",
						"verifySDMA"
			} ;
			}

			/**
			 * Internal identifiers for the items, in the same order as config; getConfigConst
			 * returns them.
			 */
			public static final String []  configConst =
			{
						"GPS",
						"Layer1General",
						"PerformanceLogging",
						"Airlink",
						"R3R5Carrier",
						"N=1ParametersSetting",
						"HandoffParametersSetting",
						"RemoteRangingConfiguration",
						"BillingPolicy",
						"CalibrationData",
						"CalibrationGeneral",
						"ResourceManagementPolicy",
						"RFEnable",
						"TemperatureMonitoring",
						"ClusterConfiguration",
						"WeakFaultSwitch",
						"SAGParameterSetting",
						"WCPEConfig",
						"PowerSavingConfig",
						"DataService",
						"SDMAConfiguration"
   } ;

			protected String[] getConfig() {
						return config;
			}

			protected String[] getConfigConst() {
						return configConst;
			}

public R3R5VerifyConfigResultFrame() {
						super();

						// Only the remaining buttons stay.
						buttonPanel.remove(resetButton);
						buttonPanel.remove(cancelButton);
						setSize(540,520);
						// The help file path is built with the platform separator, relative to the
						// help root.
						setTitle(FrameCommon.getProperty("verifyconfigframe","frametitle"));
						setHelpFileName("config"+File.separator+"verifyconfig.html");
      }


			/**
			 * leng is the row index into the inherited resultPanel, and btsid and mgm come from
			 * the superclass. Any exception is logged, the row is marked VERIFY_FAIL and null is
			 * returned. Otherwise the result is whatever VerifyConfigUtil.compareR3R5Carrier
			 * returns.
			 */
			public String verifyR3R5Carrier(int leng)
			{
						String result = null ;
						try
						{
									TConfR3R5Carrier local = ConfigDataModel.getInstance().getR3R5CarrierConf(btsid);
									// The signature array must name java.lang.Long so that it
									// matches the remote operation; btsid is boxed to Long in the
									// argument array.
									TConfR3R5Carrier rem = (TConfR3R5Carrier)MBeanAdaptor.getMBeanAdaptor().invoke(mgm,"getR3R5Carrier",new Object[]{btsid},new String[]{"java.lang.Long"});
									result = VerifyConfigUtil.compareR3R5Carrier(local,rem);
						}
						catch(Exception exp)
						{
									ClientConst.configLogger.info(exp);
									resultPanel[leng].setStatus(ConfigResultPanel.VERIFY_FAIL);
						}
						return result ;
			}
}
