/*
 * Adapts any CpeManagerOperations implementation to the CORBA servant CpeManagerPOA by forwarding
 * each remote operation to a held delegate. The inherited _invoke reads a request's arguments,
 * calls the matching method here, and each method passes the call straight on, returning the
 * delegate's result or letting its cpeException reach _invoke, which writes an exception reply. An
 * optional POA supplied at construction overrides the default POA.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.FixIPData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeException;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
	* 定义 CPE 远程方法，调用转交给 delegate。
	*/
public class CpeManagerPOATie extends CpeManagerPOA
{

  // Constructors
  
  private CpeManagerOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited default.
   */
  private POA _poa;
  public CpeManagerPOATie (CpeManagerOperations delegate)
  {
    // The delegate is not checked here, so a null delegate only fails, with a
    // NullPointerException, when the first operation is forwarded.
    this._delegate = delegate;
  }
  public CpeManagerPOATie (CpeManagerOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  @Override
  public CpeManager _this()
  {
    // Narrows the object reference through CpeManagerHelper so callers get the typed CpeManager
    // interface.
    return CpeManagerHelper.narrow(_this_object());
  }
  @Override
  public CpeManager _this(ORB orb)
  {
    return CpeManagerHelper.narrow(_this_object(orb));
  }
  public CpeManagerOperations _delegate()
  {
    return this._delegate;
  }
  public void _delegate(CpeManagerOperations delegate)
  {
    // Every later forwarded call goes to the new delegate; calls already running keep the one they
    // read.
    this._delegate = delegate;
  }
  @Override
  public POA _default_POA()
  {
    // A POA given to the constructor wins; otherwise the choice is left to Servant.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  /**
	* 取得一台CPE的信息。
  */
  public CPEData getCPE (String mac, String times) throws cpeException
  {
    return this._delegate.getCPE (mac, times);
  } // getCPE

  /**
  * 更改 CPE(MAC) 的状态为 suspend。
  */
  public boolean suspendCpe (String mac, String times) throws cpeException
  {
    return this._delegate.suspendCpe (mac, times);
  } // suspendCpe

  /**
  * 设定 service。
  */
  public boolean setService (String id, String ser_type, String ser_num, String ser_name, String northProfile, String southProfile, String upAir, String downAir, String by1, String by2, String shellEmail, FixIPData[] iparray) throws cpeException
  {
    // Arguments go to the delegate by position, so the fifth and sixth values land in the
    // delegate's fifth and sixth parameters whatever each side names them.
    return this._delegate.setService (id, ser_type, ser_num, ser_name, northProfile, southProfile, upAir, downAir, by1, by2, shellEmail, iparray);
  } // setService

  /**
  * 取得 CPE(MAC) 的 servicedesc 列表。
  */
  public ServiceDesc[] getServiceDescList (String mac) throws cpeException
  {
    return this._delegate.getServiceDescList (mac);
  } // getServiceDescList

  /**
  * 新增一个CPE。
  */
  public boolean addCpe (String mac, String times) throws cpeException
  {
    return this._delegate.addCpe (mac, times);
  } // addCpe

  /**
  * 设定 servicedesc。
  */
  public boolean setSd (String mac, String wifiEnable, String wifiSsid, String wifiChannel, String lanEnable, String wanEnable, String id, String wifiAuth, String wifiBridge) throws cpeException
  {
    // Passed on positionally as well: the seventh argument here fills the delegate's seventh
    // parameter.
    return this._delegate.setSd (mac, wifiEnable, wifiSsid, wifiChannel, lanEnable, wanEnable, id, wifiAuth, wifiBridge);
  } // setSd

  /**
  * 更改 CPE(MAC) 的状态为正常运作状态。
  */
  public boolean continueCpe (String mac, String times) throws cpeException
  {
    return this._delegate.continueCpe (mac, times);
  } // continueCpe

  /**
  * 删除一个 CPE。
  */
  public boolean deleteCpe (String mac, String times) throws cpeException
  {
    return this._delegate.deleteCpe (mac, times);
  } // deleteCpe

  /**
  * 取得 ut service。
  */
  public String getUtService (String mac, String times) throws cpeException
  {
    return this._delegate.getUtService (mac, times);
  } // getUtService

  /**
  * 设定 ut service。
  */
  public boolean setUtService (String mac, String ip, String gateway) throws cpeException
  {
    return this._delegate.setUtService (mac, ip, gateway);
  } // setUtService

  /**
  * 取得 servicedesc。
  */
  public ServiceDesc getServicedesc (String times, String mac) throws cpeException
  {
    // The first argument fills the delegate's first parameter, regardless of the names used in
    // this signature.
    return this._delegate.getServicedesc (times, mac);
  } // getServicedesc

  /**
  * 设定 CPE 的信息。
  */
  public boolean setCpe (String mac, CPEData data) throws cpeException
  {
    return this._delegate.setCpe (mac, data);
  } // setCpe

  /**
  * 设定 CPE 的 servicedesc。
  */
  public boolean setServicedesc (String mac, ServiceDesc sd) throws cpeException
  {
    return this._delegate.setServicedesc (mac, sd);
  } // setServicedesc

} // class CpeManagerPOATie
