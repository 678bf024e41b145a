/*
 * Shared helpers for configuration commands. checkBTSExist turns a slash-separated list of BTS
 * numbers into internal element ids. It first checks the group-size limit, then looks each number
 * up in a map built from the loaded BTS list, and queries remotely for each miss. It clears the
 * buffer, writes an error and returns null when EMS info is missing, the list is too long or a
 * number is unknown. formatConfigResults then records one outcome per BTS as a numbered
 * ConfigResult in the model's list, which the listing commands read back by index.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIResultBuffer;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.mainframe.config.BTSConfigResult;
import com.pelromex.mcwill.ems.cliclient.mainframe.config.ConfigResult;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.sysman.EmsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 配置命令抽象类.
 *
 */
public abstract class CLIConfigAbstractAction extends CLIAbstractAction {

    public CLIConfigAbstractAction(CLIDataModel model) {
        super(model);
    }

    /**
     * 用于记录某条配置内容结果
     * @param idList
     * @param result
     */
    protected void formatConfigResults(List idList,String[] result){
        ConfigResult configResult = new ConfigResult();
        // The ID is the list's current size, so IDs run 0, 1, 2 in insertion order and match each
        // entry's index while entries are only appended. ConfigListAction fetches by that index.
        int configid = model.getConfigResults().size();
        configResult.setConfigID(configid);
        configResult.setConfigName(this.commandName);
        configResult.setConfigDate(new Date());
        StringBuffer bts = new StringBuffer();
        int length = result.length;
        // Joins the ids with slashes, e.g. {"11","12"} gives 11/12, and an empty array gives an
        // empty string.
        for(int i=0;i<length;i++){
            if(i==0){
                bts.append(result[i]);
            }else{
                bts.append("/"+result[i]);
            }
        }
        configResult.setBtsID(bts.toString());
        List configlist = new ArrayList();
        Iterator iter = idList.iterator();
        int pos = 0;
        // Pairs the i-th result code with the i-th id by position. idList must hold Integer values
        // and be no longer than result, or the cast or the array index throws.
        while(iter.hasNext()){
            BTSConfigResult btsresult = new BTSConfigResult();
            btsresult.setBtsid(result[pos]);
            btsresult.setResult((Integer)iter.next());
            configlist.add(btsresult);
            pos++;
        }
        configResult.setResults(Collections.synchronizedList(configlist));
        model.getConfigResults().add(configResult);
        this.result.append(CLIMainFrameProUtil.getProperty("coveyConfigResult"));
    }

    /**
     * Takes template type_<configType> from confframe and replaces [TO] with objstr and [result]
     * with the text of result_<res>. An unknown code falls back to the result_unknown text
     * followed by the number, e.g. res 7 with no result_7 entry.
     */
    protected String formatConfigResult(String objstr,int res,int configType){
        String messageType = "type_"+configType;
        String typeStr = FrameCommon.getProperty("confframe",messageType);
        typeStr = typeStr.replaceAll("\\[TO\\]",objstr);
        String resultStr = FrameCommon.getProperty("confframe","result_"+res);
        if(resultStr == null){
            resultStr = FrameCommon.getProperty("confframe","result_unknown") + res;
        }
        typeStr = typeStr.replaceAll("\\[result\\]",resultStr);
        return typeStr;
    }

    /**
     * Each entry is parsed as a Long, so a non-numeric entry throws NumberFormatException.
     */
    protected ArrayList formatBTSIdList(String[] idList){
        ArrayList list = new ArrayList();
        int length = idList.length;
        for(int i=0;i<length;i++){
            list.add(new Long(idList[i]));
        }
        return list;
    }

    protected String[] checkBTSExist(String btsidStr)throws Exception{
        // Each output slot holds the element id for the same position in the input, e.g. "3/5"
        // yields two ids in that order.
        String[] idList = btsidStr.split("/");
        int length = idList.length;
        String[] result = new String[length];
        EmsInfo info = SystemVersionDataModel.getInstance().getEmsInfo();
        if(info == null){
            // clearOld discards earlier output so the buffer holds only this error.
            this.result.clearOld();
			this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("confframe","not_conf_max_group_conf"));
			this.result.setErrorcode(CLIResultBuffer.CLI_COMMON_ERROR);
			return null;
        }else{
            // The group size is checked before any lookup, so an over-long list fails without
            // querying anything.
            if(info.getMaxGroupConfigNum() < idList.length){
                this.result.clearOld();
				this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("confframe","out_of_max_conf_num"));
				this.result.setErrorcode(CLIResultBuffer.CLI_COMMON_ERROR);
				return null;
            }
        }
        // Maps each BTS number string to an element id string, rebuilt from the resource model on
        // every call.
        HashMap map = this.getBTSIDs();
        for(int i=0;i<length;i++){
            if(!map.containsKey(idList[i])){
                GetResource resource =new GetResource();
                // A miss is queried remotely by number. A found element is added to the local map,
                // so a number repeated in the same list is queried only once.
                BTS obj = (BTS)MBeanAdaptor.getMBeanAdaptor().invoke(resource,"getNetElementByBtsID",
                                                                                                     new Object[]{new Long(idList[i])},
                                                                                                     new String[]{"java.lang.Long"});
                if(obj == null){
                    this.result.clearOld();
					this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElementByID") + idList[i]);
					this.result.setErrorcode(CLIResultBuffer.CLI_COMMON_ERROR);
					return null;
                }else{
                    map.put(idList[i],obj.getId().toString());
                    result[i] = obj.getId().toString();
                }
            }else{
                result[i] = (String)map.get(idList[i]);
            }
        }
        return result;
    }

    /**
     * Keyed by the BTS number as a string so keys can be matched against split command text;
     * values are element id strings.
     */
    protected HashMap getBTSIDs() throws Exception {
        HashMap idmap = new HashMap();
    	ArrayList btsList = ResourceManagerModel.getInstance().getAllBTS();                                                                        
    	for(Object obj:btsList){
            idmap.put(String.valueOf(((BTS)obj).getBtsId()),((BTS)obj).getId().toString());
		}
        return idmap;
    }
    
    /**
     * The reverse mapping: keyed by the id object itself rather than its string, with the BTS
     * number string as the value.
     */
    protected HashMap getBTSBTSIDs() throws Exception {
    	HashMap idmap = new HashMap();
    	ArrayList btsList = ResourceManagerModel.getInstance().getAllBTS();                                                                        
		for(Object obj:btsList){
			idmap.put(((BTS)obj).getId(),String.valueOf(((BTS)obj).getBtsId()));
		}
		return idmap;
    }


}
