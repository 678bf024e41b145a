/*
 * Carries out the CLI command that adds a CPE. Setters store the command's string parameters, and
 * actionExec parses them into a CPE entity. It checks the descriptor, group and device type
 * against lists fetched from the server and resolves home BTS IDs and submap names. It then builds
 * the voice mask and fixed-IP rows and submits the entity through ResourceManagerModel. Each
 * failed check clears the earlier output, appends a message from the "checkmessage" or default
 * property set, sets error code 1 and returns before anything is added; exceptions from the remote
 * calls go to manageException with the same error code.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class AddCPEAction extends CLIAbstractAction {

	/**
	 * A hexadecimal string; actionExec parses it with radix 16 as the CPE eid.
	 */
	private String eID = "";
	
	private String descriptor = "";
	
	private String groupId = "";
	
	private String adminstatus = "";
	
	private String perfLogStatus = "";
	
	private String perfDataCollectionInterval = "";

	private String allowdhcprenewinservingbts = "";
	
	private String VLanID = "";
	
	private String maxIPaddressnumber = "";
	
	private String mobility = "";

	/**
	 * A hexadecimal UT type. Its parsed value is passed to TypeUtil.getType with 0 to get the
	 * device type that is checked and stored.
	 */
	private String type = "";

	private String homeBTS = "";
	
	private String voiceService = "";
	
	private String fixedIP = "";

	private String submapNames = "";
	
	// CPE name
	private String name = "";
	
	//端口32，表示VS的个数
	private static final int PORT_NUMBER = 32;
	
	public AddCPEAction(CLIDataModel model){
		super(model);
	}
	
	/**
	 * The checks run in a fixed order: descriptor, group, type, home BTS, then submaps. The home
	 * BTS IDs are gathered first, so submap BTSs are appended after them in the same list.
	 */
	protected void actionExec() {
		
		result.setIsretDataResult(false);
		
		// 设备类型
		int ut_type = Integer.parseInt(type, 16);
		// Integer.parseInt with radix 16 throws NumberFormatException on the default empty string;
		// this happens before any try block.
		int deviceType = TypeUtil.getType(ut_type, 0);

		// Create CPE entity
		CPE cpeEntity = new CPE();
		// Set eID
		cpeEntity.setEid(Long.parseLong(eID, 16));
		
		try {
			ResourceConfig resourceConfig = new ResourceConfig();
			List listUtServiceDesc = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(resourceConfig, "getUtservicedescriptorConf", new Object[]{}, new String[]{});
			boolean isFind = false;
			// The descriptor is accepted only if its decimal value equals the id of one of the
			// service descriptors returned by the server.
			for (int k = 0, size = listUtServiceDesc.size(); k < size; k++) {
				if(((TConfUtservicedescriptor) listUtServiceDesc.get(k))
						.getId().intValue() == Integer.parseInt(descriptor)){
					isFind = true;
					break;
				}
			}
			
			if (!isFind) {
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty(
	            "checkmessage", "clidesctornull"));
				result.setErrorcode(1);
				return;
			}
			
		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
			return;
		}
		
		// Set descriptor
		cpeEntity.setDescriptor(Integer.parseInt(descriptor));
		
		// Set name
		cpeEntity.setUserId(name);
		
		// Set adminstatus
		cpeEntity.setAdminstatus(Integer.parseInt(adminstatus));
		
		// Set perfLogStatus
		cpeEntity.setPerflogstatus(Integer.parseInt(perfLogStatus));
		
		// Set Perfdatacollectioninterval
		cpeEntity.setPerfdatacollectioninterval(Integer
				.parseInt(perfDataCollectionInterval));
		
		// Set Allowdhcprenewinservingbts
		cpeEntity.setAllowdhcprenewinservingbts(Integer
				.parseInt(allowdhcprenewinservingbts));
		
		// Set VLanId
		cpeEntity.setVLanId(Long.valueOf(VLanID));
		
		// Set Maxipaddressnumber
		cpeEntity.setMaxipaddressnumber(Integer.parseInt(maxIPaddressnumber));
		
		// Set mobility
		cpeEntity.setMobility(Integer.parseInt(mobility));
		
		try {
			// If group id is not empty, Check whether there is effective.
			List listAllGroupId = ResourceManagerModel.getInstance().getAllUTGroupDesc();
			List listGroupId = new ArrayList();
			// Get group id
			for (int k = 0; k < listAllGroupId.size(); k++) {
				// The group check is a plain contains, so it matches only when the supplied
				// groupId equals one of these ids.
				listGroupId.add(((TConfUtGroupDesc) listAllGroupId.get(k)).getId());
			}
			// If group ID is not empty, Check whether it is effective.
			if (!"".equals(groupId)) {
				if (!listGroupId.contains(groupId)) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty(
							"checkmessage", "InvalidGroupId"));
					result.setErrorcode(1);
					return;
				} else {
					// Set group id
					cpeEntity.setGroupId(groupId);
				}
			}
			
			// Check whether the type is effective
			List resourceTypeList = new ArrayList();
			// Get all leaf UT types.
			initResourceType(resourceTypeList);
			
			boolean isFindType = false;
			// deviceType has to match one of the leaf types collected by initResourceType; a type
			// that still has children is never in that list.
			for (int i = 0, utTypeListSize = resourceTypeList.size(); i < utTypeListSize; i++) {
				if (((ResourceType) resourceTypeList.get(i)).getID()
						.intValue() == deviceType) {
					isFindType = true;
					break;
				}
			}
			// If there is not valid type,then the operator can't be executed.
			if (isFindType == false) {
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty(
						"checkmessage", "cliuttypenull"));
				result.setErrorcode(1);
				return;
			}

		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
			return;
		}
		
		// Set type
		cpeEntity.setType(deviceType);

		// Set hardware version
		cpeEntity.setHardwareversion("0.0.0.0");
		
		// Set active version
		cpeEntity.setActiveswversion("0.0.0.0");
		
		// Set software type
		cpeEntity.setSoftwareType(0);


		
		// ----------------------------------------
		// ### set home bts id of UT
		// bts id list
		ArrayList btsIdList = new ArrayList();
		// validate "the HomeBTS " parameter is not empty
		if (!"".equals(homeBTS)) {

			try {

				// initHomeBTS has already written the error result when it returns false, so only
				// a return is needed here.
				if (!initHomeBTS(homeBTS, btsIdList)) {
					return;
				}
			} catch (Exception e) {
				result.clearOld();
				manageException(e);
				result.setErrorcode(1);
				return;

			}
		}
		
		// ----------------------------------------
		// ## set the submaps of UT
		// validate the submap names and tranlate into ids.
		if (!"".equals(submapNames)) {
			try {
				if (!initSubmap(cpeEntity, btsIdList)) {
					return;
				}
			} catch (Exception e) {
				result.clearOld();
				manageException(e);
				result.setErrorcode(1);
				return;
			}
		} else {
			// Set new submaps
			cpeEntity.lstSubmaps = new ArrayList();
		}

		// Set HomeBtsId
		cpeEntity.setHomeBtsId(bysIdToString(btsIdList));
		
		// Set PortVoiceMask
		if (!"".equals(voiceService)) {
			// Set portVoiceMask=Long.valueOf(voiceService)
			cpeEntity.setPortVoiceMask(Long.valueOf(voiceService));
		} else {
			// Init VS data
			cpeEntity.setPortVoiceMask(initVSData());
		}
		
		// Set listTConfFixedipinfo
		if (!"".equals(fixedIP)) {
			// The word "null", in any letter case, gives an explicitly empty fixed-IP list; any
			// other non-empty text is parsed by initFixedIP.
			if ("null".equals(fixedIP.trim().toLowerCase())) {
				cpeEntity.listTConfFixedipinfo = new ArrayList();
			} else {
				cpeEntity.listTConfFixedipinfo = initFixedIP(fixedIP);
			}
		} else {
			cpeEntity.listTConfFixedipinfo = new ArrayList();
		}
		
		String rsp = "";
		
		try {

			rsp = ResourceManagerModel.getInstance().addElement(cpeEntity, true, null);

		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
			return;
		}

		result.setErrorcode(0);
		// The server's response text is appended after the success message.
		result.append(CLIMainFrameProUtil.getProperty("addCPESuc")+rsp);
		
	}

	/**
	 * homeBTS is a "-"-separated list of decimal BTS IDs, and each one has to exist among all
	 * known BTSs. The IDs are stored as strings without duplicates, so "101-0102-101" adds "101"
	 * and "102". The first unknown ID writes the error result and returns false.
	 */
	private boolean initHomeBTS(String homeBTS, ArrayList homeBTSList)
			throws Exception {
		String[] bts = homeBTS.split("-");
		Long btsId;
		int number = bts.length;
		// Save the btsID.
		String btsIdTmp;
		List allBTSID = getAllBTSID();

		for (int i = 0; i < number; i++) {
			// Long.valueOf rejects a blank part, such as one left by "101--102", with a
			// NumberFormatException that actionExec handles.
			btsId = Long.valueOf(bts[i].trim());
			if (!allBTSID.contains(btsId)) {
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil
						.getProperty("homeBTSerror")
						+ bts[i].trim());
				result.setErrorcode(1);
				return false;
			} else {
				btsIdTmp = btsId.toString();
			}
			if (!homeBTSList.contains(btsIdTmp)) {
				homeBTSList.add(btsIdTmp);
			}
		}
		return true;
	}

	
	/**
	 * EN: resolve the submaps named in submapNames into ids and collect the
	 * BTS ids of all their children. CN:根据submapNames获取到其包含的所有submap，创建UT-SUBMAN相关
	 * 
	 * @param cpeEntity
	 * @param btsIdList
	 * @return false if a submap name is unknown
	 * @throws Exception
	 */
	private boolean initSubmap(CPE cpeEntity, ArrayList btsIdList)
			throws Exception {

		// Initializes the submap list.
		cpeEntity.lstSubmaps = new ArrayList();

		// Names are split on "-", so a submap name that itself contains "-" is looked up as
		// separate names.
		String[] submapNameString = submapNames.split("-");

		int length = submapNameString.length;

		for (int i = 0; i < length; i++) {
			GetResource getResource = new GetResource();
			Submap submap = (Submap) MBeanAdaptor.getMBeanAdaptor().invoke(
					getResource,
					"getSubmapByName",
					new Object[] { submapNameString[i] },
					new String[] { String.class.getName() });

			if (submap == null) {
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil
						.getProperty("submapserror")
						+ submapNameString[i].trim());
				result.setErrorcode(1);
				return false;
			}
			// The submap's id is added before its BTSs are collected; a later unknown name still
			// returns false, leaving earlier ids on the entity.
			cpeEntity.lstSubmaps.add(submap.getId());
			// Get BTS collection of each submap
			this.getAllBtsOfSubmap(btsIdList, submap);
		}
		return true;
	}

	/**
	 * Walks the submap tree depth first, adding the ID of every BTS found at any depth, as a
	 * string, unless btsIdList already holds it. Children that are neither BTS nor Submap are
	 * ignored.
	 */
	private void getAllBtsOfSubmap(ArrayList btsIdList, Submap submap)
			throws Exception {
		// getAllChildrenOfSubmap()
		ArrayList childrens = ResourceManagerModel.getInstance()
				.getAllChildrenOfSubmap(submap.getId());

		Long btsId;

		for (int i = 0; i < childrens.size(); i++) {
			Object obj = childrens.get(i);
			if (obj instanceof BTS) {
				btsId = new Long(((BTS) childrens.get(i)).getBtsId());
				if (!btsIdList.contains(btsId.toString())) {
					btsIdList.add(btsId.toString());
				}
			} else if (obj instanceof Submap) {
				getAllBtsOfSubmap(btsIdList, (Submap) obj);
			}

		}

	}

	/**
	 * EN:get all BTSID
	 * 
	 * @return
	 * @throws Exception
	 */
	private List getAllBTSID() throws Exception {
		// Returns Long values, which is why initHomeBTS compares Long IDs against this list.
		BTS btsObj;
		List btsIDList = new ArrayList();
		// Get all BTS
		ArrayList btsList = ResourceManagerModel.getInstance().getAllBTS();
		// Create BTSID
		for (int i = 0; i < btsList.size(); i++) {
			btsObj = (BTS) btsList.get(i);
			btsIDList.add(new Long(btsObj.getBtsId()));
		}
		return btsIDList;
	}

	/**
	 * CN: 将BTS的列表转为字符串形式，逗号分隔
	 * 
	 * @param listHomeBTS
	 * @return
	 */
	private String bysIdToString(List listHomeBTS) {
		// Example: ["12", "34"] becomes ",12,34,"; an empty list gives "" without the enclosing
		// commas.
		StringBuffer homeBTSString = new StringBuffer();
		for (int i = 0; i < listHomeBTS.size(); i++) {
			String btsID = (String) listHomeBTS.get(i);
			if (i == 0) {
				homeBTSString.append(btsID);
			} else {
				homeBTSString.append(",").append(btsID);
			}
		}
		String bts = homeBTSString.toString();
		if (!bts.equals("")) {
			bts = "," + bts + ",";
		}
		return bts;
	}

	/**
	 * CN:初始化语音端口
	 * 
	 * @return
	 */
	private Long initVSData() {
		// Builds a 32-bit port mask from bit 31 down to bit 0. Each flag is the constant "0", so
		// every term 0 << i is zero and the method always returns 0.
		long temp;
		long VSData = 0;
		for (int i = PORT_NUMBER - 1; i >= 0; i--) {
			// default port is not support
			String isSupport = "0";
			temp = (Integer.parseInt(isSupport)) << i;
			VSData += temp;
		}
		return new Long(VSData);
	}

	private List initFixedIP(String fixedIP) {

		List list = new ArrayList();
		// entries are separated by "/", each entry is mac-fixIp-anchorBtsIp-routerAreaId

		String[] fixedIPTotal = fixedIP.split("/");
		String[] fixedIPDate;
		int number = fixedIPTotal.length;

		for (int i = 0; i < number; i++) {
			fixedIPDate = fixedIPTotal[i].split("-");
			TConfFixedipinfo fixedIpInfo = new TConfFixedipinfo();
			TConfFixedipinfoPK fixedPK = new TConfFixedipinfoPK();
			// Row indexes follow entry order, starting from 0.
			fixedPK.setRowIndex(new Long(i));
			fixedIpInfo.setId(fixedPK);
			fixedIpInfo.setMac(Long.valueOf(fixedIPDate[0], 16));
			fixedIpInfo.setFixip(new Long(ConvertUtil.ipToLong(fixedIPDate[1])));
			fixedIpInfo.setAnchorBtsIp(new Long(fixedIPDate[2]));
			fixedIpInfo.setRouterAreaId(Long.valueOf(fixedIPDate[3]));
			list.add(fixedIpInfo);
		}
		return list;
	}
	
	/**
	 * CN:初始化设备类型
	 * 
	 * @param list
	 * @throws Exception
	 */
	private void initResourceType(List list) throws Exception {
		try {
			GetResource getResource = new GetResource();

			// Get all root ut types
			ArrayList listRootUTType = (ArrayList) MBeanAdaptor
					.getMBeanAdaptor().invoke(getResource,
							"getAllRootUTType", new Object[] {}, new String[] {});

			// The empty hierarchy marks the roots, so a root that is itself a leaf keeps its plain
			// name.
			initType(listRootUTType, list, "");

		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * Asks the server for each type's children. Types without children are added to list, renamed
	 * with their ancestors' names joined by "-"; types with children recurse with the extended
	 * prefix. Example: root "A" with a leaf "B" and a child "C" holding a leaf "D" yields "A-B"
	 * and "A-C-D". The names are changed on the returned ResourceType objects themselves.
	 */
	private void initType(ArrayList listSubmap, List list, String hierarchy)
			throws Exception {

		for (int i = 0; i < listSubmap.size(); i++) {
			ResourceType utType = (ResourceType) listSubmap.get(i);
			GetResource getResource = new GetResource();
			ArrayList listChild = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
					.invoke(getResource,
							"getAllChildType",
							new Object[] { utType.getID() },
							new String[] { Long.class.getName() });

			if (0 == listChild.size()) {
				if ("".equals(hierarchy)) {
					utType.setName(utType.getName());
				} else {
					utType.setName(hierarchy + "-" + utType.getName());
				}
				list.add(utType);
			} else {
				if ("".equals(hierarchy)) {
					initType(listChild, list, utType.getName());
				} else {
					initType(listChild, list, hierarchy + "-" + utType.getName());
				}
			}
		}
	}

	public void setEID(String eID) {
		this.eID = eID;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setAdminstatus(String adminstatus) {
		this.adminstatus = adminstatus;
	}

	public void setAllowdhcprenewinservingbts(String allowdhcprenewinservingbts) {
		this.allowdhcprenewinservingbts = allowdhcprenewinservingbts;
	}

	public void setDescriptor(String descriptor) {
		this.descriptor = descriptor;
	}

	public void setFixedIP(String fixedIP) {
		this.fixedIP = fixedIP;
	}

	public void setHomeBTS(String homeBTS) {
		this.homeBTS = homeBTS;
	}

	public void setMaxIPaddressnumber(String maxIPaddressnumber) {
		this.maxIPaddressnumber = maxIPaddressnumber;
	}

	public void setPerfDataCollectionInterval(String perfDataCollectionInterval) {
		this.perfDataCollectionInterval = perfDataCollectionInterval;
	}

	public void setPerfLogStatus(String perfLogStatus) {
		this.perfLogStatus = perfLogStatus;
	}

	public void setVoiceService(String voiceService) {
		this.voiceService = voiceService;
	}

	public void setVLanID(String vLanID) {
		this.VLanID = vLanID;
	}

	public void setMobility(String mobility) {
		this.mobility = mobility;
	}

	public void setSubmapNames(String submapNames) {
		this.submapNames = submapNames;
	}
	
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
