/*
 * Builds Swing JLists from the action, module and object-type lists that SyslogConst supplies,
 * wrapping each Properties entry in a PropertyItem so the list can show it. Each call makes a new
 * model and list, so lists from separate calls share no state.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.util.Syslog.SyslogConst;

import java.util.ArrayList;
import java.util.Properties;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class SyslogEntityListFactory {

	public static JList createActionList()
	{
		ArrayList actions=SyslogConst.getActions();
	    DefaultListModel model=new   DefaultListModel();
	    
	    // The source order is kept, and an empty source list gives an empty JList.
	    for(int i=0;i<actions.size();i++)
	       model.addElement(new PropertyItem((Properties)actions.get(i)));
	    
	    return new JList(model);
	}
	
    public static JList createModuleList()
    {
        ArrayList modules=SyslogConst.getModules();
        DefaultListModel model=new   DefaultListModel();
        
		for(int i=0;i<modules.size();i++)
	           model.addElement(new PropertyItem(
	                        (Properties)modules.get(i)));
		    return new JList(model);
   	}
    
	public static JList createObjTypeList()
	{
        ArrayList objtypes=SyslogConst.getObjTypes();
        DefaultListModel model=new   DefaultListModel();
       
        for(int i=0;i<objtypes.size();i++)
	        model.addElement(new PropertyItem(
	                        (Properties)objtypes.get(i)));
		return new JList(model);
	}
}
