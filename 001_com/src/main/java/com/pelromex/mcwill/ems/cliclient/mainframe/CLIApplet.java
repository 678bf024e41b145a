/*
 * Launches the same client in one of three modes held in the static partern field. main picks
 * PARTERN_BS when the first argument is "bs" and PARTERN_CS otherwise, then calls init. init
 * records the JNLP code base as serverurl in PARTERN_BS mode, loads the messages and runs
 * CliUtil.init. It then sets the MBeanAdaptor property for the mode and shows CLIMainFrame.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;
import javax.swing.JOptionPane;

public class CLIApplet {
	private static CLIApplet cliApplet;
	private CLIMainFrame frame;
	private ResourceBundle resources;
	public static final  int PARTERN_BS =1;
	public static final  int PARTERN_CS =2;
	public static final  int PARTERN_LO =3;
	public static int partern =1;

	public static CLIApplet getInstance()
	{
		if(null==cliApplet)
		{
			cliApplet =new CLIApplet();
		}
		return cliApplet;
	}
	public void init()
	{
		if(partern==PARTERN_BS)
		{
			try {
			  // This lookup succeeds only under Java Web Start; otherwise it throws, the trace is
			  // printed, and startup continues without serverurl being set.
			  BasicService bs=(BasicService)ServiceManager.lookup("javax.jnlp.BasicService");
			  ClientConst.setProperty("serverurl",bs.getCodeBase().toString());
			}
			catch(UnavailableServiceException e) {  e.printStackTrace(); }
		}
		try
		{
			if(Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE))
			{
				resources = ResourceBundle.getBundle("com.pelromex.mcwill.ems.cliclient.mainframe.climainframe", Locale.getDefault());
			}
			else
			{
				resources = ResourceBundle.getBundle("com.pelromex.mcwill.ems.cliclient.mainframe.climainframe", Locale.ENGLISH);
			}
		}
		catch(MissingResourceException e)
		{
			System.exit(1);
		}
		if(!CliUtil.init())
		{
			JOptionPane.showMessageDialog(null, getResourceString("InitParaError"), getResourceString("infoMessage"),JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		}
		// PARTERN_BS and PARTERN_CS both use the Network adaptor and PARTERN_LO uses Local; any
		// other value leaves MBeanAdaptor unchanged.
		if(partern==PARTERN_BS)
		{
			ClientConst.setProperty("MBeanAdaptor", "Network");
		}
		else if(partern==PARTERN_CS){
			ClientConst.setProperty("MBeanAdaptor", "Network");
		}
		else if(partern==PARTERN_LO){
			ClientConst.setProperty("MBeanAdaptor", "Local");
		}
		frame=new CLIMainFrame();
		frame.setVisible(true);
	}
	public String getResourceString(String resourcename)
	{
		try {
			return resources.getString(resourcename);
		} catch (MissingResourceException e1) {
			return "";
		}
	}
	public static void main(String[] args) {
		// No argument, or any first argument other than exactly "bs", selects PARTERN_CS.
		if(0==args.length)
		{
			partern= PARTERN_CS;
		}
		else if(args[0].equals("bs"))
		{
			partern= PARTERN_BS;
		}
		else
		{
			partern= PARTERN_CS;
		}
		CLIApplet.getInstance().init();
	}

}
