/*
 * Serves the CORBA BTS object calls by translating between the network element layer and the
 * interface's BtsBasicInfo record. Reads and writes first look the BTS up by id and site. A read
 * then converts the element field by field; a write copies the incoming fields onto it and passes
 * it to the network element manager for update. Status comes from the backend module's live BTS
 * state combined with the manager's alarm check. Each failure is raised as BtsCorbaException with
 * a code that tells which step failed.
 */
package com.pelromex.mcwill.ems.corbaagentimpl.resource.bts;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.corbaagent.resource.bts.BtsBasicInfo;
import com.pelromex.mcwill.ems.corbaagent.resource.bts.BtsCorbaException;
import com.pelromex.mcwill.ems.corbaagent.resource.bts.BtsObjectPOA;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IGetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElementManager;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.ObjectCopy;

public class BtsObjectImpl extends BtsObjectPOA {
    /**
     * 获取BTS的基本信息
     * @param btsId BTS的标识
     * @param siteName Site名称
     * @return BTS的基本信息
     * @throws BtsCorbaException if fail
     */
    public BtsBasicInfo getBtsInfo(long btsId,
                                   String siteName) throws BtsCorbaException {
        IGetResource getResource = new GetResource();
        BTS netElement = null;

        // Lookup errors, including a result that is not a BTS (the cast sits inside the try), get
        // code 1. Code 2 below means the lookup worked but found nothing.
        try {
            netElement = (BTS)getResource.getNetElementByBtsID(btsId, siteName);
        } catch (Exception ex) {
            throw new BtsCorbaException(1, ex.getLocalizedMessage());
        }

        if (null == netElement) {
            throw new BtsCorbaException(2, "bts not exist!");
        }

        return convertBts2BtsBasicInfo(netElement);
    }////end getBtsInfo()

    /**
     * 获取BTS的运行状态信息
     * @param btsId BTS的标识
     * @param siteName Site名称
     * @return BTS的运行状态。共包括普通运行状态和告警运行状态
     * @throws BtsCorbaException if fail
     */
    public int getBtsStatus(long btsId,
                            String siteName) throws BtsCorbaException {

        // 未取到BTS时的默认状态
        int returnStatus = 2;
        NetElementManager netMgr = new NetElementManager();
        // When the backend has no live record for this id, nothing is thrown and the default
        // status 2 is returned.
        DtBTS btsObj = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
        if (null != btsObj) {
            try {
                // Because of the short-circuit, the alarm check runs only when the displayed state
                // is 0. For example, state 0 with an active alarm returns 5, and state 0 without
                // one returns 0. Any other state is returned unchanged.
                if (btsObj.getDisplayBtsState() == 0 &&
                    true == netMgr.isBTSInAlarm(Long.valueOf(btsId))) {
                    returnStatus = 5;
                } else {
                    returnStatus = Integer.valueOf(btsObj.getDisplayBtsState());
                }
            } catch (Exception ex) {
                // Errors from reading the state or from the alarm check are reported as code 3.
                throw new BtsCorbaException(3, ex.getLocalizedMessage());
            }
        }

        return returnStatus;
    }////end getBtsStatus()

    /**
     * 设置BTS的基本信息
     * @param btsInfo BTS的基本信息
     * @param siteName Site名称
     * @throws BtsCorbaException if fail
     */
    public void setBtsInfo(BtsBasicInfo btsInfo,
                           String siteName) throws BtsCorbaException {
        IGetResource getResource = new GetResource();
        BTS netElement = null;

        try {
            netElement = (BTS)getResource.getNetElementByBtsID(btsInfo.BtsId, siteName);
        } catch (Exception ex) {
            throw new BtsCorbaException(1, ex.getLocalizedMessage());
        }

        // This is the same lookup as in getBtsInfo, but a missing BTS is reported here with code 4
        // instead of 2.
        if (null == netElement) {
            throw new BtsCorbaException(4, "bts not exist!");
        }

        //赋值并填充网元
        netElement.setName(btsInfo.Name);
        // This assignment and each one after it, like setName above, copies the request value
        // unconditionally. A caller must therefore send every field, because one left at its
        // default overwrites the stored value.
        netElement.setDefaultGateway(btsInfo.DefaultGateway);
        netElement.setSubmask(btsInfo.Submask);
        netElement.setIP(btsInfo.IpAddress);
        // Bootupdatasource on the interface maps to the element's reset type. Field names differ
        // between the two sides, so keep this mapping in step with convertBts2BtsBasicInfo.
        netElement.setBtsresettype(btsInfo.Bootupdatasource);
        netElement.setSagipaddressforsignal(btsInfo.Sagipaddressforsignal);
        netElement.setNetworkid(btsInfo.Networkid);
        netElement.setBTSCode(btsInfo.Btssignalpointcode);
        netElement.setSingalRxPort(btsInfo.Sagrxportforsignal);
        netElement.setSagipaddressforvoice(btsInfo.Sagipaddressforvoice);
        netElement.setVoiceRxPort(btsInfo.Sagrxportforvoice);
        netElement.setSingalTxPort(btsInfo.Sagtxportforsignal);
        netElement.setSagid(btsInfo.Sagid);
        netElement.setLocationareaid(btsInfo.Locationareaid);
        netElement.setSAGCode(btsInfo.Sagsignalpointcode);
        netElement.setVoiceTxPort(btsInfo.Sagtxportforvoice);
        netElement.setNatKey(btsInfo.NatAPKey);
        netElement.setSagipaddressforbts(btsInfo.Sagipaddress);
        netElement.setSagvlanusage(btsInfo.SagVlanUsage);
        netElement.setSagvlanid(btsInfo.SagVlanID);
        netElement.setCity(btsInfo.City);
        netElement.setContactPerson(btsInfo.ContactPerson);
        netElement.setPostZip(btsInfo.PostZip);
        netElement.setState(btsInfo.State);
        netElement.setStreetAddress(btsInfo.StreetAddress);
        netElement.setSoftwareVersion(btsInfo.Softwareversion);
        netElement.setHardwareVersion(btsInfo.Hardwareversion);
        // Antenna type is narrowed to int with intValue(), so a value outside the int range loses
        // its high bits.
        netElement.setAntennaType(Long.valueOf(btsInfo.AntenaType).intValue());
        netElement.setStandbyVersion(btsInfo.StandbySoftwareversion);

        //更新网元信息
        NetElementManager netMgr = new NetElementManager();
        try {
            // A failure while updating is reported as code 5, the last of the codes this class
            // uses.
            netMgr.updateNetElement(netElement, siteName);
        } catch (Exception ex) {
            throw new BtsCorbaException(5, ex.getLocalizedMessage());
        }
    }////end setBtsInfo()

    /**
     * 将网元对象的相关信息转换成CORBA接口对象信息
     * @param netElement 需要转换的网元对象
     * @return CORBA接口对象
     */
    public BtsBasicInfo convertBts2BtsBasicInfo(BTS netElement) {
        //对所有get方法执行（BTS）某个get方法并且该方法的返回结果是null，就对返回结果set空处理，set返回某种类型的默认值
        ObjectCopy.processNullFields(netElement);

        BtsBasicInfo returnInfo = new BtsBasicInfo();
        returnInfo.BtsId = netElement.getBtsId();
        returnInfo.Name = netElement.getName();
        returnInfo.DefaultGateway = netElement.getDefaultGateway();
        returnInfo.Submask = netElement.getSubmask();
        returnInfo.IpAddress = netElement.getIP();
        returnInfo.Bootupdatasource = netElement.getBtsresettype();

        //设置BTS的EMS信息
        DtBTS dtBts = BEModule.getInstance().getBECRSStatus().getBTS(netElement.getBtsId());
        // The EMS address comes from the backend's live record, with its public IP turned into a
        // number by ipToLong. When there is no live record, the address is 0.
        if (null != dtBts) {
            returnInfo.Emsipaddr = Long.valueOf(ConvertUtil.ipToLong(dtBts.getBtsPublicIp()));
        } else {
            returnInfo.Emsipaddr = Long.valueOf(0);
        }

        returnInfo.Sagipaddressforsignal = netElement.getSagipaddressforsignal();
        returnInfo.Networkid = netElement.getNetworkid();
        returnInfo.Btssignalpointcode = netElement.getBTSCode();
        returnInfo.Sagrxportforsignal = netElement.getSingalRxPort();
        returnInfo.Sagipaddressforvoice = netElement.getSagipaddressforvoice();
        returnInfo.Sagrxportforvoice = netElement.getVoiceRxPort();
        returnInfo.Sagtxportforsignal = netElement.getSingalTxPort();
        returnInfo.Sagid = netElement.getSagid();
        returnInfo.Locationareaid = netElement.getLocationareaid();
        returnInfo.Sagsignalpointcode = netElement.getSAGCode();
        returnInfo.Sagtxportforvoice = netElement.getVoiceTxPort();
        returnInfo.NatAPKey = netElement.getNatKey();
        // Sagipaddress maps to the element's SAG address for BTS, and the two signal point codes
        // map to BTSCode and SAGCode. These renamed pairs must match the ones in setBtsInfo.
        returnInfo.Sagipaddress = netElement.getSagipaddressforbts();
        returnInfo.SagVlanUsage = new Integer(netElement.getSagvlanusage());
        returnInfo.SagVlanID = netElement.getSagvlanid();
        returnInfo.City = netElement.getCity();
        returnInfo.ContactPerson = netElement.getContactPerson();
        returnInfo.PostZip = netElement.getPostZip();
        returnInfo.State = netElement.getState();
        returnInfo.StreetAddress = netElement.getStreetAddress();
        returnInfo.Softwareversion = netElement.getSoftwareVersion();
        returnInfo.Hardwareversion = netElement.getHardwareVersion();
        returnInfo.AntenaType = new Long(netElement.getAntennaType());
        returnInfo.StandbySoftwareversion = netElement.getStandbyVersion();

        return returnInfo;
    }////end convertBts2BtsBasicInfo()
}
