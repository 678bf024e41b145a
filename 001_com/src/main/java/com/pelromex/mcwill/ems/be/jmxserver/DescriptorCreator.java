/*
 * Regenerates the mbean descriptor XML from a list of class names. The entry point reads those
 * names from the "mbean-name" section of conf/mbean.xml, stores them with setClassNameList, then
 * calls getDescriptor. getDescriptor reads the descriptor file, clears its root, and adds one
 * "mbean" element per class. Each element lists the declared methods of the class's matching
 * interface as "operation" entries and then the whole file is written back. The list must be set
 * before getDescriptor runs.
 */
package com.pelromex.mcwill.ems.be.jmxserver;

import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class DescriptorCreator 
{
	
	private ArrayList	classNameList;
	
	/**
	 * Relative path, resolved against the working directory, so the tool must run from the project
	 * root.
	 */
	private String	configFile = "src" + File.separator +
								"com" + File.separator +
								"pelromex" + File.separator +
								"mcwill" + File.separator +
								"ems" + File.separator +
								"common" + File.separator +
								"mbeans-descriptors.xml";

	
	public ArrayList getClassNameList() {
		return classNameList;
	}

	public void setClassNameList(ArrayList classNameList) {
		this.classNameList = classNameList;
	}
	
	// Rebuilds the mbean descriptor file from the matching "I<ClassName>" interface of each listed class
	public boolean getDescriptor()
	{
		boolean	ret = false;
				
		// Only a failed read or write returns false; any other exception is printed and the method
		// still returns true.
		try {
			XmlManage	xm = new XmlManage();
			ret = xm.read(configFile);
			if (!ret)
			{
				return false;
			}
			
			ElementManage rootEm = xm.getRootElement();
			
			// Clearing first means entries for classes no longer listed disappear instead of
			// accumulating.
			rootEm.deleteAllChildren();
			
			String				className;
			Class				clazz;
			ElementManage		em, em2;
			for (int i = 0; i < classNameList.size(); i++)
			{
				className = (String)classNameList.get(i);
				clazz = Class.forName(className);
				
				em = new ElementManage("mbean");
				// For "a.b.Foo" this yields name "Foo" and className "a.b.FooMBean".
				em.setAttribute("name", className.substring(className.lastIndexOf(".") + 1));
				em.setAttribute("className", className + "MBean");
				em.setAttribute("description", " ");
				em.setAttribute("domain", "mcwill");
				em.setAttribute("type", className);
				
				Class	[]	clazzInterface = clazz.getInterfaces();
				Class		clazzForMethod = null;
				
				// Example: class "a.b.Foo" matches interface "a.b.IFoo", because the text after
				// the last ".I" is "Foo". Non-matching interface names are printed, and the search
				// stops at the first match.
				for (int j = 0; j < clazzInterface.length; j++)
				{
					String	m = clazzInterface[j].getName();
					if (m.substring(m.lastIndexOf(".I") + 2).equals(
						className.substring(className.lastIndexOf(".") + 1)))
					{
						clazzForMethod = clazzInterface[j];
						break;
					}
					else
					{
						System.out.println(m);
					}
				}
				// Without a matching interface the mbean is still written, just with no
				// operations.
				if (clazzForMethod != null)
				{
					
					Method	[]	methods = clazzForMethod.getDeclaredMethods();
					for (int j = 0; j < methods.length; j++)
					{
						em2 = new ElementManage("operation");
						em2.setAttribute("name", methods[j].getName());
						em2.setAttribute("description", methods[j].getName());
						em2.setAttribute("impact", "ACTION");
						em2.setAttribute("returnType", methods[j].getReturnType().getName());

						Class	[] clazzParam = methods[j].getParameterTypes();
						// Parameters are named by position, param0, param1 and so on, because
						// reflection gives no source names here.
						for (int k = 0; k < clazzParam.length; k++)
						{
							ElementManage em3 = new ElementManage("parameter");
							em3.setAttribute("name", "param" + k);
							em3.setAttribute("description", " ");
							em3.setAttribute("type", clazzParam[k].getName());
							em2.insertChild(em3);
						}
						em.insertChild(em2);
					}
				}
				rootEm.insertChild(em);
			}
			ret = xm.write(configFile);
			if (!ret)
			{
				return false;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return true;
	}
	
	public static void main(String args[])
	{
		DescriptorCreator dc = new DescriptorCreator();
		ArrayList			list = new ArrayList();
		
		String	configFile = "conf" + File.separator + "mbean.xml";
		
		XmlManage	xm = new XmlManage();
		if (!xm.read(configFile))
		{
			return;
		}
		
		ElementManage	em = xm.getRootElement().selectChild("mbean-name");
		// An empty "mbean-name" section ends the run before the descriptor file is touched.
		if (!em.moveFirstChild())
		{
			return;
		}
		do
		{
			String	className = em.getAttributeValue("name");
			System.out.println(className);
			list.add(className);
			System.out.println(className);
		}
		while (em.moveNext());
		
		dc.setClassNameList(list);
		dc.getDescriptor();
	}

}
