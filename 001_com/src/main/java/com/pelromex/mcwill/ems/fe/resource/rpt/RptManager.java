/*
 * Keeps RPT configuration consistent across the database, the base stations and the shared RPT
 * status cache as RPTs are added, changed, removed, switched on or off, queried, and as they
 * report alarms. Each RPT row is paired with a CPE row of the same eid, and the CPE's home BTS id
 * decides which BTS owns the RPT; lookups turn that BTS id into the BTS network element id. After
 * a change in ownership or transmit frequency, three things are resent: the home BTS's repeater
 * frequency list, the neighbour lists of BTSs that list the RPT, and the per-BTS RPT list.
 * Database steps run first and stop the method on failure. The later BTS sync steps are gathered
 * into one BatchErrorException thrown at the end, so a batch error means the database step had
 * already finished.
 */
package com.pelromex.mcwill.ems.fe.resource.rpt;

import com.pelromex.mcwill.ems.be.faultman.RptFaultProcessor;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.bts.BTSGeneral;
import com.pelromex.mcwill.ems.be.platform.data.BuConfRpt;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfalert;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRptDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsRptneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.BatchErrorException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPEManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElementManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.ConfigRptReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.ConfigRptRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.OnOffRptReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.OnOffRptRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.RptAlarm;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.guiclient.resource.rpt.RPTFreqConvertUtil;
import com.ixsarex.btsbiz.rpt.RptlistConfig;
import com.ixsarex.rpt.model.RptStatusMo;
import com.ixsarex.rpt.service.RptServiceContext;
import com.ixsarex.rpt.service.RptStatusMoCache;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class RptManager implements IRptManager {

    /**
     * 添加Rpt，同时添加CPE
     * @param rpt 要添加的rpt的对象
     * @throws Exception 操作异常时抛出
     */
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager#addRpt(com.pelromex.mcwill.ems.dbEntity.TConfRpt)
     */
    @Override
    public void addRpt(TConfRpt rpt) throws Exception {
	// The CPE carried by the RPT gets the RPT's eid and fixed defaults so it can be stored as a
	// complete CPE row: zero for most counters and flags, "0" software versions, a limit of 20
	// addresses, and empty fixed-IP and submap lists.
	CPE cpe = rpt.getCpe();
	cpe.setEid(rpt.getEid());
	cpe.setDescriptor(0);
	cpe.setAllowdhcprenewinservingbts(0);
	cpe.setActiveswversion("0");
	cpe.setHomenetworkid(0);
	cpe.setAdminstatus(0);
	cpe.setPerfdatacollectioninterval(0);
	cpe.setStandbyswversion("0");
	cpe.setPerflogstatus(0);
	cpe.setMaxipaddressnumber(20);
	cpe.setMobility(0);
	cpe.setStatus(0);
	cpe.setHardwareversion("0.0.0.0");
	cpe.listTConfFixedipinfo = new ArrayList();
	cpe.setVLanId(new Long(0));
	cpe.setPortVoiceMask(new Long(0));
	cpe.lstSubmaps = new ArrayList();

	Session localSession = null;
	Transaction localTransaction = null;
	try {
	    // The RPT and its CPE are written through this one session and transaction, so a failure
	    // in either step rolls back the shared transaction before the exception is rethrown.
	    _RootDAO.initialize();
	    localSession = _RootDAO.newSession();
	    localTransaction = localSession.beginTransaction();
	    TConfRptDAO.getInstance().save(rpt,localSession);
	    CPEManager cpeMgr = new CPEManager();

	    cpeMgr.addCPEWithSession(cpe,localSession,localTransaction);
	}catch(Exception e) {
	    if(localTransaction != null) {
		localTransaction.rollback();
	    }
	    ResourceConstant.logger.info(e);
	    //rpt操作异常，抛出异常
	    throw e;
	}finally {
	    // Errors while closing are ignored, so they cannot replace the exception being rethrown
	    // above or stop the steps after a successful save.
	    try{
		if(localSession!=null)
		    localSession.close();
	    }catch(Exception ex) {
	    }
	}
	// From here on, failures no longer abort the method. Each step's exception is recorded as an
	// item, and all items are thrown together at the end.
	BatchErrorException error = new BatchErrorException();
	try {
	    RptStatusMoCache cahce = RptServiceContext.getInstance().findRptStatusMoCache();
	    if(cahce!=null){
		// The cache entry pairs the eid with the home BTS id parsed from the CPE. A non-numeric
		// home BTS id throws here, is recorded under "addRpt", and also skips the repeater
		// refresh.
		RptStatusMo rptStatus = new RptStatusMo(rpt.getEid(),Long.parseLong(cpe.getHomeBtsId()));
		cahce.add(rptStatus);
	    }
	    long btsId = Long.valueOf(cpe.getHomeBtsId());
	    // The home BTS's repeater list is rebuilt so it includes the new RPT's transmit frequency.
	    this.refreshBtsRepeater(btsId);
	}catch(Exception repeaterException) {
	    BatchErrorException.ExceptionItem item = new BatchErrorException.ExceptionItem();
	    item.setItemId("addRpt");
	    item.setTargetException(repeaterException);
	    error.getTargetExceptions().add(item);
	    repeaterException = null;
	}
	try {
	    //新建rpt后，如果对应的BTS有该rpt的弱干扰配置，也将rpt的弱干扰配置生效
	    long userId = BEModule.getInstance().getConfig().getCorrelativeUserID();
	    // The BTS's RPT list is resent with the new RPT included. Results 0 and 2 count as success
	    // and -1 is passed over. Any other code becomes a BERequestException recorded under
	    // "rptWeakFault".
	    int result = confRptWeekFault(this.getNeidByBtsid(Long.valueOf(cpe.getHomeBtsId())),userId);
	    if(result !=0 && result != 2){
		if(result==-1){
		}else{
		    throw new BERequestException(19,1962,result);
		}
	    }
	}catch(Exception gfaultException) {
	    BatchErrorException.ExceptionItem item = new BatchErrorException.ExceptionItem();
	    item.setItemId("rptWeakFault");
	    item.setTargetException(gfaultException);
	    error.getTargetExceptions().add(item);
	    gfaultException = null;
	}
	 if(error.getTargetExceptions().size()>0) throw error;
    }

    /**
     * Maps a BTS id to the id of its network element. A found element that is not a BTS fails the
     * cast, and that exception is rethrown unchanged.
     */
    private Long getNeidByBtsid(Long btsId)throws Exception{
	BTS bts = null;
	try{
	    GetResource gr = new GetResource();
	    NetElement ne = gr.getNetElementByBtsID(btsId);
	    bts = (BTS)ne;
	    return bts.getId();
	}catch(Exception e){
	    throw e;
	}
    }
    /**
     * 获得某个rpt为其邻rpt的neid列表
     * @param neighBourRptID rpt的eid
     * @return
     */
    public List getNelistByNeighbourRpt(Long neighBourRptID) {
        // Each NE id appears once, in first-seen order, even when one BTS lists the RPT in several
        // rows. Query failures are logged and return whatever was collected so far, possibly an
        // empty list, so callers get no exception.
        List retval = new ArrayList();
        try{
            List repeaterList = TConfSubBtsRptneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where s.NeighborRpt=" + neighBourRptID);
            ListIterator repeaterListIterator = repeaterList.listIterator();
            while(repeaterListIterator.hasNext()){
                TConfSubBtsRptneighborlist neighbourRepeater = (TConfSubBtsRptneighborlist)repeaterListIterator.next();
                if(!retval.contains(neighbourRepeater.getNeId())){
                    retval.add(neighbourRepeater.getNeId());
                }
            }
        }catch(Exception e){
            ResourceConstant.logger.info(e);
        }
        return retval;
    }

    /**
     * 同步列表中各BTS的邻区配置
     * @param btsNeidArrays
     */
    private void configNelistNeighbour(List btsNeidArrays) {

        // Re-reads each BTS's stored neighbour list and pushes it to that BTS. A failure for one
        // BTS is logged and the loop moves on to the next. An error outside the per-BTS sync ends
        // the loop silently.
        try{
            ResourceConfig rc = new ResourceConfig();
            ListIterator neightBourBtsListIterator = btsNeidArrays.listIterator();
            while(neightBourBtsListIterator.hasNext()){
                Long neighBourBtsNeid = (Long)neightBourBtsListIterator.next();
                TConfBtsneighborlist neightBourList = rc.getBtsneighborlistConf(neighBourBtsNeid);
                try{
                    rc.syncconfBtsneighborlist(neightBourList,null);
                }catch(Exception e){
                    ResourceConstant.logger.info(e);
                }
            }
        }catch(Exception e){
        }
    }
    /**
     * 通过btsid来刷新BTS的Repeater
     * @param btsId
     * @throws Exception
     */
    public void refreshBtsRepeater(long btsId)throws Exception{
	try{
	// The repeater list is rebuilt from every RPT whose home is this BTS and then sent whole, so
	// it replaces the list the BTS holds rather than patching it.
	Long neid = this.getNeidByBtsid(btsId);
	List allRptOfBts = this.getAllRptByHomeBts(neid);
	List freqList = new ArrayList();
	// Frequencies are deduplicated in first-seen order. For example, three RPTs whose converted
	// frequencies are 40, 40 and 55 give row 0 = 40 and row 1 = 55. A BTS with no RPTs gets an
	// empty item list.
	for(int i = 0;i<allRptOfBts.size();i++){
	    Integer freq = this.getRepeaterfreq(((TConfRpt)allRptOfBts.get(i)).getEid());
	    if(!freqList.contains(freq)){
		freqList.add(freq);
	    }
	}
	TConfRepeater repeaterObj = new TConfRepeater();
	repeaterObj.setId(neid);
	List itemList = new ArrayList();
	for(int i = 0;i<freqList.size();i++){
	    TConfRepeaterItem temp = new TConfRepeaterItem();
	    TConfRepeaterItemPK pk = new TConfRepeaterItemPK();
	    pk.setParentid(neid);
	    // Row indexes run densely from zero and follow the order of the deduplicated list.
	    pk.setRowIndex(i);
	    temp.setId(pk);
	    temp.setRepeaterfreq((Integer)freqList.get(i));
	    itemList.add(temp);

	}
	repeaterObj.lstTConfRepeaterItem = itemList;
	com.pelromex.mcwill.ems.be.platform.bts.BTS bts = new ResourceConfig().getBTSByBTSId(btsId);
	long corUserId = BEModule.getInstance().getConfig().getCorrelativeUserID();
	// Any failure along the way is logged and rethrown. Callers here either record it in a batch
	// error or drop it.
	bts.syncconfRepeater(corUserId,repeaterObj,null);
	}catch (Exception e) {
	    ResourceConstant.logger.info(e);
	    throw e;
	}
    }
    public Integer getRptFrequenceByFreqNum(long btsId,int freqNum)throws Exception {
		// The BTS's network element type configures both converters. The channel number is first
		// turned into a frequency value, then into the offset from the middle frequency, which is
		// boxed as a Long and narrowed with intValue.
		String hql = "select ne.NeType from TConfBtsGerneral bts,TRmNe ne where bts.Id=ne.Id " +
				"and bts.BtsId=" + btsId;
		List list = query(hql, -1, -1);
		if(list.size() > 0){
			int btsType = Integer.parseInt(list.get(0).toString());
			RPTFreqConvertUtil freqUtil = new RPTFreqConvertUtil();
			freqUtil.setBtsType(btsType);
			double freq = freqUtil.getFreqValue(freqNum);
			FreqConvertUtil util = new FreqConvertUtil();
			util.setBtsType(btsType);
			return new Long(util.getMiddleFreqOffset(freq)).intValue();
		}
		// An unknown BTS id ends here instead of returning a value.
		throw new Exception("bts not exist,btsid=" + btsId);
	}

    /**
     * 获取修改或者新建rpt时的Repeater频率
     * @param rptEid
     * @return
     */
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager#getRepeaterfreq(long)
     */
    @Override
    public Integer getRepeaterfreq(long rptEid)throws Exception{
	// Uses the transmit frequency of the stored RPT, not of any unsaved edit. An eid with no RPT
	// row makes rpt null, so the next line throws NullPointerException.
	TConfRpt rpt = this.getRptByEid(rptEid);
	return getRptFrequenceByFreqNum(Long.valueOf(rpt.getCpe().getHomeBtsId()),rpt.getTransmitFrequence());
    }
    /**
     * 分析rpt上报上来的告警
     * @param alarm
     */
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager#analysisRptAlarm(com.pelromex.mcwill.ems.front.datacomm.msg.rpt.RptAlarm)
     */
    @Override
    public void analysisRptAlarm(RptAlarm alarm){
	// Alarm groups are handled in a fixed order. An exception in any group is logged and ends the
	// method, so later groups and the link status update are skipped.
	try{

	    //处理射频告警
	    TFlUtperfalert[] radioAlam = getRadioAlam(alarm);
	    RptFaultProcessor.getInstance().handleMsg(radioAlam);
	    //处理环境告警
	    TFlUtperfalert[] environmentAlam = getEnvironmentAlam(alarm);
	    RptFaultProcessor.getInstance().handleMsg(environmentAlam);
	    //处理监控告警
	    TFlUtperfalert[] monitorAlam = getMonitorAlam(alarm);
	    RptFaultProcessor.getInstance().handleMsg(monitorAlam);
	    //判断是否是用自己上报的数据来保持和同步Rpt的配置。
	    if(alarm.getReserveAlarm()!=0){
		//处理保留告警
		TFlUtperfalert[] reserveAlam = getReserveAlam(alarm);
		// Reserve alarms are raised only when the reserve field is non-zero. In that case the RPT
		// is also reconfigured through configRpt(long,long), whose failures are only logged.
		RptFaultProcessor.getInstance().handleMsg(reserveAlam);
		//BTS检测到RPT状态异常时，配置一次RPT，以保持和同步RPT配置。
		this.configRpt(alarm.getBtsID(),alarm.getMEID());
	    }
	    //处理链路告警
	    TFlUtperfalert[] linkstatusAlam = getLinkstatusAlam(alarm);
	    RptFaultProcessor.getInstance().handleMsg(linkstatusAlam);
	    // Only link status values 0 and 1 are written back to the stored RPT; other values are
	    // logged as a warning and the row is left as it was. A missing RPT row skips the update.
	    TConfRpt rpt = this.getRptByEid(alarm.getMEID());
	    long proposion = alarm.getLinkstatus();
	    if(rpt!=null){
		if(proposion == 0 || proposion == 1){
		    rpt.setLinkstatus(alarm.getLinkstatus());
		    this.updateRpt(rpt);
		}else{
		    ResourceConstant.logger.warning("rpt " + alarm.getMEID() + " report unknown link status:" + alarm.getLinkstatus());
		}
	    }
	}catch(Exception e){
	    e.printStackTrace();
	    ResourceConstant.logger.info(e);
	    return;
	}
    }
    /**
     * 重启告警后重新配置该rpt
     * @param btsID
     * @param meid
     */
    private void configRpt(long btsID, long meid) {
	// Looks up the stored RPT and runs the full configRpt flow with it. Any failure, including a
	// missing row, is logged with the eid and not rethrown, so the caller's alarm handling
	// continues.
	try{
	    TConfRpt rpt = this.getRptByEid(Long.valueOf(meid));
	    this.configRpt(rpt);
	}catch(Exception e){
	    ResourceConstant.logger.info("config rpt after rpt reboot alarm,eid=" + meid);
	    ResourceConstant.logger.info(e);
	}
    }
    private TFlUtperfalert createDefaultalert(RptAlarm alarm){
	// Each alert starts raised: severity 1, status 1, both time fields set to the current
	// milliseconds, the RPT's eid and the NE id of the reporting BTS. The group methods change the
	// status to 3 where an alarm bit is clear.
	long neId = BEModule.getInstance().getBECRSStatus().getBTS(alarm.getBtsID()).getNeId();
	TFlUtperfalert defaultalert = new TFlUtperfalert();
	defaultalert.setEid(alarm.getMEID());
	defaultalert.setNeId(neId);
	defaultalert.setSeverity(1);
	defaultalert.setTime(System.currentTimeMillis());
	defaultalert.setStatus(1);
	defaultalert.setTimestamp(System.currentTimeMillis());
	return defaultalert;
    }
    /**
     * 获取射频告警
     * @param alam
     * @return
     * @throws Exception
     */
    private TFlUtperfalert[] getRadioAlam(RptAlarm alam)throws Exception{
	// Bit 0 is never read as an alarm. When bits 1 to 7 are all clear, the group reports a single
	// cleared alert of fault type 10. Otherwise six alerts of types 11 to 16 follow from bits 1 to
	// 6: an alert stays raised when its bit is set and is cleared (status 3) when it is not.
	int radioAlarm = alam.getRadioAlarm();
	BatchErrorException error = null;
	int realRadioAlarm = radioAlarm;
	int check = radioAlarm&0x0001;
	if((radioAlarm&0xfe) == 0){
	    TFlUtperfalert[] alarmArray = new TFlUtperfalert[1];
	    TFlUtperfalert defaultalert = createDefaultalert(alam);
	    defaultalert.setFaultType(10);
	    defaultalert.setStatus(3);
	    alarmArray[0]= defaultalert;
	    return alarmArray;
	}
	TFlUtperfalert[] alarmArray = new TFlUtperfalert[6];
	for(int i = 0;i < alarmArray.length;i++){
	    TFlUtperfalert defaultalert =createDefaultalert(alam);
	    defaultalert.setContent("RPT radio alarm");
	    alarmArray[i] = defaultalert;
	}
	int alarmIndex = 0;
	// Worked example: radioAlarm 0x0A has bits 1 and 3 set, so types 11 and 13 stay raised and
	// types 12, 14, 15 and 16 are cleared. A value of 0x80 passes the gate above but sets no bit
	// from 1 to 6, so all six alerts go out cleared.
	realRadioAlarm = realRadioAlarm>>1;
	check = realRadioAlarm&0x0001;
	alarmArray[alarmIndex].setFaultType(10+alarmIndex+1);
	if(check == 0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm>>1;
	check = realRadioAlarm & 0x0001;
	alarmArray[alarmIndex].setFaultType(10+alarmIndex+1);
	if(check==0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm>>1;
	check = realRadioAlarm&0x0001;
	alarmArray[alarmIndex].setFaultType(10+alarmIndex+1);
	if(check == 0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm>>1;
	check = realRadioAlarm &0x0001;
	alarmArray[alarmIndex].setFaultType(10+alarmIndex+1);
	if(check == 0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm>>1;
	check = realRadioAlarm & 0x0001;
	alarmArray[alarmIndex].setFaultType(10+alarmIndex+1);
	if(check==0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm>>1;
	check = realRadioAlarm & 0x0001;
	alarmArray[alarmIndex].setFaultType(10+alarmIndex+1);
	if(check == 0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	return alarmArray;
    }
    /**
     * 获取环境告警
     * @param alam
     * @return
     * @throws Exception
     */
    private TFlUtperfalert[] getEnvironmentAlam(RptAlarm alam)throws Exception{
	// Uses the radio group's bit layout with five alerts. When bits 1 to 7 are all clear there is
	// one cleared alert of type 20; otherwise bits 1 to 5 map to types 21 to 25. For example, 0x04
	// raises only type 22 and clears 21, 23, 24 and 25.
	int radioAlarm = alam.getEnvironmentAlarm();
	BatchErrorException error = null;
	int realRadioAlarm = radioAlarm;
	int check = radioAlarm&0x0001;
	if((radioAlarm&0xfe)==0){
	    TFlUtperfalert[] alarmArray = new TFlUtperfalert[1];
	    TFlUtperfalert defaultalert = createDefaultalert(alam);
	    defaultalert.setFaultType(20);
	    defaultalert.setStatus(3);
	    alarmArray[0]= defaultalert;
	    return alarmArray;
	}
	TFlUtperfalert[] alarmArray = new TFlUtperfalert[5];
	for(int i = 0;i<alarmArray.length;i++){
	    TFlUtperfalert defaultalert = createDefaultalert(alam);
	    defaultalert.setContent("RPT enviroment alarm");
	    alarmArray[i] = defaultalert;
	}
	int alarmIndex = 0;
	realRadioAlarm = realRadioAlarm>>1;
	check = realRadioAlarm&0x0001;
	alarmArray[alarmIndex].setFaultType(20+alarmIndex+1);
	if(check==0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm>>1;
	check = realRadioAlarm&0x0001;
	alarmArray[alarmIndex].setFaultType(20+alarmIndex+1);
	if(check == 0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm >>1;
	check = realRadioAlarm &0x0001;
	alarmArray[alarmIndex].setFaultType(20+alarmIndex+1);
	if(check == 0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm >>1;
	check = realRadioAlarm & 0x0001;
	alarmArray[alarmIndex].setFaultType(20+alarmIndex+1);
	if(check==0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm >>1;
	check = realRadioAlarm &0x0001;
	alarmArray[alarmIndex].setFaultType(20+alarmIndex+1);
	if(check==0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	return alarmArray;
    }
    /**
     * 获取监控告警
     * @param alam
     * @return
     * @throws Exception
     */
    private TFlUtperfalert[] getMonitorAlam(RptAlarm alam)throws Exception{
	// Monitor alarms use the environment layout with base 30. When bits 1 to 7 are clear there is
	// one cleared type 30 alert; otherwise bits 1 to 5 give types 31 to 35. For example, 0x22
	// raises types 31 and 35 and clears the other three.
	int radioAlarm = alam.getMonitorAlarm();
	BatchErrorException error = null;
	int realRadioAlarm = radioAlarm;
	int check = radioAlarm&0x0001;
	if((radioAlarm&0xfe)==0){
	    TFlUtperfalert[] alarmArray = new TFlUtperfalert[1];
	    TFlUtperfalert defaultalert = createDefaultalert(alam);
	    defaultalert.setFaultType(30);
	    defaultalert.setStatus(3);
	    alarmArray[0]= defaultalert;
	    return alarmArray;
	}
	TFlUtperfalert[] alarmArray = new TFlUtperfalert[5];
	for(int i = 0;i<alarmArray.length;i++){
	    TFlUtperfalert defaultalert = createDefaultalert(alam);
	    defaultalert.setContent("RPT monitor alarm");
	    alarmArray[i] = defaultalert;
	}
	int alarmIndex = 0;
	realRadioAlarm = realRadioAlarm>>1;
	check = realRadioAlarm&0x0001;
	alarmArray[alarmIndex].setFaultType(30+alarmIndex+1);
	if(check==0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm >>1;
	check = realRadioAlarm &0x0001;
	alarmArray[alarmIndex].setFaultType(30+alarmIndex+1);
	if(check == 0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm >>1;
	check = realRadioAlarm &0x0001;
	alarmArray[alarmIndex].setFaultType(30+alarmIndex+1);
	if(check == 0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm >>1;
	check = realRadioAlarm & 0x0001;
	alarmArray[alarmIndex].setFaultType(30+alarmIndex+1);
	if(check==0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	realRadioAlarm = realRadioAlarm >>1;
	check = realRadioAlarm &0x0001;
	alarmArray[alarmIndex].setFaultType(30+alarmIndex+1);
	if(check==0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	return alarmArray;
    }
    /**
     * 获取保留告警
     * @param alam
     * @return
     * @throws Exception
     */
    private TFlUtperfalert[] getReserveAlam(RptAlarm alam)throws Exception{
	// Always yields one alert of type 41, taken from bit 1, with no separate all-clear alert. A
	// value of 1 therefore produces type 41 cleared. The caller invokes this only when the reserve
	// field is non-zero.
	int radioAlarm = alam.getReserveAlarm();
	BatchErrorException error = null;
	int realRadioAlarm = radioAlarm;
	int check = radioAlarm&0x0001;
	TFlUtperfalert[] alarmArray = new TFlUtperfalert[1];
	for(int i = 0;i<alarmArray.length;i++){
	    TFlUtperfalert defaultalert = createDefaultalert(alam);
	    defaultalert.setContent("RPT reserve alarm");
	    alarmArray[i] = defaultalert;
	}
	int alarmIndex = 0;
	realRadioAlarm = realRadioAlarm >>1;
	check = realRadioAlarm &0x0001;
	alarmArray[alarmIndex].setFaultType(40+alarmIndex+1);
	if(check==0) alarmArray[alarmIndex].setStatus(3);
	alarmIndex++;
	return alarmArray;
    }
    /**
     * 获得链路告警
     * @param alam
     * @return
     * @throws Exception
     */
    private TFlUtperfalert[] getLinkstatusAlam(RptAlarm alam)throws Exception{
	// Only bit 0 counts. When it is set, the type 51 link alert stays raised and the cache records
	// link status 1. When it is clear, the alert is cleared and the cache records 0. The cache
	// update is skipped when no cache is present.
	int radioAlarm = alam.getLinkstatus();
	TFlUtperfalert[] alarmArray = new TFlUtperfalert[1];
	TFlUtperfalert defaultalert = createDefaultalert(alam);
	defaultalert.setFaultType(51);
	defaultalert.setContent("RPT radio is off");
	alarmArray[0] = defaultalert;
	RptStatusMoCache cahce = RptServiceContext.getInstance().findRptStatusMoCache();
	int realAlarm = radioAlarm&0x0001;
	if(realAlarm==0){//结束告警。
	    if(cahce!=null)cahce.updateLinkStatus(alam.getMEID(), 0);
	    defaultalert.setStatus(3);

	}else{
	    if(cahce!=null)cahce.updateLinkStatus(alam.getMEID(), 1);
	}

	return alarmArray;
    }
    /**
     * 检查上下行频率是否相差至少20
     * @param rpt
     * @return
     */
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager#checkFrequenceApart(com.pelromex.mcwill.ems.dbEntity.TConfRpt)
     */
    @Override
    public boolean checkFrequenceApart(TConfRpt rpt){
	boolean apart = false;
	// The receive and transmit values must differ by at least 20 in either direction. For example,
	// receive 120 and transmit 100 differ by 20 and pass, while 100 and 85 differ by 15 and fail.
	// A null frequency throws NullPointerException.
	int deltaFreq=Math.abs(rpt.getReceiveFrequence().intValue() - rpt.getTransmitFrequence().intValue());
	if(deltaFreq>=20){
	    apart = true;
	}
	return apart;
    }
    /**
     * 配置rpt
     * 当rpt的归属BTS修改后，旧的及新的归属bts对应的弱干扰频率将更新
     * @param rpt
     * @return
     * @throws Exception
     */
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager#configRpt(com.pelromex.mcwill.ems.dbEntity.TConfRpt)
     */

    @Override
    public int configRpt(TConfRpt rpt)throws Exception{
    	boolean isNew = false;
    	TConfRpt oldrpt = null;
        int result=0;

	try{
		// The stored copy is read before anything is written so it can be compared with the new
		// values. The CPE update shares this try block: if the read throws, oldrpt stays null; if
		// the CPE update throws, oldrpt keeps the copy already read.
		oldrpt = this.getRptByEid(rpt.getEid());
		CPE cpe = rpt.getCpe();
		CPEManager manager = new CPEManager();
		manager.updateCPEOnDB(cpe);
	}catch(Exception e){
		//   出现异常时，假设rpt为新的
		ResourceConstant.logger.info(e);
	}
    // isNew is true both for a first-time RPT and when the home BTS id changed, since both cases
    // need the ownership steps below.
    if (oldrpt == null){
    	isNew = true;
    }else{
    	isNew = isHomebtsModify(oldrpt,rpt);
    }
	long rptBtsid = rpt.getCpe().getBtsId();
	// A serving BTS id of 0 is refused with BERequestException(17) before the RPT configuration is
	// saved.
	if(rptBtsid == 0){
	    throw new BERequestException(17);
	}
	// Online configuration is tried only when the serving BTS is in the status table and in state
	// 0; otherwise result becomes -1.
	DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(rpt.getCpe().getBtsId());
	boolean connect = getCanConfiguration(bts);
	result = 0;//是否配置成功到BTS标志，/* 0.表示成功，-1 前台配置成功，BTS配置失败   */
	try{
	    // Saving comes first, and a save failure ends the method with a converted exception, so
	    // nothing is sent to the BTS when saving fails.
	    BuConfRpt.saveconfig(rpt,null);
	}catch(Exception e){
	    BEModule.BE_CONF_LOGGER.info(e);
	    throw BTSGeneral.convertException(e);
	}
	// If the status cache holds an entry for this RPT, that entry is moved to the new home BTS id.
	updateRptInCache(rpt);//更新缓存中的RPT对象
	BatchErrorException error = new BatchErrorException();
	try{
	    // Errors thrown anywhere in this block, including a rethrown non-disconnect
	    // BERequestException, are caught by the outer handler and recorded under "updateRpt". They
	    // skip the neighbour and repeater sync but do not stop the weak-fault step.
	    if(connect){//在线配置
	    	try{
				String fe_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
				//在BTS 对应的FE中缓存事务
				ConfigRptRsp rsp = new ConfigRptRsp(null);
				ConfigRptReq req = BuConfRpt.convert(rpt,null);
				req.setBtsID(bts.getID());
				req.setTransID(trans_id);
				CommandSender sender = new CommandSender();
				String bs = String.valueOf(trans_id);
				byte[] fbs = sender.synconfig_bts(fe_ip,bts_ip,req.encode(),bs,true);
				rsp.decode(fbs);
				// A non-zero action result is turned into an exception carrying the response's
				// result code, which then goes through the same conversion as transport errors.
				if(rsp.getActionResult()!=0){
				    throw new Exception("errcode:"+rsp.getResult());
				}
			}catch(Exception e){
				BEModule.BE_CONF_LOGGER.info(e);
				BERequestException oe = BTSGeneral.convertException(e);
				// Error code 16 moves a state-0 BTS to state 1 and downgrades the call to result
				// -1 instead of failing it.
				if(oe.getError_code()==16){
					if (bts != null && bts.getBTSState() == 0)
						bts.setBTSState(1);
				    result = -1;
				}else{
				    throw oe;
				}
		   }
	   }else{
		    //离线配置
		    result = -1;
	   }
	   //获取以该rpt为邻rpt的btsneid
	   List btsNeidArrays = this.getNelistByNeighbourRpt(rpt.getEid());
		//不管在线或离线都要保持和同步rpt对应BTS的配置
    	try{
    	    // A change of transmit frequency can only be detected when there is a stored copy to
    	    // compare against.
    	    boolean transmitFrequenceModify = oldrpt != null && this.isRptTransmitFreqModify(oldrpt,rpt);
    	    if(isNew){
    		// The old home BTS, when there is one, is refreshed first, then this RPT's neighbour entry is dropped,
    		// then the new home BTS is refreshed. This way both BTSs end up with repeater
    		// frequencies that match the new ownership.
    		if(oldrpt != null) this.refreshBtsRepeater(Long.valueOf(oldrpt.getCpe().getHomeBtsId()));
    		//删除邻rpt列表中该rpt的记录
				List neighbourList = TConfSubBtsRptneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where s.NeighborRpt=" + rpt.getEid());
				if(neighbourList.size()>0) {
					TConfSubBtsRptneighborlistDAO.getInstance().delete((TConfSubBtsRptneighborlist)neighbourList.get(0));
				}
			this.refreshBtsRepeater(Long.valueOf(rpt.getCpe().getHomeBtsId()));
    		}
    		if(!isNew){
    			// When the home BTS is unchanged, its repeater list is rebuilt only if the
    			// transmit frequency changed, since the list holds nothing but frequencies.
    			if(transmitFrequenceModify)
    			this.refreshBtsRepeater(Long.valueOf(rpt.getCpe().getHomeBtsId()));
    		}
    		//若rpt所属BTS或发射频率发生变化，则需要更新相应的RBS的邻RPT信息
    		if(isNew||transmitFrequenceModify){
    			// The BTSs listing this RPT as a neighbour were collected before the neighbour row
    			// deletion above, so they are still resynced afterwards.
    			this.configNelistNeighbour(btsNeidArrays);
    		}
	    }catch(BERequestException be){
			// A BERequestException from the sync steps reaches the outer handler and is recorded.
			// Any other exception from them is dropped without logging.
			throw be;
	    }catch(Exception repeaterException){
		}
	}catch(Exception e){
	    BatchErrorException.ExceptionItem item = new BatchErrorException.ExceptionItem();
	    item.setItemId("updateRpt");
	    item.setTargetException(e);
	    error.getTargetExceptions().add(item);
	    e = null;
	}
	// The old and the new home BTS both get their RPT list resent; for a brand-new RPT there is no
	// old BTS, so the old result counts as 0. Results 0 and 2 are success and -1 is passed over.
	// Any other code becomes BERequestException(19, 1962, result), recorded under its own item id.
	if(isNew){
		//修改rpt后，如果rpt的原所属BTS或修改后归属BTS有该rpt的弱干扰配置，也将弱干扰配置生效
		long userId = BEModule.getInstance().getConfig().getCorrelativeUserID();
	    try{
			int resultOld = oldrpt == null ? 0 : confRptWeekFault(this.getNeidByBtsid(Long.valueOf(oldrpt.getCpe().getHomeBtsId())),userId);
			if(resultOld !=0 && resultOld != 2){
			    if(resultOld==-1){//rpt的原所属BTS配置失败
			    }else{
				throw new BERequestException(19,1962,resultOld);
			    }
			}
	    }catch(Exception gfaultException) {
		BatchErrorException.ExceptionItem item = new BatchErrorException.ExceptionItem();
		item.setItemId("rptWeakFaultOld");
		item.setTargetException(gfaultException);
		error.getTargetExceptions().add(item);
		gfaultException = null;
	    }
	    try{

			int resultNew = confRptWeekFault(this.getNeidByBtsid(Long.valueOf(rpt.getCpe().getHomeBtsId())),userId);
			if(resultNew !=0 && resultNew != 2){
			    if(resultNew==-1){//rpt的新归属BTS配置失败
			    }else{
				throw new BERequestException(19,1962,resultNew);
			    }
			}
	    }catch(Exception gfaultException) {
		BatchErrorException.ExceptionItem item = new BatchErrorException.ExceptionItem();
		item.setItemId("rptWeakFaultNew");
		item.setTargetException(gfaultException);
		error.getTargetExceptions().add(item);
		gfaultException = null;
	    }
	}
	// Collected errors take precedence over the result code. Without them, the method returns -1
	// for offline or disconnected delivery and 0 when the BTS accepted the configuration.
	if(error.getTargetExceptions().size()>0) throw error;
	if(result!=0){
	    return -1;
	}else{
	    return 0;
	}
    }
    /**
     * Compares home BTS ids as strings, so "007" and "7" count as different.
     */
    private boolean isHomebtsModify(TConfRpt rpt,TConfRpt oldRpt){
    	boolean isHomeBtsModify = false;
    	if(!rpt.getCpe().getHomeBtsId().equals(oldRpt.getCpe().getHomeBtsId())){
    		isHomeBtsModify = true;
    	}
    	return isHomeBtsModify;
    }
    /**
     * Compares transmit frequencies as long values; both must be non-null.
     */
    private boolean isRptTransmitFreqModify(TConfRpt rpt,TConfRpt oldRpt){
    	boolean isRptTransmitFreqModify = false;
    	long p1 = rpt.getTransmitFrequence().longValue();
    	long p2 = oldRpt.getTransmitFrequence().longValue();
    	if(p1 != p2){
    		isRptTransmitFreqModify = true;
    	}
    	return isRptTransmitFreqModify;
    }
    /**
     * A BTS counts as reachable only when it is present in the status table and in state 0.
     */
    private boolean getCanConfiguration(DtBTS bts){
	boolean connect = false;
	if(bts!=null){
	    if(bts.getBTSState()==0){
		connect =true;
	    }
	}
	return connect;
    }
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager#onOffRpt(long, long, int)
	 */
	@Override
	public int onOffRpt(long rptMe,long btsId,int rptOnOff)throws Exception{
		// Works only online: the RPT eid and on/off flag are sent, and the BTS's action result is
		// returned as is, even when non-zero. With no reachable BTS nothing is sent.
		// BERequestException(1) is thrown when the BTS is unknown or its front end is connected,
		// and (2) when the front end is disconnected.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
		boolean connect = getCanConfiguration(bts);
		int result = 0;
		if(connect){//在线配置

                try{
                    String fe_ip = bts.getFront().getIP();
                    String bts_ip = bts.getIP();
                    int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
                    //在BTS 对应的FE中缓存事务
                    OnOffRptRsp rsp = new OnOffRptRsp(null);
                    OnOffRptReq req = new OnOffRptReq(null);
                    req.setBtsID(bts.getID());
                    req.setTransID(trans_id);
                    req.setMEID(rptMe);
                    req.setFlag(rptOnOff);
                    CommandSender sender = new CommandSender();
                    String bs = String.valueOf(trans_id);
                    byte[] fbs = sender.synconfig_bts(fe_ip,bts_ip,req.encode(),bs,true);
                    //并将接收到的同步配置 应答 写入相应的事务中
                    rsp.decode(fbs);
                    result = rsp.getActionResult();
                }catch(Exception e){
                    BEModule.BE_CONF_LOGGER.info(e);
                    BERequestException oe = BTSGeneral.convertException(e);
                    // Error 16 moves a state-0 BTS to state 1 before the exception is rethrown;
                    // every other code is rethrown unchanged.
                    if(oe.getError_code()==16){
                        //设置BTS的状态为断连
                        if(bts!=null && bts.getBTSState()==0) bts.setBTSState(1);
                        throw oe;
                    }else{
                        throw oe;
                    }
                 }
	    }else{
	    	if(bts != null){
	    		if(bts.getFront().isConnected()){
		    		throw new BERequestException(1);
		    	}else{
		    		throw new BERequestException(2);
		    	}
	    	}else{
	    		throw new BERequestException(1);
	    	}

	    }
		return result;
	}
	

	@Override
	public QueryRptRsp queryRptState(long rptMe,long btsId)throws Exception{
		// Follows the same online-only and error pattern as onOffRpt. The response's link status
		// is also written to the stored RPT, and a failure there is logged without affecting the
		// returned response.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
		boolean connect = getCanConfiguration(bts);
		QueryRptRsp rsp = null;
		if(connect){//在线配置

                try{
                    String fe_ip = bts.getFront().getIP();
                    String bts_ip = bts.getIP();
                    int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
                    //在BTS 对应的FE中缓存事务
                    rsp = new QueryRptRsp(null);
                    QueryRptReq req = new QueryRptReq(null);
                    req.setBtsID(bts.getID());
                    req.setTransID(trans_id);
                    req.setMEID(rptMe);
                    CommandSender sender = new CommandSender();
                    String bs = String.valueOf(trans_id);
                    byte[] fbs = sender.synconfig_bts(fe_ip,bts_ip,req.encode(),bs,true);
                    //并将接收到的同步配置 应答 写入相应的事务中
                    rsp.decode(fbs);
                    try{
                    	TConfRpt rpt = this.getRptByEid(rsp.getMEID());
                    	rpt.setLinkstatus(rsp.getLinkstatus());
                    	this.updateRpt(rpt);
                    }catch(Exception e){
                    	ResourceConstant.logger.warning("update rpt radio status fail");
                    	ResourceConstant.logger.info(e);
                    }

                }catch(Exception e){
                    BEModule.BE_CONF_LOGGER.info(e);
                    BERequestException oe = BTSGeneral.convertException(e);
                    if(oe.getError_code()==16){
                        //设置BTS的状态为断连
                        if(bts!=null && bts.getBTSState()==0) bts.setBTSState(1);
                        throw oe;
                    }else{
                        throw oe;
                    }
                 }
	    }else{
	    	if(bts != null){
	    		if(bts.getFront().isConnected()){
		    		throw new BERequestException(1);
		    	}else{
		    		throw new BERequestException(2);
		    	}
	    	}else{
	    		throw new BERequestException(1);
	    	}

	    }
		return rsp;
	}
    /**
     * 删除RPT
     * @param rptEid
     * @throws Exception
     */
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager#removeRpt(long)
     */
    @Override
    public void removeRpt(long rptEid)throws Exception{
		// The old home BTS and the BTSs listing this RPT as a neighbour are captured first,
		// because the RPT row and the neighbour rows are gone once the transaction commits. An
		// unknown eid fails here, before anything is deleted.
		TConfRpt rpt = this.getRptByEid(rptEid);
		long oldHomeBtsID = Long.valueOf(rpt.getCpe().getHomeBtsId());
		List btsNeidArrays = this.getNelistByNeighbourRpt(rptEid);
    	Session localSession = null;
    	Transaction localTransaction = null;
    	try {
    	    _RootDAO.initialize();
    	    localSession = _RootDAO.createSession();
    	    localTransaction = localSession.beginTransaction();
    	    // The RPT row and all its neighbour rows are removed in one transaction. On error the
    	    // transaction is rolled back and the exception rethrown.
    	    TConfRptDAO.getInstance().delete(rpt, localSession);


    	    List neighbourList = TConfSubBtsRptneighborlistDAO.getInstance().find("from TConfSubBtsRptneighborlist s where s.NeighborRpt=" + rptEid,localSession);
            for(int i = 0;i<neighbourList.size();i++) {
                // Every neighbour row that references this RPT is removed.
                TConfSubBtsRptneighborlistDAO.getInstance().delete((TConfSubBtsRptneighborlist)neighbourList.get(i),localSession);
            }
    	    localTransaction.commit();
    	}catch(Exception e){
    	    if(localTransaction != null) {
    		localTransaction.rollback();
    	    }
    	    ResourceConstant.logger.info(e);
    	  //删除操作异常，抛出异常
    	    throw e;
    	}finally {
    	    TConfRptDAO.getInstance().closeSession();
    	}
    	// The CPE row is removed afterwards, outside that transaction. Any failure there is
    	// ignored and does not undo the RPT deletion.
    	try{
    	    CPEManager manager = new CPEManager();
    	    CPE cpe = manager.getCPEByEid(Long.valueOf(rptEid));
    	    manager.removeCPE(cpe.getID());
    	}catch(Exception e){

    	}
    	// Cache removal, the old home BTS's repeater refresh and the neighbour resync share one
    	// item, "removeRpt". A failure in one of them skips those after it.
    	BatchErrorException error = new BatchErrorException();
    	try{
    	    RptStatusMoCache cahce = RptServiceContext.getInstance().findRptStatusMoCache();
    	    if(cahce!=null){
    		cahce.remove(rpt.getEid());
    	    }
    	    this.refreshBtsRepeater(oldHomeBtsID);
    	    this.configNelistNeighbour(btsNeidArrays);
    	}catch(Exception repeaterException) {
    	    BatchErrorException.ExceptionItem item = new BatchErrorException.ExceptionItem();
    	    item.setItemId("removeRpt");
    	    item.setTargetException(repeaterException);
    	    error.getTargetExceptions().add(item);
    	    repeaterException = null;
    	}
    	try {
    	    //删除后，对应的BTS有该rpt的弱干扰配置，将弱干扰配置删除
    	    long userId = BEModule.getInstance().getConfig().getCorrelativeUserID();
    	    // The old home BTS's RPT list is resent without this RPT, with the same result-code
    	    // handling as in addRpt.
    	    int result = confRptWeekFault(this.getNeidByBtsid(Long.valueOf(oldHomeBtsID)),userId);
    	    if(result !=0 && result != 2){
    		if(result==-1){

    		}else{
    		    throw new BERequestException(19,1962,result);
    		}
    	    }
    	}catch(Exception gfaultException) {
    	    BatchErrorException.ExceptionItem item = new BatchErrorException.ExceptionItem();
    	    item.setItemId("rptWeakFault");
    	    item.setTargetException(gfaultException);
    	    error.getTargetExceptions().add(item);
    	    gfaultException = null;
    	}
    	 if(error.getTargetExceptions().size()>0) throw error;
    }
    @Override
    public void updateRpt(TConfRpt rpt)throws Exception{
    	/*
    	 * 使用自己的session 完成更新操作
    	 */
    	Session localSession = null;
    	Transaction localTransaction = null;
    	try {
    	    _RootDAO.initialize();
    	    localSession = _RootDAO.createSession();
    	    localTransaction = localSession.beginTransaction();
    	    TConfRptDAO.getInstance().update(rpt, localSession);
    	    localTransaction.commit();
    	}catch(Exception e){
    	    // The null check matters because the exception may come from beginTransaction itself,
    	    // leaving no transaction to roll back.
    	    if(localTransaction != null) {
    		localTransaction.rollback();
    	    }
    	    ResourceConstant.logger.info(e);
    	  //更新操作异常，抛出异常
    	    throw e;
    	}finally {
    	    TConfRptDAO.getInstance().closeSession();
    	}
    }
    /**
     * 通过eid获取rpt
     * @param eid
     * @return
     * @throws Exception
     */
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager#getRptByEid(java.lang.Long)
     */
    @Override
    public TConfRpt getRptByEid(Long eid)throws Exception{
    	// Returns null, not an exception, when no RPT row has this eid. The CPE with the same eid
    	// is attached. parentID is set to the TConfBtsGerneral id of the CPE's home BTS, or to
    	// null when that BTS has no general row.
    	TConfRpt rpt = null;
    	try{
    		_RootDAO.initialize();
    	    List list = TConfRptDAO.getInstance().find("from TConfRpt s  where s.Eid=" + eid);
    	    if(list.size() == 0) return null;
    	    rpt = (TConfRpt)list.get(0);
    	  //设置CPE对象
    	    CPEManager cpemgr = new CPEManager();
    	    CPE cpe = cpemgr.getCPEByEid(eid);
    	    rpt.setCpe(cpe);
    	  //设置父ID
    	    List parentList = TConfBtsGerneralDAO.getInstance().find("from TConfBtsGerneral s where s.BtsId=" + Long.parseLong(cpe.getHomeBtsId()));
    	    if(parentList.size()==0){
    	    	rpt.setParentID(null);
    	    }else{
    	    	rpt.setParentID(((TConfBtsGerneral)parentList.get(0)).getId());
    	    }
    	}catch(Exception e){
    	    throw e;
    	}
    	return rpt;
    }

    /**
     * 获得属于某个BTS的rpt列表
     * @param parentId
     * @return
     * @throws Exception
     */
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.fe.resource.rpt.IRptManager#getAllRptByHomeBts(long)
     */
    @Override
    public List getAllRptByHomeBts(long parentId)throws Exception{
		List results =  new ArrayList();
	//找出该BTS的BtsId
		String sql = "select bts.BtsId from TConfBtsGerneral bts where bts.Id=" + parentId;
		List list = query(sql,-1,-1);
		Long btsId = new Long(0);
		if(list!=null && list.size()!=0){
			btsId = (Long)list.get(0);
		}else{
			return new ArrayList();
		}
	//找出所有属于该BTS的Rpt
		String newSQList = "select cpe.Eid  from TConfCpe cpe where cpe.Eid in (select rpt.Eid from TConfRpt rpt) and cpe.HomeBtsId='" +
		btsId.toString() + "'";
		// Takes only CPEs whose eid also has an RPT row, matching the home BTS id as text.
		List eidList = query(newSQList,-1,-1);
		int size = 0;
		if(eidList!=null) size=eidList.size();
		for(int i = 0;i<size;i++){
			Long eid = (Long)(eidList.get(i));
			// Each RPT gets a freshly loaded CPE. A serving BTS id of -1 is replaced by the home
			// BTS id, so the returned CPE carries its home BTS as its serving BTS.
			TConfRpt rpt = getRptByEid(eid);
		    CPEManager cpeMgr = new CPEManager();
		    CPE cpe = cpeMgr.getCPEByEid(eid);
		    if(cpe.getBtsId() == -1) cpe.setBtsId(new Long(cpe.getHomeBtsId()));
		    rpt.setCpe(cpe);
		    results.add(rpt);
		}
		return results;
    }
    /**
     * Runs an HQL query in its own session and returns the rows in a new list. Paging applies only
     * when s is 0 or more and e is positive, so (-1, -1) as used here returns every row; e is the
     * maximum row count. On failure, the error and the query text are logged before rethrowing.
     */
    protected static java.util.List query(String sql,int s, int e) throws Exception {
	Session localSession = null;
	try {

	    _RootDAO.initialize();

		    localSession = _RootDAO.createSession();

		      Query query = localSession.createQuery(sql);
		      if(s>=0&&e>0){
			  query.setFirstResult(s);
			    query.setMaxResults(e);
		      }
		    java.util.List list = new ArrayList();

		      list.addAll(query.list());
		      return list;
	}catch(Exception te){
	    ResourceConstant.logger.info(te);
	    ResourceConstant.logger.warning(sql);
	    throw te;
	}	finally {
	    try{
	    	if(null!=localSession)TSysUserDAO.getInstance().closeSession();
	    }catch(Exception te){
		throw te;
	    }
	}

    }

    /**
     * 获取所有RPT列表
     * @return
     * @throws Exception
     */
    public ArrayList getAllRpt()throws Exception{

	// Loads all RPTs and all CPEs once and joins them in memory by eid, setting each RPT's
	// parentID from the network element of its CPE's home BTS. An RPT is returned only when its
	// parentID is non-null afterwards. The inner loop stops at the first match that has a known
	// network element.
	try {
	    _RootDAO.initialize();
	    _RootDAO.initialize();

	    ArrayList rpt = new ArrayList();
	    List list = TConfRptDAO.getInstance().find("from TConfRpt s");
	    CPEManager cpeManager = new CPEManager();
	    ArrayList cpes = cpeManager.getAllCPE();
	    for(int i=0;i<list.size();i++){
			TConfRpt sub = (TConfRpt)list.get(i);
			 for(int j=0;j<cpes.size();j++){
				CPE cpe = (CPE)cpes.get(j);
				if(cpe.getEid()==sub.getEid().longValue()){
					sub.setCpe(cpe);

					NetElementManager neManager = new NetElementManager();

					NetElement ne= neManager.getNetElementByBtsID(Long.parseLong(cpe.getHomeBtsId()));
					if(ne!=null){
					    sub.setParentID(ne.getId());
						break;
					}
				}
			}
			if(sub.getParentID()!=null)
				rpt.add(sub);
		}

	    return rpt;
	}catch(Exception e){
	    ResourceConstant.logger.info(e);
	    //rpt操作异常，抛出异常
	    throw e;
	}
    }
    /**
     * Only an existing cache entry is updated. A missing cache or entry, or any error such as a
     * non-numeric home BTS id, is silently ignored so it cannot stop configRpt.
     */
    private void updateRptInCache(TConfRpt rpt){
    	try{
    	    RptStatusMoCache cahce = RptServiceContext.getInstance().findRptStatusMoCache();
    	    if(cahce!=null){
    	    	RptStatusMo status = cahce.getBy(rpt.getEid());
    	    	if(status!=null) status.setBtsID(Long.parseLong(rpt.getCpe().getHomeBtsId()));
    	    }
    	}catch(Exception e){}

    }

	@Override
	public int confRptWeekFault(Long neId, Long operatorId) throws Exception {
		try{
			// neId is passed to getAllRptByHomeBts, which treats it as the TConfBtsGerneral id.
			// The BTS receives neId with the full eid list of its RPTs, so an empty array is sent
			// when it owns none. The BTS call's result code is returned for callers to interpret.
			List rptList = this.getAllRptByHomeBts(neId);
			RptlistConfig subRptlist = new RptlistConfig();
			long[] rptArray = new long[rptList.size()];
        	for(int i = 0;i<rptList.size();i++){
			   rptArray[i]=((TConfRpt)rptList.get(i)).getEid().longValue();
            }
            subRptlist.setRptID(rptArray);
            subRptlist.setNeid(neId);
            ResourceConfig rc = new ResourceConfig();
        	com.pelromex.mcwill.ems.be.platform.bts.BTS bts = rc.getBTS(neId);
        	return bts.syncConfBtsBizNeMo(operatorId.longValue(),subRptlist,null, null);

		}catch(Exception e){
			ResourceConstant.logger.info(e);
			throw e;
		}
	}
}
