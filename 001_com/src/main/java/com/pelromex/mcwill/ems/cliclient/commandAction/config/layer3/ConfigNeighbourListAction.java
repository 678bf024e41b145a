/*
 * Sets the neighbor list of one or more base stations from the command line. Entries are separated
 * by "/" and have the form "stationId" or "stationId->repeaterEID". neighborlist replaces the
 * stored list, "null" clears it, and addneighborlist appends to it. checkNeighborBTSExist turns
 * each station ID into its entity ID and checks that repeaters exist. getNeighborlist then builds
 * the nested neighbor and repeater records. A single station can be validated before its sync; for
 * several stations, the record under key -200 is edited and then applied to all of them.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.FreqRelatedConfigure;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 配置单个或者多个基站邻区列表
 *
 */
@SuppressWarnings("serial")
public class ConfigNeighbourListAction extends CLIConfigAbstractAction {
	
	private String id;										//基站ID列表
	
	/**
	 * Empty keeps the stored list; "null" in any case clears it.
	 */
	private String neighborlist="";						//基站列表
	
	/**
	 * Appended after any replacement or clearing, so "null" here plus "12" there leaves only the
	 * entry for 12.
	 */
	private String addneighborlist="";
	
	/**
	 * Only the value "1" turns on validation, and only in the single-station path.
	 */
	private String tagValidate = "";						//校验标志
	

	public ConfigNeighbourListAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			String[] bts=checkBTSExist(id);
			if (null==bts){
				return ;
			}
			// When both lists are given, each one is checked and converted on its own.
			String[] IDlsit=null;
			String[] addIDlsit=null;
			// "null" is skipped so that clearing the list does not look up a station named "null".
			if(!"".equals(neighborlist.trim())&&!"null".equalsIgnoreCase(neighborlist.trim())){
				IDlsit=checkNeighborBTSExist(neighborlist);
				if (null==IDlsit){
				return ;
				}
			}
			if(!"".equals(addneighborlist.trim())&&!"null".equalsIgnoreCase(addneighborlist.trim())){
				addIDlsit=checkNeighborBTSExist(addneighborlist);
				if (null==addIDlsit){
				return ;
				}
			}

			if (bts.length==1){
				TConfBtsneighborlist conf = ConfigDataModel.getInstance().getBtsneighborlistConf(new Long(bts[0]));
				if (null==conf){
					result.clearOld();				//清除错误信息
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return ;
				}
				// The list must be non-null for the addAll below when no replacement happens.
				if (conf.lstTConfSubBtsneighborlist==null)
				{
					conf.lstTConfSubBtsneighborlist=new ArrayList();
				}

				if ("null".equalsIgnoreCase(neighborlist.trim()))
				{
					conf.lstTConfSubBtsneighborlist=new ArrayList();
				}
				else
				{
					if (!"".equals(neighborlist)){
						conf.lstTConfSubBtsneighborlist=getNeighborlist(IDlsit);
					}
				}
				// Added entries are not merged with entries already in the list, so the same
				// neighbor can appear twice; merging happens only within one getNeighborlist call.
				if (!"null".equalsIgnoreCase(addneighborlist.trim())&&!"".equals(addneighborlist)){
				conf.lstTConfSubBtsneighborlist.addAll(getNeighborlist(addIDlsit));
				}
            
				//校验-------------------------------------			
				if(tagValidate != null && tagValidate.equals("1")){
				    // The edited list, together with the station type and ID fetched through the
				    // MBean adaptor, is checked by the validator; a failure returns error code 2,
				    // and nothing is sent.
				    FreqRelatedConfigure frcConf = new FreqRelatedConfigure(new Long(bts[0]));
						frcConf.neighborIdList = conf;
			            GetResource gr = new GetResource();
			            BTS bts1 = (BTS)((MBeanAdaptor.getMBeanAdaptor()).invoke(gr,"getNetElement",new Object[]{new Long(bts[0])},new String[]{"java.lang.Long"}));
				        frcConf.btsType = bts1.getType();
				        frcConf.btsid = bts1.getBtsId();
						ValidateResult validRes = ValidateFactory.getValidator().validateSpecialObject(frcConf);
						if(!validRes.isCorrect()){
							result.clearOld(); 
							result.appendErrorInfo(validRes.getErrorHint());
							result.setErrorcode(2);
							return;
						}
				}

				//校验结束-----------------------------
				int res = ConfigDataModel.getInstance().syncconfBtsneighborlist(conf,null);
				result.append(formatConfigResult(id.split("/")[0],res, ConfigResultFrame.T_NEIGHBOURLIST));
			}else {
				// Here the list is made non-null only just before an append, not up front.
				TConfBtsneighborlist conf = ConfigDataModel.getInstance().getBtsneighborlistConf(new Long(-200));
				BaseCommand comm=(BaseCommand)model.getCommands().get(commandName);
				if ("null".equalsIgnoreCase(neighborlist.trim()))
				{
					// In the multi-station path, the record from key -200 is used with no null
					// check.
					conf.lstTConfSubBtsneighborlist=new ArrayList();
				}
				else
				{
					if (!"".equals(neighborlist)){
						conf.lstTConfSubBtsneighborlist=getNeighborlist(IDlsit);
					}
				}
				if (!"null".equalsIgnoreCase(addneighborlist.trim())&&!"".equals(addneighborlist)){
				if (conf.lstTConfSubBtsneighborlist==null)
				{
					conf.lstTConfSubBtsneighborlist=new ArrayList();
				}
				conf.lstTConfSubBtsneighborlist.addAll(getNeighborlist(addIDlsit));
				}
				// One call covers all converted station entity IDs; the results are then paired
				// with the original ID parts.
				List res = ConfigDataModel.getInstance().confBtsneighborlist(formatBTSIdList(bts),conf,null);
				formatConfigResults(res,id.split("/"));
			}
			result.setErrorcode(0);
		} catch (Exception e) {
			result.clearOld();								//操作不成功时，清掉生成的多余操作结果信息
			manageException(e);
			result.setErrorcode(1);
		}
	}
	
	/**
	 * 把参数传过来的数组转化为TConfSubBtsneighborlist的list
	 */
	private List getNeighborlist(String neighborlist[])
	{
		// Groups entries by neighbor ID and keeps each repeater once per neighbor; for example,
		// ["7->3","7->4","7","8"] yields neighbor 7 with repeaters 3 and 4, and neighbor 8 with
		// none. Lookups are linear scans of the list built so far.
		List<TConfSubBtsneighborlist> neighborlistlist=new ArrayList();
		
		int i=0;
		for(int length=neighborlist.length;i<length;i++)
		{

			// Empty parts, such as those produced by a trailing "/", are skipped.
			if(neighborlist[i]==null||"".equals(neighborlist[i]))
			{
				continue;
			}
			// A non-numeric part throws NumberFormatException from the ID parsing below.
			String info[]=neighborlist[i].split("->");
			TConfSubBtsneighborlist temp=null;
			Iterator<TConfSubBtsneighborlist> it=neighborlistlist.iterator();

			while(it.hasNext())
			{
				TConfSubBtsneighborlist temp1=it.next();
				
				if(temp1.getNeighborId().longValue()==Long.parseLong(info[0]))
				{
					temp=temp1;
					break;
				}
			}
			if(temp==null)
			{
				temp=new TConfSubBtsneighborlist();
				temp.setNeighborId(new Long(info[0]));
				temp.lstTConfSubBtsRptneighborlist=new ArrayList();
				neighborlistlist.add(temp);
			}
			List list=temp.lstTConfSubBtsRptneighborlist;
            
            TConfSubBtsRptneighborlist temp2=null;
            // An entry without "->" only makes sure the neighbor exists.
            if(info.length>1)
            {
            	Iterator rit=list.iterator();
				while(rit.hasNext())
				{
					TConfSubBtsRptneighborlist temp3=(TConfSubBtsRptneighborlist)rit.next();
					
					if(temp3.getNeighborRpt().longValue()==Long.parseLong(info[1]))
					{
						temp2=temp3;
						break;
					}
				}
				if(temp2==null)
				{
					temp2=new TConfSubBtsRptneighborlist();
					// Each repeater record points back to its neighbor through the parent ID.
					temp2.setParentid(temp.getNeighborId());
					temp2.setNeighborRpt(new Long(info[1]));
					list.add(temp2);
				}
            }
		}
		return neighborlistlist;
	}

	/**
	 * Returns the entries in the same order with each leading station ID replaced by its entity
	 * ID; for example, "101->55", where station 101 has entity ID 9, becomes "9->55". An unknown
	 * station or repeater sets error code 1 and returns null, which discards the whole list.
	 */
	protected String[] checkNeighborBTSExist(String ids) throws Exception{
		String[] bss=ids.split("/");
		int l = bss.length;
		String[] bts=new String[l];
		HashMap hm = getBTSIDs();				//基站ID->基站实体ID的缓冲
		for (int i=0;i<l;i++){				//循环判断每个基站ID是否存在
			String[] nInfo=bss[i].split("->");
			if (!hm.containsKey(nInfo[0])){
				GetResource gr = new GetResource();
	            BTS bt = (BTS)MBeanAdaptor.getMBeanAdaptor().invoke(gr,"getNetElementByBtsID",new Object[]{new Long(nInfo[0])},new String[]{"java.lang.Long"});
	            if (bt==null){
	            	result.clearOld();				//清除错误信息
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElementByID")+nInfo[0]);
					result.setErrorcode(1);
					return null;
	            }
	            // Later entries in this call that name the same station read its entity ID from
	            // the map instead of doing a remote lookup.
	            hm.put(nInfo[0],bt.getId().toString());
	            // Only the leading station ID is changed; the repeater EID is kept as given.
	            bts[i]=bt.getId().toString()+bss[i].substring(nInfo[0].length());
			}else {
				bts[i]=(String)hm.get(nInfo[0])+bss[i].substring(nInfo[0].length());
			}
			if (nInfo.length>1){		//直放站EID
				TConfRpt rpt = (TConfRpt)ResourceManagerModel.getInstance().getElement(new Long(nInfo[1]),5);
				// The repeater check runs whether the station came from the map or from the
				// lookup.
				if (null==rpt){
					result.clearOld();				//清除错误信息
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNoRptByEID")+nInfo[1]);
					result.setErrorcode(1);
					return null;
				}
			}
		}
		return bts;
	}
	
	/*----------设定参数值--------*/

	public void setId(String id) {
		this.id = id;
	}

	public void setNeighborlist(String neighborlist) {
		this.neighborlist = neighborlist;
	}
	
	public void setTagValidate(String tagValidate) {
		this.tagValidate = tagValidate;
	}

	public void setAddneighborlist(String addneighborlist) {
		this.addneighborlist = addneighborlist;
	}

}
