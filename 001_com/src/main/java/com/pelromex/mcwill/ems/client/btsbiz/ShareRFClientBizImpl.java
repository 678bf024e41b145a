/*
 * Runs shared-RF calibration for base stations that share radio hardware as one master and its
 * slaves, and wraps the remote ResourceConfig operations this needs. Each remote wrapper calls a
 * named operation through MBeanAdaptor and turns connection failures into ServiceConnectException.
 * The three public calibration methods call private steps in a fixed order: check the antenna
 * mask, silence the partner station, calibrate and poll for a new report, then restore the
 * partner. Each step returns 0 or 1 and sends progress or error text to observers through the
 * inherited setChanged and notifyObservers. The calibration methods synchronize on the single
 * instance, so only one calibration sequence runs at a time.
 */
package com.pelromex.mcwill.ems.client.btsbiz;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandler;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaError;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.btsbiz.sharerf.MastSlaveBtsMo;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;

/**
 * Singleton client model; observers registered on it receive ObserverArg objects, with operator
 * type 4 for progress text and 5 for errors.
 */
public class ShareRFClientBizImpl extends DataModel implements IShareRFClientBiz
{
	/**
	 * instance
	 */
	private static ShareRFClientBizImpl instance;
	/**
	 * Used by the query wrappers; the RF close and restore wrappers log to
	 * ConfigDataModel.logger_gui instead.
	 */
	public static APLogger logger = APLoggerFactory.getInstance().getLogger("ShareRFClientBiz",
			10);



	/**
	 * constructor
	 */
	private ShareRFClientBizImpl()
	{
		// do nothing
	}

	/**
	 * getInstance
	 */
	public synchronized static ShareRFClientBizImpl getInstance()
	{
		// getInstance is synchronized, so two first calls on different threads cannot create two
		// instances.
		if (instance == null) {
			instance = new ShareRFClientBizImpl();
		}

		return instance;
	}

	@Override
	public boolean start() {
		// Lifecycle hook with no work; start and stop both report false.
		return false;
	}

	@Override
	public boolean stop() {
		return false;
	}

	/**
	 * closeSlaveBTSRF
	 * @param bts
	 */

	public void closeSlaveBTSRF(MastSlaveBtsMo bts, String ecode) throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			// The signature array must list the parameter types in the same order as the argument
			// array. Unlike the query methods further down, this call always uses plain invoke and
			// does not send ecode.
			MBeanAdaptor.getMBeanAdaptor().invoke(rc, "closeSlaveBTSRF", new Object[] { bts },
					new String[] { MastSlaveBtsMo.class.getName() });
		} catch (Exception ex) {
			ConfigDataModel.logger_gui.info(ex);
			// RMI's ConnectException and ConnectIOException are themselves IOExceptions, so the
			// first test already matches them. Any match becomes ServiceConnectException, and
			// every other exception is rethrown unchanged.
			if ((ex instanceof IOException) || (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			} else
				throw ex;
		}
	}

	/**
	 * restoreSlaveBTSRF
	 * @param bts
	 */

	public void restoreSlaveBTSRF(MastSlaveBtsMo bts, String ecode) throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			MBeanAdaptor.getMBeanAdaptor().invoke(rc, "restoreSlaveBTSRF", new Object[] { bts },
					new String[] { MastSlaveBtsMo.class.getName() });
		} catch (Exception ex) {
			ConfigDataModel.logger_gui.info(ex);
			if ((ex instanceof IOException) || (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			} else
				throw ex;
		}
	}

	/**
	 * restoreSlaveBTSRFBySlave
	 * @param bts
	 */

	public void restoreSlaveBTSRFBySlave(MastSlaveBtsMo bts, Long slaveBtsId, String ecode)
			throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			// Sends the master-slave object plus one slave id, so the server restores the RF of a
			// single slave rather than the whole group.
			MBeanAdaptor
					.getMBeanAdaptor()
					.invoke(rc,
							"restoreSlaveBTSRFBySlave",
							new Object[] { bts, slaveBtsId },
							new String[] { MastSlaveBtsMo.class.getName(),
									Long.class.getName() });
		} catch (Exception ex) {
			ConfigDataModel.logger_gui.info(ex);
			if ((ex instanceof IOException) || (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			} else
				throw ex;
		}
	}

	/**
	 * closeMasterScale
	 * @param bts
	 */
	public void closeMasterScale(MastSlaveBtsMo bts, String ecode) throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			MBeanAdaptor.getMBeanAdaptor().invoke(rc, "closeMasterScale", new Object[] { bts },
					new String[] { MastSlaveBtsMo.class.getName() });
		} catch (Exception ex) {
			ConfigDataModel.logger_gui.info(ex);
			if ((ex instanceof IOException) || (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			} else
				throw ex;
		}
	}

	/**
	 * restoreMasterScale
	 * @param bts
	 */
	public void restoreMasterScale(MastSlaveBtsMo bts, String ecode) throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			MBeanAdaptor.getMBeanAdaptor().invoke(rc, "restoreMasterScale", new Object[] { bts },
					new String[] { MastSlaveBtsMo.class.getName() });
		} catch (Exception ex) {
			ConfigDataModel.logger_gui.info(ex);
			if ((ex instanceof IOException) || (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException)) {
				throw new ServiceConnectException();
			} else
				throw ex;
		}
	}

	/**
	 * masterBTSCalibration
	 * @param coa
	 */
	public synchronized int masterBTSCalibration(TConfCalibrationAction coa, String ecode) throws Exception {
		// ret holds the result of the latest step; reValue records only the calibration result, so
		// the slaves are still restored after a failed calibration.
		int ret = 0;
		int reValue = 0;

		// master slave mo
		MastSlaveBtsMo mastSlaveMo = getMastSlaveBtsMoByMasterBts(coa.getId(), ecode);

		// check has been init calibration
		boolean isInit = isInitCalibration(coa.getId());

		// check mask
		if (isInit) {
			// The mask check and the closing and restoring of slave RF run only when the station's
			// calibration config is marked initialized; otherwise calibration runs alone.
			ret = checkMaskRf(coa.getId(), true);
			if (ret != 0)
				return ret;
		}

		// close slave BTS Rf
		if (isInit) {
			// Slave RF is closed before the master calibrates; if closing fails, the method
			// returns 1 without calibrating.
			ret = closeSlaveRF(mastSlaveMo, ecode);
			if (ret != 0)
				return ret;
		}

		// master BTS calibration
		ret = calibrationBTS(true, coa, isInit);
		// A failed calibration does not return early, so the restore step below still runs.
		if (ret != 0)
			reValue = 1;

		// restore slave BTS Rf
		if (isInit) {
			// A failed restore returns 1 at once, whatever the calibration result was.
			ret = restoreSlaveRF(mastSlaveMo, ecode);
			if (ret != 0)
				return ret;
		}

		// 0 only when the mask check, close, calibration and restore all returned 0.
		return reValue;
	}

	/**
	 * slaveBTSCalibration
	 * @param coa
	 */
	public synchronized int slaveBTSCalibration(TConfCalibrationAction coa, String ecode) throws Exception {
		int ret = 0;
		int reValue = 0;

		// master slave mo
		MastSlaveBtsMo mastSlaveMo = getMastSlaveBtsMoBySlaveBts(coa.getId(), ecode);

		// check has been init calibration
		boolean isInit = isInitCalibration(coa.getId());

		// check mask
		if (isInit) {
			// getNeid is the master's id, so the master's mask is checked first, then the slave's
			// own mask.
			ret = checkMaskRf(mastSlaveMo.getNeid(), true);
			if (ret != 0)
				return ret;

			ret = checkMaskRf(coa.getId(), false);
			if (ret != 0)
				return ret;
		}

		// close master BTS scale
		if (isInit) {
			// While a slave calibrates, the master's scale is closed instead of slave RF.
			ret = closeMasterScaleInClient(mastSlaveMo, ecode);
			if (ret != 0)
				return ret;
		}

		// slave BTS calibration
		ret = calibrationBTS(false, coa, isInit);
		if (ret != 0)
			reValue = 1;

		// restore master BTS scale
		if (isInit) {
			// Restoring the master scale runs even after a failed slave calibration; a failure
			// here returns 1.
			ret = restoreMasterScaleInClient(mastSlaveMo, ecode);
			if (ret != 0)
				return ret;
		}

		return reValue;
	}

	/**
	 * mastSlaveCalibration
	 * @param coa
	 */
	public synchronized int mastSlaveCalibration(TConfCalibrationAction coa, String ecode) throws Exception {
		int ret = 0;
		int reValue = 0;

		// master slave mo
		MastSlaveBtsMo mastSlaveMo = getMastSlaveBtsMoByMasterBts(coa.getId(), ecode);

		// check mask
		ret = checkMaskRf(coa.getId(), true);
		// Here the master's mask is checked even when calibration is not initialized, unlike in
		// masterBTSCalibration.
		if (ret != 0)
			return ret;

		// check has been init calibration
		boolean isInit = isInitCalibration(coa.getId());

		// close slave BTS Rf
		if (isInit) {
			ret = closeSlaveRF(mastSlaveMo, ecode);
			if (ret != 0)
				return ret;
		}

		// master BTS calibration
		ret = calibrationBTS(true, coa, isInit);
		if (ret != 0)
			reValue = 1;

		// reopen slave BTS Rf
		if (isInit) {
			// Every slave is reopened; only the first slave in the list is checked and calibrated
			// by this method.
			for (Object slaveId : mastSlaveMo.getSlaveList()) {
				// Each slave id is cast to Long and restored one at a time; the first failure
				// returns 1 and leaves the remaining slaves unrestored.
				ret = restoreSlaveRFBySlaveID(mastSlaveMo, (Long) slaveId, ecode);
				if (ret != 0)
					return ret;
			}
		}

		// A failed master calibration stops the sequence before any slave is calibrated.
		if (reValue != 0)
			return reValue;

		// check has been init calibration
		boolean isSlInit = isInitCalibration(mastSlaveMo.getSlaveList()
				.get(0));

		// close master BTS Rf
		if (isSlInit) {
			ret = closeMasterScaleInClient(mastSlaveMo, ecode);
			if (ret != 0)
				return ret;
		}

		// slave BTS calibration
		coa.setId(mastSlaveMo.getSlaveList().get(0));
		// Slave calibration uses the slave's own init flag, which decides whether the master scale
		// is closed and restored around it.
		ret = calibrationBTS(false, coa, isSlInit);
		if (ret != 0)
			reValue = 1;

		// reopen master BTS Rf
		if (isSlInit) {
			ret = restoreMasterScaleInClient(mastSlaveMo, ecode);
			if (ret != 0)
				return ret;
		}

		// 1 if the slave calibration failed, else 0; a master-side failure has already returned
		// above.
		return reValue;
	}

	// check has been init calibration
	private boolean isInitCalibration(Long neId) throws Exception {
		// Reads the init flag from the cached calibration config of the given network element; a
		// missing entry surfaces as an exception to the caller.
		return ConfigDataModel.getInstance().getCalibrationconfdataConf(neId).isInit();
	}

	// verify RF, return error code, 0-no error
	private int checkMaskRf(Long btsId, boolean isMaster) {
		// notify message
		String key = (isMaster) ? "shareRF_oper_check_master_rf"
				: "shareRF_oper_check_slave_rf";
		// Every step first posts its label with "..." as a progress message, type 4.
		this.notifyMessage(FrameCommon.getProperty("confframe", key) + "..."
				, false);

		// check antenna mask
		try {
			// Any nonzero antenna mask passes; a zero mask posts a failure message and returns 1.
			if (ConfigDataModel.getInstance().getL1generalsetConf(btsId)
					.getAntennaMask().longValue() != 0L) {
				return 0;
			} else {
				this.notifyMessage(FrameCommon.getProperty("confframe", key)
						+ FrameCommon
								.getProperty("confframe", "shareRF_oper_failed"),
						false);
				return 1;
			}
		} catch (Exception ex) {
			this.notifyMessage(FrameCommon.getProperty("confframe", key)
					+ FrameCommon
							.getProperty("confframe", "shareRF_oper_failed"),
					false);
			// On a lookup exception, the detail goes to observers and execution falls through to
			// return 1.
			this.notifyDetailException(ex);
		}

		return 1;
	}
	

	// close slave antenna, return error code, 0-no error
	private int closeSlaveRF(MastSlaveBtsMo mastSlaveBtsMo, String ecode) {
		// notify message
		String key = "shareRF_oper_close_slave_rf";
		this.notifyMessage(
				FrameCommon.getProperty("confframe", key) + "..."
				, false);
		
		// close slave Rf
		try {
			// Goes through the public wrapper, so connection problems arrive here as
			// ServiceConnectException and are shown to observers.
			this.closeSlaveBTSRF(mastSlaveBtsMo, ecode);
			return 0;
		} catch (Exception ex) {
			this.notifyMessage(FrameCommon.getProperty("confframe", key)
					+ FrameCommon
							.getProperty("confframe", "shareRF_oper_failed"),
					false);
			this.notifyDetailException(ex);
		}
		return 1;
	}

	// calibration BTS, return error code, 0-no error
	private int calibrationBTS(boolean isMaster, TConfCalibrationAction coa, boolean isInit) {
		// notify message
		String key = (isMaster) ? "shareRF_oper_master_cali"
				: "shareRF_oper_slave_cali";
		this.notifyMessage(
				FrameCommon.getProperty("confframe", key) + "..."
				, false);
		
		// start calibration
		try {
			String oldFile = "";
			// Element 0 of a history entry holds the CalibrationNotiTrans and element 1 the value
			// compared below to spot a new report; the value is captured before calibration
			// starts.
			Object[] oldReportArray = ConfigDataModel.getInstance()
					.getHistoryCalibrationdatas(coa.getId(), 0);

			if (oldReportArray != null)
				oldFile = (String) oldReportArray[1];

			// Starts calibration with an empty list; a nonzero result is a server error code that
			// is passed to observers as an Integer, and the method returns 1 without polling.
			int ret = ConfigDataModel.getInstance().syncconfInstantcalibration(
					coa, new ArrayList<>());

			if (ret != 0) {
				this.notifyMessage(FrameCommon.getProperty("confframe", key)
						+ FrameCommon
								.getProperty("confframe", "shareRF_oper_failed"),
						false);
				this.notifyDetailErrorCode(ret);
				return 1;
			}

			// wait for report
			int waitTime = Integer.parseInt(ClientConst
					.getProperty("share_rf_calibration_wait"));
			// Both settings come from client config; a missing or non-numeric value makes parseInt
			// throw, which the outer catch turns into a failure result of 1.
			int retryCount = Integer.parseInt(ClientConst
					.getProperty("share_rf_calibration_retry"));

			// The lock is local and nothing notifies it, so each wait acts as a sleep of waitTime
			// milliseconds; for example, 5000 and 12 give roughly a minute of polling.
			Object lock = new Object();
			// 1 means no new report arrived; 2 means a report arrived but no antenna reported
			// value 0; 0 means at least one antenna reported 0.
			int failCode = 1;

			for (int i = 0; i < retryCount; i++) {
				try {
					synchronized (lock) {
						lock.wait(waitTime);
					}
				} catch (Exception e) {
					// do nothing
				}

				// get report
				Object[] reportArray = ConfigDataModel.getInstance()
						.getHistoryCalibrationdatas(coa.getId(), 0);
				// A report counts as new only when its element 1 differs from the value captured
				// before calibration.
				if (reportArray != null && !reportArray[1].equals(oldFile)) {

					// set fail 2-report
					failCode = 2;

					// get report
					CalibrationNotiTrans calitrans = (CalibrationNotiTrans) reportArray[0];
					AntennaError[] errors = calitrans.getCalinoti()
							.getAntennaError();

					// set successCode
					for (int j = 0; j < errors.length; j++) {
						// One antenna with val 0 is enough for success; for example, values {3, 0,
						// 5} give 0, while {3, 5} leave failCode at 2.
						if (errors[j].val == 0) {
							failCode = 0;
							break;
						}
					}

					// a new report ends the waiting
					break;
				}
			}

			if (failCode != 0) {
				this.notifyMessage(FrameCommon.getProperty("confframe", key)
						+ FrameCommon
								.getProperty("confframe", "shareRF_oper_failed"),
						false);
				// The failure code picks the detail text, for example failCode 2 reads key
				// "shareRF_oper_cali_err_2", posted as an error with type 5.
				String reportKey = "shareRF_oper_cali_err_" + failCode;
				this.notifyMessage(FrameCommon
						.getProperty("confframe", reportKey), true);
				return 1;
			} else {
				this.notifyMessage(FrameCommon.getProperty("confframe", key)
						+ FrameCommon
								.getProperty("confframe", "shareRF_oper_success"),
						false);
				return 0;
			}
		} catch (Exception ex) {
			this.notifyMessage(FrameCommon.getProperty("confframe", key)
					+ FrameCommon
							.getProperty("confframe", "shareRF_oper_failed"),
					false);
			this.notifyDetailException(ex);
		}

		return 1;
	}
	
	// reopen slave antenna, return error code, 0-no error
	private int restoreSlaveRF(MastSlaveBtsMo mastSlaveBtsMo, String ecode) {
		// notify message
		String key = "shareRF_oper_restore_slave_rf";
		this.notifyMessage(
				FrameCommon.getProperty("confframe", key) + "..."
				, false);
		
		// restore slave Rf
		try {
			// Restores RF for the whole slave group in one remote call, unlike
			// restoreSlaveRFBySlaveID, which handles one slave.
			this.restoreSlaveBTSRF(mastSlaveBtsMo, ecode);
			return 0;
		} catch (Exception ex) {
			this.notifyMessage(FrameCommon.getProperty("confframe", key)
					+ FrameCommon
							.getProperty("confframe", "shareRF_oper_failed"),
					false);
			this.notifyDetailException(ex);
		}

		return 1;
	}
	
	// reopen slave antenna, return error code, 0-no error
	private int restoreSlaveRFBySlaveID(MastSlaveBtsMo mastSlaveBtsMo, Long slaveBtsId, String ecode) {
		// notify message
		String key = "shareRF_oper_restore_slave_rf";
		this.notifyMessage(
				FrameCommon.getProperty("confframe", key) + "..."
				, false);
		
		// restore slave Rf
		try {
			// Shares the message key of restoreSlaveRF, so observers see the same text for both
			// restore forms.
			this.restoreSlaveBTSRFBySlave(mastSlaveBtsMo, slaveBtsId, ecode);
			return 0;
		} catch (Exception ex) {
			this.notifyMessage(FrameCommon.getProperty("confframe", key)
					+ FrameCommon
							.getProperty("confframe", "shareRF_oper_failed"),
					false);
			this.notifyDetailException(ex);
		}

		return 1;
	}


	// close Master BTS, return error code, 0-no error
	private int closeMasterScaleInClient(MastSlaveBtsMo mastSlaveBtsMo, String ecode) {
		// notify message
		String key = "shareRF_oper_close_master_scale";
		this.notifyMessage(
				FrameCommon.getProperty("confframe", key) + "..."
				, false);
		
		// close master scale
		try {
			// Closing the master scale is the slave-side counterpart of closing slave RF before
			// master calibration.
			this.closeMasterScale(mastSlaveBtsMo, ecode);
			return 0;
		} catch (Exception ex) {
			this.notifyMessage(FrameCommon.getProperty("confframe", key)
					+ FrameCommon
							.getProperty("confframe", "shareRF_oper_failed"),
					false);
			this.notifyDetailException(ex);
		}

		return 1;
	}

	// reopen Master BTS, return error code, 0-no error
	private int restoreMasterScaleInClient(MastSlaveBtsMo mastSlaveBtsMo, String ecode) {
		// notify message
		String key = "shareRF_oper_restore_master_scale";
		this.notifyMessage(
				FrameCommon.getProperty("confframe", key) + "..."
				, false);
		
		// restore master scale
		try {
			this.restoreMasterScale(mastSlaveBtsMo, ecode);
			return 0;
		} catch (Exception ex) {
			this.notifyMessage(FrameCommon.getProperty("confframe", key)
					+ FrameCommon
							.getProperty("confframe", "shareRF_oper_failed"),
					false);
			this.notifyDetailException(ex);
		}

		return 1;
	}

	// notify message
	private void notifyMessage(String msg, boolean isErr) {
		// notify message
		ObserverArg observer = new ObserverArg();
		// true marks the text as an error (type 5); false marks it as progress (type 4).
		if (isErr) {
			observer.setOpreatorType(5);
		} else {
			observer.setOpreatorType(4);
		}
		observer.setObj(msg);
		// The model is marked changed just before the argument is delivered to observers.
		this.setChanged();
		this.notifyObservers(observer);
	}

	// notify exception
	private void notifyDetailException(Exception ex) {
		// notify information
		ex.printStackTrace();

		// detail information
		ObserverArg observer = new ObserverArg();
		// The exception is passed through ExceptionHandler.handle, and observers receive its
		// result as an error, type 5.
		observer.setOpreatorType(5);
		ExceptionHandler handler = new ExceptionHandler();
		observer.setObj(handler.handle(ex));
		this.setChanged();
		this.notifyObservers(observer);
	}

	// notify error code
	private void notifyDetailErrorCode(int errorCode) {
		// detail information
		ObserverArg observer = new ObserverArg();
		observer.setOpreatorType(5);
		ExceptionHandler handler = new ExceptionHandler();
		// Observers receive the raw error code boxed as an Integer, not text, so they must tell it
		// apart from String messages by its type.
		observer.setObj(new Integer(errorCode));
		this.setChanged();
		this.notifyObservers(observer);
	}
	
	/** 返回:主备关系信息MastSlaveBtsMo
	 * @param btsID
	 * @throws Exception
	 */
	public MastSlaveBtsMo getMastSlaveBtsMoByMasterBts(long btsID, String ecode) throws Exception	{
		try
		{
			ResourceConfig rc = new ResourceConfig();
			MastSlaveBtsMo vo = null;

			// With no ecode, plain invoke is used with one long argument; otherwise invokeSecurity
			// is called with ecode appended and its type added to the signature.
			if (ecode == null){
				vo = (MastSlaveBtsMo) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"getMastSlaveBtsMoByMasterBts", new Object[] { btsID },
						new String[] { long.class.getName() });
			}
			else{
				vo = (MastSlaveBtsMo) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rc,
						"getMastSlaveBtsMoByMasterBts", new Object[] { btsID, ecode },
						new String[] { long.class.getName(), "java.lang.String" });
			}
			return vo;
		}
		catch(Exception ex){
			// Same mapping as in the RF wrappers, but logged to this class's logger.
			logger.info(ex);
			if ((ex instanceof IOException)
					|| (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException))
				throw new ServiceConnectException();
			else
				throw ex;
		}
	}
	
	/** 返回:主备关系信息MastSlaveBtsMo
	 * @param btsID
	 * @throws Exception
	 */
	public MastSlaveBtsMo getMastSlaveBtsMoBySlaveBts(long btsID, String ecode) throws Exception	{
		try
		{
			ResourceConfig rc = new ResourceConfig();
			MastSlaveBtsMo vo = null;

			if (ecode == null){
				vo = (MastSlaveBtsMo) MBeanAdaptor.getMBeanAdaptor().invoke(rc,
						"getMastSlaveBtsMoBySlaveBts", new Object[] { btsID },
						new String[] { long.class.getName() });
			}
			else{
				vo = (MastSlaveBtsMo) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rc,
						"getMastSlaveBtsMoBySlaveBts", new Object[] { btsID, ecode },
						new String[] { long.class.getName(), "java.lang.String" });
			}
			return vo;
		}
		catch(Exception ex){
			logger.info(ex);
			if ((ex instanceof IOException)
					|| (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException))
				throw new ServiceConnectException();
			else
				throw ex;
		}
	}

	/** isBtsShareRF - 根据neId,判断该基站是否共享RF
	 * @param neId
	 * @throws Exception
	 */
	public boolean isSharedRFBTS(Long neId, String ecode) throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			Boolean rtn = null;

			if (ecode == null){
				// neId is unboxed before the call, so a null id throws NullPointerException inside
				// the try; the catch rethrows it unchanged.
				rtn = (Boolean) MBeanAdaptor.getMBeanAdaptor().invoke(rc, "isBtsShareRF",
						new Object[] { neId.longValue() }, new String[] { long.class.getName() });
			}
			else{
				rtn = (Boolean) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rc, "isBtsShareRF",
						new Object[] { neId.longValue(), ecode }, new String[] { long.class.getName(),
								"java.lang.String" });
			}

			// A null Boolean from the server would throw on unboxing, and that exception is
			// rethrown by the catch.
			return rtn;
		} catch (Exception ex) {
			logger.info(ex);
			if ((ex instanceof IOException) || (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException))
				throw new ServiceConnectException();
			else
				throw ex;
		}
	}
	
	/** isMastBts - 根据neId,判断该基站是否是主基站
	 * @param btsId
	 * @throws Exception
	 */
	public boolean isMastBts(long btsId, String ecode) throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			Boolean rtn = null;

			if (ecode == null){
				rtn = (Boolean) MBeanAdaptor.getMBeanAdaptor().invoke(rc, "isMastBts",
						new Object[] { btsId }, new String[] { long.class.getName() });
			}
			else{
				rtn = (Boolean) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rc, "isMastBts",
						new Object[] { btsId, ecode }, new String[] { long.class.getName(),
								"java.lang.String" });
			}

			return rtn;
		} catch (Exception ex) {
			logger.info(ex);
			if ((ex instanceof IOException) || (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException))
				throw new ServiceConnectException();
			else
				throw ex;
		}
	}

	/** isSlaveBts - 根据neId,判断该基站是否是从基站
	 * @param btsId
	 * @throws Exception
	 */
	public boolean isSlaveBts(long btsId, String ecode) throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			Boolean rtn = null;

			if (ecode == null){
				rtn = (Boolean) MBeanAdaptor.getMBeanAdaptor().invoke(rc, "isSlaveBts",
						new Object[] { btsId }, new String[] { long.class.getName() });
			}
			else{
				rtn = (Boolean) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rc, "isSlaveBts",
						new Object[] { btsId, ecode }, new String[] { long.class.getName(),
								"java.lang.String" });
			}

			return rtn;
		} catch (Exception ex) {
			logger.info(ex);
			if ((ex instanceof IOException) || (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException))
				throw new ServiceConnectException();
			else
				throw ex;
		}
	}

	/** getBtsShareRFType - 根据neId,获取基站共享RF类型(主、从基站)
	 * @param neId
	 * @throws Exception
	 */
	public int getBtsShareRFType(Long neId, String ecode) throws Exception {
		try {
			ResourceConfig rc = new ResourceConfig();
			Integer rtn = null;

			if (ecode == null){
				rtn = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(rc, "getBtsShareRFType",
						new Object[] { neId.longValue() }, new String[] { long.class.getName() });
			}
			else{
				rtn = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rc, "getBtsShareRFType",
						new Object[] { neId.longValue(), ecode }, new String[] { long.class.getName(),
								"java.lang.String" });
			}

			// The type code is returned as the server sends it; its values are not interpreted
			// here.
			return rtn;
		} catch (Exception ex) {
			logger.info(ex);
			if ((ex instanceof IOException) || (ex instanceof ConnectException)
					|| (ex instanceof ConnectIOException))
				throw new ServiceConnectException();
			else
				throw ex;
		}
	}
	
	/** 获取共享RF的基站BtsId集合
	 * @param btsId
	 * @throws Exception
	 */
	public ArrayList getSharedRFBtsIDs(long btsId, String ecode) throws Exception {
		// 主从基站信息
		ArrayList btsIDsArray = new ArrayList();

		// 从主基站获取基站列表信息
		if (isMastBts(btsId, ecode)) {
			// 获取当前主基站关联的从基站信息
			MastSlaveBtsMo mastSlaveBtsMo = getMastSlaveBtsMoByMasterBts(btsId, ecode);
			// For a master, the result is its slave list.
			btsIDsArray.addAll(mastSlaveBtsMo.getSlaveList());
		}
		else if (isSlaveBts(btsId, ecode)) {
			MastSlaveBtsMo mastSlaveBtsMo = getMastSlaveBtsMoBySlaveBts(btsId, ecode);
			// 主基站ID
			long btsIdMast = mastSlaveBtsMo.getNeid();
			// For a slave, the master id comes first, followed by the whole slave list, which
			// still includes this station.
			btsIDsArray.add(new Long(btsIdMast));

			// 从主基站获取关联基站列表信息
			btsIDsArray.addAll(mastSlaveBtsMo.getSlaveList());

			// 删除当前基站id
			for (int i = 0; i < btsIDsArray.size(); i++) {
				Long btsIdLong = (Long) btsIDsArray.get(i);
				if (btsIdLong.longValue() == btsId) {
					// remove(Object) drops the first element equal to this station's id; for
					// example, master 10 with slaves [11, 12] and btsId 12 gives [10, 11, 12],
					// then [10, 11].
					btsIDsArray.remove(btsIdLong);
					break;
				}
			}
		}

		// A station that is neither master nor slave gets an empty list.
		return btsIDsArray;
	}
	
	/** 获取主基站Id
	 * @param btsId
	 * @throws Exception
	 */
	public Long getMasterBtsID(long btsId, String ecode) throws Exception {
		// A master is its own master; a slave maps to the neid of its master-slave object; any
		// other station gives null.
		if (isMastBts(btsId, ecode)) {
			return new Long(btsId);
		}
		else if (isSlaveBts(btsId, ecode)) {
			MastSlaveBtsMo mastSlaveBtsMo = getMastSlaveBtsMoBySlaveBts(btsId, ecode);
			return new Long(mastSlaveBtsMo.getNeid());
		}
		return null;
	}
}
