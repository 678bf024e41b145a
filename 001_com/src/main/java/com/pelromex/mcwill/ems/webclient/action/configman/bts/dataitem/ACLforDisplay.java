/*
 * Holds one access-control rule as a row of a web table. It keeps the raw numeric codes for
 * protocol, port operators and permit flag, plus display strings looked up from the "confframe"
 * properties through WebClientUtil. The full constructor computes all four display strings. After
 * that, setProtocol, setSrcOperator, setDestOperator and setPermit each recompute the matching
 * string whenever the code changes. The IP, mask and port setters touch only their own field,
 * since no display string depends on them.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem;

import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

/**
 * 列表数据项,对应于Web页面中的一行记录,用于标定相应的BTSACL类的对象数据到界面显示
 */
public class ACLforDisplay {
	
	/** 索引值 */
	private int index;
	/** 协议类型 */
	private int protocol;
	/** 源IP地址 */
	private String srcIP;
	/** 源IP掩码 */
	private String srcMask;
	/** 源端口 */
	private int srcPort;
	/** 源端口操作符 */
	private int srcOperator;
	/** 目的IP地址 */
	private String destIP;
	/** 目的IP掩码 */
	private String destMask; 
	/** 目的端口 */
	private int destPort;
	/** 目的端口操作符 */
	private int destOperator;
	/** 是否允许 */
	private int permit;
	/** 协议类型的用于显示的字符串形式 */
	private String protocolStr;
	/** 源端口操作类型的用于显示的字符串形式 */
	private String srcOperatorStr;
	/** 目的端口操作类型的用于显示的字符串形式 */
	private String destOperatorStr;
	/** 是否允许的用于显示的字符串形式 */
	private String permitStr;
	
	/**
	 * Assigns every raw field first and only then builds the four display strings, because each
	 * private set...Str method reads the field it translates; calling them earlier would translate
	 * the default zeros.
	 */
	public ACLforDisplay(int index, int protocol, String srcIP,
			String srcMask, int srcPort, int srcOperator, String destIP,
			String destMask, int destPort, int destOperator, int permit) {
		super();
		this.index = index;
		this.protocol = protocol;
		this.srcIP = srcIP;
		this.srcMask = srcMask;
		this.srcPort = srcPort;
		this.srcOperator = srcOperator;
		this.destIP = destIP;
		this.destMask = destMask;
		this.destPort = destPort;
		this.destOperator = destOperator;
		this.permit = permit;
		setProtocolStr();
		setSrcOperatorStr();
		setDestOperatorStr();
		setPermitStr();
	}
	
	/**
	 * Leaves all codes at 0 and all display strings null; a display string is filled only when its
	 * matching setter runs, e.g. setProtocol fills protocolStr.
	 */
	public ACLforDisplay(){
		
	}
	
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public String getDestIP() {
		return destIP;
	}
	public void setDestIP(String destIP) {
		this.destIP = destIP;
	}
	public String getDestMask() {
		return destMask;
	}
	public void setDestMask(String destMask) {
		this.destMask = destMask;
	}
	public int getDestOperator() {
		return destOperator;
	}
	public void setDestOperator(int destOperator) {
		this.destOperator = destOperator;
		setDestOperatorStr();
	}
	public int getDestPort() {
		return destPort;
	}
	public void setDestPort(int destPort) {
		this.destPort = destPort;
	}
	public int getPermit() {
		return permit;
	}
	public void setPermit(int permit) {
		this.permit = permit;
		setPermitStr();
	}
	public int getProtocol() {
		return protocol;
	}
	public void setProtocol(int protocol) {
		this.protocol = protocol;
		setProtocolStr();
	}
	public String getSrcIP() {
		return srcIP;
	}
	public void setSrcIP(String srcIP) {
		this.srcIP = srcIP;
	}
	public String getSrcMask() {
		return srcMask;
	}
	public void setSrcMask(String srcMask) {
		this.srcMask = srcMask;
		
	}
	public int getSrcOperator() {
		return srcOperator;
	}
	public void setSrcOperator(int srcOperator) {
		this.srcOperator = srcOperator;
		setSrcOperatorStr();
	}
	public int getSrcPort() {
		return srcPort;
	}
	public void setSrcPort(int srcPort) {
		this.srcPort = srcPort;
	}

	public String getDestOperatorStr() {
		return destOperatorStr;
	}

	/**
	 * 根据监控对象的实值数据获得标定到用于显示的字符串
	 */
	private void setDestOperatorStr() {
		this.destOperatorStr = getOperatorStr(destOperator);
	}

	public String getPermitStr() {
		return permitStr;
	}

	/**
	 * 根据监控对象的实值数据获得标定到用于显示的字符串
	 */
	private void setPermitStr() {
		// Only codes 0 and 1 are translated; any other value assigns nothing, so permitStr keeps
		// whatever it held before, which is null on a new object.
		if(this.permit == 0){
			this.permitStr = WebClientUtil.getProperty("confframe", "acl_permit_dely");
		}else if(this.permit == 1){
			this.permitStr = WebClientUtil.getProperty("confframe", "acl_permit_Permit");
		}
	}

	public String getProtocolStr() {
		return protocolStr;
	}

	/**
	 * 根据监控对象的实值数据获得标定到用于显示的字符串
	 */
	private void setProtocolStr() {
		// Builds the key from the code, e.g. protocol 6 gives the key "protocol_6"; null is passed
		// as the third argument.
		this.protocolStr = WebClientUtil.getNoneNullProperty("confframe", "protocol_"+this.protocol, null);
	}

	public String getSrcOperatorStr() {
		return srcOperatorStr;
	}

	/**
	 * 根据监控对象的实值数据获得标定到用于显示的字符串
	 */
	private void setSrcOperatorStr() {
		this.srcOperatorStr = getOperatorStr(srcOperator);
	}

	/**
	 * 根据监控对象的实值数据获得标定到用于显示的字符串
	 * @param operator
	 * @return String
	 */
	private String getOperatorStr(int operator){
		String operatorStr = null;
		// Shared by both port operators: codes 0 to 3 map to the keys acl_operator_ep,
		// acl_operator_nep, acl_operator_lt and acl_operator_gt, so operator 2 reads
		// acl_operator_lt; any other code matches no case and returns null.
		switch(operator){
		case 0:
			operatorStr = WebClientUtil.getProperty("confframe", "acl_operator_ep");
			break;
		case 1:
			operatorStr = WebClientUtil.getProperty("confframe", "acl_operator_nep");
			break;
		case 2:
			operatorStr = WebClientUtil.getProperty("confframe", "acl_operator_lt");
			break;
		case 3:
			operatorStr = WebClientUtil.getProperty("confframe", "acl_operator_gt");
			break;
		}
		return operatorStr;
	}
}
