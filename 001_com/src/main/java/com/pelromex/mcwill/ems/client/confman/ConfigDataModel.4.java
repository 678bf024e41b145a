package com.pelromex.mcwill.ems.client.confman;

import com.pelromex.mcwill.ems.be.platform.BTSLoadInfo;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.HandoffBalancePeriodConfData;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.confman.ConfigInit;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUHardwareGetRsp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client-side facade for configuration operations. Every method builds a fresh ResourceConfig or
 * ConfigInit and runs the named operation through the shared MBeanAdaptor. The operation name and
 * the signature strings must match the remote method exactly, in order and by fully qualified
 * type, or the call fails at run time.
 */
public class ConfigDataModel extends DataModel {

	/**
	 * Both loggers share one factory call and the level argument 10. Every method logs to
	 * logger_gui except getDistRanging, which logs to logger_client.
	 */
	public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger(
			"Gui_Config", 10);

	public static APLogger logger_client = APLoggerFactory.getInstance().getLogger(
			"Client_Config", 10);

	public ArrayList confTConfRepeater(ArrayList netElementIds,
			TConfRepeater repeater, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			ArrayList result = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"confTConfRepeater",
							new Object[] { netElementIds, repeater, parameter },
							new String[] { "java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfRepeater",
									"java.util.ArrayList" });
			return result;
		} catch (Exception e) {
			// Every catch block logs the exception before deciding how to rethrow. A connection
			// failure therefore leaves a log entry even though the caller only sees the generic
			// ServiceConnectException.
			logger_gui.info(e);
			// IOException, ConnectException and ConnectIOException are folded into
			// ServiceConnectException, and the original cause is not attached. Any other
			// exception, including a ClassCastException from the result cast, is rethrown
			// unchanged.
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}

	public BTSLoadInfo getBTSLoadInfo(Long btsId) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			// The result is cast straight to the expected type. If the remote side returns another
			// type, a ClassCastException is thrown and it is rethrown as is, not turned into a
			// connection error.
			BTSLoadInfo ptrBTSParam = (BTSLoadInfo) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "getBTSLoadInfo",
							new Object[] { btsId }, new String[] { "java.lang.Long"});
		
			return ptrBTSParam;

		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	public GetBtsSysStatusRsp getBtsStatus(Long btsId) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			GetBtsSysStatusRsp rsp = (GetBtsSysStatusRsp) MBeanAdaptor
			.getMBeanAdaptor().invoke(controler, "getBtsStatus",
					new Object[] { btsId }, new String[] { "java.lang.Long"});
			return rsp;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	public RRUHardwareGetRsp getRRUHWStatus(Long btsId) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			RRUHardwareGetRsp rsp = (RRUHardwareGetRsp) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "getRRUHWStatus",
							new Object[] { btsId }, new String[] { "java.lang.Long" });
			return rsp;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	public GetRfStatusParameterRsp getRFStatus (Long btsId) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			// The remote operation name here is syncGetRfStatusParameterRsp, not getRFStatus.
			// Renaming this method must not touch the string.
			GetRfStatusParameterRsp rsp = (GetRfStatusParameterRsp) MBeanAdaptor
			.getMBeanAdaptor().invoke(controler, "syncGetRfStatusParameterRsp",
					new Object[] { btsId }, new String[] { "java.lang.Long" });
			return rsp;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Sends the telnet credentials for several network elements, and the result list comes back
	 * from the remote call. The synchronous variant below takes one entity with no id list and
	 * returns an Integer.
	 */
	public ArrayList asyncconfTConfBtsTelnetUsrPwd(ArrayList netElementIds,
			TConfBtsTelnetUsrPwd usrPwd, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			ArrayList result = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"asyncconfTConfBtsTelnetUsrPwd",
							new Object[] { netElementIds, usrPwd, parameter },
							new String[] { "java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd",
									"java.util.ArrayList" });
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
    public TConfBtsTelnetUsrPwd getBtsTelnetConf(Long id) throws Exception {
        try {
            ResourceConfig res_controler = new ResourceConfig();
            TConfBtsTelnetUsrPwd result = (TConfBtsTelnetUsrPwd) MBeanAdaptor
                    .getMBeanAdaptor().invoke(res_controler,
                    "getBtsTelnetConf", new Object[] { id },
                    new String[] { "java.lang.Long" });
            return result;
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new com.pelromex.mcwill.ems.exception.ServiceConnectException());
            } else {
                throw e;
            }
        }
    }
    
	public Integer syncconfTConfBtsTelnetUsrPwd(TConfBtsTelnetUsrPwd usrPwd,
			ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			// The Integer is returned boxed, so a null reply reaches the caller as null, not as an
			// exception.
			return (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(controler,
					"syncconfTConfBtsTelnetUsrPwd",
					new Object[] { usrPwd, parameter },
					new String[] {
							"com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd",
							"java.util.ArrayList" });
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Convenience overload. A null userName selects the plain invoke path in the two-argument
	 * version.
	 */
	public TConfVlan getVLaninfo(Long btsId) throws Exception {
		return getVLaninfo(btsId, null);
	}
	
	public TConfVlan getVLaninfo(Long btsId, String userName) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			// A null userName uses invoke with only the bts id. A non-null userName uses
			// invokeSecurity and adds the name as a trailing String argument. Both the argument
			// array and the signature array grow by one, and they must stay in the same order.
			TConfVlan vLanInfo = userName == null?(TConfVlan) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "getVLaninfo",
							new Object[] { btsId }, new String[] { Long.class.getName() }):
				(TConfVlan) MBeanAdaptor
						.getMBeanAdaptor().invokeSecurity(controler, "getVLaninfo",
								new Object[] { btsId , userName}, new String[] { Long.class.getName(), String.class.getName()});
			return vLanInfo;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}

	public int syncconfTConfVlan(TConfVlan tConfVlan, ArrayList ids) throws Exception {
		return syncconfTConfVlan(tConfVlan, ids, null);
	}
	
	public int syncconfTConfVlan(TConfVlan tConfVlan, ArrayList ids, String userName) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			// The reply is auto-unboxed into an int. A null reply from the remote side throws a
			// NullPointerException, which is not a connection error and is rethrown unchanged.
			int result = userName == null? (Integer) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "syncconfTConfVlan",
							new Object[] { tConfVlan, ids }, new String[] {
									TConfVlan.class.getName(),
									ArrayList.class.getName() }):
						(Integer) MBeanAdaptor
										.getMBeanAdaptor().invokeSecurity(controler, "syncconfTConfVlan", new Object[] {
												tConfVlan, ids, userName },
												new String[] {
												TConfVlan.class.getName(),
												ArrayList.class.getName(), String.class.getName() });
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	public ArrayList asyncconfTConfVlan(ArrayList ids, TConfVlan tConfVlan, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			ArrayList result = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"asyncconfTConfVlan",
							new Object[] { ids, tConfVlan, parameter },
							new String[] {
									ArrayList.class.getName(),
									TConfVlan.class.getName(),
									"java.util.ArrayList" });
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * Delegates with a null btsName, which selects the invoke path without security.
	 */
	public List synBtsConfig(Long btsId, boolean isSynBackup) throws Exception {
		return synBtsConfig(btsId, isSynBackup, null);
	}
	
	/**
	 * Here the value that switches to invokeSecurity is btsName, not a user name. When it is
	 * non-null it is passed as the third argument.
	 */
	public List synBtsConfig(Long btsId, boolean isSynBackup, String btsName) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			// isSynBackup is autoboxed to Boolean to match the declared signature
			// "java.lang.Boolean".
			List content = btsName == null?(List) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "synBtsConfig",
							new Object[] { btsId, isSynBackup },
							new String[] { "java.lang.Long",
									"java.lang.Boolean" }):
						(List) MBeanAdaptor
										.getMBeanAdaptor().invokeSecurity(controler, "synBtsConfig",
												new Object[] { btsId, isSynBackup , btsName},
												new String[] { "java.lang.Long",
												"java.lang.Boolean", String.class.getName() });
			return content;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}

    public String getNeVersion(String neVersion) throws Exception {
        // The empty-string default is never returned on failure, because every exception is
        // rethrown. A null reply from the remote side is returned as null.
        String version = "";
        try {
            ConfigInit configInit = new ConfigInit();
            version = (String) MBeanAdaptor.getMBeanAdaptor().invoke(
                    configInit, "getNeVersion", new Object[] { neVersion },
                    new String[] { "java.lang.String" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new ServiceConnectException());
            } else {
                throw e;
            }
        }
        return version;
    }

    public ArrayList getAllType() throws Exception {
        ArrayList array = new ArrayList();
        try {
            ConfigInit configInit = new ConfigInit();
            // Passing null for both the argument and signature arrays calls the no-argument remote
            // operation. The ArrayList created above is overwritten by the reply.
            array = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
                    configInit, "getAllType", null, null);
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new ServiceConnectException());
            } else {
                throw e;
            }
        }
        return array;
    }

    public HashMap getInitData(String type) throws Exception {
        // The empty map is only a placeholder. It is replaced by the remote reply, so a null reply
        // yields null.
        HashMap map = new HashMap();
        try {
            ConfigInit configInit = new ConfigInit();
            map = (HashMap) MBeanAdaptor.getMBeanAdaptor().invoke(configInit,
                    "getInitData", new Object[] { type },
                    new String[] { "java.lang.String" });
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new ServiceConnectException());
            } else {
                throw e;
            }
        }
        return map;
    }
	
	public int syncconfR3R5Carrier (TConfR3R5Carrier conf, ArrayList ids) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			// The Integer reply is unboxed, so a null reply throws a NullPointerException rather
			// than returning a value.
			int result = (Integer) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "syncconfR3R5Carrier",
							new Object[] { conf, ids }, new String[] {
									TConfR3R5Carrier.class.getName(),
									ArrayList.class.getName() });
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	public ArrayList confR3R5Carrier(ArrayList netElementIds,
			TConfR3R5Carrier conf, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			ArrayList result = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"confR3R5Carrier",
							new Object[] { netElementIds, conf, parameter },
							new String[] { "java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier",
									"java.util.ArrayList" });
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
    public TConfR3R5Carrier getR3R5CarrierConf(Long id) throws Exception {
        try {
            ResourceConfig res_controler = new ResourceConfig();
            TConfR3R5Carrier result = (TConfR3R5Carrier) MBeanAdaptor
                    .getMBeanAdaptor().invoke(res_controler,
                    "getR3R5CarrierConf", new Object[] { id },
                    new String[] { "java.lang.Long" });
            return result;
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new com.pelromex.mcwill.ems.exception.ServiceConnectException());
            } else {
                throw e;
            }
        }
    }
    
	public ArrayList confCommonChannelParam(ArrayList netElementIds,
			TConfCommonChannelSettings conf, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			ArrayList result = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"confCommonChannelParam",
							new Object[] { netElementIds, conf, parameter },
							new String[] { "java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings",
									"java.util.ArrayList" });
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
    public TConfCommonChannelSettings getCommonChannelParam(Long id) throws Exception {
        try {
            ResourceConfig res_controler = new ResourceConfig();
            TConfCommonChannelSettings result = (TConfCommonChannelSettings) MBeanAdaptor
                    .getMBeanAdaptor().invoke(res_controler,
                    "getCommonChannelParam", new Object[] { id },
                    new String[] { "java.lang.Long" });
            return result;
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof java.io.IOException
                    || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw (new com.pelromex.mcwill.ems.exception.ServiceConnectException());
            } else {
                throw e;
            }
        }
    }
	
	public int syncconfCommonChannelParam (TConfCommonChannelSettings conf, ArrayList ids) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			// The Integer reply is unboxed in the same way, so a null reply throws a
			// NullPointerException.
			int result = (Integer) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "syncconfCommonChannelParam",
							new Object[] { conf, ids }, new String[] {
									TConfCommonChannelSettings.class.getName(),
									ArrayList.class.getName() });
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	public TConfSwitchParam getHandoffParam(Long id) throws Exception {
		return getHandoffParam(id, null);
	}
	
	public TConfSwitchParam getHandoffParam(Long id, String userName) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			TConfSwitchParam param = userName == null? (TConfSwitchParam) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler,
							"getHandoffParam",
							new Object[] { id },
							new String[] { "java.lang.Long" }): (TConfSwitchParam) MBeanAdaptor
									.getMBeanAdaptor().invokeSecurity(controler,
											"getHandoffParam",
											new Object[] { id, userName },
											new String[] { "java.lang.Long", "java.lang.String"});
			return param;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}

	public int syncconfHandoffParam(TConfSwitchParam handoffConf, ArrayList ids) throws Exception {
		return syncconfHandoffParam(handoffConf, ids, null);
	}
	
	
	/**
	 * Validates the handoff settings together with the current load-balance settings of the same
	 * element before anything is sent. Validation runs even when userName is null, and the null is
	 * passed on to both lookups.
	 */
	public int syncconfHandoffParam(TConfSwitchParam handoffConf, ArrayList ids, String userName) throws Exception {
		try {
			
			// The element id comes from handoffConf.getId(). A null handoffConf, or no element
			// found for that id, ends in a NullPointerException before any remote call is made.
			NetElement element = (NetElement)ResourceManagerModel.getInstance(false).getElement(
					handoffConf.getId(), 1, userName);
			
			HandoffBalancePeriodConfData validateData = new HandoffBalancePeriodConfData(handoffConf.getId(), element.getDisplayValue());
			validateData.handoffConf = handoffConf;
			// The balance settings are fetched remotely on every save. A connection failure here
			// surfaces as ServiceConnectException before the handoff settings are sent.
			validateData.balanceConf = getLoadBalanceConf(handoffConf.getId(), userName);
			
			ValidateResult validateResult = ValidateFactory.getValidator().validateSpecialObject(validateData);
	 		// A failed validation throws a plain Exception carrying the error hint. The generic
	 		// branch below rethrows it unchanged after logging, and no configuration is sent.
	 		if (!validateResult.isCorrect()) {
	 			throw new Exception(validateResult.getErrorHint());
	 		}
			
			ResourceConfig controler = new ResourceConfig();
			// Same rule as the other overloads: a non-null userName selects invokeSecurity and
			// appends the name as a String argument.
			int result = userName == null? (Integer) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "syncconfHandoffParam",
							new Object[] { handoffConf, ids }, new String[] {
									TConfSwitchParam.class.getName(),
									ArrayList.class.getName() }):(Integer) MBeanAdaptor
							.getMBeanAdaptor().invokeSecurity(controler, "syncconfHandoffParam",
									new Object[] { handoffConf, ids, userName }, new String[] {
											TConfSwitchParam.class.getName(),
											ArrayList.class.getName(), String.class.getName() });
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	public ArrayList confHandoffParam(ArrayList netElementIds,
			TConfSwitchParam conf, ArrayList parameter) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();
			ArrayList result = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(
							controler,
							"confHandoffParam",
							new Object[] { netElementIds, conf, parameter },
							new String[] { "java.util.ArrayList",
									"com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam",
									"java.util.ArrayList" });
			return result;
		} catch (Exception e) {
			logger_gui.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
	
	/**
	 * There is no overload without a user name. Callers pass null to get the invoke path without
	 * security.
	 */
	public TConfRanging getDistRanging(Long id, String userName) throws Exception {
		try {
			ResourceConfig controler = new ResourceConfig();

			TConfRanging ranging = userName == null?(TConfRanging) MBeanAdaptor
					.getMBeanAdaptor().invoke(controler, "getDistRanging",
							new Object[] { id },
							new String[] { "java.lang.Long" }): (TConfRanging) MBeanAdaptor
							.getMBeanAdaptor().invokeSecurity(controler, "getDistRanging",
									new Object[] { id, userName },
									new String[] { "java.lang.Long", String.class.getName() });
			return ranging;
		} catch (Exception e) {
			logger_client.info(e);
			if (e instanceof java.io.IOException
					|| e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw (new ServiceConnectException());
			} else {
				throw e;
			}
		}
	}
}
