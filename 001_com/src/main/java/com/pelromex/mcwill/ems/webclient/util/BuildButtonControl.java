/*
 * Builds JavaScript snippets that tell a JSP page which buttons a user may see, from an XML button
 * file and a map of the user's privileges. getButtonControl parses the file into ButtonControlItem
 * objects and leaves the act attribute of the last buttonList in the static act field. Each
 * get*Josn method then reads act, filters the items and writes their idx values into a
 * privilegeDataJosn object. The BTS variants also ask workAgainstBTS whether the base station's
 * type and software version support each operation.
 */
package com.pelromex.mcwill.ems.webclient.util;

import com.pelromex.mcwill.ems.cliclient.command.XMLReader;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControl;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

public class BuildButtonControl {
	/**
	 * Shared by every call and overwritten by each buttonList that getButtonControl reads, so it
	 * holds the act of the last one in the most recently parsed file; it stays "" until such a
	 * file is read.
	 */
	private static String act="";
	public static ArrayList<ButtonControlItem> getButtonControl(String xmlFileName)
	{
		ArrayList<ButtonControlItem> buttonControlList =new ArrayList<ButtonControlItem>();
		// Relative to the working directory: "BTSManage" resolves to conf/button/BTSManage.xml,
		// using the platform separator.
		String path="conf" + File.separator +"button" + File.separator+xmlFileName+".xml";
		 File file=new File(path);
		 if(!file.exists())
		 {
			 System.out.println("[BuildButtonControl:L61]文件不存在"+file.getName());
			 // A missing file yields null, not an empty list.
			 return null;
		 }
		 
		 Document dom=XMLReader.read(path);
		 
		 if (null == dom) {
				System.out.println("document is null!");
			}
		  Element nepanelControl = dom.getRootElement();
		 
		  // Walks root, jspPage, buttonList and buttonItem in document order, so items from every
		  // page and list end up in one flat list.
		  Iterator jspIter=nepanelControl.elementIterator("jspPage");
		  while(jspIter.hasNext()){
		 	Element jspPage=(Element)jspIter.next();
		 	Iterator buttenListiter=jspPage.elementIterator("buttonList");
		 	while(buttenListiter.hasNext())
		 	{
		 		Element buttonList=(Element)buttenListiter.next();
		 		BuildButtonControl.act=buttonList.attributeValue("act");
		 		Iterator buttonItemiter=buttonList.elementIterator("buttonItem");
		 		while(buttonItemiter.hasNext())
		 		{
		 			Element buttonItem=(Element)buttonItemiter.next();
		 			ButtonControlItem bcitem=new ButtonControlItem();
		 			bcitem.setDescription(buttonItem.attributeValue("description"));
		 			// A missing or non-numeric idx attribute throws NumberFormatException out of
		 			// this method.
		 			bcitem.setIdx(Integer.parseInt(buttonItem.attributeValue("idx")));
		 			bcitem.setOperid(buttonItem.attributeValue("operid"));
		 			bcitem.setAction(buttonItem.attributeValue("action"));
		 			buttonControlList.add(bcitem);
		 		}
		 	}
		 }
		return buttonControlList;
	}
	
	public static String getJosn(String fileName,HashMap rolehs)
	{
		StringBuffer jspStr=new  StringBuffer();
		jspStr.append("\n<script language='javascript'>");
		jspStr.append("\n   var privilegeDataJosn={");
		// getButtonControl runs before act is read, so act holds this file's value.
		ArrayList<ButtonControlItem> bcIetmList=getButtonControl(fileName);
		jspStr.append("\n   act:'"+BuildButtonControl.act+"',");
		jspStr.append("\n   buttonList:[");
		for(int i=0;i<bcIetmList.size();i++)
		{
			ButtonControlItem bctmp=bcIetmList.get(i);
			// rolehs is keyed "operid#action", so operid "aa" with action "21" needs the key
			// "aa#21"; operid "-1" marks a button shown whatever the role.
			if(null!=rolehs.get(bctmp.getOperid()+"#"+bctmp.getAction())
					||bctmp.getOperid().equals("-1"))
			{
				jspStr.append("\n   {'index':'"+bctmp.getIdx()+"'},");
			}
		}
		// Drops the trailing comma of the last entry; with no entries nothing is removed.
		String rectmp=jspStr.toString();
		jspStr.delete(0, jspStr.length());
		jspStr.append(rectmp.endsWith(",") ? rectmp.substring(0, rectmp.length()-1) : rectmp);
		jspStr.append("\n]\n}"); 
		jspStr.append("\nbuttonControl(privilegeDataJosn);");
		jspStr.append("\n</script>");
		return jspStr.toString();
		
	}
	public static String getJosnByBTS(String fileName,HashMap rolehs, BTS bts)
	{
		StringBuffer jspStr=new  StringBuffer();
		jspStr.append("\n<script language='javascript'>");
		jspStr.append("\n   var privilegeDataJosn={");
		ArrayList<ButtonControlItem> bcIetmList=getButtonControl(fileName);
		jspStr.append("\n   act:'"+BuildButtonControl.act+"',");
		jspStr.append("\n   buttonList:[");
		for(int i=0;i<bcIetmList.size();i++)
		{
			ButtonControlItem bctmp=bcIetmList.get(i);
			// Checks run in order: "-1" always shows, ClusterConfiguration is hidden outside a
			// cluster client, and any other operid needs a role entry.
			if(bctmp.getOperid().equals("-1")){
				jspStr.append("\n   {'index':'"+bctmp.getIdx()+"'},");
			} else if("ClusterConfiguration".equals(bctmp.getOperid()) && !ClientConst.isClusterClient())
			{
				continue;
			}
			else if(null!=rolehs.get(bctmp.getOperid()+"#"+bctmp.getAction())){
				// With no BTS, or for idx 50 and above, the role entry alone is enough; below 50
				// the BTS must also support the operation.
				if(bts==null ||
						bctmp.getIdx()>=50 || workAgainstBTS(bctmp.getOperid(), bts))
				{
					jspStr.append("\n   {'index':'"+bctmp.getIdx()+"'},");
				}
			}
		}
		String rectmp=jspStr.toString();
		jspStr.delete(0, jspStr.length());
		jspStr.append(rectmp.endsWith(",") ? rectmp.substring(0, rectmp.length()-1) : rectmp);
		jspStr.append("\n]\n}"); 
		jspStr.append("\nbuttonControl(privilegeDataJosn);");
		jspStr.append("\n</script>");
		return jspStr.toString();
		
	}
	
	public static String getConfinedJosn(String fileName, HashMap rolehs, List supportList)
	{
		// A null BTS turns off the BTS support check.
		return getConfinedJosn(fileName, rolehs, supportList, null);
	}
	
	public static String getConfinedJosn(String fileName, HashMap rolehs, List supportList, BTS bts)
	{
		StringBuffer jspStr=new  StringBuffer();
		jspStr.append("\n<script language='javascript'>");
		jspStr.append("\n   var privilegeDataJosn={");
		ArrayList<ButtonControlItem> bcIetmList=getButtonControl(fileName);
		jspStr.append("\n   act:'"+BuildButtonControl.act+"',");
		jspStr.append("\n   buttonList:[");
		for(int i=0;i<bcIetmList.size();i++)
		{
			ButtonControlItem bctmp=bcIetmList.get(i);
			if(bctmp.getOperid().equals("-1")){
				jspStr.append("\n   {'index':'"+bctmp.getIdx()+"'},");
			}
			else if(supportList.contains(bctmp.getOperid())){
				if(("ClusterConfiguration".equals(bctmp.getOperid()) && !ClientConst.isClusterClient()))
				{
					continue;
				}
				else if(null!=rolehs.get(bctmp.getOperid()+"#"+bctmp.getAction())){
					if (bts==null || workAgainstBTS(bctmp.getOperid(), bts))
						jspStr.append("\n   {'index':'"+bctmp.getIdx()+"'},");
				}
					
			}
		}
		String rectmp=jspStr.toString();
		jspStr.delete(0, jspStr.length());
		jspStr.append(rectmp.endsWith(",") ? rectmp.substring(0, rectmp.length()-1) : rectmp);
		jspStr.append("\n]\n}"); 
		jspStr.append("\nbuttonControl(privilegeDataJosn);");
		jspStr.append("\n</script>");
		return jspStr.toString();
		
	}
	
	public static boolean workAgainstBTS(String operid, BTS bts)
	{
		String softwareVersion = bts.getSoftwareVersion();
		// find the parent neType id
		int neTypeId = bts.getType();
		// Uses the parent of the first neType entry with isType 0 whose id equals the BTS type; if
		// no entry matches, the BTS type itself is passed on.
		for (int i=0; i<ConfConst.getInstance().getNeTypeList().size(); i++)
		{
			TRmNeType type = (TRmNeType)ConfConst.getInstance().getNeTypeList().get(i);
			if (type.getIsType().intValue()==0 && type.getId().intValue()==neTypeId)
			{
				neTypeId = type.getNeParentTypeId().intValue();
				break;
			}
		}
		// The answer depends on that type id, the operation id and the BTS software version
		// together.
		return ConfConst.getInstance().isConfigSupportByConfId(neTypeId, operid, softwareVersion);
	}
	
	public static String getJosnByName(String fileName,HashMap rolehs,String jsName)
	{
		StringBuffer jspStr=new  StringBuffer();
		jspStr.append("\n<script language='javascript'>");
		// Each jsName gets its own variable, and unlike getJosn this script does not call
		// buttonControl.
		jspStr.append("\n   var privilegeDataJosn_"+jsName+"={");
		ArrayList<ButtonControlItem> bcIetmList=getButtonControl(fileName);
		jspStr.append("\n   act:'"+BuildButtonControl.act+"',");
		jspStr.append("\n   buttonList:[");
		for(int i=0;i<bcIetmList.size();i++)
		{
			ButtonControlItem bctmp=bcIetmList.get(i);
			if(null!=rolehs.get(bctmp.getOperid()+"#"+bctmp.getAction())
					||bctmp.getOperid().equals("-1"))
			{
				jspStr.append("\n   {'index':'"+bctmp.getIdx()+"'},");
			}
		}
		String rectmp=jspStr.toString();
		jspStr.delete(0, jspStr.length());
		jspStr.append(rectmp.endsWith(",") ? rectmp.substring(0, rectmp.length()-1) : rectmp);
		jspStr.append("\n]\n}"); 
		jspStr.append("\n</script>");
		return jspStr.toString();
		
	}
	
	public static HashMap converPrivList2Map(ArrayList<TDdConfControl> privList)
	{
		HashMap result=new HashMap();
		for(int i=0;i<privList.size();i++)
		{
			TDdConfControl controll=privList.get(i);
			// confId, action and roleId are joined with no separator and lower-cased: confId "AA",
			// action 1, roleId 1 gives "aa11"; duplicates collapse into one key with value 1.
			String str=""+controll.getId().getConfId()+controll.getId().getAction()+controll.getId().getRoleId();
			result.put(str.toLowerCase(), 1);
		}
		return result;
	}

	/**
	 * Demo run: builds a privilege map and prints the scripts for the BTSManage and btspanel
	 * button files, which must exist under conf/button.
	 */
	public static void main(String[] args) {
		ArrayList<TDdConfControl> tmp=new ArrayList<TDdConfControl>();
		TDdConfControl controll=new TDdConfControl();
		TDdConfControlPK pk=new TDdConfControlPK();
		pk.setConfId("aa");
		pk.setAction(1);
		pk.setRoleId(new Long(1));
		controll.setId(pk);
		tmp.add(controll);
		new TDdConfControl();
		TDdConfControlPK pk1=new TDdConfControlPK();
		pk.setConfId("aa");
		pk.setAction(1);
		pk.setRoleId(new Long(1));
		controll.setId(pk1);
		HashMap hs=converPrivList2Map(tmp);
		hs.put("aa_21".toLowerCase(),1);
		hs.put("bb_21".toLowerCase(),1);
		BuildButtonControl.getButtonControl("BTSManage");
		System.out.println(BuildButtonControl.getJosn("BTSManage",hs));
		System.out.println(BuildButtonControl.getJosn("btspanel",hs));
	}

	
	
}
