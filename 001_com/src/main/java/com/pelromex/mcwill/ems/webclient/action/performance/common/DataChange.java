/*
 * Converts performance-query selections between two shapes: flat ParamTableItems rows, one per
 * parameter and entity pair, and ParamTableItem objects keyed by parameter id that hold a table, a
 * parameter and a list of selected Submap or NetElement entities. paramChange builds the keyed
 * form and fetches the table and parameter definitions through getTableObjectById and
 * getParamObjectById, which call PerfDD through the MBean adaptor. staticResultDataChange turns
 * the keyed form back into flat rows for display. Those rows are either one per entity, or one per
 * statistics bucket with a time label chosen by a condition code. No state is kept between calls.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.common;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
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
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Has no fields, so each call works only on its arguments and on the PerfDD lookups.
 */
public class DataChange
{
	/**
	 * Groups rows by parameter id. The first row for an id creates the ParamTableItem and fixes
	 * its start time, end time and table. Later rows with that id only append their entity, so
	 * their times and table id are never read. A null list gives an empty table, and a null table
	 * or parameter lookup throws a bare Exception.
	 */
	public Hashtable paramChange(List importTableParam) throws Exception
	{
		Hashtable param = new Hashtable();
		if(importTableParam != null)
		{
			for(int i=0;i<importTableParam.size();i++)
			{
				ParamTableItems param1 = (ParamTableItems)importTableParam.get(i);
				String paramid = param1.getParamId();
				// A non-numeric id string makes the Long constructor throw NumberFormatException,
				// which ends the whole conversion.
				Long paramId = new Long(paramid);
				Long tableId = new Long(param1.getTableId());
				if(param.containsKey(paramId))
				{
					ParamTableItem paramTableItem1 = (ParamTableItem)param.get(paramId);
					ArrayList selectEntity = (ArrayList)paramTableItem1.getSelectEntity();
					String entity =param1.getEntityId();
					// the first three characters give the entity type, the rest is its id
					String type = entity.substring(0,3);
					
					// An entity id shorter than three characters makes substring throw. For
					// example, "map12" gives type "map" and id 12, while "net15" gives type "net"
					// and id 15 and becomes a NetElement, because any prefix other than "map" is
					// treated as a network element.
					String id = entity.substring(3,entity.length());
					Long longId = new Long(id);
					if(type.equals("map"))
					{
						Submap submap = new Submap();
						submap.setName(param1.getEntityName());
						submap.setId(longId);
						selectEntity.add(submap);
					}
					else
					{
						NetElement netElement = new NetElement();
						netElement.setId(longId);
						netElement.setName(param1.getEntityName());
						selectEntity.add(netElement);
					}
				}
				else
				{
					ParamTableItem paramTableItem = new ParamTableItem();
					paramTableItem.setStartTime(param1.getStartTime());
					paramTableItem.setEndTime(param1.getEndTime());
					ArrayList elementList = new ArrayList();
					// Both server lookups run only for the first row of each parameter id, not for
					// repeated ids.
					Object table = getTableObjectById(tableId);
					Object aTemplate = getParamObjectById(paramId);
					if(table == null || aTemplate == null)
						throw new Exception();
					paramTableItem.setTabelItem(new TableItem((TDdPerfTable)table));
					paramTableItem.setParamItem(new ParamItem((TDdPerfParam)aTemplate));
					
					String entity =param1.getEntityId();
					String type = entity.substring(0,3);
					
					String id = entity.substring(3,entity.length());
					Long longId = new Long(id);
					
					if(type.equals("map"))
					{
						Submap submap = new Submap();
						submap.setName(param1.getEntityName());
						submap.setId(longId);
						elementList.add(submap);
					}
					else
					{
						NetElement netElement = new NetElement();
						netElement.setId(longId);
						netElement.setName(param1.getEntityName());
						elementList.add(netElement);
					}
					// The branch for repeated ids fetches this same list back from the stored item
					// and appends to it.
					paramTableItem.setSelectEntity(elementList);
					param.put(paramId, paramTableItem);
				}
			}
		}
		return param;
	}
	
	/**
	 * 修改静态结果数据统计时间格式
	 */
	public List staticResultDataChange(Hashtable resultECTable,Hashtable hashtable,int staticCondition)
	{
		List paramTableList = new XWorkList(ParamTableItems.class);
		if(hashtable != null)
		{
			Enumeration enu = hashtable.elements();
			while(enu.hasMoreElements())
			{
				ParamTableItem paramTableItem = (ParamTableItem)enu.nextElement();
				// resultECTable must hold an inner table for every parameter id in hashtable. In
				// the grouped modes, the size of that inner table sets how many bucket rows are
				// made for the parameter.
				Hashtable hashtable1 = (Hashtable)resultECTable.get(paramTableItem.getParamItem().getOne().getId());
				String startTime = paramTableItem.startTime;
				String endTime = "";
				ArrayList selectEntity = (ArrayList)paramTableItem.getSelectEntity();
				// -1 means no time grouping: one row per selected entity, each with its own entity
				// id and display name and the item's own start and end time.
				if(staticCondition==-1)
				{
					if(selectEntity != null)
					{
						for(int i=0;i<selectEntity.size();i++)
						{
							String entityName =((IElement)selectEntity.get(i)).getDisplayValue() + "";
							endTime = paramTableItem.getEndTime();
							ParamTableItems paramTableItems = new ParamTableItems();
							paramTableItems.setParamId(paramTableItem.getParamItem().getOne().getId() +"");
							paramTableItems.setParamName(paramTableItem.getParamItem().toString());
							paramTableItems.setTableName(paramTableItem.getTabelItem().toString());
							paramTableItems.setTableId(paramTableItem.getTabelItem().getOne().getId()+"");
							paramTableItems.setEntityId(((IElement)selectEntity.get(i)).getId()+"");;
							paramTableItems.setEntityName(entityName);
							paramTableItems.setStartTime(startTime);
							paramTableItems.setEndTime(endTime);
							paramTableList.add(paramTableItems);
						}
					}
				}
				else
				{
					// Joins all entity names with commas, putting each new name in front, so
					// entities A, B, C give "C,B,A". These rows carry no entity id.
					String entityName ="";
					for(int i=0;i<selectEntity.size();i++)
					{
						if(i==0)
							entityName =((IElement)selectEntity.get(i)).getDisplayValue() + "";
						else
							entityName =((IElement)selectEntity.get(i)).getDisplayValue() + "," + entityName;
					}
					// i is the bucket index. It is the only input to the label modes.
					for(int i=0;i<hashtable1.size();i++)
					{
						// Codes 1, 2 and 3 work on real dates (year, month, day) starting from the
						// item's start time. Codes 4 to 7 build text labels from i alone, in
						// English when the platform property is "en" and in Chinese otherwise.
						switch(staticCondition)
						{
						case 1:
							startTime = DateTimeUtil.getFirstDayOfYear(startTime);
							endTime = DateTimeUtil.getLastDayOfYear(startTime);
							break;
						case 2:
							startTime = DateTimeUtil.getFirstDayOfMonth(startTime);
							endTime = DateTimeUtil.getLastDayOfMonth(startTime);
							break;
						case 3:
							endTime = startTime;
							break;
						case 4:
							String week = "";

							// Index 0 is Sunday and index 6 is Saturday. An index above 6 leaves
							// week empty, so the label is only the time.
							switch(i)
							{
							case 0:
								if(SystemConst.getProperty("platform").equals("en"))
									week = "Sunday";
								else
									week = "星期天";
								break;
							case 1:
								if(SystemConst.getProperty("platform").equals("en"))
									week = "Monday";
								else
									week = "星期一";
								break;
							case 2:
								if(SystemConst.getProperty("platform").equals("en"))
									week = "Tuesday";
								else
									week = "星期二";
								break;
							case 3:
								if(SystemConst.getProperty("platform").equals("en"))
									week = "Wednesday";
								else
									week = "星期三";
								break;
							case 4:
								if(SystemConst.getProperty("platform").equals("en"))
									week = "Thursday";
								else
									week = "星期四";
								break;
							case 5:
								if(SystemConst.getProperty("platform").equals("en"))
									week = "Friday";
								else
									week = "星期五";
								break;
							case 6:
								if(SystemConst.getProperty("platform").equals("en"))
									week = "Saturday";
								else
									week = "星期六";
								break;
							}
							// The time is appended without a space, e.g. "Monday00:00:00" to
							// "Monday23:59:59".
							startTime = week + "00:00:00";
							endTime = week + "23:59:59";
							break;
						case 6:
							String year ="";
							// Index 0 is January and index 11 is December. Start and end hold the
							// same month label, and an index above 11 leaves both empty.
							switch (i) {
							case 0:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Jan";
								else
									year = "一月";
								break;
							case 1:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Feb";
								else
									year = "二月";
								break;
							case 2:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Mar";
								else
									year = "三月";
								break;
							case 3:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Apr";
								else
									year = "四月";
								break;
							case 4:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "May";
								else
									year = "五月";
								break;
							case 5:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Jun";
								else
									year = "六月";
								break;
							case 6:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Jul";
								else
									year = "七月";
								break;
							case 7:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Aug";
								else
									year = "八月";
								break;
							case 8:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Sep";
								else
									year = "九月";
								break;
							case 9:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Oct";
								else
									year = "十月";
								break;
							case 10:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Nov";
								else
									year = "十一月";
								break;
							case 11:
								if(SystemConst.getProperty("platform").equals("en"))
									year = "Dec";
								else
									year = "十二月";
								break;
							}
							
							startTime = year;
							endTime = year;
							break;
						case 5:
							String hour ="";
							if(SystemConst.getProperty("platform").equals("en"))
								hour = "hour";
							else
								hour = "时";
							// With platform "en" and i = 3 this gives "3hour" to "4hour". Counting
							// starts at hour 0.
							startTime = i + hour;
							endTime = i+1 + hour;
							break;
						case 7:
							String day ="";
							
							if(SystemConst.getProperty("platform").equals("en"))
								day = " ";
							else
								day = "日";
							// For example, i = 3 gives "3 00:00:00" to "3 23:59:59" in English and
							// "3日00:00:00" to "3日23:59:59" otherwise. The day count starts at 0.
							day = i + day;
							startTime = day + "00:00:00";
							endTime = day + "23:59:59";
							break;
						default:
							startTime = DateTimeUtil.getFirstDayOfYear(startTime);
							endTime = DateTimeUtil.getLastDayOfYear(startTime);
							break;
						}
						
						ParamTableItems paramTableItems = new ParamTableItems();
						paramTableItems.setParamId(paramTableItem.getParamItem().getOne().getId() +"");
						paramTableItems.setParamName(paramTableItem.getParamItem().toString());
						paramTableItems.setTableName(paramTableItem.getTabelItem().toString());
						paramTableItems.setTableId(paramTableItem.getTabelItem().getOne().getId()+"");;
						paramTableItems.setEntityName(entityName);
						paramTableItems.setStartTime(startTime);
						paramTableItems.setEndTime(endTime);
						paramTableList.add(paramTableItems);
						// After the row is stored, the date modes move startTime on to the next
						// year, month or date, and the top of the loop normalises it again on the
						// next pass. The label modes need no step because their text comes from i.
						switch(staticCondition)
						{
						case 1:
							startTime = DateTimeUtil.getFirstDayOfNextYear(startTime);
							endTime = DateTimeUtil.getLastDayOfNextYear(startTime);
							break;
						case 2:
							startTime = DateTimeUtil.getFirstDayOfNextMonth(startTime);
							endTime = DateTimeUtil.getLastDayOfNextMonth(startTime);
							break;
						case 3:
							startTime = DateTimeUtil.getNextDate(startTime);
							endTime = startTime;
							break;
						case 4:
						case 6:
						case 5:
						case 7:
							break;
						default:
							startTime = DateTimeUtil.getFirstDayOfYear(startTime);
							endTime = DateTimeUtil.getLastDayOfYear(startTime);
							break;
						}
					}
				}
			}
		}

		return paramTableList;
	}
	
	
	public Object getParamObjectById(Long paramId)throws Exception
	{
		try 
		{
			PerfDD perfdd = new PerfDD();
			Object temp;
				// Calls getParamByParamId on PerfDD through the MBean adaptor, passing the
				// argument's type name alongside it. A null reply means nothing was found.
				temp = MBeanAdaptor.getMBeanAdaptor().invoke(perfdd, "getParamByParamId", new Object[]{paramId},new String[]{"java.lang.Long"});
			if(temp == null)
			{
				return null;
			}
			else
			{
				// Only the first element of the returned list is used, so an empty list throws
				// here instead of returning null.
				return ((List)temp).get(0);
			}
		}
		catch(Exception e)
		{
			// Rethrows the same exception unchanged, so paramChange passes the lookup failure on
			// to its caller.
			throw e;
		}
	}
	
	public Object getTableObjectById(Long tableId)throws Exception
	{
		try 
		{
			PerfDD perfdd = new PerfDD();
			Object temp;
				// Works the same way as getParamObjectById but calls getTableById, returning the
				// first table found or null.
				temp = MBeanAdaptor.getMBeanAdaptor().invoke(perfdd, "getTableById", new Object[]{tableId},new String[]{"java.lang.Long"});
			if(temp == null)
			{
				return null;
			}
			else
			{
				return ((List)temp).get(0);
			}
		}
		catch(Exception e)
		{
			throw e;
		}
	}
}
