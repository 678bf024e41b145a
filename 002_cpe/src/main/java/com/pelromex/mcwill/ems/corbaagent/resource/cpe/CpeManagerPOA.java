package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEDataHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.FixIPData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.FixIPListHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDescHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDescListHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeException;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeExceptionHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
	* 定义 CPE 远程方法。
	*/
public abstract class CpeManagerPOA extends Servant
 implements CpeManagerOperations, InvokeHandler
{

  // operation name -> index used by _invoke
  private static final Hashtable m_opsHash = new Hashtable ();
	/**
	 * Each operation name maps to the case number in _invoke. A new operation needs both an entry
	 * here and a matching case, or callers get BAD_OPERATION.
	 */
	static
	{
		m_opsHash.put ( "getCPE", new java.lang.Integer (0));
		m_opsHash.put ( "suspendCpe", new java.lang.Integer (1));
		m_opsHash.put ( "setService", new java.lang.Integer (2));
		m_opsHash.put ( "getServiceDescList", new java.lang.Integer (3));
		m_opsHash.put ( "addCpe", new java.lang.Integer (4));
		m_opsHash.put ( "setSd", new java.lang.Integer (5));
		m_opsHash.put ( "continueCpe", new java.lang.Integer (6));
		m_opsHash.put ( "deleteCpe", new java.lang.Integer (7));
		m_opsHash.put ( "getUtService", new java.lang.Integer (8));
		m_opsHash.put ( "setUtService", new java.lang.Integer (9));
		m_opsHash.put ( "getServicedesc", new java.lang.Integer (10));
		m_opsHash.put ( "setCpe", new java.lang.Integer (11));
		m_opsHash.put ( "setServicedesc", new java.lang.Integer (12));
	}
  /**
   * Repository id returned by _all_interfaces. It must match the id clients use to narrow, or
   * narrowing fails.
   */
  private String[] ids = {"IDL:com/pelromex/mcwill/ems/corbaagent/resource/cpe/CpeManager:1.0"};
  public CpeManager _this() 
  {
    return CpeManagerHelper.narrow(super._this_object());
  }

  public CpeManager _this(ORB orb) 
  {
    return CpeManagerHelper.narrow(super._this_object(orb));
  }

  /**
   * Dispatches one incoming request by operation name. Parameters are read in wire order, so each
   * read sequence must match the caller's write sequence exactly.
   */
  public OutputStream _invoke (final String $method, final InputStream in, final ResponseHandler $rh) throws SystemException
  {
    OutputStream out = null;
    Integer opIndex = (Integer)
      m_opsHash.get ($method);
    // An unknown operation name is rejected before anything is read or any reply is created.
    if (null == opIndex)
      throw new BAD_OPERATION (($method + " not found"));

    switch (opIndex.intValue ())
    {

      case  0:  // getCPE
      {
	// A cpeException thrown by the implementation replaces the normal reply with an exception
	// reply. Other exceptions pass out to the ORB.
	try {

    // read the in parameters
    String mac = in.read_string ();
    String times = in.read_string ();

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    CPEData $result = getCPE (mac, times);
    // The result is written only after the method returns. On an exception, out is reassigned to a
    // fresh exception reply, so no partial result is sent.
    CPEDataHelper.write (out, $result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  1:  // suspendCpe
      {
	try {

    // read the in parameters
    String mac = in.read_string ();
    String times = in.read_string ();

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    boolean $result;
    $result = suspendCpe (mac, times);
    out.write_boolean ($result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  2:  // setService
      {
	try {

    // read the in parameters
    String id = in.read_string ();
    String ser_type = in.read_string ();
    String ser_num = in.read_string ();
    String ser_name = in.read_string ();
    String northProfile = in.read_string ();
    String southProfile = in.read_string ();
    String upAir = in.read_string ();
    String downAir = in.read_string ();
    String by1 = in.read_string ();
    String by2 = in.read_string ();
    String shellEmail = in.read_string ();
    // The fixed-IP list is read last, after the eleven strings, matching the order the caller
    // writes them.
    FixIPData iparray[] = FixIPListHelper.read (in);

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    boolean $result;
    $result = setService (id, ser_type, ser_num, ser_name, northProfile, southProfile, upAir, downAir, by1, by2, shellEmail, iparray);
    out.write_boolean ($result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  3:  // getServiceDescList
      {
	try {

    // read the in parameters
    String mac = in.read_string ();

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    ServiceDesc $result[] = getServiceDescList (mac);
    ServiceDescListHelper.write (out, $result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  4:  // addCpe
      {
	try {

    // read the in parameters
    String mac = in.read_string ();
    String times = in.read_string ();

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    boolean $result;
    $result = addCpe (mac, times);
    out.write_boolean ($result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  5:  // setSd
      {
	try {

    // read the in parameters
    String mac = in.read_string ();
    String wifiEnable = in.read_string ();
    String wifiSsid = in.read_string ();
    String wifiChannel = in.read_string ();
    String lanEnable = in.read_string ();
    String wanEnable = in.read_string ();
    String id = in.read_string ();
    String wifiAuth = in.read_string ();
    String wifiBridge = in.read_string ();

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    boolean $result;
    $result = setSd (mac, wifiEnable, wifiSsid, wifiChannel, lanEnable, wanEnable, id, wifiAuth, wifiBridge);
    out.write_boolean ($result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  6:  // continueCpe
      {
	try {

    // read the in parameters
    String mac = in.read_string ();
    String times = in.read_string ();

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    boolean $result;
    $result = continueCpe (mac, times);
    out.write_boolean ($result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  7:  // deleteCpe
      {
	try {

    // read the in parameters
    String mac = in.read_string ();
    String times = in.read_string ();

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    boolean $result;
    $result = deleteCpe (mac, times);
    out.write_boolean ($result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  8:  // getUtService
      {
	try {

    // read the in parameters
    String mac = in.read_string ();
    String times = in.read_string ();

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    String $result;
    $result = getUtService (mac, times);
    out.write_string ($result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  9:  // setUtService
      {
	try {

    // read the in parameters
    String mac = in.read_string ();
    String ip = in.read_string ();
    String gateway = in.read_string ();

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    boolean $result;
    $result = setUtService (mac, ip, gateway);
    out.write_boolean ($result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  10:  // getServicedesc
      {
	try {

    // read the in parameters
    String times = in.read_string ();
    String mac = in.read_string ();

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    ServiceDesc $result = getServicedesc (times, mac);
    ServiceDescHelper.write (out, $result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  11:  // setCpe
      {
	try {

    // read the in parameters
    String mac = in.read_string ();
    // The structured CPEData follows the mac string in the request body, so it must be read after
    // it.
    CPEData data = CPEDataHelper.read (in);

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    boolean $result;
    $result = setCpe (mac, data);
    out.write_boolean ($result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      case  12:  // setServicedesc
      {
	try {

    // read the in parameters
    String mac = in.read_string ();
    ServiceDesc sd = ServiceDescHelper.read (in);

    // create and initialize the response message
    out = $rh.createReply();

    // executed the requested method
    boolean $result;
    $result = setServicedesc (mac, sd);
    out.write_boolean ($result);
		} catch (cpeException $ex) {
			out = $rh.createExceptionReply();
			cpeExceptionHelper.write(out, $ex);
		}
    break;
  } // case

      // Unreachable for names in m_opsHash. If reached, it returns a null reply.
      default:
        break;
    } 

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  @Override
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    // Returns the same single-element array for every POA and object id.
    return ids;
  }


} // class CpeManagerPOA
