/*
 * Starts the command-line client as a desktop Swing program. main queues construction on the event
 * dispatch thread. The constructor loads the climainframe message bundle, then runs CliUtil.init,
 * and only after both succeed builds and shows CLIMainFrame. A missing bundle or a failed init
 * ends the process with status 1.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class CLI{
	private CLIMainFrame frame;
	private ResourceBundle resources;
	public CLI()
	{
		try
		{
			// Only an exact zh_CN default locale gets the localized bundle; every other locale,
			// including other Chinese variants, falls back to English.
			if(Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE))
			{
				resources = ResourceBundle.getBundle("com.pelromex.mcwill.ems.cliclient.mainframe.climainframe", Locale.getDefault());
			}
			else
			{
				resources = ResourceBundle.getBundle("com.pelromex.mcwill.ems.cliclient.mainframe.climainframe", Locale.ENGLISH);
			}
		}catch(MissingResourceException e)
		{
			System.exit(1);
		}
		if(!CliUtil.init())
		{
			JOptionPane.showMessageDialog(null, getResourceString("InitParaError"), getResourceString("messageDialogTitle"),JOptionPane.ERROR_MESSAGE);
			System.exit(1);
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
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run() {
				new CLI();
			}
		});
	}

}
