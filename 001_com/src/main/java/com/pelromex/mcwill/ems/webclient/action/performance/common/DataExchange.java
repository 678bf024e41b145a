/*
 * Turns performance-query selections into grouped parameter/table items, and turns computed
 * statistics back into flat rows for display. The two paramChange overloads group input rows by
 * parameter. They load each parameter and table definition once through remote PerfDD calls, using
 * either plain invoke or invokeSecurity with a session id, and gather the chosen entities as
 * Submap or NetElement objects. staticResultDataChange takes such a grouping plus a per-parameter
 * value table and emits one ParamTableItems row per entity or per time bucket, labelled and
 * time-bounded by the statistic type. The four lookup methods each return the first element of the
 * remote result list.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.common;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.opensymphony.xwork.util.XWorkList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.jfree.data.time.Month;
import org.jfree.data.time.Year;

public class DataExchange {
	/**
	 * Groups rows by parameter id into a Hashtable of ParamTableItem. The first row for a
	 * parameter builds the item and loads its table and parameter records. Each later row with the
	 * same key only appends one more entity to that item's selection list. A null list yields an
	 * empty table.
	 */
	public Hashtable paramChange(List list) throws Exception{
		Hashtable paramTableItems = new Hashtable();
		if(list!=null){
		  for(int i=0;i<list.size();i++){		   
			ParamTableItems item = (ParamTableItems) list.get(i);
			String paramId= item.getParamId();
			// Both ids must be decimal strings; otherwise the Long constructor throws
			// NumberFormatException and the whole call fails.
			Long l_paramId=new Long(paramId);
			Long l_tableId=new Long(item.getTableId());
			// The lookup uses the parsed parameter id, while the put below uses the id of the
			// loaded parameter record, so grouping relies on the two being equal.
			if(paramTableItems.containsKey(l_paramId)){
				ParamTableItem temParamTableItem=(ParamTableItem)paramTableItems.get(l_paramId);
				ArrayList selectEntityList=(ArrayList)temParamTableItem.getSelectEntity();				
				// The entity id is a three-character kind prefix followed by a numeric id: for
				// "map12" the prefix is "map" and the id is 12. Ids shorter than three characters
				// throw StringIndexOutOfBoundsException.
				String suffixStr=item.getEntityId().substring(0,3);
			    String idLastStr=item.getEntityId().substring(3,item.getEntityId().length());
			    Long valueID =new Long(idLastStr); //设备ID
			    // Only the prefix "map" makes a Submap; every other prefix becomes a NetElement
			    // with the same id and name.
			    if(suffixStr.equals("map")){
			    	  Submap submap=new Submap();
			    	  submap.setName(item.getEntityName());
			    	  submap.setId(valueID);
			    	  selectEntityList.add(submap);
			    	 }else {
			    		    NetElement iElement=new NetElement();
			    		    iElement.setId(valueID);
			    		    iElement.setName(item.getEntityName());
			    	        selectEntityList.add(iElement);
			    	       }			  
			    temParamTableItem.setSelectEntity(selectEntityList);
			}else{
				ParamTableItem paramTableItem=new ParamTableItem();
				// Start and end times come only from the first row of each parameter; times on
				// later rows of the same parameter are ignored.
				paramTableItem.setStartTime(item.getStartTime());
				paramTableItem.setEndTime(item.getEndTime());
				ArrayList entityList=new ArrayList();
				// Both lookups go to the remote PerfDD service and run once per distinct
				// parameter.
				Object tableObj=getTableObjectById(l_tableId);
			    Object object=getParamObjectById(l_paramId);
			    ParamItem paramItem;
				if(tableObj!=null&&object!=null){
					TDdPerfTable tddPerfTable = (TDdPerfTable)tableObj;
				    TableItem tableItem=new TableItem(tddPerfTable);
					paramTableItem.setTabelItem(tableItem);
					TDdPerfParam tDdPerfParam=(TDdPerfParam)object;
					paramItem=new ParamItem(tDdPerfParam);
					paramTableItem.setParamItem(paramItem);
				}else{
					// A missing table or parameter definition aborts the entire conversion with a
					// bare Exception, discarding the items built so far.
					throw new Exception();
				}
				String suffixStr=item.getEntityId().substring(0,3);
			    String idLastStr=item.getEntityId().substring(3,item.getEntityId().length());
			    Long valueID =new Long(idLastStr); //设备ID
				if(suffixStr.equals("map")){
				 	  Submap submap=new Submap();
				 	  submap.setName(item.getEntityName());
				 	  submap.setId(valueID);
				 	  entityList.add(submap);
				    }else {
				    	NetElement iElement=new NetElement();
				    	iElement.setId(valueID);
				    	iElement.setName(item.getEntityName());
				        entityList.add(iElement);
				        }
				paramTableItem.setSelectEntity(entityList);
				// Keyed by the loaded parameter's id; a later row whose parameter id matches joins
				// this item through the branch above.
				paramTableItems.put(paramItem.getOne().getId(), paramTableItem);
			 }
		  }
		}
		return paramTableItems;
    }

    /**
     * Same grouping as the overload above, but the table and parameter lookups go through the
     * session-checked remote call with the given session id.
     */
    public Hashtable paramChange(List list,String sessionId) throws Exception{
		Hashtable paramTableItems = new Hashtable();
		if(list!=null){
		  for(int i=0;i<list.size();i++){		   
			ParamTableItems item = (ParamTableItems) list.get(i);
			String paramId= item.getParamId();
			Long l_paramId=new Long(paramId);
			Long l_tableId=new Long(item.getTableId());
			if(paramTableItems.containsKey(l_paramId)){
				ParamTableItem temParamTableItem=(ParamTableItem)paramTableItems.get(l_paramId);
				ArrayList selectEntityList=(ArrayList)temParamTableItem.getSelectEntity();				
				String suffixStr=item.getEntityId().substring(0,3);
			    String idLastStr=item.getEntityId().substring(3,item.getEntityId().length());
			    Long valueID =new Long(idLastStr); //设备ID
			    if(suffixStr.equals("map")){
			    	  Submap submap=new Submap();
			    	  submap.setName(item.getEntityName());
			    	  submap.setId(valueID);
			    	  selectEntityList.add(submap);
			    	 }else {
			    		    NetElement iElement=new NetElement();
			    		    iElement.setId(valueID);
			    		    iElement.setName(item.getEntityName());
			    	        selectEntityList.add(iElement);
			    	       }			  
			    temParamTableItem.setSelectEntity(selectEntityList);
			}else{
				ParamTableItem paramTableItem=new ParamTableItem();
				paramTableItem.setStartTime(item.getStartTime());
				paramTableItem.setEndTime(item.getEndTime());
				ArrayList entityList=new ArrayList();
				// Each new parameter costs two session-checked remote calls; repeated parameters
				// reuse the item already in the table.
				Object tableObj=getTableObjectById(l_tableId,sessionId);
			    Object object=getParamObjectById(l_paramId,sessionId);
			    ParamItem paramItem;
				if(tableObj!=null&&object!=null){
					TDdPerfTable tddPerfTable = (TDdPerfTable)tableObj;
				    TableItem tableItem=new TableItem(tddPerfTable);
					paramTableItem.setTabelItem(tableItem);
					TDdPerfParam tDdPerfParam=(TDdPerfParam)object;
					paramItem=new ParamItem(tDdPerfParam);
					paramTableItem.setParamItem(paramItem);
				}else{
					throw new Exception();
				}
				String suffixStr=item.getEntityId().substring(0,3);
			    String idLastStr=item.getEntityId().substring(3,item.getEntityId().length());
			    Long valueID =new Long(idLastStr); //设备ID
				if(suffixStr.equals("map")){
				 	  Submap submap=new Submap();
				 	  submap.setName(item.getEntityName());
				 	  submap.setId(valueID);
				 	  entityList.add(submap);
				    }else {
				    	NetElement iElement=new NetElement();
				    	iElement.setId(valueID);
				    	iElement.setName(item.getEntityName());
				        entityList.add(iElement);
				        }
				paramTableItem.setSelectEntity(entityList);
				paramTableItems.put(paramItem.getOne().getId(), paramTableItem);
			 }
		  }
		}
		return paramTableItems;
    }
    
    /**
     * Builds display rows from statistics. dataSet maps each parameter id to a Hashtable of
     * values, and paramTablePairs is the grouping made by paramChange. Type -1 gives one row per
     * selected entity, keyed by entity id. Types 1 to 7 give one row per time bucket, keyed by
     * Integer index 0..n-1, with all selected entities named in each row.
     */
    public List staticResultDataChange(Hashtable dataSet,Hashtable paramTablePairs,int type){
        List resultList=new XWorkList(ParamTableItems.class);
        if(paramTablePairs!=null){
           // Rows come out in Hashtable enumeration order, which is not sorted by parameter.
           Enumeration elements=paramTablePairs.elements();
           while(elements.hasMoreElements()){
             ParamTableItem temParamTableItem=(ParamTableItem)elements.nextElement();
             String unit="";
             // The unit key is resolved through the "all" properties, and when it resolves to text
             // the "persecond" text is appended. A missing key or an empty result leaves the unit
             // empty.
             if(temParamTableItem.getParamItem().getOne().getUnit()!=null && !"".equals(temParamTableItem.getParamItem().getOne().getUnit())){
                 unit = FrameCommon.getProperty("all", temParamTableItem.getParamItem().getOne().getUnit());            
                 if(unit!=null && !"".equals(unit)){
                     unit=unit+FrameCommon.getProperty("all", "persecond");       
                  }else{
                     unit="";
                  }
             }else{
                 unit="";
             }
             // The unit, the entity names and the period bounds all pass through StrUtil.toISO
             // before being stored in rows.
             unit=StrUtil.toISO(unit);
            
             // Values for this parameter; a parameter absent from dataSet gives null here, and any
             // later read from it fails with NullPointerException.
             Hashtable temDataSet=(Hashtable)dataSet.get(temParamTableItem.getParamItem().getOne().getId());
             // st holds the start of the current period and is moved forward after each bucket
             // row.
             String st=temParamTableItem.startTime;
             String et="";
             ArrayList selectArray=(ArrayList)temParamTableItem.getSelectEntity();
             // Per-entity mode: each row carries the whole query range and the entity's own value.
             if(type==-1){
            	 if(selectArray!=null){
            	    for(int j=0;j<selectArray.size();j++){
	                    String entityName=((IElement)selectArray.get(j)).getDisplayValue()+"";
	                    et=temParamTableItem.getEndTime();
	                    Double val=new Double(0);                    
	                    // If the entity has no value, val is null and perfValue becomes the string
	                    // "null".
	                    val=(Double)temDataSet.get(((IElement)selectArray.get(j)).getId());
	                    ParamTableItems  items =new ParamTableItems();
	                    items.setParamId(temParamTableItem.getParamItem().getOne().getId()+"");
	                    items.setParamName(temParamTableItem.getParamItem().toString());
	                    items.setTableName(temParamTableItem.getTabelItem().toString());
	                    items.setTableId(temParamTableItem.getTabelItem().getOne().getId()+"");
	                    items.setEntityId(((IElement)selectArray.get(j)).getId()+"");
	                    items.setEntityName(entityName);
	                    items.setPerfValue(val+"");
	                    items.setParamUnit(unit);
	                    items.setStartTime(st);
	                    items.setEndTime(et);
	                    resultList.add(items);                
	                   }
            	 }
            	 continue;
             }
             // Names are prepended, so entities A, B, C produce "C,B,A"; an empty selection gives
             // an empty name.
             String  entityName="";
             for(int k=0;k<selectArray.size();k++){
                 if(k==0){
                    entityName=((IElement)selectArray.get(k)).getDisplayValue()+"";
                 }else{
                    entityName=((IElement)selectArray.get(k)).getDisplayValue()+","+entityName;
                 }
             }          
             // The value table's size is taken as the bucket count; indexes with no entry keep the
             // value 0.0.
             for(int i=0;i<temDataSet.size();i++){
                 String viewTimePoint="";
                 Double val=new Double(0);
                 if(temDataSet.get(new Integer(i))!=null){
            	    val=(Double)temDataSet.get(new Integer(i));
                 }         
                 // Year and month labels come from the date in st, so st must advance in step with
                 // i.
                 Date date=DateTimeUtil.getDate(st);
                 switch(type){
                  case 1://按年统计
                       Year year=new Year(date);
                       String viewYear=year.getYear()+"";
                       // On the "cn" platform a localized year suffix is appended; elsewhere the
                       // bare year number is shown.
                       if(SystemConst.getProperty("platform").equals("cn")){
                           viewTimePoint=viewYear+FrameCommon.getProperty("all", "year");
                         }else{
                            viewTimePoint=viewYear+"";
                         }
                       // The first bucket runs from the query start to the end of its year, the
                       // last from the start of its year to the query end, and middle buckets
                       // cover whole years. With a single bucket only the first case applies.
                       if (i==0){
                           st=temParamTableItem.getStartTime();
                           et=DateTimeUtil.getLastDayOfYear(st);                 
                      }else if (i==(temDataSet.size()-1)){
                           st=DateTimeUtil.getFirstDayOfYear(st);
                           et=temParamTableItem.getEndTime(); 
                       }else{
                           st=DateTimeUtil.getFirstDayOfYear(st);
                           et=DateTimeUtil.getLastDayOfYear(st); 
                       }                                     
                       break;
                  case 2://按月统计
                       Month month = new Month(date);                           
                       if(SystemConst.getProperty("platform").equals("cn")){
                          // Off the cn platform the label is the year and the month number joined
                          // by a hyphen, with no zero padding of the month.
                          viewTimePoint=month.getYearValue()+FrameCommon.getProperty("all", "year") +month.getMonth()+FrameCommon.getProperty("all", "month");
                        }else{
                          viewTimePoint=month.getYearValue()+"-" +month.getMonth();
                        }                 
                       // The first month bucket starts at the query start, the last one ends at
                       // the query end, and middle buckets cover whole months.
                       if (i == 0) {
                           st = temParamTableItem.getStartTime();
                           et = DateTimeUtil.getLastDayOfMonth(st);
                       } else if (i == temDataSet.size() - 1) {
                           DateTimeUtil.getLastDayOfMonth(st);
                           et = temParamTableItem.getEndTime();
                       } else {
                           st = DateTimeUtil.getFirstDayOfMonth(st);
                           et = DateTimeUtil.getLastDayOfMonth(st);
                       }
                       break;
                  case 3://按天统计
                       // Daily buckets are single days: start, end and label are the same date
                       // string.
                       viewTimePoint=st;
                       et=st;
                       break;            
                  // Weekday buckets: indexes 0 to 6 map to the Sunday through Saturday labels, and
                  // other indexes leave the label empty. Every bucket spans the whole query range,
                  // with fixed day-start and day-end times appended.
                  case 4://按周内的天数搜索       
                       switch(i){
                             case 0:
                                  viewTimePoint=FrameCommon.getProperty("all", "sun") + "";
                                  break;
                             case 1:
                                  viewTimePoint=FrameCommon.getProperty("all", "mon") + "";
                                  break;
                             case 2:
                                  viewTimePoint=FrameCommon.getProperty("all", "tue") + "";
                                  break;
                             case 3:
                                  viewTimePoint=FrameCommon.getProperty("all", "wed") + "";
                                  break;
                             case 4:
                                  viewTimePoint=FrameCommon.getProperty("all", "tru") + "";
                                  break;
                             case 5:
                                  viewTimePoint=FrameCommon.getProperty("all", "fri") + "";
                                  break;
                             case 6:
                                  viewTimePoint=FrameCommon.getProperty("all", "sat") + "";
                                  break;      
                          }
                      st=temParamTableItem.getStartTime() + " 00:00:01";
                      et=temParamTableItem.getEndTime() + " 23:59:59";
                      break;  
                  case 5://按天内24小时搜索
                      // Hour labels are zero-padded to two digits, so i = 7 gives "07:00:00" and i
                      // = 13 gives "13:00:00".
                      viewTimePoint = i + "";
                      if (viewTimePoint.length() == 1) {
                          viewTimePoint = "0" + i;
                      }
                      viewTimePoint = viewTimePoint + ":00:00";
                      st=temParamTableItem.getStartTime() + " 00:00:01";
                      et=temParamTableItem.getEndTime() + " 23:59:59";
                      break;   
                  // Month-of-year buckets: indexes 0 to 11 select the twelve month labels, and
                  // other indexes leave the label empty.
                  case 6://按一年12个月搜索                        
                        switch(i){
                              case 0:
                                   viewTimePoint=FrameCommon.getProperty("all", "jan") + "";
                                   break;
                              case 1:
                                   viewTimePoint=FrameCommon.getProperty("all", "fab") + "";
                                   break;
                              case 2:
                                   viewTimePoint=FrameCommon.getProperty("all", "mar") + "";
                                   break;
                              case 3:
                                   viewTimePoint=FrameCommon.getProperty("all", "apr") + "";
                                   break;
                              case 4:
                                   viewTimePoint=FrameCommon.getProperty("all", "may") + "";
                                   break;
                              case 5:
                                   viewTimePoint=FrameCommon.getProperty("all", "jun") + "";
                                   break;
                              case 6:
                                   viewTimePoint=FrameCommon.getProperty("all", "jul") + "";
                                   break;
                              case 7:
                                   viewTimePoint=FrameCommon.getProperty("all", "aug") + "";
                                   break;
                              case 8:
                                   viewTimePoint=FrameCommon.getProperty("all", "sep") + "";
                                   break;
                              case 9:
                                   viewTimePoint=FrameCommon.getProperty("all", "oct") + "";
                                   break;
                              case 10:
                                   viewTimePoint=FrameCommon.getProperty("all", "nov") + "";
                                   break;
                              case 11:
                                   viewTimePoint=FrameCommon.getProperty("all", "dec") + "";
                                   break;
                        }
                      st=temParamTableItem.getStartTime() + " 00:00:01";
                      et=temParamTableItem.getEndTime() + " 23:59:59";
                      break;                  
                  case 7://按月内31天天搜索
                      // The day-of-month label is 1-based, so i = 0 shows day 1. The localized
                      // "date" text goes after the number on cn and before it elsewhere.
                      if(SystemConst.getProperty("platform").equals("cn")){
                        viewTimePoint=(i+1) +FrameCommon.getProperty("all", "date");
                       }else{
                        viewTimePoint=FrameCommon.getProperty("all", "date")+(i+1);
                       }
                      st=temParamTableItem.getStartTime() + " 00:00:01";
                      et=temParamTableItem.getEndTime() + " 23:59:59";
                      break;                 
                  default:
                          // Unknown types snap st and et to the bounds of st's year, and the label
                          // stays empty.
                          st=DateTimeUtil.getFirstDayOfYear(st);
                          et=DateTimeUtil.getLastDayOfYear(st); 
                          break;
                  }                 
                 ParamTableItems  items =new ParamTableItems();
                 items.setParamId(temParamTableItem.getParamItem().getOne().getId()+"");
                 items.setParamName(temParamTableItem.getParamItem().toString());
                 items.setTableName(temParamTableItem.getTabelItem().toString());
                 items.setTableId(temParamTableItem.getTabelItem().getOne().getId()+"");
                 items.setViewTimePoint(viewTimePoint);
                 items.setPerfValue(val+"");
                 items.setParamUnit(unit);
                 String viewEntityName= StrUtil.toISO(entityName);
                 items.setEntityName(viewEntityName);
                 // st is converted before the advance step below, so the date helpers receive the
                 // converted string.
                 st= StrUtil.toISO(st);
                 et= StrUtil.toISO(et);
                 items.setStartTime(st);
                 items.setEndTime(et);
                 resultList.add(items); 
                 // Moves st to the next period for the following bucket; the et set here is
                 // overwritten when the next bucket is built.
                 switch (type) {
                 case 1://按年统计
                     st= DateTimeUtil.getFirstDayOfNextYear(st);
                     et=DateTimeUtil.getLastDayOfNextYear(st);
                     break;
                 case 2://按月统计
                     st= DateTimeUtil.getFirstDayOfNextMonth(st);
                     et=DateTimeUtil.getLastDayOfNextMonth(st);
                     break;
                 case 3://按天统计
                     // Daily mode steps one calendar day per bucket.
                     String nextStr=DateTimeUtil.getNextDate(st);
                     st=nextStr;
                     et=nextStr;
                     break;
                 // Types 4 to 7 describe positions within a cycle rather than consecutive periods,
                 // so st is not advanced.
                 case 4://按周内的天数搜索
                     break;
                 case 5://按天内24小时搜索
                     break;
                 case 6://按一年12个月搜索
                     break;
                 case 7://按月内31天天搜索                  
                     break;
                 default:
                     st=DateTimeUtil.getFirstDayOfYear(st);
                     et=DateTimeUtil.getLastDayOfYear(st);
                     break;
                 }               
              }  
            }        
         }
        return resultList;
    }
	
	/**
	 * Fetches a parameter definition through the remote PerfDD "getParamByParamId" call and
	 * returns the first element of the result list, or null when the call returns null. An empty
	 * list makes get(0) throw IndexOutOfBoundsException.
	 */
	public Object getParamObjectById(Long id)throws Exception{
		 Object object=null;
		 try{
		    PerfDD perfDD=new PerfDD();
		    List list=(List)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD, "getParamByParamId",new Object[]{id}, new String[] {"java.lang.Long"});
		    if(list!=null)
			   object=list.get(0);
		 }catch(Exception ex)
		 {
		    // Exceptions from the remote call propagate unchanged to paramChange.
		    throw ex;
		 } 
		 return object;
	}
	
	   /**
	    * Session-checked form of the lookup above: the session id travels as a second String
	    * argument to invokeSecurity.
	    */
	   public Object getParamObjectById(Long id,String sessionid)throws Exception{
	        Object object=null;
	        try{
	           PerfDD perfDD=new PerfDD();
	           List list=(List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perfDD, "getParamByParamId",new Object[]{id,sessionid}, new String[] {"java.lang.Long","java.lang.String"});
	           if(list!=null)
	              object=list.get(0);
	        }catch(Exception ex)
	        {
	           throw ex;
	        } 
	        return object;
	   }
	
	/**
	 * Fetches a table definition via "getTableById", with the same first-element and null rules as
	 * the parameter lookup.
	 */
	public Object getTableObjectById(Long id)throws Exception{
		Object object=null;
		 try{
		    PerfDD perfDD=new PerfDD();
		    List list=(List)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD, "getTableById",new Object[]{id}, new String[] {"java.lang.Long"});
		    if(list!=null)
			   object=list.get(0);
		 }catch(Exception ex)
		 {
		    throw ex;
		 } 
		 return object;
	}

	/**
	 * Session-checked table lookup that passes the session id alongside the table id.
	 */
	public Object getTableObjectById(Long id,String sessionid)throws Exception{
	    Object object=null;
	     try{
	        PerfDD perfDD=new PerfDD();
	        List list=(List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perfDD, "getTableById",new Object[]{id,sessionid}, new String[] {"java.lang.Long","java.lang.String"});
	        if(list!=null)
	           object=list.get(0);
	     }catch(Exception ex)
	     {
	        throw ex;
	     } 
	     return object;
	}
	
}
