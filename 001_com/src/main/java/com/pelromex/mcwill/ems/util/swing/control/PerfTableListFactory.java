/*
 * Loads performance table and parameter definitions from the server through MBeanAdaptor calls on
 * PerfDD, keeps them in static caches and turns them into Swing list models of TableItem and
 * ParamItem entries. The create methods check their cache field, call the matching init method on
 * first use and then read the cache. The init methods replace or fill those fields. dataAll,
 * dataAllType0 and dataAllType1 map an entity id to an inner map of TableItem to a list of
 * TDdPerfParam, while submapDataAll and cpeParams map TableItem straight to a parameter list.
 * Table lists are put in order by display text with SortMethod.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListModel;

public class PerfTableListFactory {

	//all
	public static Hashtable dataAll = null;
	//type = 2
	public static Hashtable dataAllType0 = null;
	//type = 1
	public static Hashtable dataAllType1 = null;
	
	/**
	 * Holds one TableItem per CPE table; the no-argument initCpeTableList replaces it, the session
	 * variant appends to it.
	 */
	public static ArrayList cpeTableList = null;
	
	/**
	 * Flat TableItem-to-parameters map loaded for a single neType; it is not keyed by neType, so
	 * it holds whatever type was loaded into it.
	 */
	public static Hashtable submapDataAll = null;
	
	/**
	 * Maps TableItem to the parameter list of each table from getCPETable; its keys are different
	 * TableItem instances from those in cpeTableList, so lookups compare table ids.
	 */
	public static Hashtable cpeParams = null;
	
	//table list
	public static DefaultListModel createTableModel(int neType,boolean ver2){
		// dataAll is assigned before loading starts, so a load that fails part way leaves a
		// non-null, partly filled map and this check will not load again.
		if(dataAll==null)
		{
			initdata();
		}
		// An neType with no tables gives null here, which only leaves the table part of the list
		// empty.
		Hashtable Data = (Hashtable)dataAll.get(new Integer(neType));
		DefaultListModel model = new DefaultListModel();
        Vector v = new Vector();
        if(Data!=null){
        	Enumeration enumTable = Data.keys();
	        for(;enumTable.hasMoreElements();)
	        {
	        	v.add(enumTable.nextElement());
	        }
        }
        // With ver2 the CPE tables are added before sorting, so they are mixed in with the
        // neType's tables by display text rather than appended at the end.
        if(ver2)
        {
        	Enumeration cpeData = createCPETableModel().elements();
        	for(;cpeData.hasMoreElements();)
        	{
        		v.add(cpeData.nextElement());
        	}
        }
        
        Object[] objs = v.toArray();
        
        // SortMethod reorders the array in place by toString, e.g. items shown as "b","a" come
        // back as "a","b".
        Object[] sortobj = (new SortMethod()).sort(objs);
                   
        if(sortobj!=null){
        	for(int i=0;i<sortobj.length;i++)
            {
            	model.addElement((TableItem)sortobj[i]);            	            		
            }
        }
        
        return model;
	}
	
	public static DefaultListModel createTableModel(int neType){
		return createTableModel(neType,false);
	}
	
	public static DefaultListModel createAllTableModel(int neType)
	{
		// Only the first call loads; a later call with a different neType reuses the parameters
		// fetched for the earlier neType.
		if(submapDataAll==null)
		{
			initSubMapTableData(neType);
		}
		DefaultListModel model = new DefaultListModel();
		if(submapDataAll!=null)
		{
			Enumeration keys = submapDataAll.keys();
			// Two passes over the keys: the first counts them to size the TableItem array, the
			// second fills it, because SortMethod works on an array.
			int i = 0;
			for(;keys.hasMoreElements();)
			{
				Object t = keys.nextElement();
				if(t!=null)
					i++;
			}
			Object[] items = new TableItem[i];
            keys=submapDataAll.keys();
            i = 0;
            for(;keys.hasMoreElements();)
            {
            	Object t = keys.nextElement();
            	if(t!=null){
            		items[i]=t;
            		i++;
            	}
            }
            Object[] sortobj = (new SortMethod()).sort(items);
            
            if(sortobj!=null){
            	for(int j=0;j<sortobj.length;j++)
                {
                	model.addElement((TableItem)sortobj[j]);            	
                }
            }
		}
		return model;
	}
	
	
	public static DefaultListModel createAllParamModel(TableItem table,int neType){
		if(submapDataAll==null)
		{
			initSubMapTableData(neType);
		}
		DefaultListModel model = new DefaultListModel();
		if(submapDataAll!=null)
		{
			// A plain Hashtable lookup, so table must be equal, by TableItem's equals and
			// hashCode, to a key that initSubMapTableData stored.
			ArrayList list = (ArrayList)submapDataAll.get(table);
			if(list!=null)
			{
		        for(int i=0;i<list.size();i++)
		        {
		        	model.addElement(new ParamItem((TDdPerfParam)list.get(i)));
		        }
			}
		}
		
		return model;
	}
	
	/**
	 * type picks the cache: 1 reads dataAllType1, 2 reads dataAllType0, and 0 or any other value
	 * reads dataAll, whose first load goes through initdata() rather than initdata(0); a cache is
	 * loaded only while it is still null.
	 */
	public static DefaultListModel createTableModelByType(int neType,int type)
	{
		Hashtable Data = null;
		if(type==0)
		{
			if(dataAll==null)
			{
				initdata();
			}
			 Data = (Hashtable)dataAll.get(new Integer(neType));
		}else if(type==1)
		{
			if(dataAllType1==null){
				initdata(type);
			}
			Data = (Hashtable)dataAllType1.get(new Integer(neType));
		}else if(type==2)
		{
			if(dataAllType0==null)
			{
				initdata(type);
			}
			Data = (Hashtable)dataAllType0.get(new Integer(neType));
		}else
		{
			if(dataAll==null)
			{
				initdata();
			}
			Data = (Hashtable)dataAll.get(new Integer(neType));
		}
		DefaultListModel model = new DefaultListModel();
        if(Data!=null){
        	Enumeration keys = Data.keys();
        	int i = 0;
        	for(;keys.hasMoreElements();)
        	{
        		Object t = keys.nextElement();
        		if(t!=null)
        			i++;
        	}
        	// Same two-pass count-then-fill as createAllTableModel, producing a sorted list of the
        	// chosen cache's tables for neType.
        	Object[] items = new TableItem[i];
            keys=Data.keys();
            i = 0;
            for(;keys.hasMoreElements();)
            {
            	Object t = keys.nextElement();
            	if(t!=null){
            		items[i]=t;
            		i++;
            	}
            }
            Object[] sortobj = (new SortMethod()).sort(items);
            
            if(sortobj!=null){
            	for(int j=0;j<sortobj.length;j++)
                {
                	model.addElement((TableItem)sortobj[j]);            	
                }
            }
        }
        return model;
	} 
	
	
	/**
	 * Returns the CPE tables in the order getCPETable gave them, with no sorting.
	 */
	public static DefaultListModel createCPETableModel()
	{
		if(cpeTableList==null)
		{
			initCpeTableList();
		}
		
		DefaultListModel model = new DefaultListModel();
		if(cpeTableList!=null)
		{
			for(int i=0;i<cpeTableList.size();i++)
			{
				model.addElement((TableItem)cpeTableList.get(i));
			}
		}
		
		return model;
	}
	
	public static DefaultListModel createCPEParamModel(TableItem table)
	{
		// Loads again when either field is missing; initCpeTableList assigns both together once
		// getCPETable has returned.
		if(cpeTableList==null || cpeParams==null)
		{
			initCpeTableList();
		}
		DefaultListModel model = new DefaultListModel();
		
		Enumeration keys = cpeParams.keys();
		for(;keys.hasMoreElements();)
		{
			TableItem curtable = (TableItem)keys.nextElement();
			// Tables are matched by the id of the wrapped TDdPerfTable, not by a hash lookup; the
			// first match ends the search, so at most one table's parameters are added.
			if(table.getOne().getId().longValue()==curtable.getOne().getId().longValue())
			{
				ArrayList params = (ArrayList)cpeParams.get(curtable);
				if(params!=null)
					for(int i=0;i<params.size();i++)
					{
						model.addElement(new ParamItem((TDdPerfParam)params.get(i)));
					}
				break;
			}
		}
		
		return model;
	}
	
	
	//param list
	public static DefaultListModel createParamModel(TableItem table,int neType,boolean ver2){
		if(dataAll==null)
		{
			initdata();
		}
		Hashtable Data = (Hashtable)dataAll.get(new Integer(neType));
		DefaultListModel model = new DefaultListModel();
		Enumeration keys = Data.keys();
		for(;keys.hasMoreElements();)
		{
			TableItem curtable = (TableItem)keys.nextElement();
			// Compares ids because the caller's TableItem need not be the same instance as the
			// cache key.
			if(table.getOne().getId().longValue()==curtable.getOne().getId().longValue())
			{
				ArrayList params = (ArrayList)Data.get(curtable);
				if(params!=null)
					for(int i=0;i<params.size();i++)
					{
						model.addElement(new ParamItem((TDdPerfParam)params.get(i)));
					}
				break;
			}
		}
		// An empty result, meaning either no matching table or a matching table with no
		// parameters, falls back to the CPE parameter list for the same table when ver2 is set.
		if(model.size()==0 && ver2)
		{
			model = createCPEParamModel(table);
		}
		return model;
	}
	
	public static DefaultListModel createParamModel(TableItem table,int neType){
		return createParamModel(table,neType,false);
	}	
	
	public static DefaultListModel createParamModelByType(TableItem table,int neType,int type)
	{
		Hashtable Data = null;
		if(type==0)
		{
			if(dataAll==null)
			{
				initdata();
			}
			Data = (Hashtable)dataAll.get(new Integer(neType));
		}else if(type==1)
		{
			if(dataAllType1==null)
			{
				initdata(type);
			}
			Data = (Hashtable)dataAllType1.get(new Integer(neType));
		}else if(type==2)
		{
			if(dataAllType0==null)
			{
				initdata(type);
			}
			Data = (Hashtable)dataAllType0.get(new Integer(neType));
		}else
		{
			if(dataAll==null)
			{
				initdata();
			}
			Data = (Hashtable)dataAll.get(new Integer(neType));
		}
		DefaultListModel model = new DefaultListModel();
		
		// Direct lookup, so table must be equal to a key that the chosen initdata variant stored.
		ArrayList params = (ArrayList)Data.get(table);
		if(params!=null)
			for(int i=0;i<params.size();i++)
			{
				model.addElement(new ParamItem((TDdPerfParam)params.get(i)));
			}
			
		return model;
	}		
	
	public static void initdata()
	{
		// Replaced before any remote call, so readers see an empty or partly filled map while
		// loading runs or after it fails.
		dataAll = new Hashtable();
		try
        {
            PerfDD perfDD = new PerfDD();
            ArrayList perfTableList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD,"getAllTable",null,null);
            ArrayList neTypeList = new ArrayList();
            for(int i=0;i<perfTableList.size();i++)
            {
                TDdPerfTable table = (TDdPerfTable)perfTableList.get(i);
               
                // neTypeList records the entity ids that already have an inner map, so each entity
                // gets one inner map that collects all of its tables.
                if(neTypeList.contains(table.getEntityId())==false)
                {
                	neTypeList.add(table.getEntityId());
                	dataAll.put(new Integer(table.getEntityId().intValue()),new Hashtable());
                }
                ArrayList params = new ArrayList();
                // One getParam call per table, passing the table id as a Long.
                ArrayList paramList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD,"getParam",new Object[]{table.getId()},new String[]{"java.lang.Long"});
                
                if(paramList!=null)
                {
                   
                    for(int j=0;j<paramList.size();j++)
                    {
                        TDdPerfParam param = (TDdPerfParam)paramList.get(j);
                        
                         
                        params.add(param);
                    }
                }
                ((Hashtable)dataAll.get(new Integer(table.getEntityId().intValue()))).put(new TableItem(table),params);
                
            } 
	
	    // Runs only after every table has loaded; anything it throws reaches the handler below and
	    // is logged.
	    handleBTSSpecification();
	}catch(Exception e)
	{
		ClientConst.logger.info(e);
	}		
	}
   
	/**
	 * Adds entries 201, 301 and 401 built from entity 1's tables, with each table wrapped in a new
	 * TableItem and given copied parameter lists. 301 and 401 share one map instance, so a change
	 * made through one key shows through the other. These puts replace anything already stored
	 * under those ids.
	 */
	private static void handleBTSSpecification()
	{
		// The int key is boxed to Integer 1, which equals the Integer keys that initdata stores.
		Hashtable btsTable = (Hashtable)dataAll.get(1); 
		Hashtable psTable = new Hashtable();
		Hashtable csTable = new Hashtable();
		dataAll.put(201,psTable);
		dataAll.put(301,csTable);
		dataAll.put(401,csTable);
		
		Object [] t = btsTable.entrySet().toArray();
		
		for(int i=0;i<t.length;i++)
		{
			Map.Entry entry = (Map.Entry)t[i];
			TableItem table = (TableItem)entry.getKey();
			List params = (List)entry.getValue();
			
			List temp = new ArrayList();
			List temp1 = new ArrayList();
			
			// Two separate copies, so the derived lists can change without touching entity 1's
			// lists or each other.
			temp.addAll(params);
			temp1.addAll(params);
			
			psTable.put(new TableItem(table.getOne()),temp);
			csTable.put(new TableItem(table.getOne()),temp1);
		}
		
	}
	
	/**
	 * Builds the same grouping as initdata() but sends the session id with every remote call
	 * through invokeSecurity, and adds no 201/301/401 entries.
	 */
	public static void initdata(String sessionID)
	{
		dataAll = new Hashtable();
		try
	    {
	        PerfDD perfDD = new PerfDD();
	        ArrayList perfTableList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perfDD,"getAllTable",new Object[]{sessionID},new String[]{"java.lang.String"});
	        ArrayList neTypeList = new ArrayList();
	        for(int i=0;i<perfTableList.size();i++)
	        {
	            TDdPerfTable table = (TDdPerfTable)perfTableList.get(i);
	           
	            if(neTypeList.contains(table.getEntityId())==false)
	            {
	            	neTypeList.add(table.getEntityId());
	            	dataAll.put(new Integer(table.getEntityId().intValue()),new Hashtable());
	            }
	            ArrayList params = new ArrayList();
	            ArrayList paramList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perfDD,"getParam",new Object[]{table.getId(),sessionID},new String[]{"java.lang.Long","java.lang.String"});
	            
	            if(paramList!=null)
	            {
	               
	                for(int j=0;j<paramList.size();j++)
	                {
	                    TDdPerfParam param = (TDdPerfParam)paramList.get(j);
	                    
	                    params.add(param);
	                }
	            }
	            ((Hashtable)dataAll.get(new Integer(table.getEntityId().intValue()))).put(new TableItem(table),params);
	        }
        }catch(Exception e)
		{
			ClientConst.logger.info(e);
		}
	}
	
	/**
	 * Loads every table, with parameters filtered by getParamByType for neType, into one flat map
	 * that does not group tables by entity.
	 */
	public static void initSubMapTableData(int neType)
	{
		submapDataAll = new Hashtable();
		try
        {
            PerfDD perfDD = new PerfDD();
            ArrayList perfTableList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD,"getAllTable",null,null);
            for(int i=0;i<perfTableList.size();i++)
            {
                TDdPerfTable table = (TDdPerfTable)perfTableList.get(i);
               
                ArrayList params = new ArrayList();
                ArrayList paramList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD,
                                                "getParamByType",new Object[]{table.getId(),new Integer(neType)},new String[]{"java.lang.Long","java.lang.Integer"});
                if(paramList!=null)
                {
                   
                    for(int j=0;j<paramList.size();j++)
                    {
                        TDdPerfParam param = (TDdPerfParam)paramList.get(j);
                         
                        params.add(param);
                    }
                }
                submapDataAll.put(new TableItem(table),params);
                
            } 
            }catch(Exception e)
    		{
    			ClientConst.logger.info(e);
    		}
	}
	
	
	/**
	 * Session variant of initSubMapTableData: the same flat map, with the session id passed to
	 * both remote calls through invokeSecurity.
	 */
	public static void initSubMapTableData(int neType,String sessionID)
	{
		submapDataAll = new Hashtable();
		try
	    {
	        PerfDD perfDD = new PerfDD();
	        ArrayList perfTableList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perfDD,"getAllTable",new Object[]{sessionID},new String[]{"java.lang.String"});
	        for(int i=0;i<perfTableList.size();i++)
	        {
	            TDdPerfTable table = (TDdPerfTable)perfTableList.get(i);
	           
	            ArrayList params = new ArrayList();
	            ArrayList paramList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perfDD,
	                                            "getParamByType",new Object[]{table.getId(),new Integer(neType),sessionID},new String[]{"java.lang.Long","java.lang.Integer","java.lang.String"});
	            if(paramList!=null)
	            {
	               
	                for(int j=0;j<paramList.size();j++)
	                {
	                    TDdPerfParam param = (TDdPerfParam)paramList.get(j);
	                    
	                    params.add(param);
	                }
	            }
	            submapDataAll.put(new TableItem(table),params);
	            
	        } 
	    }catch(Exception e)
	    {
	        ClientConst.logger.info(e);
	    }
	}
	
	
	/**
	 * Rebuilds only the cache that type selects (0 dataAll, 1 dataAllType1, 2 dataAllType0) and
	 * passes type itself to getParamByType. For any other type no cache is reset or filled, though
	 * the remote calls still run.
	 */
	public static void initdata(int type)
	{
		switch(type)
		{
		case 0:
			dataAll = new Hashtable();
			break;
		case 1:
			dataAllType1 = new Hashtable();
			break;
		case 2:
			dataAllType0 = new Hashtable();
			break;
		}
		try
        {
            PerfDD perfDD = new PerfDD();
            ArrayList perfTableList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD,"getAllTable",null,null);
            ArrayList neTypeList = new ArrayList();
            for(int i=0;i<perfTableList.size();i++)
            {
                TDdPerfTable table = (TDdPerfTable)perfTableList.get(i);
               
                if(neTypeList.contains(table.getEntityId())==false)
                {
                	neTypeList.add(table.getEntityId());
                	// These cases must match the reset switch above; otherwise the get in the
                	// switch below finds no inner map for the entity.
                	switch(type)
            		{
            		case 0:
            			dataAll.put(new Integer(table.getEntityId().intValue()),new Hashtable());
            			break;
            		case 1:
            			dataAllType1.put(new Integer(table.getEntityId().intValue()),new Hashtable());
            			break;
            		case 2:
            			dataAllType0.put(new Integer(table.getEntityId().intValue()),new Hashtable());
            			break;
            		}
                }
                ArrayList params = new ArrayList();
                ArrayList paramList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD,
                                                "getParamByType",new Object[]{table.getId(),new Integer(type)},new String[]{"java.lang.Long","java.lang.Integer"});
                if(paramList!=null)
                {
                   
                    for(int j=0;j<paramList.size();j++)
                    {
                        TDdPerfParam param = (TDdPerfParam)paramList.get(j);
                         
                        params.add(param);
                    }
                }
                switch(type)
        		{
        		case 0:
        			((Hashtable)dataAll.get(new Integer(table.getEntityId().intValue()))).put(new TableItem(table),params);
        			break;
        		case 1:
        			((Hashtable)dataAllType1.get(new Integer(table.getEntityId().intValue()))).put(new TableItem(table),params);
        			break;
        		case 2:
        			((Hashtable)dataAllType0.get(new Integer(table.getEntityId().intValue()))).put(new TableItem(table),params);
        			break;
        		}
                
            } 
	
	}catch(Exception e)
	{
		ClientConst.logger.info(e);
	}		
	}	
	
	/**
	 * Whatever the type, results go into dataAll. type only reaches getParamByType together with
	 * the session id; the table list uses invokeSecurity and the parameter query uses plain
	 * invoke.
	 */
	public static void initdata(int type,String sessionID)
	{
		dataAll = new Hashtable();
		try
	    {
	        PerfDD perfDD = new PerfDD();
	        ArrayList perfTableList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perfDD,"getAllTable",new Object[]{sessionID},new String[]{"java.lang.String"});
	        ArrayList neTypeList = new ArrayList();
	        for(int i=0;i<perfTableList.size();i++)
	        {
	            TDdPerfTable table = (TDdPerfTable)perfTableList.get(i);
	           
	            if(neTypeList.contains(table.getEntityId())==false)
	            {
	            	neTypeList.add(table.getEntityId());
	            	dataAll.put(new Integer(table.getEntityId().intValue()),new Hashtable());
	            }
	            ArrayList params = new ArrayList();
	            ArrayList paramList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD,
	                                            "getParamByType",new Object[]{table.getId(),new Integer(type),sessionID},new String[]{"java.lang.Long","java.lang.Integer","java.lang.String"});
	            if(paramList!=null)
	            {
	               
	                for(int j=0;j<paramList.size();j++)
	                {
	                    TDdPerfParam param = (TDdPerfParam)paramList.get(j);
	                    
	                    params.add(param);
	                }
	            }
	            ((Hashtable)dataAll.get(new Integer(table.getEntityId().intValue()))).put(new TableItem(table),params);
	        }
        }catch(Exception e)
		{
			ClientConst.logger.info(e);
		}
	}
	
	
	/**
	 * Fetches the tables from getCPETable first; both fields are reset only after that call
	 * returns, so if it throws they keep their earlier values.
	 */
	public static void initCpeTableList()
	{
		try
        {
			PerfDD perfDD = new PerfDD();
            ArrayList perfTableList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD,"getCPETable",null,null);
            cpeTableList = new ArrayList();
            cpeParams = new Hashtable();
            if(perfTableList!=null)
            {
            	for(int i=0;i<perfTableList.size();i++)
                {
                    TDdPerfTable table = (TDdPerfTable)perfTableList.get(i);
                    
                    cpeTableList.add(new TableItem(table));
                    
                    ArrayList params = new ArrayList();
                    ArrayList paramList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invoke(perfDD,"getParam",new Object[]{table.getId()},new String[]{"java.lang.Long"});
                    
                    if(paramList!=null)
                    {
                       
                        for(int j=0;j<paramList.size();j++)
                        {
                            TDdPerfParam param = (TDdPerfParam)paramList.get(j);
                             
                            params.add(param);
                        }
                    }
                    // A second TableItem for the same table, separate from the one in
                    // cpeTableList, which is why createCPEParamModel matches keys by id.
                    cpeParams.put(new TableItem(table),params);
                }
            }
        }catch(Exception e)
		{
			ClientConst.logger.info(e);
		}
		
	}
	
	/**
	 * Returns the inner map for that entity id, loading dataAll first if needed, or null when no
	 * table belongs to it.
	 */
	public static Hashtable getPerfTableList(int type)
	{
		if(dataAll==null)
		{
        	initdata();
        }
        return (Hashtable)dataAll.get(new Integer(type));
	}
	
	public static Hashtable getAllPerfTableList()
	{
		if(dataAll==null)
		{
        	initdata();
        }
        return dataAll;
	}
	
	/**
	 * Appends every table from getAllTable to cpeTableList without clearing it, so repeated calls
	 * add duplicates; cpeParams is not changed.
	 */
	public static void initCpeTableList(String sessionID)
	{
		try
        {
			PerfDD perfDD = new PerfDD();
			ArrayList perfTableList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perfDD,"getAllTable",new Object[]{sessionID},new String[]{"java.lang.String"});
            if(cpeTableList==null)
            {
            	cpeTableList = new ArrayList();
            }
            if(perfTableList!=null)
            {
            	for(int i=0;i<perfTableList.size();i++)
                {
                    TDdPerfTable table = (TDdPerfTable)perfTableList.get(i);
                    
                    cpeTableList.add(new TableItem(table));
                    
                }
            }
        }catch(Exception e)
		{
			ClientConst.logger.info(e);
		}
		
	}
	
	/**
	 * The session id is used only when dataAll is still null; otherwise the existing cache is
	 * returned as it is.
	 */
	public static Hashtable getPerfTableList(int type,String sessionID)
	{
		if(dataAll==null)
		{
        	initdata(sessionID);
        }
        return (Hashtable)dataAll.get(new Integer(type));
	}
	
	public static Hashtable getAllPerfTableList(String sessionID)
	{
		if(dataAll==null)
		{
        	initdata(sessionID);
        }
        return dataAll;
	}
	
	/**
	 * Looks up type in ConfConst's ne type list. When its isType is 0 the parent type id is
	 * returned; otherwise, or when type is not listed, type itself. E.g. type 7 with isType 0 and
	 * parent 3 gives 3.
	 */
	public static int getRootNeType(int type)
	{
		int rootType = type;
		TRmNeType curType = null;
		List neList = ConfConst.getInstance().getNeTypeList();
		for(int i=0;i<neList.size();i++)
		{
			TRmNeType t = (TRmNeType)neList.get(i);
			if(t.getId().intValue()==type)
			{
				curType = (TRmNeType)neList.get(i);
				int is = curType.getIsType().intValue();
				if(is==0)
					rootType = curType.getNeParentTypeId().intValue();
				else 
					rootType = type;
				// The first entry with a matching id decides the result.
				break;
			}
		}
		return rootType;
	}
}
