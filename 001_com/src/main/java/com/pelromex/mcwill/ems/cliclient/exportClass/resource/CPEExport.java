/*
 * Converts one CPE element into a single add-CPE CLI command. checkResource loads the CPE from the
 * resource model and caches it in cpe. export needs that prior successful call, and appends option
 * names from the registered command and the CPE's values to the inherited commandScript. Helpers
 * flatten the CPE's lists into single option values: submap ids are resolved to names through an
 * MBean call, the home BTS string is parsed and resolved through the resource model, and fixed-IP
 * records are joined into one token.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.util.ArrayList;
import java.util.List;

public class CPEExport extends AbstractExport {

	private static final String ACTION_NAME = "resource.AddCPEAction" ;
	private CPE cpe ;
	public boolean checkResource() throws Exception{
		// element type 2: CPE
		cpe = (CPE) (ResourceManagerModel.getInstance()).getElement(new Long(resourceID), 
				2) ;
		if(null == cpe){
			return false ;
		}
		return true ;
	}
	
	public CPEExport(CLIDataModel model) {
		super(model);
	}

	public String export() throws Exception {
		BaseCommand com = model.getCommandByActionName(ACTION_NAME);
		commandScript.append(com.getName() +" ") ;
		// The eid is written in base 16, so a stored 255 appears as ff.
		commandScript.append(com.getOptName("eID") + " " + 
				Long.toString(cpe.getEid(), 16) + " ") ;
		commandScript.append(com.getOptName("descriptor") + " " + 
				Integer.toString(cpe.getDescriptor()) + " ") ;
		commandScript.append(com.getOptName("adminstatus") + " " + 
				Integer.toString(cpe.getAdminstatus()) + " ") ;
		commandScript.append(com.getOptName("perfLogStatus") + " " + 
				Integer.toString(cpe.getPerflogstatus()) + " ") ;
		commandScript.append(com.getOptName("perfDataCollectionInterval") + " " +
				Integer.toString(cpe.getPerfdatacollectioninterval()) + " ") ;
		commandScript.append(com.getOptName("allowdhcprenewinservingbts") + " " + 
				Integer.toString(cpe.getAllowdhcprenewinservingbts()) + " ") ;
		commandScript.append(com.getOptName("VLanID") + " " + 
				cpe.getVLanId().toString() + " ") ;
		commandScript.append(com.getOptName("maxIPaddressnumber") + " " + 
				Integer.toString(cpe.getMaxipaddressnumber()) + " ") ;
		commandScript.append(com.getOptName("mobility") + " " + 
				Integer.toString(cpe.getMobility()) + " ") ;
		
		if(null != cpe.lstSubmaps && 0 != cpe.lstSubmaps.size()){
			commandScript.append(com.getOptName("submapNames") + " " + 
					initShowSubmap(cpe.lstSubmaps) + " ") ;
		}
		if(null != cpe.getHomeBtsId() && !"".equals(cpe.getHomeBtsId())){
			// initShowHomeBTS runs twice here, once to test for a non-empty result and once for
			// the text, so the parsing and BTS lookup are repeated. The option is dropped when no
			// id resolves to a BTS.
			if(initShowHomeBTS(cpe).length() > 0){
				commandScript.append(com.getOptName("homeBTS") + " " + 
						initShowHomeBTS(cpe) + " ") ;
			}
		}
		commandScript.append(com.getOptName("voiceService") + " " + 
				cpe.getPortVoiceMask().longValue() + " ") ;
		if(null != cpe.listTConfFixedipinfo && cpe.listTConfFixedipinfo.size() != 0){
			commandScript.append(com.getOptName("fixedIP") + " " + 
					getShowFixedIP(cpe.listTConfFixedipinfo) + " ") ;
		}
		// The module type is written in hex with no trailing space. The optional groupId adds its
		// own leading space, and otherwise the ';' follows directly.
		commandScript.append(com.getOptName("type") + " " + 
				Integer.toHexString(TypeUtil.getModulType(cpe.getType()))) ;
		if(null != cpe.getGroupId() && 0 != cpe.getGroupId().length())
			commandScript.append(" " + com.getOptName("groupId") + " \"" + 
					cpe.getGroupId() + "\" ") ;
		commandScript.append(";\r\n") ;	
		
		return commandScript.toString();
	}

	/**
	 * Joins fixed-IP records with '/'. Each record is its hex MAC, converted fixed IP, anchor BTS
	 * IP and router area id, separated by '-', e.g. two records give m1-ip1-a1-r1/m2-ip2-a2-r2.
	 */
	private String getShowFixedIP(List lstFixedIPInfo) {

		StringBuffer fixedIP = new StringBuffer() ;
		for (int i = 0 ; i < lstFixedIPInfo.size() ; i ++){
			TConfFixedipinfo fixedIPInfo = (TConfFixedipinfo)lstFixedIPInfo.get(i) ;
			if(i == 0){
				fixedIP.append(Long.toHexString(fixedIPInfo.getMac().longValue())) ;
			}
			else{
				fixedIP.append("/").append(Long.toHexString(fixedIPInfo.getMac().longValue())) ;
			}
			fixedIP.append("-").append(ConvertUtil.longToIp(fixedIPInfo.getFixip())) ;
			fixedIP.append("-").append(fixedIPInfo.getAnchorBtsIp()) ;
			fixedIP.append("-").append(fixedIPInfo.getRouterAreaId().toString()) ;
		}

		return fixedIP.toString();
	}

	/**
	 * Returns the submap names joined by '-' and wrapped in double quotes, or an unquoted empty
	 * string for a null or empty list. The dash is skipped while the buffer is blank after
	 * trimming, so a blank first name leaves the next name without a leading dash.
	 */
	private String initShowSubmap(List lstSubmapNames) throws Exception{
		StringBuffer szSubmap = new StringBuffer() ;

		if( null == lstSubmapNames || lstSubmapNames.size() ==0){
			return szSubmap.toString() ;
		}

		for(int i= 0; i < lstSubmapNames.size(); i ++){
			Long submapId = (Long)lstSubmapNames.get(i) ;
			if(szSubmap.toString().trim().length() == 0){
				szSubmap.append(getSubmap(submapId).getName());
			}
			else{
				szSubmap.append("-");
				szSubmap.append(getSubmap(submapId).getName());
			}
		}
		return '"' + szSubmap.toString() + '"';
	}
	private Submap getSubmap(Long submapID) throws Exception
	{
		GetResource getResource = new GetResource() ;
		// Each id costs one MBean invoke of getSubmap on a new GetResource, and the result is cast
		// to Submap.
		Object attribute = MBeanAdaptor.getMBeanAdaptor().invoke(getResource, "getSubmap", new Object[]{submapID}, new String[]{"java.lang.Long"}) ;
		return (Submap)attribute ;
	}
	/**
	 * Ids from the CPE's comma-separated string are resolved via getBtsbyBtsIds, and the ids of
	 * the returned BTS elements are joined with '-'. For input 12,,x,34 with both BTS present the
	 * result is 12-34.
	 */
	private String initShowHomeBTS(CPE cpe)
	{
		ArrayList lstHomeBTS = new ArrayList() ;
		String szHomeBTS = cpe.getHomeBtsId() ;
		if(szHomeBTS != null)
		{
			ArrayList lstBTSID = StringToBtsId(szHomeBTS);
			ResourceManagerModel model = ResourceManagerModel.getInstance() ;
			ArrayList lstHomeBTSElement = model.getBtsbyBtsIds(lstBTSID);
			
			for (int i = 0; i < lstHomeBTSElement.size(); i++) {
				BTS bts = (BTS)lstHomeBTSElement.get(i) ;
				lstHomeBTS.add(new Long(bts.getBtsId())) ;
			}
		}
		StringBuffer showHomeBTS = new StringBuffer() ;
		for(int i = 0 ; i < lstHomeBTS.size() ; i ++){
			if(showHomeBTS.toString().trim().length() == 0){
				showHomeBTS.append(lstHomeBTS.get(i));
			}
			else{
				showHomeBTS.append("-");
				showHomeBTS.append(lstHomeBTS.get(i));
			}
		}
		return showHomeBTS.toString();
	}
	 

	/**
	 * Splits on commas and parses each token as a Long. Empty tokens are skipped, and tokens that
	 * fail to parse, including ones with spaces, are silently dropped. A null argument throws from
	 * split.
	 */
	public static ArrayList StringToBtsId(String szBtsId){
		ArrayList btsIds = new ArrayList() ;
		String[] strIds = szBtsId.split(",");
		for(int i = 0 ; i < strIds.length ; i ++){
			if(strIds[i].length() == 0){
				continue ;
			}
			try {
				btsIds.add(Long.valueOf(strIds[i]));
			}catch (Exception e) {}
		}
		return btsIds;
	}
	/**
	 * Collects the ids of all BTS under a submap, descending into child submaps.
	 * @param btsRelates
	 * @param submap
	 */
	private void getAllBtsOfSubmap(ArrayList btsRelates,Submap submap){
		
		try {

		ResourceManagerModel model = ResourceManagerModel.getInstance() ;
		// Each BTS child adds its id once, checked with contains. Each child submap is searched
		// recursively into the same list.
		ArrayList childrens = model.getAllChildrenOfSubmap(submap.getId()) ;
			for (int i = 0; i < childrens.size(); i ++){
				if(childrens.get(i) instanceof BTS){
					Long btsId = new Long(((BTS)childrens.get(i)).getBtsId()) ;
					if(!(btsRelates.contains(btsId))){
						btsRelates.add(btsId) ;
					}
				}
				else if(childrens.get(i) instanceof Submap){
					getAllBtsOfSubmap(btsRelates,(Submap)childrens.get(i)) ;
				}
			}
		}
		catch (Exception e) {
			// Failures go to ExceptionHandler and are not rethrown, so btsRelates keeps the ids
			// gathered so far.
			ExceptionHandler.handleException(e) ;
		}
		
	}
}
