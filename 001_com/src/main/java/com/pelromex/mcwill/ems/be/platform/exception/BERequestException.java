package com.pelromex.mcwill.ems.be.platform.exception;

/**
 * @description the BERequestException is thrown when any kind of
 *              interaction(such as get config ,set config possible) with
 *              FRONT,BTS OR THE BTS DATABASE,THE HIGH APPLICATION COULD RECEIVE
 *              DIFFRENT ERROR CODES TO KNOW THE ERROR TYPES;
 * 
 */
public class BERequestException extends java.lang.Exception {
	/**
	 * Error codes from 0 to 28 are carried in error_code. They are compared by value, so
	 * renumbering one changes how callers read existing exceptions.
	 */
	public static final int REQUEST_TIMEOUT = 0;

	public static final int BTS_UNCONNECTED = 1;

	public static final int FRONT_UNCONNECTED = 2;

	public static final int BTS_UNREGISTED = 3;

	public static final int CONFIG_HIBERNATE_EXCEPTION = 4;

	public static final int PRE_CONFIG_HIBERNATE_EXCEPTION = 5;

	public static final int CONFIG_DIRTYWRITE_EXCEPTION = 6;

	public static final int PRE_CONFIG_DIRTYWRITE_EXCEPTION = 7;

	public static final int CORBA_IF_EXCEPTION = 8;

	public static final int UNKNOW_EXCEPTION = 9;

	public static final int MSGDECODE_EXCEPTION = 10;

	public static final int MSGENCODE_EXCEPTION = 11;
	
	public static final int WRONG_CALIBRATION_PARAM_EXCEPTION = 12;
	
	public static final int SUB_CONFIG_OUTOF_SIZE_EXCEPTION = 13;
	
	public static final int UNKNOW_MOC_REALTIME = 14;
	
	public static final int FAILED_IN_ADDING_REALTIME_TASK = 15;
	
	public static final int BTS_DISCONNECTED_IN_FRPNT = 16;
	
	/**
	 * the code indicated that the configuration is wrong
	 */
	public static final int ERROR_PARAMETER = 17;
	
	public static final int DIRTY_WRITE = 18;
	
    public static final int BTS_RETURN_FAILED = 19;
	
	public static final int FILE_NOT_FOUND = 20;
	
	public static final int FTP_EXCEPTION = 21;
	
	public static final int COLLIDE_EXCEPTION = 22;
	
	public static final int SERVER_ISBUSY_EXCEPTION = 23;
	
	public static final int BTS_VERSION_NOT_SUPPORT_EXCEPTION = 24;
	
	public static final int NEIGHBOR_BTS_CFG_ERR_EXCEPTION = 25;
	
	public static final int NULL_PERFLOG_USR_PWD_ERR_EXCEPTION = 26;
	
	public static final int NEIGHBOR_LIST_IN_CFG_ERR_EXCEPTION = 27;
	
	public static final int EMS_BIZ_ERR_EXCEPTION = 28;
	
	/**
	 * Holds BTS_UNCONNECTED only until a constructor runs. Both constructors overwrite it, so that
	 * default is never observed in practice.
	 */
	private int error_code = BTS_UNCONNECTED;
	
	/**
	 * =========entity types=============
	 */
	/**
	 * 0 <<enumClass>>
theWholeBtsConfig    
	 */
	public static final int TYPE_BTSGENERALDATACONFREQ = 0;

	

	/**
	 * Entity type codes identify which configuration object the request concerned. Gaps in the
	 * numbering are expected, and values are not unique across this list.
	 */
	public static final int TYPE_DATASERVICECONFREQ = 4;

	/**
	 * 7 <<enumClass>>BTSNEIGHBORLIST
分配一个BTS ID给BTS，并将这个BTS和O＆M的ID绑定为一个相关构造列。
	 */
	public static final int TYPE_BTSNEIGHBORLISTCONFREQ = 7;
	
	

    /**
     * 184 PeerBtsHandoffNeighborList
    一个BTS的平滑切换临区配置
     */
	public static final int TYPE_HANDOFFBTSNEIGHBORLISTCONFREQ = 184;

	/**
	 * 12 <<enumClass>>USRXX
UT 业务表述信息
	 */
	public static final int TYPE_UTSERVICEDESCRIPTORCONFREQ = 12;
	
	/**
	 * 188  RepeaterCfg
直放站配置
	 */
	public static final int TYPE_BTSREPEATERCONFREQ = 188;

	/**
	 * 16 <<enumClass>>TosConfig
配置BTS 的类服务参数表。
	 */
	public static final int TYPE_TOSCONFREQ = 16;

	
	/**
	 * 20 <<enumClass>>theScheduleSPR:
配置BTS 的schedule 参数信息
	 */
	public static final int TYPE_PERFLOGGINGCONFREQ = 20;
	
	
	/**
	 * 24 StatDataCfgCmd
配置BTS 的S值统计信息
	 */
	public static final int TYPE_TEMPERATUREMONITORCONFREQ = 24;

	
	/**
	 * 33 gpsDataCfgCmd
GPS 配置信息，主要包括参考位置，时间误差， 位置稳定度标识。
	 */
	public static final int TYPE_GPSDATACONFREQ = 33;
	
	
	


	/**
	 * 40 MacAccessInfo
MAC 接入配置信息
	 */
	public static final int TYPE_ACLCONFREQ =40;
	
	/**
	 * 532 RealTimemonitorCfg
	 */
	public static final int TYPE_BTSREALTIMEREQ=532;
	
	/**
	 * 1874 BtsGlbLocResourceInfo
	 */
	public static final int TYPE_BTSLOCRESOURCEREQ=1874;
	
	/**
	 * 69	AGPVoiceConfigCmd
空口信道配置
	 */
	public static final int TYPE_RESMANAGEMENTPOLICYREQ = 69;
	
	/**
	 * 60 BillingInfo
配置8087操作维护端的计帐信息,包括计帐方式,计帐时间,计帐信道等.
	 */
	public static final int TYPE_BILLINGDATACONFREQ = 60;
	
	/**
	 * 81 commPara
空口信道配置
	 */
	public static final int TYPE_AIRLINKMISCELLANEOUSSETREQ = 81;
	
	/**
	 * 65 commonPara
空口信道配置
	 */
	public static final int TYPE_AIRLINKCONFREQ = 65;
	
	/**
	 * 97  governorPolicy
policy governor参数设置
	 */
	public static final int TYPE_R3R5CARRIERCFGREQ = 97;
	
	/**
	 * Both of these names share 0x55 (85), so an entity_type of 85 cannot tell them apart.
	 */
	public static final int TYPE_COMMONCHANNELPARAMS = 0x55;
	public static final int TYPE_COMMONCHANNELCONF =0x55;
	
	/**
	 * 93	HandOffParamCfgCmd
Idle mode control: page paginglocationupdate
	 */
	public static final int TYPE_HANDOFFPARAMCONF = 93;//HandOffParamCfgCmd
	  
   /**
    * 101	DefaultRangingCmd
空口信道配置
    */
   public static final int TYPE_RANGINGCONFREQ = 101;
   
	   

 
	  /**
	 * 3076  SdmaConfigCmd
SMDA 参数设置
	 */
	public static final int TYPE_SDMACONFREQ = 3076;	  
	 
	 
	
	/**
	 * 154	CalPropCfg
校准配置消息
	 */
	public static final int TYPE_CALIBRATIONSETTINGREQ = 154;
	/**
	 * 144	CalProcCfg
校准配置消息
	 */
	public static final int TYPE_CALIBRATIONGENERALCONFREQ = 144;
	/**
	 * 148	CalDataCmd
校准配置消息
	 */
	public static final int TYPE_CALIBRATIONCALDATAREQ = 148;	  
	
	 /**
	 * 134	RfCalCfg
RF配置信息
	 */
	public static final int TYPE_RFCONFREQ = 134;

    /**
     * 129	GeneralParaCfg
L1 Common 配置信息
     */
	        
    public static final int TYPE_L1GENERALSETTINGREQ = 129;
    
    /**
     * 1937 BTSANTIJAMINFO
抗干扰
    */
    public static final int TYPE_ANTIJAMMINGCONFREQ = 1937;
	
	/**
	 * 1796 BtsTelnetPara
	 */
	public static final int TYPE_TELNET = 1796;
	
	/**
	 * 1798 AppMakeupBtsVlanIdentiferMesReq
	 */
	public static final int TYPE_VLAN = 1798;

	
	//以BTSPK非机架信息
	public static final int TYPE_BTSSERIALNO=1808;
	
	//激励层cmd_code
	public static final int TYPE_BTSUSERCOUNTS=530;
	
	//集群配置信息req
	public static final int TYPE_CLUSTERREQ = 52;
	
	//故障切换配置信息req
	public static final int TYPE_FAULTSWITCHREQ = 56;
	
	// 后备SAG 配置信息
	public static final int TYPE_BACKUPSAGCFGREQ = 1843;
	
	// JitterBuffer 配置信息
	public static final int TYPE_JITTERBUFFERCFGREQ = 1847;
	
	// 主用SAG语音与TOS优先级映射配置信息
	public static final int TYPE_SAGVOICETOSCFGREQ = 1851;
	
	// WCPE配置信息
	public static final int TYPE_WCPECFGREQ = 1855;
	
	// 节能配置信息
	public static final int TYPE_POWERSAVINGREQ = 1859;
	
	// 负载均衡配置信息
	public static final int TYPE_LOADBALANCEREQ = 1863;

	// RRU环境配置信息
	public static final int TYPE_RRUENVCONFREQ = 1812;
	
	// RRU通用模块配置信息
	public static final int TYPE_RRUGMODULECONFREQ = 1839;	
	
	// RRU同步开关配置信息
	public static final int TYPE_RRUSYNSWITCHCONFREQ = 1835;
		

	/**
	 * 2026
	 * 获取蓄电池组信息
	 */
	public static final int TYPE_BATTERIESGETREQ = 2026;



	
	/**
	 * static entity type for those action request
	 * ======================================
	 */
	public static final int TYPE_RFSTATUS=0xffff;
	
	/**
	 * Action request types sit at the top of the 16-bit range, 0xfff0 to 0xffff. This keeps them
	 * clear of the configuration entity codes above.
	 */
	public static final int TYPE_BTSSTATUS=0xfffe;
	
	public static final int TYPE_DEVICEPANEL=0xfffc;
	
	
	public static final int TYPE_BTSRESET=0xfffb;
	
	public static final int TYPE_SYNCCONFIG=0xfffa;
	
	/**
	 * verify config req
	 */
	public static final int TYPE_VERIFYCONFIG = 0xfff0;
	
	/**
	 * clear registed ut req;
	 */
	public static final int TYPE_UTREGISTCLEAR = 0xfff1;
	
	/**
	 * rru status req;
	 */
	public static final int TYPE_RRUSTATUS = 0xfff2;	
	
	/**
	 * rru version req;
	 */
	public static final int TYPE_RRUVERSION = 0xfff3;	
	
	/**
	 * rru rf version req;
	 */
	public static final int TYPE_RRURFVERSION = 0xfff4;
	
	
	/**
	 * Stays 0 when the single-argument constructor is used, and 0 is also
	 * TYPE_BTSGENERALDATACONFREQ. Callers cannot tell "no entity type" from that type.
	 */
	private int entity_type;
	
	/**
	 * 1 byte attached with the error code,usually it's just
	 * the error code from the SM message layers field ,such
	 * as "additionalCauseCode": represents some application 
	 * msg decode error ,such as ACK errorHeader and NACK errorHeader
	 * 
	 */
	private int bts_error_code=0;
	
	
	/**
	 * tha btsid indicate which btsid triggerred this error
	 */
	private long btsId= -1;
	
	/**
	 * @uml.property  name="neighbor_btsid"
	 */
	private long neighbor_btsid;
	
	/**
	 * 这里封装异常与异常之间的关系,可以通过getTargetException()获得这个引起这个当前异常的异常. 
	 *****************************************************************************************************************
	 */

	/**
	 * @uml.property  name="targetException"
	 */
	private BERequestException targetException=null;

	/**
	 * 业务的异常,如果当前异常有其它业务异常引起，这个方法获得引起当前异常原因的异常
	 **************************************************************************************************************
	 * @uml.property  name="bizTargetException"
	 */
	private java.lang.Exception bizTargetException =null;

	

	/**
	 * 并没有说明entity type,usually used for simple normal inner exceptions
	 * such as "request time out"
	 * @param _error_code
	 */
	public BERequestException(int _error_code) {
		// The message records only the error code. Entity type and BTS error code are kept in
		// fields and never appear in getMessage().
		super( "err code:" + _error_code);
		this.error_code = _error_code;
	}

	/**
	 * the construction function usually used for the synchronous type exceptions
	 * such as those configuration modify functions
	 * @param _error_code
	 * @param _entity_type
	 * @param _bts_error_code
	 */
	public BERequestException(int _error_code,int _entity_type,int _bts_error_code) {
		// The message carries only the error code, as in the other constructor. btsId stays -1
		// until setBtsId is called.
		super( "err code:" + _error_code);
		this.error_code = _error_code;
		
		/* entity type */
		entity_type = _entity_type;
		
		/* bts error code*/
		bts_error_code = _bts_error_code;
	}
	
	
	/**
	 * @return
	 * @uml.property  name="error_code"
	 */
	public int getError_code() {
		// Returns one of the error code constants above, or whatever value setError_code last
		// stored.
		return error_code;
	}

	/**
	 * @param error_code
	 * @uml.property  name="error_code"
	 */
	public void setError_code(int error_code) {
		this.error_code = error_code;
	}

	/**
	 * @return
	 * @uml.property  name="entity_type"
	 */
	public int getEntity_type() {
		// Meaningful only when the three-argument constructor or setEntity_type supplied a value.
		return entity_type;
	}

	/**
	 * @param entity_type
	 * @uml.property  name="entity_type"
	 */
	public void setEntity_type(int entity_type) {
		this.entity_type = entity_type;
	}
	
	/**
	 * @return
	 * @uml.property  name="bts_error_code"
	 */
	public int getBts_error_code() {
		// Returns 0 unless it was set through the constructor or the setter.
		return bts_error_code;
	}

	/**
	 * @param bts_error_code
	 * @uml.property  name="bts_error_code"
	 */
	public void setBts_error_code(int bts_error_code) {
		this.bts_error_code = bts_error_code;
	}
	
	/**
	 * @return
	 * @uml.property  name="btsId"
	 */
	public long getBtsId() {
		// Returns -1 when no BTS has been recorded.
		return btsId;
	}

	/**
	 * @param btsId
	 * @uml.property  name="btsId"
	 */
	public void setBtsId(long btsId) {
		this.btsId = btsId;
	}
	
	/**
	 * 返回这个异常的上层异常对象，也就是引起这个异常的异常.
	 * @return
	 * @uml.property  name="targetException"
	 */
	public BERequestException getTargetException() {
		// Returns null unless setTargetException was called. Callers walking the chain must stop
		// at null.
		return targetException;
	}

	/**
	 *  //设置这个异常的上层异常对象，这个异常的上层异常是指真正引起这个异常的异常,
	 *  //比如说在bts端的getConfig失败导致了在BE端的getConfig失败，那么BE端的getConfig失败的异常的上层异常就应该是这个bts端的getConfig失败的异常.
	 *  //这里不考虑循环引用的情况
	 * @param targetException
	 * @uml.property  name="targetException"
	 */
	public void setTargetException(BERequestException targetException) {
		// Not linked to Throwable.getCause(), so standard stack traces do not show this chain.
		// Passing this object itself would make the chain endless.
		this.targetException = targetException;
	}
	
	/**
	 * 返回这个异常是由哪个邻区配置导致的
	 * @return
	 * @uml.property  name="neighbor_btsid"
	 */
	public long getNeighbor_btsid() {
		// Returns 0 if never set, because the field has no explicit default.
		return neighbor_btsid;
	}

	/**
	 * 设置这个异常是邻区配置导致的,这个参数代表这个异常的领区id
	 * @param neighbor_btsid
	 * @uml.property  name="neighbor_btsid"
	 */
	public void setNeighbor_btsid(long neighbor_btsid) {
		this.neighbor_btsid = neighbor_btsid;
	}
	
	/**
	 * 获得业务异常,如果当前异常是由其它业务异常导致的，业务异常可以由这个方法获得.
	 * @return
	 * @uml.property  name="bizTargetException"
	 */
	public java.lang.Exception getBizTargetException() {
		// Returns null unless set. Like targetException, it is separate from Throwable's cause.
		return bizTargetException;
	}

	/**
	 * 设置业务异常
	 * @param bizTargetException
	 * @uml.property  name="bizTargetException"
	 */
	public void setBizTargetException(java.lang.Exception bizTargetException) {
		
		this.bizTargetException = bizTargetException;
	}

	
	
}
