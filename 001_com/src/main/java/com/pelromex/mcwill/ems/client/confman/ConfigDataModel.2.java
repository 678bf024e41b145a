package com.pelromex.mcwill.ems.client.confman;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;

/**
 * Every remote call below follows one pattern. A new ResourceConfig is built per call,
 * MBeanAdaptor.invoke is called with an operation name, an argument array and a matching array of
 * type names, and the result is cast to the expected return type. A failure is logged, then either
 * mapped to ServiceConnectException or rethrown unchanged.
 */
public class ConfigDataModel extends DataModel {

	/**
	 * This logger is shared by every method here, and each failure is logged at info level before
	 * it is translated or rethrown.
	 */
	public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger(
			"Gui_Config", 10);

	// ======================================================================
	// DataService
	// ======================================================================

	public ArrayList confDataservice(ArrayList objlist, TConfDataservice conf,
			ArrayList extlist) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// The type-name strings must list the declared parameter types of the remote operation
			// in argument order. A different order or a subclass name here makes the operation
			// lookup fail even when the arguments themselves are correct.
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"confDataservice",
					new Object[] { objlist, conf, extlist },
					new String[] { "java.util.ArrayList",
							"com.pelromex.mcwill.ems.dbEntity.TConfDataservice",
							"java.util.ArrayList" });

		} catch (Exception e) {
			logger_gui.info(e);
			// Connection-level failures become ServiceConnectException, so callers can tell a lost
			// service from an operation error. ConnectException and ConnectIOException both extend
			// IOException through RemoteException, so the first test alone already matches them.
			// The new exception carries no cause, so the original detail survives only in the
			// info-level log line above.
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			// Anything that is not an IOException, including a ClassCastException from a wrong
			// return type or a NullPointerException, is rethrown as-is.
			throw e;
		}
	}

	public TConfDataservice getDataserviceConf(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfDataservice) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getDataserviceConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList getExtensionsOfDataserviceConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfDataserviceConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	// lte gps Parameter Configuration

	public int syncconfGpsdata(TConfGpsdata conf, ArrayList extlist)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// The result is kept as an Integer and unboxed at the return. If the remote side
			// returns null, the unboxing throws NullPointerException after observers have already
			// been notified.
			Integer result = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"syncconfGpsdata",
					new Object[] { conf, extlist },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfGpsdata",
							"java.util.ArrayList" });
			// Observers are told only after the remote call returned without an exception. A
			// failed sync therefore never triggers a refresh.
			ObserverArg arg = new ObserverArg();
			arg.setOpreatorType(0);
			// The notification carries the id of the synced record. If conf is null, this line
			// throws after the remote call has already run, and no notification is sent.
			arg.setObj(conf.getId());
			// The changed flag is set immediately before notifying, so each successful call
			// produces exactly one notification.
			this.setChanged();
			this.notifyObservers(arg);
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList confGpsdata(ArrayList objlist, TConfGpsdata conf,
			ArrayList extlist) throws Exception {
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			ArrayList result = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							resourceConfig,
							"confGpsdata",
							new Object[] { objlist, conf, extlist },
							new String[] {
									"java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfGpsdata",
									"java.util.ArrayList" });
			// Unlike syncconfGpsdata, this notification carries the list of target objects rather
			// than a single id. Observers must handle both shapes for operator type 0.
			ObserverArg arg = new ObserverArg();
			arg.setOpreatorType(0);
			// The same objlist instance that was passed to the remote call is sent to observers.
			// If it is changed later, observers see the change.
			arg.setObj(objlist);
			this.setChanged();
			this.notifyObservers(arg);

			return result;

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public TConfGpsdata getGpsdataConf(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfGpsdata) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getGpsdataConf", new Object[] { objid },
					new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList getExtensionsOfGpsdataConf(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfGpsdataConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public int syncconfInstantcalibration(TConfCalibrationAction conf,
			ArrayList extlist) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// intValue() on a null result throws NullPointerException. That exception is rethrown
			// unchanged, not mapped to ServiceConnectException.
			return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"syncconfInstantcalibration",
					new Object[] { conf, extlist },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction",
							"java.util.ArrayList" })).intValue();
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList confInstantcalibration(ArrayList objlist,
			TConfCalibrationAction conf, ArrayList extlist) throws Exception {
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"confInstantcalibration",
					new Object[] { objlist, conf, extlist },
					new String[] {
							"java.util.ArrayList",
							"com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public TConfCalibrationAction getInstantcalibrationConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfCalibrationAction) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getInstantcalibrationConf",
							new Object[] { objid },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList getExtensionsOfInstantcalibrationConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfInstantcalibrationConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public int syncconfL1generalset(TConfL1generalsetting conf,
			ArrayList extlist) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// A null result from the remote side surfaces here as a NullPointerException, as in
			// the other int-returning sync methods.
			return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"syncconfL1generalset",
					new Object[] { conf, extlist },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting",
							"java.util.ArrayList" })).intValue();
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList confL1generalset(ArrayList objlist,
			TConfL1generalsetting conf, ArrayList extlist) throws Exception {
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"confL1generalset",
					new Object[] { objlist, conf, extlist },
					new String[] {
							"java.util.ArrayList",
							"com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public TConfL1generalsetting getL1generalsetConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfL1generalsetting) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getL1generalsetConf",
							new Object[] { objid },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList getExtensionsOfL1generalsetConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfL1generalsetConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public TConfCalibrationGeneral getCalibrationgeneral(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfCalibrationGeneral) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getCalibrationgeneral",
							new Object[] { objid },
							new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public TConfRfconf getTConfRfconf(Long objid) throws Exception {
		// Passing null always takes the plain, non-security path.
		return this.getTConfRfconf(objid, null);
	}

	/**
	 * Without an element name the plain call is used, otherwise the
	 * security-checked one.
	 */
	public TConfRfconf getTConfRfconf(Long objid, String elementName)
			throws Exception {
		// The ResourceConfig is created before the try block, so a failure in its constructor is
		// neither logged nor mapped to ServiceConnectException.
		ResourceConfig resourceConfig = new ResourceConfig();
		try {
			TConfRfconf tmp = null;
			// A null element name selects the plain one-argument operation. Any non-null name,
			// including an empty string, goes through invokeSecurity with the name as a second
			// argument.
			if (elementName == null) {
				tmp = (TConfRfconf) MBeanAdaptor.getMBeanAdaptor().invoke(
						resourceConfig, "getTConfRfconf",
						new Object[] { objid },
						new String[] { "java.lang.Long" });
			} else {
				// invokeSecurity takes the same operation name as the plain path, so the remote
				// side must offer both the one- and two-parameter forms.
				tmp = (TConfRfconf) MBeanAdaptor.getMBeanAdaptor()
						.invokeSecurity(resourceConfig, "getTConfRfconf",
								new Object[] { objid, elementName },
								new String[] { "java.lang.Long",
										"java.lang.String" });
			}
			return tmp;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList getCalibrationdatas(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getCalibrationdatas",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}

	}

	public ArrayList getExtensionsOfCalibration(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfCalibration",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	// ======================================================================
	// Logging Config
	// ======================================================================
	public ArrayList syncconfPerflogging(TConfPerflogging conf,
			ArrayList extlist) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// This sync returns a list, while the other sync methods return an int. Callers must
			// not assume the same result type.
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"syncconfPerflogging",
					new Object[] { conf, extlist },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfPerflogging",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList confPerflogging(ArrayList objlist, TConfPerflogging conf,
			ArrayList extlist) throws Exception {
		try {

			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig,
					"confPerflogging",
					new Object[] { objlist, conf, extlist },
					new String[] {
							"java.util.ArrayList",
							"com.pelromex.mcwill.ems.dbEntity.TConfPerflogging",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public TConfPerflogging getPerfloggingConf(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (TConfPerflogging) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getPerfloggingConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList getExtensionsOfPerfloggingConf(Long objid)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfPerfloggingConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	// ======================================================================
	// QOS Config
	// ======================================================================

	public void confQos(ArrayList tConfQosDSCPs, ArrayList exts)
			throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// The result is discarded. Only an exception signals failure.
			MBeanAdaptor.getMBeanAdaptor().invoke(resourceConfig, "confQos",
					new Object[] { tConfQosDSCPs, exts },
					new String[] { "java.util.ArrayList", "java.util.ArrayList" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList getQosConf() throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// An operation with no parameters still needs two empty arrays, not nulls, and the two
			// arrays must stay the same length.
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getQosConf", new Object[] {},
					new String[] {});

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList getExtensionsOfQosConf(Long objid) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
					resourceConfig, "getExtensionsOfQosConf",
					new Object[] { objid }, new String[] { "java.lang.Long" });

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public int syncconfResmanagementpolicy(TConfResmanagementpolicy conf,
			ArrayList exts) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			// A null result from the remote side surfaces here as a NullPointerException, as in
			// the other int-returning sync methods.
			return ((Integer) MBeanAdaptor
					.getMBeanAdaptor()
					.invoke(
							resourceConfig,
							"syncconfResmanagementpolicy",
							new Object[] { conf, exts },
							new String[] {
									"com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy",
									"java.util.ArrayList" })).intValue();
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public ArrayList confResmanagementpolicy(ArrayList objlist,
			TConfResmanagementpolicy conf, ArrayList extlist) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			return (ArrayList) MBeanAdaptor
					.getMBeanAdaptor()
					.invoke(
							resourceConfig,
							"confResmanagementpolicy",
							new Object[] { objlist, conf, extlist },
							new String[] {
									"java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy",
									"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	public TConfResmanagementpolicy getResmanagementpolicyConf(Long objid)
			throws Exception {
		// Passing null always takes the plain, non-security path.
		return this.getResmanagementpolicyConf(objid, null);
	}

	/**
	 * Without an element name the plain call is used, otherwise the
	 * security-checked one.
	 */
	public TConfResmanagementpolicy getResmanagementpolicyConf(Long objid,
			String elementName) throws Exception {
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			TConfResmanagementpolicy tmp = null;
			// The rule is the same as in getTConfRfconf: null uses invoke, anything else uses
			// invokeSecurity with the name appended.
			if (elementName == null) {
				tmp = (TConfResmanagementpolicy) MBeanAdaptor
						.getMBeanAdaptor().invoke(resourceConfig,
								"getResmanagementpolicyConf",
								new Object[] { objid },
								new String[] { "java.lang.Long" });
			} else {
				tmp = (TConfResmanagementpolicy) MBeanAdaptor
						.getMBeanAdaptor().invokeSecurity(
								resourceConfig,
								"getResmanagementpolicyConf",
								new Object[] { objid, elementName },
								new String[] { "java.lang.Long",
										"java.lang.String" });
			}
			return tmp;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}
	}


}
