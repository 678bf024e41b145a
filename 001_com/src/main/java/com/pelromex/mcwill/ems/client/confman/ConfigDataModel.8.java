package com.pelromex.mcwill.ems.client.confman;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.dbEntity.TConfAntiJamming;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItems;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItemsPK;
import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK;
import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTable;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.confman.ConfigInit;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.btsbiz.antijamming.FreqScanBizMo;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Configuration data model with remote-call wrappers for reading, writing and
 * applying configuration records such as forbidden regions, templates,
 * anti-jamming, calibration, time sync and remote base stations.
 */
public class ConfigDataModel extends DataModel {
	/**
	 * Shared by every wrapper below. Each failure is logged here before it is mapped or rethrown,
	 * so callers see the exception after it has already been recorded.
	 */
	public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger("Gui_Config", 10);

	/**
	 * Remote-call wrapper, and every method below follows the same pattern. A null host uses
	 * invoke with only the business arguments. A non-null host uses invokeSecurity with host
	 * appended as the last argument and java.lang.String as the last signature entry. The
	 * signature array must match the argument array in order and length, or the operation cannot
	 * be resolved remotely.
	 */
	public ArrayList submitTConfForbidRegion(Long btss, String host)
			throws Exception {
		ArrayList responList = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "submitTConfForbidRegion",
						new Object[] { btss },
						new String[] { Long.class.getName() });
			} else {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(resourceConfig,
								"submitTConfForbidRegion",
								new Object[] { btss, host },
								new String[] { Long.class.getName(),
										String.class.getName() });
			}
		} catch (Exception e) {
			// Connection failures become ServiceConnectException so callers can tell an
			// unreachable service from a business error. Every other exception is rethrown
			// unchanged. RMI ConnectException and ConnectIOException are both IOException
			// subtypes, so any IOException takes this path.
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		// Whatever the remote side returned, including null, is passed through unchanged.
		return responList;
	}

	/**
	 * The list is declared as java.util.ArrayList in the signature, so the remote operation is
	 * matched against that exact type.
	 */
	public void syncconfTConfForbidRegion(ArrayList list, String host)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"syncconfTConfForbidRegion",
						new Object[] { list },
						new String[] { "java.util.ArrayList" });
			} else {
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig,
						"syncconfTConfForbidRegion",
						new Object[] { list, host },
						new String[] { "java.util.ArrayList",
								"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
	}

	/**
	 * Takes no business argument. Without a host the call has empty argument and signature arrays.
	 */
	public TConfForbidRegion getTconfForbidRegionOffLine(String host)
			throws Exception {
		TConfForbidRegion forbidVo = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				forbidVo = (TConfForbidRegion) MBeanAdaptor.getMBeanAdaptor()
						.invoke(resourceConfig, "getTconfForbidRegionOffLine",
								new Object[] {}, new String[] {});
			} else {
				forbidVo = (TConfForbidRegion) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(
								resourceConfig,
								"getTconfForbidRegionOffLine",
								new Object[] { host },
								new String[] { "java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return forbidVo;
	}

	// Applies the configuration template to the given base station
	public void syncConfTemplate(Long btsId, String host) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"applyConfTemplate", new Object[] { btsId },
						new String[] { "java.lang.Long" });
			} else {
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig,
						"applyConfTemplate", new Object[] { btsId, host },
						new String[] { "java.lang.Long", "java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
	}

	/**
	 * The two Long entries in the signature (btsId, cardType) select the two-argument
	 * applyConfTemplate, not the one used by syncConfTemplate.
	 */
	public void syncBTSConfTemplate(Long btsId, Long cardType, String host)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig,
						"applyConfTemplate", new Object[] { btsId, cardType },
						new String[] { "java.lang.Long", "java.lang.Long" });
			} else {
				MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resourceConfig,
						"applyConfTemplate",
						new Object[] { btsId, cardType, host },
						new String[] { "java.lang.Long", "java.lang.Long",
								"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
	}

	public List getAllConfParams(String host) throws Exception {
		List list = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				list = (List) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "getAllConfParams", new Object[] {},
						new String[] {});
			} else {
				list = (List) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(resourceConfig, "getAllConfParams",
								new Object[] { host },
								new String[] { "java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return list;
	}

	/**
	 * Fetches a template by its id. The result may be null and is returned as is.
	 */
	public TConfTemplateGeneral loadTemplateItems(Long tempId, String host)
			throws Exception {
		TConfTemplateGeneral tmptGeneral = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				tmptGeneral = (TConfTemplateGeneral) MBeanAdaptor
						.getMBeanAdaptor()
						.invoke(resourceConfig,
								"loadTemplateItemsByTemplateId",
								new Object[] { tempId },
								new String[] { "java.lang.Long" });
			} else {

				tmptGeneral = (TConfTemplateGeneral) MBeanAdaptor
						.getMBeanAdaptor().invokeSecurity(
								resourceConfig,
								"loadTemplateItemsByTemplateId",
								new Object[] { tempId, host },
								new String[] { "java.lang.Long",
										"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return tmptGeneral;
	}

	/**
	 * The template entity's fully qualified class name is part of the signature. Renaming or
	 * moving that class breaks the remote lookup.
	 */
	public void saveTemplateItems(Long tmptType, TConfTemplateGeneral tmptItems,
			String host) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				MBeanAdaptor
						.getMBeanAdaptor()
						.invoke(resourceConfig,
								"saveTemplateItems",
								new Object[] { tmptType, tmptItems },
								new String[] {
										"java.lang.Long",
										"com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral" });
			} else {
				MBeanAdaptor
						.getMBeanAdaptor()
						.invokeSecurity(
								resourceConfig,
								"saveTemplateItems",
								new Object[] { tmptType, tmptItems, host },
								new String[] {
										"java.lang.Long",
										"com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral",
										"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
	}

	/**
	 * Tells whether a parameter is covered by a template. A null template covers nothing and
	 * returns false. A template of type 0 works as an include list: only the listed parameters are
	 * covered. Any other type works as an exclude list: everything except the listed parameters is
	 * covered. A parameter matches an item only when both confId and paramName are equal. For
	 * example, with type 0 and items {(1,"a")}, (1,"a") gives true and (1,"b") gives false. With
	 * type 2 the answers are reversed.
	 */
	public boolean isParamIncluded(TDdConfParam2PK parmId,
			TConfTemplateGeneral tmptItems) {
		if (tmptItems == null) {
			return false;
		}
		int type = tmptItems.getType();
		List tmptItemList = tmptItems.TConfTemplateItems_lst;
		// The first matching item decides the result, so duplicate items do not change it.
		for (int i = 0; i < tmptItemList.size(); i++) {
			TConfTemplateItemsPK tmptItem = ((TConfTemplateItems) tmptItemList
					.get(i)).getId();
			if ((tmptItem.getConfId().equals(parmId.getConfId()))
					&& (tmptItem.getParamName().equals(parmId.getParamName()))) {
				// Type 0: listed parameters are included; otherwise they are excluded
				return (type == 0) ? true : false;
			}
		}

		// Parameter not listed in the template
		return (type == 0) ? false : true;
	}

	/**
	 * 获取频点配置类型
	 */
	public int getSysFreqFlag(String host) throws Exception {
		// Boxed so that a null reply can be detected before unboxing.
		Integer val = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				val = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "getSysFreqFlag", new Object[] {},
						new String[] {});
			} else {
				val = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						resourceConfig, "getSysFreqFlag",
						new Object[] { host }, new String[] { "java.lang.String" });
			}

			// A missing remote value is treated as flag 0, so this method never fails on a null
			// reply.
			if (val == null) {
				val = 0;
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
		return val.intValue();
	}

	/**
	 * 修改到当前网元配置项
	 */
	public ArrayList syncconfSysFreq(Integer flag, String host)
			throws Exception {
		ArrayList responList = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "syncconfSysFreq",
						new Object[] { flag },
						new String[] { Integer.class.getName() });
			} else {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(
								resourceConfig,
								"syncconfSysFreq",
								new Object[] { flag, host },
								new String[] { Integer.class.getName(),
										String.class.getName() });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}
		return responList;
	}

	/**
	 * May return null when the remote side has no anti-jamming record for the station.
	 */
	public TConfAntiJamming getAntiJammingParam(Long bts, String host)
			throws Exception {
		TConfAntiJamming confAntiJammingVo = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				confAntiJammingVo = (TConfAntiJamming) MBeanAdaptor
						.getMBeanAdaptor().invoke(resourceConfig,
								"getAntiJammingConf", new Object[] { bts },
								new String[] { "java.lang.Long" });
			} else {
				confAntiJammingVo = (TConfAntiJamming) MBeanAdaptor
						.getMBeanAdaptor().invokeSecurity(
								resourceConfig,
								"getAntiJammingConf",
								new Object[] { bts, host },
								new String[] { "java.lang.Long",
										"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return confAntiJammingVo;
	}

	// 下发基站抗干扰配置
	public int syncConfAntiJammingParam(TConfAntiJamming confAjVo,
			ArrayList jammerIdList, String host) throws Exception {
		int flag = 1;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				flag = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "syncConfAntiJammingParam",
						new Object[] { confAjVo, jammerIdList },
						new String[] { TConfAntiJamming.class.getName(),
								java.util.ArrayList.class.getName() });
			} else {

				flag = (Integer) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(
								resourceConfig,
								"syncConfAntiJammingParam",
								new Object[] { confAjVo, jammerIdList, host },
								new String[] { TConfAntiJamming.class.getName(),
										java.util.ArrayList.class.getName(),
										String.class.getName() });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return flag;
	}

	// 获得基站干扰检测配置参数
	public FreqScanBizMo getFreqScanParam(Long bts, String host)
			throws Exception {
		FreqScanBizMo freqScanBizMoVo = null;
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				freqScanBizMoVo = (FreqScanBizMo) MBeanAdaptor.getMBeanAdaptor()
						.invoke(resourceConfig, "getFreqScanParam",
								new Object[] { bts },
								new String[] { "java.lang.Long" });
			} else {
				freqScanBizMoVo = (FreqScanBizMo) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(resourceConfig, "getFreqScanParam",
								new Object[] { bts, host },
								new String[] { "java.lang.Long",
										"java.lang.String" });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return freqScanBizMoVo;
	}

	// 基站干扰检测下发
	public int syncConfCiMonitorParam(FreqScanBizMo freqScanBizMoVo, String host)
			throws Exception {
		int flag = 1;
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				flag = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "syncConfCiMonitorParam",
						new Object[] { freqScanBizMoVo },
						new String[] { FreqScanBizMo.class.getName() });
			} else {
				flag = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						resourceConfig,
						"syncConfCiMonitorParam",
						new Object[] { freqScanBizMoVo, host },
						new String[] { FreqScanBizMo.class.getName(),
								String.class.getName() });
			}
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return flag;
	}

	/*
	 * 校准下发，返回下发结果集
	 */
	public ArrayList confCalibration(ArrayList arrayListRcId,
			TConfRfconf confRfconfVo,
			TConfCalibrationGeneral confCalibrationGeneralVo,
			ArrayList arraylistFreq, ArrayList arrayLIstTR) throws Exception {
		// Convenience overload. Passing a null host always takes the plain invoke path.
		return this.confCalibration(arrayListRcId, confRfconfVo,
				confCalibrationGeneralVo, arraylistFreq, arrayLIstTR, null);
	}

	public ArrayList confCalibration(ArrayList arrayListRcId,
			TConfRfconf confRfconfVo,
			TConfCalibrationGeneral confCalibrationGeneralVo,
			ArrayList arraylistFreq, ArrayList arrayLIstTR, String host)
			throws Exception {
		ArrayList responList = new ArrayList();
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			if (host == null) {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "confCalibration",
						new Object[] { arrayListRcId, confRfconfVo,
								confCalibrationGeneralVo, arraylistFreq,
								arrayLIstTR },
						new String[] { java.util.ArrayList.class.getName(),
								TConfRfconf.class.getName(),
								TConfCalibrationGeneral.class.getName(),
								java.util.ArrayList.class.getName(),
								java.util.ArrayList.class.getName() });
			} else {
				responList = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(
								resourceConfig,
								"confCalibration",
								new Object[] { arrayListRcId, confRfconfVo,
										confCalibrationGeneralVo, arraylistFreq,
										arrayLIstTR, host },
								new String[] {
										java.util.ArrayList.class.getName(),
										TConfRfconf.class.getName(),
										TConfCalibrationGeneral.class.getName(),
										java.util.ArrayList.class.getName(),
										java.util.ArrayList.class.getName(),
										String.class.getName() });
			}

			// Observers are notified only after the remote call returns without throwing. A failed
			// call leaves them unnotified. The notification carries operator type 0 and the RC id
			// list that was sent.
			ObserverArg observerArgVo = new ObserverArg();
			observerArgVo.setOpreatorType(0);
			observerArgVo.setObj(arrayListRcId);
			// The model is marked changed immediately before notifying, in the same call.
			setChanged();
			notifyObservers(observerArgVo);
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return responList;
	}

	/**
	 * Has no host parameter, so it always uses plain invoke. The remote operation name starts with
	 * a capital letter and must be kept exactly as written.
	 */
	public ArrayList confTimeSync(ArrayList arrayListRcId,
			TConfTimeSync confTimeSync, ArrayList enableList) throws Exception {
		ArrayList list = new ArrayList();
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			list = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"ConfTConfTimeSync",
					new Object[] { arrayListRcId, confTimeSync, enableList },
					new String[] { "java.util.ArrayList",
							"com.pelromex.mcwill.ems.dbEntity.TConfTimeSync",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return list;
	}

	/**
	 * Only the time sync record is sent. The list argument is not part of the remote call.
	 */
	public int syncconfTimeSyncdata(TConfTimeSync confTimeSyncVo, ArrayList arr)
			throws Exception {
		int result = 1;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// Unboxing the remote Integer into an int means the remote side must return a non-null
			// value here.
			result = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "syncconfTConfTimeSync",
					new Object[] { confTimeSyncVo },
					new String[] { "com.pelromex.mcwill.ems.dbEntity.TConfTimeSync" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return result;
	}

	/**
	 * Looks up one time sync record by configuration id, always without a host.
	 */
	public TConfTimeSync getTimeSyncConf(Long confId) throws Exception {
		TConfTimeSync confTimeSyncVo = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			confTimeSyncVo = (TConfTimeSync) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getTConfTimeSync",
							new Object[] { confId },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return confTimeSyncVo;
	}

	/**
	 * Only the remote BTS record is sent. The list argument is not part of the remote call.
	 */
	public int syncconfRemoteBTSdata(TConfRemoteBts confRemoteBTS,
			ArrayList objList) throws Exception {
		int result = 1;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			result = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"syncconfTConfRemoteBts",
					new Object[] { confRemoteBTS },
					new String[] { "com.pelromex.mcwill.ems.dbEntity.TConfRemoteBts" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return result;
	}

	/**
	 * Looked up by configuration id. getRemoteBtsFromBtsConf looks up the same entity type by base
	 * station id.
	 */
	public TConfRemoteBts getRemoteBtsConf(Long confId) throws Exception {
		TConfRemoteBts remoteBtsConf = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			remoteBtsConf = (TConfRemoteBts) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getTConfRemoteBts",
							new Object[] { confId },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return remoteBtsConf;
	}

	/**
	 * The remote operation is keyed by base station id, not by configuration id.
	 */
	public TConfRemoteBts getRemoteBtsFromBtsConf(Long btsId) throws Exception {
		TConfRemoteBts remoteBtsConf = null;
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			remoteBtsConf = (TConfRemoteBts) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getTConfRemoteBtsFromBts",
							new Object[] { btsId },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}

			throw e;
		}

		return remoteBtsConf;
	}

	public Map<Integer, Map<String, List<TDdConfViewTable>>> getInitVersionControlMap()
			throws Exception {
		try {
			// Calls ConfigInit, not ResourceConfig, and passes null for both the argument and
			// signature arrays, which stands for a call with no parameters.
			ConfigInit initOp = new ConfigInit();
			// An unchecked cast. The map's nested types are not verified here, so a mismatch
			// surfaces only when entries are read.
			return (Map<Integer, Map<String, List<TDdConfViewTable>>>) MBeanAdaptor
					.getMBeanAdaptor().invoke(initOp, "getVersionControlMap",
							null, null);
		} catch (Exception e) {
			logger_gui.info(e);
			if ((e instanceof IOException) || (e instanceof ConnectException)
					|| (e instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}
}
