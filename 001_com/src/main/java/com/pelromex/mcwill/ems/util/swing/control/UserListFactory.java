/*
 * Fills one static list model with the users fetched through the MBean adaptor and hands out
 * JLists bound to that model, so every list it creates shows the same items.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class UserListFactory {
     public static ArrayList dataAll=null;
     public static DefaultListModel  model=
        new   DefaultListModel(); 

	public static JList createList(){
		// createList fetches only while dataAll is null, and initdata assigns it before fetching,
		// so a failed fetch is not retried from here.
		if(dataAll==null)
		  initdata();
		JList list = new JList();
		list.setModel(model);
		return list;
	}
	
    public static void initdata(){
       dataAll=new  ArrayList();	
	   try{
	        PerfDD  dd=new PerfDD();
		    List list =(List)MBeanAdaptor.getMBeanAdaptor().invoke(
                        dd,"getAllUser", null,null);
   	        for(int i=0;i<  list.size();i++)
   	           model.addElement(new UserItem(
                        (TSysUser)list.get(i)));

	   }
	   catch(java.lang.Exception e){
		    // On failure the exception is only logged, and the model keeps whatever users were
		    // added before it.
		    ClientConst.logger.info(e);
		}
	}
}
