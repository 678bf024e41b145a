/*
 * Loads the allowed software versions for each BTS type and entity from entityversion.xml and
 * checks reported versions against them. init fills a table keyed by type and entity name, e.g.
 * "301.RRUVersion", with each entity's version specs. The checkversion methods look up that entry
 * and pass each spec to versioncheck_space, which reads a spec as a comma or semicolon list of
 * exact values, regexes and ranges. init must run first, or every lookup misses and the default
 * result is returned.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Hashtable;
import java.util.List;

import org.jdom.Element;

public class BTSVersionUtil {
	public static final String CFG_FILENAME="conf"+File.separator+"server"+File.separator+"entityversion.xml";

	private static BTSVersionUtil mInstance = null;

	/**
	 * Maps "btstype.entityname" to an Entity; a repeated key in the XML replaces the earlier
	 * entry.
	 */
	private Hashtable htCheckEntity = new Hashtable();
	private boolean isInited = false;
	
	public static BTSVersionUtil getInstance()
	{
		if (mInstance == null){
			mInstance = new BTSVersionUtil();
		}
		return mInstance;
	}

	public static void main(String[] args)throws Exception{
		BTSVersionUtil.getInstance().init();
		
		System.out.println(!BTSVersionUtil.getInstance().checkversionByEntityType(301L, "2.6.10.88 ", "RRUVersion",true));
		
		String s="1.5.0.0";
		String v="1.4.0.0";
		s="-1.0.0.0;1.4.0.0";
		System.out.println(s+"\t"+versioncheck_space(s, v));
	
	}

	public void init()
	throws Exception
	{
		if (isInited) return;
		XmlManage conf = new XmlManage();
		// A failed read throws before isInited is set, so a later call tries the read again.
		if(!conf.read(CFG_FILENAME)){
			throw new Exception();
		}
		ElementManage fronts = conf.getRootElement();
		List lst = fronts.getElement().getChildren("btstype");
		
		for (int i=0;i<lst.size();i++){
			Element front = (Element)lst.get(i);
			String btstypestr=front.getAttributeValue("type");
			
			List ents = front.getChildren();
			for (int j=0;j<ents.size();j++){
				Entity entity=new Entity();
				Element ent = (Element)ents.get(j);
				
				String entityname=ent.getAttributeValue("name");
				
				entity.setName(entityname);
				
				List vElemets = ent.getChildren();
				for (int k=0;k<vElemets.size();k++){
					Element vElement = (Element)vElemets.get(k);
					String versionstr = vElement.getAttributeValue("name");
					entity.getSoftwareversion().add(versionstr);
				}
				htCheckEntity.put(btstypestr+"."+entityname,entity);
			}
		}
		
		isInited = true;
	}
	
	/**
	 * 版本匹配：目标版本为0.0.0.1时总是通过；
	 * 以"space:"开头时按区间判断；
	 * 否则验证正则表达式或精确匹配
	 * @param sourceversion
	 * @param targetversion
	 * @return
	 */
	public static boolean versioncheck(String sourceversion,String targetversion){
		if (targetversion.equals("0.0.0.1"))
			return true;
		if (sourceversion.startsWith("space:")){
			return versioncheck_space(sourceversion.replaceFirst("space:", ""),targetversion);
		}
		// Without the prefix, the whole source is one exact value or regex; it is not split on
		// commas and not read as a range.
		return targetversion.equals(sourceversion) || targetversion.matches(sourceversion);
	}
	/***
	 *  分区间判断，分隔符号支持";" 和 ","
	 *  
	 * @param sourceversion
	 * @param targetversion
	 * @return
	 */
	public static boolean versioncheck_space(String sourceversion,String targetversion){
		//2.2.3.4-2.3.4.5,3.3.44.5 ;
		String sourceversions[]=sourceversion.replaceAll(";", ",").split(",");

		for (int i=0;i<sourceversions.length;i++){
			String sv=sourceversions[i];
			if (sv.indexOf("-")==-1){
				if (targetversion.equals(sv) || targetversion.matches(sv)){
					return true;
				}
			}else if (sv.startsWith("-")){
				if (smallerthan(targetversion, sv,true))
					return true;
			}else if (sv.endsWith("-")){
				if (largerthan(targetversion, sv,true))
					return true;
			}else{
				String vr[]=sv.split("-");
				if (largerthan(targetversion, vr[0],true)&&smallerthan(targetversion, vr[1],false))
					return true;
			}
		}
		return false;			
	}
	/**
	 * 1.5.0.0在集合中吗？
	 * @param sourceversion
	 * @param targetversion
	 * @return
	 */
	public boolean checkversion(String sourceversion,String targetversion){
		if (sourceversion.equals("0.0.0.1"))
			return true;
		// Here the BTS type is fixed at 1, and an entity with no entry counts as a pass.
		Entity entity =(Entity)htCheckEntity.get(1L+"."+targetversion);
		if(entity == null){
			return true;
		}
		List list = entity.getSoftwareversion();
		
		for (int i=0;i<list.size();i++){
			if (versioncheck_space((String)list.get(i),sourceversion))
				return true;
		}
		return false;
	}

	public boolean checkversion(long btstypeid,String sourceversion,String targetversion){
		return checkversion(btstypeid, sourceversion,targetversion,true);
	}
	public boolean checkversion(long btstypeid,String sourceversion,String targetversion, boolean ret) {
		return checkversionByEntityType(ServerConfConst.getNeParentTypeId(btstypeid), sourceversion, targetversion, ret);
	}
	public boolean checkversionByEntityType(long btstypeid,String sourceversion,String targetversion, boolean ret){
		if (sourceversion.equals("0.0.0.1"))
			return true;
		Entity entity =(Entity)htCheckEntity.get(btstypeid+"."+targetversion);
		if(entity == null){
			// A type and entity with no entry return the caller's default instead of true.
			return ret;
		}
		List list = entity.getSoftwareversion();
		
		for (int i=0;i<list.size();i++){
			if (versioncheck_space((String)list.get(i),sourceversion))
				return true;
		}
		
		return false;
	}
	
	
	/**
	 * 
	 * @param a 检查的对象4.5.8.9
	 * @param b 作为上界的版本  -2.2.2.3 
	 * @param includevalues 版本相等时的返回值
	 * @return
	 */
	private static boolean smallerthan(String a,String b,boolean includevalues){
		// The bound loses its dashes and each asterisk becomes 0. Segments of a are compared with
		// it as integers from left to right, and the first difference decides; if every segment is
		// equal, includevalues is returned.
		b=b.replaceAll("-", "").replace('*', '0');
		String bstr[]=b.split("\\.");
		String vstr[]=a.split("\\.");
		boolean flag=includevalues;
		for (int i=0;i<vstr.length;i++){
			int bv=Integer.parseInt(bstr[i]);
			int av=Integer.parseInt(vstr[i]);
			if (av<bv){
				flag=true;
				break;
			}
			else if (av>bv){
				flag=false;
				break;
			}
		}
		return flag;
	}
	
	private static boolean largerthan(String a,String b,boolean includevalues){
		b=b.replaceAll("-", "").replace('*', '0');
		String bstr[]=b.split("\\.");
		String vstr[]=a.split("\\.");
		boolean flag=includevalues;
		for (int i=0;i<vstr.length;i++){
			int bv=Integer.parseInt(bstr[i]);
			int av=Integer.parseInt(vstr[i]);
			if (av>bv){
				flag=true;
				break;
			}
			else if (av<bv){
				flag=false;
				break;
			}
		}
		return flag;
	}
	
	
	public boolean isV52BTS(long btstypeid, String version){
		// Checks the version against the "v52btsVer" entity of the parent type of btstypeid, and
		// gives true when no such entry exists.
		String targetversion="v52btsVer";
		return checkversion(btstypeid, version, targetversion);
	}
}
