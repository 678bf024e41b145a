/*
 * Serves equipment inventory requests for BTS network elements by forwarding the implemented
 * operations to EmsAgent.invoke, naming a backend object (ResourceConfig, ResourceManager or
 * GetResource), a method, its arguments and their type names, plus the session id given at
 * construction. Provisioning reads name/value pairs with getValue, builds a BTS filled with
 * defaults and adds it through addNetElement. Unprovisioning finds the BTS by BTSId and removes it
 * by its internal id. The read operations turn each BTS into name/value pairs with convertToTRmBTS
 * and wrap them in Equipment_T records. Failures inside the try blocks reach the caller as
 * ProcessingFailureException with EXCPT_INTERNAL_ERROR.
 */
package com.pelromex.mcwill.ems.corbaagent.tmf.impl.mgr;

import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.tmf.impl.EmsAgent;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import common.CapabilityList_THolder;

import equipment.EQTCreateData_T;
import equipment.EquipmentInventoryMgr_IPOA;
import equipment.EquipmentOrHolderIterator_IHolder;
import equipment.EquipmentOrHolderList_THolder;
import equipment.EquipmentOrHolder_T;
import equipment.EquipmentOrHolder_THolder;
import equipment.Equipment_T;
import equipment.Equipment_THolder;
import equipment.ServiceState_T;

import globaldefs.ExceptionType_T;
import globaldefs.NVSList_THolder;
import globaldefs.NameAndStringValue_T;
import globaldefs.NamingAttributesIterator_IHolder;
import globaldefs.NamingAttributesList_THolder;
import globaldefs.ProcessingFailureException;

import java.util.ArrayList;

import terminationPoint.TerminationPointIterator_IHolder;
import terminationPoint.TerminationPointList_THolder;

/**
 * Extending EquipmentInventoryMgr_IPOA makes this a servant: the ORB unmarshals each request and
 * calls the matching public method here.
 */
public class EquipmentInventoryMgr_IPOAImpl extends EquipmentInventoryMgr_IPOA {



    /**
     * The id is stored in _session and passed as the last argument of every EmsAgent.invoke call.
     * A null id is stored as given. Because _session is public, code holding this servant can
     * change which session later calls use.
     */
    public EquipmentInventoryMgr_IPOAImpl(String sessionID) 
    {
    	super();
    	_session = sessionID;
    }
  
	/**
	 * Only the IpAddress, Name, BTSId and NeType pairs of equipSpecData.additionalInfo are read;
	 * every other BTS field gets a fixed default. newEquipmentObject_T is never filled in.
	 */
	public void provisionEquipment(EQTCreateData_T equipSpecData, Equipment_THolder newEquipmentObject_T) throws ProcessingFailureException 
	{
		BTS bts = new BTS();
		// getValue yields an empty string for a missing pair, so a missing IpAddress or Name is
		// stored as empty text instead of failing.
		bts.setIP(getValue("IpAddress",equipSpecData.additionalInfo));
		bts.setName(getValue("Name",equipSpecData.additionalInfo));
		bts.setCity("");
		bts.setContactPerson("");
		bts.setDefaultGateway("0.0.0.0");
		bts.setPostZip("");
		bts.setState("");
		bts.setStreetAddress("");
		bts.setSubmask("0.0.0.0");
		// This parse and the NeType parse below run before the try block. A missing BTSId or
		// NeType, which arrives as an empty string, or a non-numeric one throws
		// NumberFormatException straight to the caller instead of a ProcessingFailureException.
		bts.setBtsId(Long.parseLong(getValue("BTSId",equipSpecData.additionalInfo)));
		// This parent ID holds only when no default general data is found; otherwise it is
		// replaced by 1 below.
		bts.setParentID(new Long(100000001));
		bts.setSoftwareVersion("0.0.0.0");
		bts.setHardwareVersion("0.0.0.0");
		bts.setEmsIpAddr(new Long(0));
		bts.setType(Integer.parseInt(getValue("NeType",equipSpecData.additionalInfo)));
	
		try 
		{
			ResourceConfig rc = new ResourceConfig();
			// The general data stored under key -200 supplies defaults for the signalling, voice,
			// network and location fields. It is fetched on a fresh ResourceConfig under this
			// session.
			TConfBtsgeneraldata data =
				(TConfBtsgeneraldata) EmsAgent.getInstance().invoke(rc,"getBtsgeneraldataConf",new Object[] { new Long(-200)},new String[] { "java.lang.Long"},_session);
			// Without a default record the method goes on: it writes a log line and adds the BTS
			// with only the fields set above.
			if (data == null) 
			{
				CorbaAgent.CORBAAGENT_RES_LOGGER.info("Default TConfBtsgeneraldata is null!");
			}
			else
			{
				bts.setBtsresettype(data.getBootupdatasource());
				bts.setNetworkid(data.getNetworkid());
				bts.setSagid(data.getSagid());
				bts.setSagipaddressforsignal(data.getSagipaddressforsignal());
				bts.setSagipaddressforvoice(data.getSagipaddressforvoice());
				bts.setSagid(data.getSagid());
				bts.setVoiceRxPort(data.getSagrxportforvoice());
				bts.setVoiceTxPort(data.getSagtxportforvoice());
				bts.setSingalRxPort(data.getSagrxportforsignal());
				bts.setSingalTxPort(data.getSagtxportforsignal());
				bts.setSAGCode(data.getSagsignalpointcode());
				bts.setBTSCode(data.getBtssignalpointcode());

				bts.setLocationareaid(data.getLocationareaid());
				bts.setParentID(new Long(1));
			}
		    ResourceManager rm = new ResourceManager();
			// The element is added only after every field is set. The argument type string is
			// NetElement's class name, not BTS's.
			EmsAgent.getInstance().invoke(rm,"addNetElement",new Object[] { bts },new String[] { NetElement.class.getName()},_session);
		} 
		catch (Exception e) 
		{
			// An exception from either backend call is printed and rethrown as
			// EXCPT_INTERNAL_ERROR, with the exception's toString as the message.
			e.printStackTrace();
			throw new ProcessingFailureException(ExceptionType_T.EXCPT_INTERNAL_ERROR, e.toString());
		}
	}

  
   
    //传进来的namePointer可能为BTSId等
    public void unprovisionEquipment(NameAndStringValue_T[] namePointer) throws ProcessingFailureException {
    	// Only the BTSId pair is read. As in provisioning, a missing or non-numeric value throws
    	// NumberFormatException before the try block.
    	long btsid = Long.parseLong(getValue("BTSId", namePointer));
    	GetResource rc = new GetResource();
    	try {
			// The BTS is looked up first because removal below is keyed by the element's own id
			// from getId, not by the BTSId.
			BTS bts =(BTS)EmsAgent.getInstance().invoke(rc,"getNetElementByBtsID",new Object[] { new Long(btsid)}, new String[] {"java.lang.Long" },_session);
			// An unknown BTSId leaves nothing to remove, and the method returns normally without
			// signalling that no element matched.
			if (bts != null) {
				ResourceManager rm = new ResourceManager();
				EmsAgent.getInstance().invoke(rm,"removeNetElement",new Object[] { bts.getId() },new String[] { "java.lang.Long" },_session);
				}
			} 
    	catch (Exception e) {
			e.printStackTrace();
			throw new ProcessingFailureException(ExceptionType_T.EXCPT_INTERNAL_ERROR, e.toString());

		}
    }
    
    /**
     * Looks up one BTS by the BTSId pair and returns it as a single Equipment_T whose
     * additionalInfo carries the BTS attributes. No other pair of namePointer is used.
     */
    public void getEquipment(NameAndStringValue_T[] namePointer, EquipmentOrHolder_THolder equipmentReturn) throws ProcessingFailureException {
		long btsid = Long.parseLong(getValue("BTSId", namePointer));
		GetResource rc = new GetResource();
		try
		{
			BTS bts =(BTS)EmsAgent.getInstance().invoke(rc,"getNetElementByBtsID",new Object[] { new Long(btsid)}, new String[] {"java.lang.Long" },_session);
			// If no BTS matches, bts is null and convertToTRmBTS fails on its first getter with a
			// NullPointerException. The catch below reports that as EXCPT_INTERNAL_ERROR, not as a
			// not-found error.
			NameAndStringValue_T[] addinfo = convertToTRmBTS(bts);
			EquipmentOrHolder_T  eq = new EquipmentOrHolder_T();
			equipment.Equipment_T e = new equipment.Equipment_T();
			e.additionalInfo =  addinfo;
			// Every string member gets an empty string and name gets an empty array, because a
			// null string cannot be marshalled.
			e.expectedEquipmentObjectType ="";
			e.installedEquipmentObjectType="";
			e.installedPartNumber ="";
			e.installedSerialNumber = "";
			e.installedVersion="";
			e.name =new globaldefs.NameAndStringValue_T[0];
			e.nativeEMSName = "";
			e.owner="";
			e.userLabel = "";
			// Always IN_SERVICE; the BTS status is reported only through the Status pair.
			e.serviceState = equipment.ServiceState_T.IN_SERVICE;
			// equip selects the equipment branch of the EquipmentOrHolder_T union before the union
			// is placed in the holder.
			eq.equip(e);
			equipmentReturn.value= eq;
		}
		catch (Exception e)
        {
            e.printStackTrace();
            throw new ProcessingFailureException(ExceptionType_T.EXCPT_INTERNAL_ERROR, e.toString());
        }
    }
    
    /**
     * Asks getAllBTS2 for arguments 1 and howMany, so at most howMany BTS come back; namePointer is
     * ignored and the iterator holder is never set.
     */
    public void getAllEquipment(
		NameAndStringValue_T[] namePointer, 
		int howMany, 
		EquipmentOrHolderList_THolder equipmentReturn, 
		EquipmentOrHolderIterator_IHolder equipmentReturnIterator)
		throws ProcessingFailureException
	{	
		// 暂时只获取howMany个bts		
		try
		{
			GetResource rc = new GetResource();
			// A null result fails at size() below, and a result that is not an ArrayList fails the
			// cast; both are reported as EXCPT_INTERNAL_ERROR.
			ArrayList btslist =(ArrayList)EmsAgent.getInstance().invoke(rc,"getAllBTS2",new Object[] { new Integer(1), new Integer(howMany)}, new String[] {"java.lang.Integer","java.lang.Integer" },_session);
			// The array length follows the list, so an empty list returns a zero-length array and
			// no error.
			equipmentReturn.value = new EquipmentOrHolder_T[btslist.size()];
			for( int i = 0; i < equipmentReturn.value.length ; i ++ ) 
			{
				BTS bts = (BTS)btslist.get(i);
				equipmentReturn.value[i]= new EquipmentOrHolder_T();
				equipment.Equipment_T e = new equipment.Equipment_T();
				// Each BTS is converted in turn. If any one lacks a numeric field that
				// convertToTRmBTS unboxes, the whole call fails.
				e.additionalInfo =  convertToTRmBTS(bts);
				e.expectedEquipmentObjectType ="";
				e.installedEquipmentObjectType="";
				e.installedPartNumber ="";
				e.installedSerialNumber = "";
				e.installedVersion="";
				e.name =new globaldefs.NameAndStringValue_T[0];
				e.nativeEMSName = "";
				e.owner="";
				e.userLabel = "";
				e.serviceState = equipment.ServiceState_T.IN_SERVICE;
				equipmentReturn.value[i].equip(e);				
			}
		}
		catch (Exception e)
        {
            e.printStackTrace();
            throw new ProcessingFailureException(ExceptionType_T.EXCPT_INTERNAL_ERROR, e.toString());
        }
	}
	
	/**
	 * Returns every id from getAllBtsID. namePointer and howMany are not used, and the iterator
	 * holder is never set.
	 */
	public void getAllEquipmentNames(
		NameAndStringValue_T[] namePointer, 
		int howMany, 
		NamingAttributesList_THolder returnedEquipmentNames, 
		NamingAttributesIterator_IHolder returnedEquipmentNamesIterator) 
		throws ProcessingFailureException
	{	
		try
		{
			GetResource rc = new GetResource();
			ArrayList btslist = (ArrayList) EmsAgent.getInstance().invoke(rc,"getAllBtsID",new Object[0],new String[0],_session);
			long[] btsidArray = new long[btslist.size()];
			for( int i = 0; i < btsidArray.length ; i++ )
			{
				// Each element must be a Long; any other type throws ClassCastException, which is
				// reported as an internal error.
				btsidArray[i] = ((Long)btslist.get(i)).longValue();
			}
			
			// The result has a single name that holds one BTSId pair per BTS, not one name per
			// BTS. For example, ids 7 and 9 give value[0] = {BTSId=7, BTSId=9}, and no ids give
			// one empty name.
			returnedEquipmentNames.value = new NameAndStringValue_T[1][btsidArray.length];
			
			for( int i = 0; i < btsidArray.length ; i++ )
			{
				returnedEquipmentNames.value[0][i] = new NameAndStringValue_T();
				returnedEquipmentNames.value[0][i].name = "BTSId";
				// The id is written as decimal text, the form that provisionEquipment and
				// unprovisionEquipment parse with Long.parseLong.
				returnedEquipmentNames.value[0][i].value= btsidArray[i] + "";
			}
		}
		catch (Exception e)
        {
            e.printStackTrace();
            throw new ProcessingFailureException(ExceptionType_T.EXCPT_INTERNAL_ERROR, e.toString());
        }
	}

        /**
         * Flattens a BTS into exactly 20 name/value pairs in a fixed order. The array size must
         * equal the number of entries: adding one without growing the array throws
         * ArrayIndexOutOfBoundsException, and removing one leaves a null element at the end.
         */
        private NameAndStringValue_T[] convertToTRmBTS(BTS bts)throws Exception
        {
            NameAndStringValue_T[] atts = new NameAndStringValue_T[20];
            int i =0;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "BTSId";
            // BTSId, Name, IpAddress and NeType are the same keys that provisionEquipment reads,
            // so these pairs can be passed back as input.
            atts[i].value = bts.getBtsId()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "Name";
            // gpStr turns null text into an empty string. Only the text fields go through it;
            // numeric fields are not guarded.
            atts[i].value = gpStr(bts.getName());
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "Status";
            atts[i].value = bts.getStatus()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "Softwareversion";
            atts[i].value = gpStr(bts.getSoftwareVersion());
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "BtsSignalCode";
            // intValue on a null wrapper throws NullPointerException, so a BTS missing any of
            // these codes, ports, SagId or location fails the whole conversion.
            atts[i].value = bts.getBTSCode().intValue()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "NeType";
            atts[i].value = bts.getType()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "IpAddress";
            atts[i].value = gpStr(bts.getIP());
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "SagId";
            atts[i].value = bts.getSagid().intValue()+ "";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "SagSignalCode";
            atts[i].value = bts.getSAGCode().intValue()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "SagIpVoice";
            // Both SAG addresses are turned into text by Message.convertULongtoIpStr.
            atts[i].value =  Message.convertULongtoIpStr(bts.getSagipaddressforvoice());
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "SagIpSignal";
            atts[i].value = Message.convertULongtoIpStr(bts.getSagipaddressforsignal());
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "SagVoiceRxPort";
            atts[i].value = bts.getVoiceRxPort().intValue()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "SagVoiceTxPort";
            atts[i].value = bts.getVoiceTxPort().intValue()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "SagSignalRxPort";
            atts[i].value = bts.getSingalRxPort().intValue()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "SagSignalTxPort";
            atts[i].value = bts.getSingalTxPort().intValue()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "locationId";
            atts[i].value = bts.getLocationareaid().longValue()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "Hardwareversion";
            atts[i].value = gpStr(bts.getHardwareVersion());
            i++;
            atts[i] = new NameAndStringValue_T();
            // Softwareversion and the Status pair after it repeat pairs written earlier with the
            // same values. A reader that takes the first match, such as getValue, sees the earlier
            // copy.
            atts[i].name = "Softwareversion";
            atts[i].value = gpStr(bts.getSoftwareVersion());
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "Status";
            atts[i].value = bts.getStatus()+"";
            i++;
            atts[i] = new NameAndStringValue_T();
            atts[i].name = "FrontIpAddress";
            // FrontIpAddress is always empty.
            atts[i].value = "";
            i++;
            return atts;
        }
  
    /**
     * Searches the pairs in order and returns the value of the first one whose name equals the
     * given name exactly, case included; later duplicates are ignored. It returns an empty string
     * when no pair matches or the array is empty: looking up BTSId in {Name=a} gives "". A null
     * array throws NullPointerException.
     */
    private String getValue(String name,NameAndStringValue_T[] att)
    {
    	for(int i =0; i < att.length; i++)
    	{
    		if(name.equals(att[i].name))
    		{
    			return att[i].value;
    		}
    	}
    	return "";
    }	    
    
    /**
     * Maps null to the empty string so optional BTS text can go into CORBA string fields.
     */
    private String gpStr(String dst)
    {
    	if (dst == null) return "";
    	return dst;
    	}
   
    /**
     * This operation and all operations after it have empty bodies: they return normally, leave
     * every out holder as the caller passed it, and never throw.
     */
    public  void setAlarmReportingOn(NameAndStringValue_T[] namePointer) throws ProcessingFailureException {}

    public  void setAlarmReportingOff(NameAndStringValue_T[] namePointer) throws ProcessingFailureException {}

    public  void getContainedEquipment(NameAndStringValue_T[] globalNamePointer, EquipmentOrHolderList_THolder equipmentReturn) throws ProcessingFailureException {}

    public  void getAllSupportedPTPs(NameAndStringValue_T[] globalNamePointer, int howMany, TerminationPointList_THolder ptpReturn, TerminationPointIterator_IHolder ptpReturnIterator) throws ProcessingFailureException {}

    public  void getAllSupportedPTPNames(NameAndStringValue_T[] globalNamePointer, int howMany, NamingAttributesList_THolder returnedPTPNames, NamingAttributesIterator_IHolder returnedPTPNamesIterator) throws ProcessingFailureException {}

    public  void getAllSupportingEquipment(NameAndStringValue_T[] globalNamePointer, EquipmentOrHolderList_THolder equipmentOrHolderList) throws ProcessingFailureException {}

    public  void getAllSupportingEquipmentNames(NameAndStringValue_T[] globalNamePointer, NamingAttributesList_THolder supportingEquipmentNames) throws ProcessingFailureException {}

    public  void getSupportingEquipment(NameAndStringValue_T[] globalNamePointer, EquipmentOrHolderList_THolder equipmentReturn) throws ProcessingFailureException {}

    public  void getSupportingEquipmentNames(NameAndStringValue_T[] globalNamePointer, NamingAttributesList_THolder returnedEquipmentNames) throws ProcessingFailureException {}

    public  void getSupportedEquipment(NameAndStringValue_T[] globalNamePointer, EquipmentOrHolderList_THolder equipmentReturn) throws ProcessingFailureException {}

    public  void getSupportedEquipmentNames(NameAndStringValue_T[] globalNamePointer, NamingAttributesList_THolder returnedEquipmentNames) throws ProcessingFailureException {}

	public  void setNativeEMSName(NameAndStringValue_T[] globalNamePointer, String newNativeEMSName) throws ProcessingFailureException {}

	public  void setUserLabel(NameAndStringValue_T[] globalNamePointer, String newValue, boolean all) throws ProcessingFailureException {}

	public  void setOwner(NameAndStringValue_T[] globalNamePointer, String newOwner) throws ProcessingFailureException {}

	public  void getCapabilities(CapabilityList_THolder capabilityList) throws ProcessingFailureException {}

	public  void setAdditionalInfo(NameAndStringValue_T[] globalNamePointer, NVSList_THolder additionalInfo) throws ProcessingFailureException {}

	//session id
	public String _session = null;
}
