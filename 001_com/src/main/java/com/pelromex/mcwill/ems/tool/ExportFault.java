/*
 * Dumps every alert and every event, joined to their base station ID, into two timestamped files,
 * reading 200 rows per page from the database. Before querying, it loads a map of entity IDs to
 * names for the entity column. Raw codes in each row are replaced by readable text through the
 * lookup helpers, and each row is written as one quoted line.
 */
package com.pelromex.mcwill.ems.tool;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.fault.AlertStatus;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exports alerts and events to quoted, comma-separated text files under "tool".
 */
public class ExportFault {
	/**
	 * Entity ID to name, filled at the start of main; getEntityType returns null for an absent ID,
	 * which is written out as the text null.
	 */
	private static Map<String,String> entitys=new HashMap<String,String>();
	private static String getTime(long time){
		SimpleDateFormat df=new SimpleDateFormat("yyyyMMddHHmmss");
		return df.format(new Date(time));
	}
	/**
	 * Wraps each value in double quotes, separates them with commas and ends the line with CRLF;
	 * bytes use the platform's default charset.
	 */
	private static void writeColumns(String[] columns,FileOutputStream f)throws Exception{
		String src="";
		for(int i=0;i<columns.length;i++){
			if(src.equals("")){
				src="\""+columns[i]+"\"";
				continue;
			}
			src+=",\""+columns[i]+"\"";
		}
		src+="\r\n";
		f.write(src.getBytes());
	}
	public static void main(String[] args)throws Exception{
		SystemConst.initProperties();
		List<String[]> l=DBUtil.query("select entity_id,entity_name_cn from t_dd_entity where entity_id is not null");
		for(int i=0;i<l.size();i++){
			String[] p=l.get(i);
			entitys.put(p[0],p[1]);
		}
		
		long currenttime=System.currentTimeMillis();
		File fl=new File("tool"+File.separator+"alert_"+getTime(currenttime)+".txt");
		// Both files share this directory, so one mkdirs covers both.
		fl.getParentFile().mkdirs();
		File fl2=new File("tool"+File.separator+"event_"+getTime(currenttime)+".txt");
		Integer pagesizenum=200;
		int cnum=1;
		String sql=null;
		sql="select t2.bts_id,t.severity,t.time,t.content,t.status,t.fault_type,t.entity_type_id,t.entity_index,t.fault_code,t.timestamp from t_fl_alert t, t_conf_bts_gerneral t2 where t.ne_id=t2.ne_id order by t.timestamp";
		
		FileOutputStream f=new FileOutputStream(fl);
		writeColumns(new String[]{"BTSID","告警级别","发生时间","告警内容","状态","类别","实体","实体索引","告警代码","告警入库时间"}, f);
		List<String[]> result;
		try{
			while(true){
				result=DBUtil.pageQuery2(sql, cnum,pagesizenum);
				for(int tim=0;tim<result.size();tim++){
					String[] p=result.get(tim);
					// The base station ID is written in hexadecimal, e.g. 4096 becomes 1000.
					p[0]=Long.toHexString(Long.parseLong(p[0]));
					p[1]=getServerity(p[1]);
					p[2]=getTime(p[2]);
					p[3]=getContext(p[3]);
					p[4]=getStatus(p[4]);
					p[5]=getFaultType(p[5]);
					p[6]=getEntityType(p[6]);
					p[9]=getTime(p[9]);
					writeColumns(p, f);
				}
				// A short page ends the loop: with 450 rows, pages 1 to 3 return 200, 200 and 50,
				// so page 3 is the last. With exactly 400 rows, an empty third page ends it.
				if(result.size()!=pagesizenum)break;
				cnum++;
			}
			f.flush();
		}catch(Exception e){
			System.out.println("export alert failed!");
			e.printStackTrace();
		}finally{
			try{if(f!=null)f.close();}catch(Exception e){}
		}
		cnum=1;
		sql="select t2.bts_id,t.severity,t.time,t.content,t.fault_type,t.entity_type_id,t.entity_index,t.fault_code,t.timestamp from t_fl_event t, t_conf_bts_gerneral t2 where t.ne_id=t2.ne_id order by t.timestamp";
		
		f=new FileOutputStream(fl2);
		writeColumns(new String[]{"BTSID","告警级别","发生时间","告警内容","类别","实体","实体索引","告警代码","告警入库时间"}, f);

		try{
			while(true){
				result=DBUtil.pageQuery2(sql, cnum,pagesizenum);
				for(int tim=0;tim<result.size();tim++){
					String[] p=result.get(tim);
					p[0]=Long.toHexString(Long.parseLong(p[0]));
					p[1]=getServerity(p[1]);
					p[2]=getTime(p[2]);
					p[3]=getContext(p[3]);
					// The event query has no status column, so fault type, entity and timestamp
					// sit one index lower than in the alert export.
					p[4]=getFaultType(p[4]);
					p[5]=getEntityType(p[5]);
					p[8]=getTime(p[8]);
					writeColumns(p, f);
				}
				if(result.size()!=pagesizenum)break;
				cnum++;
			}
			f.flush();
		}catch(Exception e){
			System.out.println("export event failed!");
			e.printStackTrace();
		}finally{
			try{if(f!=null)f.close();}catch(Exception e){}
		}
		System.out.println("export event and alert successful!");
	}
private static String getServerity(String v){
	if(v!=null){
		return SeverityInfo.getProperty(Integer.parseInt(v),"description");
	}else{
		return "";
	}
}
private static String getTime(String v){
	if(v!=null){
		return getTime(Long.parseLong(v));
	}else{
		return "";
	}
}
private static String getStatus(String v){
	if(v!=null){
		return AlertStatus.getTypeDescription(Integer.parseInt(v));
	}else{
		return "";
	}
}
private static String getFaultType(String v){
	if(v!=null){
		return FaultType.getFaultType().getProperty(v);
	}else{
		return "";
	}
}
private static String getEntityType(String v){
	if(v!=null){
		return entitys.get(v);
	}else{
		return "";
	}
}
/**
 * Drops carriage returns and line feeds so the content cannot break a record across lines.
 */
private static String getContext(String v){
	if(v!=null){
		String r="";
		for(int i=0;i<v.length();i++){
			if(v.charAt(i)=='\r'||v.charAt(i)=='\n')continue;
			r+=v.charAt(i);
		}
		return r;
	}else{
		return "";
	}
}
}
