/*
 * Reflection helpers over public getter/setter pairs. copy builds a new object of the same class
 * with its no-argument constructor and passes each non-null getter result to the setter that
 * sortOutMethods paired with it; processNullFields works in place instead, filling null String,
 * Long and Integer properties with "", 0 and 0. Only public methods, inherited ones included, are
 * seen.
 */
package com.pelromex.mcwill.ems.util;

import com.pelromex.mcwill.ems.dbEntity.TFlEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 通过反射复制对象的属性，以及为空字段设置默认值
 */
public class ObjectCopy 
{
    /**
     * Any reflection failure, such as a class without a public no-argument constructor, prints the
     * trace and returns null, never a partly filled object.
     */
    public static Object copy(Object aObject)
    {    	
        try 
        {
            Class objClass = aObject.getClass();
            Object target = objClass.newInstance();            
            Map map = sortOutMethods(objClass.getMethods());
            for( Iterator it= map.keySet().iterator();it.hasNext(); )
            {
            	Method m1= (Method)it.next();
            	Method m2 = (Method)map.get(m1);
            	Object value = m1.invoke(aObject, null);
            	// The timestamp, the version of the source's row, is not copied: each copy is made for
            	// another row (a station that a configuration is sent to), which a DAO then updates
            	// without comparing versions.
            	if(value != null && !m1.getName().equals("getTimestamp"))
            		m2.invoke(target, value);
            }
            
            return target;
        }
        catch( final Exception e ) {
        	e.printStackTrace();
            return null;
        }
    }    
    
    /**
     * Pairs each method whose name starts with "get" with the setter named "set" and the text after
     * its first three characters (getClass has none; the HashMap gives no copy order).
     */
    private static Map sortOutMethods(Method[] methods)
    {
    	List li_get = new ArrayList();
    	List li_set = new ArrayList();
    	// Classification ignores case, but pairing below needs the exact name "set" plus the
    	// suffix, and the first setter so named in getMethods order wins.
    	for(int i = 0; i < methods.length; i++)
    	{
    		String upperStr = methods[i].getName().toUpperCase();
    		if( upperStr.startsWith("GET"))
    			li_get.add(methods[i]);
    		else if(upperStr.startsWith("SET"))
    			li_set.add(methods[i]);    			
    	}
    	Map map = new HashMap();
    	for( int i = 0; i < li_get.size(); i++)
    	{
    		String key = ((Method)li_get.get(i)).getName().substring(3);
    		for(int j = 0; j < li_set.size(); j++)
    		{
    			if(((Method)li_set.get(j)).getName().equals("set" + key))
    			{
    				map.put(li_get.get(i), li_set.get(j));
    				break;
    			}
    		}    		
    	}    	
    	return map;    
    }
    
    /**
     * 将所有空的get设置为相对的类型
     * @param target
     */
    public static void processNullFields(Object target)
    {    	
        try 
        {           
        	Method[] methods = target.getClass().getMethods();
        	for(int i = 0; i < methods.length; i++ )
        	{
        		
        		Method m_get = null;
        		Method m_set = null;
        		if( methods[i].getName().startsWith("get") )
        		{
        			m_get = methods[i];
        			String setName = methods[i].getName().replace("get","set");
        			for(int j = 0; j < methods.length; j++)
        			{        				
        				if( methods[j].getName().equals(setName))
        				{
        					m_set = methods[j];
        					break;
        				}
        			}
        			if( m_get != null && m_set != null )
        			{
        				Object value = m_get.invoke(target, null);
        				if( value == null )
        				{
        					// A getName returning a null String thus leads to setName("").
        					if(m_get.getReturnType().getName().equals("java.lang.String"))
        						m_set.invoke(target, "");
        					if(m_get.getReturnType().getName().equals("java.lang.Long"))
        						m_set.invoke(target,new Long(0));
        					if( m_get.getReturnType().getName().equals("java.lang.Integer"))
        						m_set.invoke(target, new Integer(0));
        				}
        			}
        		}        		
        		
        		
        	}
        }
        catch( final Exception e ) {
        	e.printStackTrace();
           
        }
    }
    
    /**
     * Fills a null content on a new event and prints what getContent then returns.
     */
    public static void main(String[] args)
    {
    	try
    	{
    		com.pelromex.mcwill.ems.dbEntity.TFlEvent event = new com.pelromex.mcwill.ems.dbEntity.TFlEvent();    	
        	event.setAlertId(Long.valueOf(111));
        	event.setContent(null);
        	ObjectCopy.processNullFields(event);
        	System.out.println(event.getContent());
    	}
    	catch(Exception ex)
    	{
    		ex.printStackTrace();
    	}
    	
    }
}
