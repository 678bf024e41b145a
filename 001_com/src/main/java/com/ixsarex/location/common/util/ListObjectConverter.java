/*
 * Converts between lists of Codeable wire wrappers and plain Java lists. getOrginalList unwraps
 * LongObject and SignedLongObject into Long and StringObject into String, and passes any other
 * Codeable through unchanged. getCodeableList goes the other way: Long becomes LongObject, String
 * becomes StringObject, and Codeable elements are kept. getListObject wraps that result in a
 * ListObject.
 */
package com.ixsarex.location.common.util;

import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.ListObject;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.common.codemode.SignedLongObject;
import com.ixsarex.location.common.codemode.StringObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListObjectConverter
{
	/**
	 * 将Codeable对象的List转化成原始定义的List
	 * @param clist
	 * @return
     */
    @SuppressWarnings( { "unchecked", "rawtypes" })
    public static List getOrginalList(List<Codeable> clist)
    {
        // A new list is built, so the caller's list is only read. An empty input gives an empty
        // result, and a null input throws NullPointerException at listIterator.
        List result = new ArrayList();
        for (Iterator iter = clist.listIterator(); iter.hasNext();)
        {
            Codeable temp = (Codeable) iter.next();
            // Both numeric wrappers become Long, so a SignedLongObject and a LongObject holding 5
            // both unwrap to Long 5 and are no longer told apart.
            if (temp instanceof LongObject)
            {
            	//如果类型为long,int,short类型用LongObject打包,
                result.add(Long.valueOf(((LongObject) temp).getValue()));
            }
            else if (temp instanceof SignedLongObject)
            {
            	//如果类型为byte,char,int,小byte,小char,小int类型用SignedLongObject打包
                result.add(Long.valueOf(((SignedLongObject) temp).getValue()));
            }
            else if (temp instanceof StringObject)
            {
            	//如果类型为String用StringObject打包
                result.add(((StringObject) temp).getValue());
            }
            else
                result.add(temp);
        }
        return result;
    }
    
    /**
     * 将ListObject对象转化成原始定义的List
     * @param lo
     * @return
     */
    @SuppressWarnings("unchecked")
    public static List getOrginalList(ListObject lo)
    {
        // Unwraps the Codeable list held by the ListObject, so lo must not be null.
        return getOrginalList(lo.getValue());
    }
    
    /**
     * 
 	* @param list 原始List集合
 	* @return 原始类型转化统一成Codeable类型的集合
     */
    @SuppressWarnings("unchecked")
    public static List<Codeable> getCodeableList(List list)
    {
        List<Codeable> result = new ArrayList<Codeable>();
        // Unlike the unwrap direction, a Long is always wrapped as LongObject and never as
        // SignedLongObject. Elements of any other type, such as Integer or null, are skipped
        // without error, so the result can be shorter than the input.
        for (Iterator iter = list.listIterator(); iter.hasNext();)
        {
            Object temp = iter.next();
            if (temp instanceof Long)
            {
                LongObject lo=new LongObject();
                lo.setValue((Long)temp);
                result.add(lo);
            }
            else if (temp instanceof String)
            {
                StringObject so=new StringObject();
                so.setValue((String)temp);
                result.add(so);
            }
            else if (temp instanceof Codeable)
            {
                // The same Codeable instance is added, not a copy.
                result.add((Codeable)temp);
            }
        }
        return result;
    }
    
    /**
     * 
 	* @param list 原始List集合
 	* @return 原始类型集合转化为ListObject类型
 	 */
    public static ListObject getListObject(List list){
    	// Applies the same element rules as getCodeableList, so unsupported element types are also
    	// dropped here.
    	List<Codeable> codeableList = getCodeableList(list);
    	ListObject listObject = new ListObject();
    	listObject.setValue(codeableList);
    	return listObject;
    }
}
