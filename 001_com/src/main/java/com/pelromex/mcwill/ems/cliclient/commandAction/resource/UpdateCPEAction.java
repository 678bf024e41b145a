/*
 * Updates one CPE from CLI options and fills the CLI's prior-value display for that CPE.
 * actionExec loads the CPE by its hex EID and applies each option whose text is non-empty. It
 * checks the descriptor, user type, group, submaps and home BTS against lists read from the
 * server, and calls updateCPE only after every check passes. A failed check sets error code 1 and
 * returns before that call. getOptionsInfo writes each option's stored value into the model in the
 * text form the setters accept, and the setters must run before actionExec, which rebuilds submaps
 * and home BTS on every run even when those options are empty.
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
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateCPEAction extends CLIAbstractAction{

    /**
     * Hex text; both actionExec and getOptionsInfo parse it with radix 16, so it must be set
     * before either runs.
     */
    private String eID;
    /**
     * Every option defaults to "", which actionExec reads as "keep the CPE's value"; numbers are
     * parsed only when the text is non-empty.
     */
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
     * Hex text for the user type; actionExec maps it through TypeUtil.getType before checking it
     * against the leaf resource types.
     */
    private String type = "";
    /**
     * BTS ids separated by '-', merged into the BTS already found under the chosen submaps.
     */
    private String homeBTS = "";
    /**
     * Either one decimal mask, or '/'-separated "port-bit" pairs such as "2-1/5-0" that patch
     * single bits of the current mask.
     */
    private String voiceService = "";
    /**
     * Entries in the form "mac-ip-anchorBtsIp-routerAreaId" separated by '/'; the word null in any
     * letter case clears all entries.
     */
    private String fixedIP = "";
    /**
     * Submap ids separated by '-'; when empty, actionExec clears the CPE's submap list.
     */
    private String submapID = "";
    
	private String name = "";// user_id
    
    public UpdateCPEAction(CLIDataModel model){
        super(model);
    }
    
    protected void actionExec(){
        result.setIsretDataResult(false);
        try{
            GetResource getResource = new GetResource();
            // Text that is not hex throws NumberFormatException, which the outer catch reports
            // with error code 1.
            long did = Long.parseLong(eID,16);
            
            // Every setter below changes this fetched object, and updateCPE at the end is the only
            // call here that writes it back, so an early return stores nothing.
            IElement ielement = (IElement)MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getCPEByEid", new Object[]{new Long(did)}, new String[]{"java.lang.Long"});
        	CPE cpe = (CPE)ielement;
        	
            if(null==cpe){
                result.clearOld();
                result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotCPE"));
                result.setErrorcode(1);
                return;
            }
            
            // 如果输入了 业务描述符id 就去获取这个业务描述符，用于判断下面是否有这个描述符，并且CPE上也需要这个 属性
            if(!"".equals(descriptor)){    
                try{    // 业务描述符
                    // 用来判断这个 业务描述符 id 是否存在
                    ResourceConfig rc = new ResourceConfig();
                    List lut = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(rc, "getUtservicedescriptorConf", new Object[]{}, new String[]{});
                    
                    //	存在为true，不需要处理，不存在就输出错误信息，并返回
                    boolean isDescriptor = false; // true:找到了descriptor_id；false；否则
                    // Linear scan of all descriptors; a non-numeric descriptor throws inside this
                    // try and is reported through manageException.
                    for(int i=0,n = lut.size();i<n;i++){
                        TConfUtservicedescriptor list = (TConfUtservicedescriptor)lut.get(i);
                        if(list.getId().intValue() ==  Integer.parseInt(descriptor)){
                            isDescriptor =  true;
                            break;
                        }
                    }
                    
                    if(!isDescriptor){
                        result.clearOld();
                        result.appendErrorInfo(CLIMainFrameProUtil.getProperty("checkmessage" , "clidesctornull"));
                        result.setErrorcode(1);
                        return;
                    }
                    
                } catch (Exception ex) {
                    result.clearOld();
                    manageException(ex);
                    result.setErrorcode(1);
                    return;
                }
                // 存在业务描述符，这里修改CPE的业务描述
                cpe.setDescriptor(Integer.parseInt(descriptor));
            }
            
            // Each plain option below is parsed only when given; a bad number throws to the outer
            // catch before updateCPE is reached.
            if(!"".equals(adminstatus))
                cpe.setAdminstatus(Integer.parseInt(adminstatus));
            
            if(!"".equals(perfLogStatus))
                cpe.setPerflogstatus(Integer.parseInt(perfLogStatus));
            
            if(!"".equals(perfDataCollectionInterval))
                cpe.setPerfdatacollectioninterval(Integer.parseInt(perfDataCollectionInterval));
            
            if(!"".equals(allowdhcprenewinservingbts))
                cpe.setAllowdhcprenewinservingbts(Integer.parseInt(allowdhcprenewinservingbts));
            
            if(!"".equals(VLanID))
                cpe.setVLanId(Long.valueOf(VLanID));
            
            if(!"".equals(maxIPaddressnumber))
                cpe.setMaxipaddressnumber(Integer.parseInt(maxIPaddressnumber));
            
            if(!"".equals(mobility))
                cpe.setMobility(Integer.parseInt(mobility));
            
            if(!"".equals(name))
				cpe.setUserId(name);// user_id
            
            if(!"".equals(type)){
                // For input "1a" the value 26 goes to TypeUtil.getType(26, 0), and that result,
                // not the raw input, is checked and stored.
                int realType = TypeUtil.getType(Integer.parseInt(type,16),0);// 用于存 用户类型
                //	1.首先获取所有的 用户类型
                try{
                    List types = new ArrayList();
                    // initType adds only leaf types to this list, so a type that has child types
                    // is rejected below.
                    this.initResourceType(types);
                    int nSize = types.size();
                    //   2.判断这个 用户类型 是否存在
                    //	存在就修改CPE的用户类型,否则就输出错误信息，并返回
                    
                    boolean isType = false; // true:找到了该类型；false：否则
                    for(int i = 0;i<nSize;i++){
                        ResourceType lut = (ResourceType)types.get(i);
                        if(lut.getID().longValue() == realType){
                            isType=true;
                            break;
                        }
                    }
                    if(!isType){
                        result.clearOld();
                        result.appendErrorInfo(CLIMainFrameProUtil.getProperty("checkmessage","cliuttypenull"));
                        result.setErrorcode(1);
                        return;
                    }
                    
                }catch(Exception ex){
                    result.clearOld();
                    manageException(ex);
                    result.setErrorcode(1);
                    return;
                }
                
                cpe.setType(realType);
            }

            // The per-port form starts from the CPE's current mask, so ports the input does not
            // name keep their bits.
            if(!"".equals(voiceService))
                // A plain number is the whole mask, as AddCPE takes it; "port-value" pairs change single ports.
                cpe.setPortVoiceMask(voiceService.indexOf("-")<0 ? Long.valueOf(voiceService) : initVSData(cpe.getPortVoiceMask(), voiceService));

            if(!"".equals(fixedIP)){
                // Trimming and lower-casing make " NULL " clear the list too; an empty list is
                // stored, not null.
                if("null".equals(fixedIP.trim().toLowerCase())){
                    cpe.listTConfFixedipinfo = new ArrayList();
                }else
                    cpe.listTConfFixedipinfo = initFixedIP( cpe ,fixedIP); 
            }
                
            // 实时查询所有的 UT组
            List lUTG = ResourceManagerModel.getInstance().getAllUTGroupDesc();
			
            // Group ids are read from the server on every run; the check below uses List.contains,
            // so it compares by equals against the typed text.
            List lgroupId = new ArrayList();
            for(int i=0,n=lUTG.size();i<n; i++){
				//得到所有组id
                TConfUtGroupDesc tcugd = (TConfUtGroupDesc)lUTG.get(i);
                lgroupId.add(tcugd.getId());
            }
			
            if(!"".equals(groupId)){ // 只有输入了用户组id ，才去找数据库中这个组是否存在
                if(!lgroupId.contains(groupId)){
                    result.clearOld();
                    result.appendErrorInfo(CLIMainFrameProUtil.getProperty("checkmessage","InvalidGroupId"));
                    result.setErrorcode(1);
                    return;
                }
                cpe.setGroupId(groupId);
            }
            // initSubmap fills this with Long ids of every BTS under the chosen submaps, nested
            // ones included, and the home BTS step reads it; it stays empty when no submap is
            // given.
            ArrayList lAllBtsOfSubmap = new ArrayList();// 用于记录 父分割地图下面的 所有BTS
            if(!"".equals(submapID)){ // 判断是否需要修改所查CPE的父分割地图
            	
                try{
                    // A false return means initSubmap has already written the error and set code
                    // 1.
                    if(!initSubmap(cpe,lAllBtsOfSubmap)) 
                        return;
                }catch(Exception ex){
                    result.clearOld();
                    manageException(ex);
                    result.setErrorcode(1);
                    return;
                }
            }else{
                // 如果没有指定父分割地图，关联的父分割地图设置为空
                cpe.lstSubmaps = new ArrayList();
            }			
			
            
            
            // With home BTS given, the stored value is the submap BTS followed by the typed ids
            // not already among them; submap BTS [3, 4] and input "4-9" give "3,4,9".
            if(!"".equals(homeBTS)){ // 判断是否需要更新所选CPE的Home BTS
            	
                try{
                    String bts_ids = initHomeBTS(homeBTS,lAllBtsOfSubmap);
                    // null means an id was unknown, and initHomeBTS has already written the error.
                    if(null == bts_ids) 
                        return;
                    cpe.setHomeBtsId(bts_ids);
                }catch(Exception ex){
                    result.clearOld();
                    manageException(ex);
                    result.setErrorcode(1);
                    return;
                }
            }else{
                // 如果没有 指定，Home BTS 只保留父分割地图下的BTS
                cpe.setHomeBtsId(bysIdToString(lAllBtsOfSubmap));
            }
    		
            // Flags -1 and 0 each append a message; any other value appends none, and the run
            // still ends with error code 0.
            int flag = ResourceManagerModel.getInstance().updateCPE(cpe);
            if(flag==-1)
                result.append(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "updateprofileie_pri"));
            else if (flag==0)
                result.append(CLIMainFrameProUtil.getProperty("resourcemanagerframe", "updateprofileie_suc"));
        }catch(Exception ex){
            result.clearOld();
            manageException(ex);
            result.setErrorcode(1);
            return;
        }
        // Reached only when no step returned early.
        result.setErrorcode(0);
    }

	// 用于 根据输入 处理CPE的 home bts
    private String initHomeBTS(String inputs,ArrayList old_lAllBtsOfSubmap) throws Exception {

        // Each part must be a decimal id; "5-x" throws NumberFormatException to actionExec's
        // catch, while an id not in getAllBTSID's list stops with homeBTSerror followed by that
        // id.
        String[] btsids = inputs.split("-"); // 根据"-"解析目标串
        
        int nSize = btsids.length;
        
        // The list holds Long values, so the Long parsed from the input matches by value.
        List lAllBts = getAllBTSID(); // 查询所有的BTSID
        
        // 利用 循环验证输入的 字符串
        for (int i =0;i<nSize;i++){
            
            Long bts_id = Long.valueOf(btsids[i].trim());
            if (!lAllBts.contains(bts_id)){ // 如果这个BTS 数据库中不存在
                result.clearOld();
                result.appendErrorInfo(CLIMainFrameProUtil.getProperty("homeBTSerror") + btsids[i].trim());
                result.setErrorcode(1);
                return null;
            }
            // 如果该父分割地图下面没有这个BTS就将这个BTS加进去
            if(!old_lAllBtsOfSubmap.contains(bts_id))
                old_lAllBtsOfSubmap.add(bts_id.toString());
        }		
        // 返回解析后，符合数据库要求的格式
        return bysIdToString(old_lAllBtsOfSubmap);
    }

	
	// 修改CPE的父分割地图，同时查询出该地图下的所有BTS
   private boolean initSubmap(CPE cpe,ArrayList lAllBtsOfSubmap) throws Exception {
    	
    	// Replaces the CPE's submap list rather than extending it, so the typed ids become the
    	// whole list.
    	cpe.lstSubmaps =new ArrayList();
    	
        GetResource getResource = new GetResource();
        // Each id is parsed with new Long without trimming, so " 5" throws to actionExec's catch.
        String[] submapids =submapID.split("-");
        
        for (int i = 0 ,nSize = submapids.length;i<nSize;i++){
        	// getElement(id, 0) gives null for an unknown id; the loop then stops with lstSubmaps
        	// only partly filled, and updateCPE is never reached.
        	Submap submap = (Submap)ResourceManagerModel.getInstance().getElement(new Long(submapids[i]), 0);
            if(submap == null){
                result.clearOld();
                result.appendErrorInfo(CLIMainFrameProUtil.getProperty("submapserror") + submapids[i].trim());
                result.setErrorcode(1);
                return false;
            }
        	cpe.lstSubmaps.add(submap.getId());
        	
            // Adds to the caller's list, so BTS from all chosen submaps are merged without
            // repeats.
            getAllBtsOfSubmap(lAllBtsOfSubmap,submap);
        }		
        
        return true;
    }

    /**
     * Returns "" after storing the current values in the model, or the hasNotCPE text when no CPE
     * has this EID.
     */
    public String getOptionsInfo() throws Exception {
    	
        GetResource getResource = new GetResource();
        
        CPE cpe = ((CPE)MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getCPEByEid", new Object[]{new Long(Long.parseLong(this.eID,16))}, new String[]{"java.lang.Long"}));
        
        
        if(null==cpe)
            return CLIMainFrameProUtil.getProperty("hasNotCPE");
        // by id, as the GUI's CPE list reads it: getCPEByEid leaves the CPE's submaps unread
        cpe = (CPE)MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getCPE", new Object[]{cpe.getId()}, new String[]{"java.lang.Long"});
        
        HashMap map = new HashMap();
        map.put("eID",ConvertUtil.eidToString(cpe.getEid() , 8));
        map.put("descriptor",Integer.toString(cpe.getDescriptor()));
        map.put("adminstatus",Integer.toString(cpe.getAdminstatus()));
        map.put("perfLogStatus",Integer.toString(cpe.getPerflogstatus()));
        map.put("perfDataCollectionInterval",Integer.toString(cpe.getPerfdatacollectioninterval()));
        map.put("allowdhcprenewinservingbts",Integer.toString(cpe.getAllowdhcprenewinservingbts()));
        map.put("VLanID",cpe.getVLanId().toString());
        map.put("maxIPaddressnumber",Integer.toString(cpe.getMaxipaddressnumber()));
        map.put("mobility",Integer.toString(cpe.getMobility()));
        // The stored type goes through TypeUtil.getModulType and is shown in hex, matching the
        // radix-16 parse in actionExec.
        map.put("type",Integer.toHexString(TypeUtil.getModulType(cpe.getType())));
        // Shown in the per-port form, which actionExec's '-' branch reads back.
        map.put("voiceService", this.getVSShowData(cpe.getPortVoiceMask()));
        
        map.put("fixedIP",this.getShowFixedIP(cpe.listTConfFixedipinfo));
        
        map.put("groupId",cpe.getGroupId());
        
        // initShowSubmap fetches each submap from the server again.
        map.put("submapID",this.initShowSubmap(cpe.lstSubmaps));
        
        // Home BTS leaves out the BTS under the CPE's submaps, since actionExec adds those back by
        // itself.
        map.put("homeBTS",this.initShowHomeBTS(cpe));
        map.put("name",cpe.getUserId());
        
        model.setBeforeOptions(map);
        
        return "";
    }	

    /**
     * One port per bit of the voice mask, ports 0 to 31.
     */
    private static final int PORT_NUMBER = 32;

	// 显示话音业务的值
    private String getVSShowData(long portVoice){
        // For mask 5 this gives "0-1/1-0/2-1/3-0/" and so on up to "31-0": each port index, a
        // dash, then its bit.
        String[] pvs = this.initOldVSData(portVoice);
        StringBuffer sb = new StringBuffer();
        
        for(int i=0; i<PORT_NUMBER; i++){
             if(i==0)
             	sb.append(Integer.toString(i));
             else
             	sb.append("/").append(Integer.toString(i));
             
             sb.append("-").append(pvs[i]);
        }
        return sb.toString();
    }
    
    /**
     * Inverse of initFixedIP: each entry is the hex MAC, the IP text from ConvertUtil.longToIp,
     * the anchor BTS value and the router area id joined by '-', with '/' between entries.
     */
    private String getShowFixedIP(List fixedIP){
        StringBuffer sb = new StringBuffer();
        for(int i=0,n=fixedIP.size(); i< n; i++){
            TConfFixedipinfo tcf = (TConfFixedipinfo)fixedIP.get(i);
            if(i==0){
                sb.append(Long.toHexString(tcf.getMac().longValue()));
            }else{
                sb.append("/").append(Long.toHexString(tcf.getMac().longValue()));
            }
            
            sb.append("-").append(ConvertUtil.longToIp(tcf.getFixip()));
            sb.append("-").append(tcf.getAnchorBtsIp());
            sb.append("-").append(tcf.getRouterAreaId().toString());
        }
        return sb.toString();
    }

    /**
     * Checks '-'-separated BTS ids like the two-argument form, but returns only the typed ids
     * joined by ',', with no submap BTS merged in; an unknown id writes homeBTSerror and returns
     * null.
     */
    private String initHomeBTS(String inputs) throws Exception {
    	
		List old_lAllBts = new ArrayList();
        GetResource getResource = new GetResource();
        // 根据"-"解析目标串
        String[] btsids = inputs.split("-");
        int nSize = btsids.length;
        // 查询所有的BTSID
        List lAllBts = getAllBTSID();
        // 利用 循环验证输入的 字符串
        for (int i =0;i<nSize;i++){
        	
            Long bts_id = Long.valueOf(btsids[i].trim());
            
            if (!lAllBts.contains(bts_id)){ // 如果这个BTS 数据库中不存在 
                result.clearOld();
                result.appendErrorInfo(CLIMainFrameProUtil.getProperty("homeBTSerror") + btsids[i].trim());
                result.setErrorcode(1);
                return null;
            }
            
            old_lAllBts.add(bts_id.toString());
        }		
        // 返回解析后，符合数据库要求的格式
        return bysIdToString(old_lAllBts);
    }

    /**
     * Reads all BTS from ResourceManagerModel on each call and returns their ids boxed as Long,
     * which the contains checks rely on.
     */
    private List getAllBTSID() throws Exception {
        List btsIds = new ArrayList();
        ArrayList lAllBTS = ResourceManagerModel.getInstance().getAllBTS();
        for(int i=0;i<lAllBTS.size();i++){ 
            BTS bts_temp = (BTS)lAllBTS.get(i);
            btsIds.add(new Long(bts_temp.getBtsId()));
        }
        return btsIds;
    }

    /**
     * Joins the items with ',' through String.valueOf, so Long and String entries print alike:
     * [3L, "9"] gives "3,9", and an empty list gives "".
     */
    private String bysIdToString(List inputs){
        
        StringBuffer sb = new StringBuffer();
        
        String btsString= null;
        // 将List转化成为 数据库存储 格式
        for(int i=0; i<inputs.size(); i++){
            btsString = String.valueOf(inputs.get(i));
            if(i==0){
                sb.append(btsString);
            }else{
                sb.append(",");
                sb.append(btsString);
            }
        }
        
        return sb.toString();
    }

    // 根据CPE的homebtsid结构，显示CPE的Home bts值
    private String initShowHomeBTS(String homebtsid){
    
        // Turns the stored "3,,7" into the CLI form "3-7", skipping empty parts; null gives "".
        StringBuffer sb = new StringBuffer();
        
        if(null==homebtsid) return sb.toString();
        
        String[] btsids = homebtsid.split(",");
        
        for(int i=0;i<btsids.length;i++){
            if(btsids[i].length()==0) 
                continue;
            
            if(0==sb.length()){
                sb.append(btsids[i]);
            }else{
                sb.append("-");
                sb.append(btsids[i]);
            }
        }
        
        return sb.toString();
    }

	// 设置话音业务的业务掩码
    private Long initVSData(long portVoiceMask,String vss){
    	
    	// Starts from the current bits, then each '/'-separated "port-value" pair overwrites one
    	// port; mask 5 with "0-0/3-1" keeps bits 2 and 3, giving 12.
    	String[] pvss = initOldVSData(portVoiceMask);
        String[] vs = vss.split("/");
        int n = vs.length;
    	
        for(int i=0; i<n; i++){
        	String[] temp = vs[i].split("-");
        	// A port outside 0 to 31, or a pair with no value part, throws an array index
        	// exception that actionExec's catch reports.
        	pvss[Integer.parseInt(temp[0])] =  temp[1];
        }
        
        long portVoice = 0;
        // Rebuilds the mask from the top bit down, adding each digit shifted left by its port
        // index.
        for(int i=31; i>=0; i--){
        	String x = "0";
        	if(null!=pvss[i])
        		x = pvss[i];
        	portVoice += (Integer.parseInt(x)<<i); // 指定位数值
        }
        
        return new Long(portVoice);
    }
    
    /**
     * Splits the mask into 32 strings, "0" or "1", where index i holds (portVoice >> i) & 1; mask
     * 6 gives "0", "1", "1", then "0" up to index 31.
     */
    private String[] initOldVSData(long portVoice){
        String[] temp = new String[32];
        for(int i=0; i< 32; i++){
            temp[i] = Long.toString(portVoice>>i&1L);
        }
        return temp;
    }
    
    /**
     * Each '/'-separated entry becomes one row; its row index is the entry's position counted from
     * 0, and its key carries the CPE's id.
     */
    private List initFixedIP( CPE sour_cpe , String input){

        List lTFixedip = new ArrayList();
        String[] fs = input.split("/");
        for(int i=0,n=fs.length; i< n; i++){
            // An entry with fewer than four '-' parts throws an array index exception to
            // actionExec's catch.
            String[] t = fs[i].split("-");
            TConfFixedipinfo tcf = new TConfFixedipinfo();
            TConfFixedipinfoPK tpk = new TConfFixedipinfoPK();
            tpk.setRowIndex(new Long(i));
            tpk.setCpeId(sour_cpe.getId());
            tcf.setId(tpk);
            // The MAC is hex, so "a1b2" becomes 41394; the anchor BTS value and the area id are
            // decimal.
            tcf.setMac(Long.valueOf(t[0],16));
            tcf.setFixip(new Long(ConvertUtil.ipToLong(t[1])));
            tcf.setAnchorBtsIp(new Long(t[2]));
            tcf.setRouterAreaId(Long.valueOf(t[3]));
            
            lTFixedip.add(tcf);
        }        
        return lTFixedip;
    }

    // 查询出所有的用户资源类型
    private void initResourceType(List lResourceType) throws Exception{
        // Starts from the server's root user types with an empty prefix; initType fills the
        // caller's list with leaf types only.
        try{
            GetResource getResource = new GetResource();
            ArrayList rootTypes = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getAllRootUTType", new Object[]{}, new String[]{});
            this.initType(rootTypes,lResourceType,"");
        }catch(Exception ex){
            throw ex;
        }
    }

    // 查询出该资源类型的所有子资源类型
    private void initType(ArrayList input, List output,String parentName) throws Exception {
        // Depth-first: a type with no children is renamed to its ancestors' names and its own
        // joined by '-' (root A, child B, leaf C gives "A-B-C") and added; a type with children is
        // not added, only its leaves.
        int inputSize = input.size();
        for (int i =0;i < inputSize;i++){
            ResourceType resourceType = (ResourceType)input.get(i);
            GetResource getResource = new GetResource();
            // One server call for each type visited, to list its children.
            ArrayList types = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getAllChildType", new Object[]{resourceType.getID()}, new String[]{Long.class.getName()});
            if (0 == types.size()){
                if("".equals(parentName)){
                    resourceType.setName(resourceType.getName());
                }else{
                    resourceType.setName(parentName +"-" + resourceType.getName());
                }
                output.add(resourceType);
            }else {
            	if("".equals(parentName)){
            		this.initType(types,output,resourceType.getName());
            	}else{
            		this.initType(types,output,parentName + "-" + resourceType.getName());
            	}
            }
        }
    }

    // 显示CPE的Home BTS，父分割地图下已包含的BTS不显示
    private String initShowHomeBTS(CPE cpe) throws Exception {
        ArrayList lHomeBts = new ArrayList();
        ArrayList lAllBtsOfSubmap = new ArrayList();
        try{
            // A lookup failure ends the command; getOptionsInfo's caller reports it.
            for(int i=0;i<cpe.lstSubmaps.size();i++){
                // Each submap is fetched from the server again; ids that now return null are
                // skipped.
                Submap submap = this.getSubmap((Long)cpe.lstSubmaps.get(i));
                if(submap != null)
                    getAllBtsOfSubmap(lAllBtsOfSubmap,submap);
            }
        }catch(Exception ex){
            throw ex;
        }
        String homeBtsId = cpe.getHomeBtsId();
        if(homeBtsId != null){
            // Only ids that parse and for which getBtsbyBtsIds returns a BTS are shown, in the
            // order of the returned list.
            ArrayList lBts = ResourceManagerModel.getInstance().getBtsbyBtsIds(StringToBtsId(homeBtsId));
            for(int i=0;i<lBts.size();i++){
                BTS bts = (BTS)lBts.get(i);
                Long id = new Long(bts.getBtsId());
                if(!lAllBtsOfSubmap.contains(id))
                    lHomeBts.add(id);
            }
        }
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<lHomeBts.size();i++){
            // Joined with '-', the same form the CLI input uses.
            if(0==sb.toString().trim().length())
                sb.append(lHomeBts.get(i));
            else{
                sb.append("-");
                sb.append(lHomeBts.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * The setters store raw CLI text and check nothing; actionExec does all parsing and checking.
     */
    public void setEID(String eID){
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

    public void setVLanID(String vLanId) {
        VLanID = vLanId;
    }

    public void setMobility(String mobility) {
        this.mobility = mobility;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    
    public void setSubmapID(String submapID) {
    	this.submapID = submapID;
    }
    
    /**
     * Recursive; nested submaps contribute their BTS as well. Errors go to the caller, which
     * reports them.
     */
    private void getAllBtsOfSubmap(ArrayList td, Submap submap) throws Exception {	
        try {
            // Each child is a BTS or a nested submap; children of other kinds are ignored.
            ArrayList allbts = ResourceManagerModel.getInstance().getAllChildrenOfSubmap(submap.getId());
            
			for (int i=0; i<allbts.size(); i++) {
				Object obj = allbts.get(i);
				if (obj instanceof BTS) {
					Long id = new Long(((BTS)allbts.get(i)).getBtsId());
					if (!td.contains(id)) // 不包含才加入
						td.add(id);
					
				} else if (obj instanceof Submap) {
					getAllBtsOfSubmap(td, (Submap)obj);
				}
			}
        } catch (Exception ex) {
        	throw ex;
    	}
    }   

    // 将CPE的homebtsid结构解析为BTS id列表，无法解析的id跳过
    public static ArrayList StringToBtsId(String btsIds){
        // For "3,,x,7" this gives [3, 7].
        ArrayList lBtsId = new ArrayList();
        String[] ids = btsIds.split(",");
        for(int i=0;i<ids.length;i++){
            if(ids[i].length()==0)
                continue;
            try{
                lBtsId.add(Long.valueOf(ids[i]));
            }catch(Exception ex){
            }
        }
        return lBtsId;
    }

    /**
     * One server call per lookup; both initShowHomeBTS and initShowSubmap use it.
     */
    private Submap getSubmap(Long key) throws Exception {
    	GetResource getResource = new GetResource();
       return (Submap)MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getSubmap",new Object[]{key},new String[]{"java.lang.Long"});
    }
    
    private String initShowSubmap(List ls) throws Exception {
        
        StringBuffer sb = new StringBuffer();
    	// A null or empty list gives ""; otherwise the ids are joined by '-', each taken from a
    	// new getSubmap call.
    	if(null==ls || ls.size()==0)
            return sb.toString();
    	for(int i=0;i<ls.size();i++){
            Long submapKey = (Long)ls.get(i);
            if(0==sb.toString().trim().length())
                sb.append(this.getSubmap(submapKey).getId());
            else{
                sb.append("-");
                sb.append(this.getSubmap(submapKey).getId());
            }
        }
    	return sb.toString();
    }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
