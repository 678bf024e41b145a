/*
 * Modal dialog that asks for a database administrator password before an initialization proceeds.
 * requestResult reads conf/db.properties, picks the admin user and connection URL by driver type,
 * registers the JDBC driver, then shows the dialog and blocks until it closes. propertyChange
 * handles the answer: "Yes" is accepted only once a test connection with the entered password
 * opens, and otherwise the dialog stays up after an error message. Any other choice, or closing
 * the window, is turned into "No", and requestResult returns true only for the "Yes" label.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.WindowConstants;

/**
 * 功能：自定义确定对话框
 * 
 */

public class ConfirmInitDlg extends JDialog implements PropertyChangeListener 
{
	/**
	 * Static and not set in this class; when it is null, setLocationRelativeTo centers the dialog
	 * on the screen.
	 */
	static JFrame f;

	/**
	 * The constructor replaces this; propertyChange and requestResult compare the pane's value
	 * against it.
	 */
	private String btnString1 = "Yes";/* 第一个按钮的值由Button1的字符决定 */

	private String btnString2 = "No";/* 第二个按钮的值由Button2的字符决定 */
	
	JLabel db_info = new JLabel();
	
	JLabel user_name = new JLabel();
	
	private String username;
	
	private String url;
	
	JPasswordField inputPass = new JPasswordField(20);

	private JOptionPane optionPane;

	public boolean requestResult()
	{					
		Properties properties = new Properties();
		FileInputStream propertyFile;
		try
		{
			propertyFile = new FileInputStream("conf"+File.separator+"db.properties");
			properties.load(propertyFile);
		} 
		catch (Exception e)
		{
			System.err.println("不能读取属性文件. 请确保db.properties在CLASSPATH指定的路径中");
			e.printStackTrace();
			return false;
		}	
		
		if(properties.getProperty("driver_type").equals("mysql"))
		{
			this.username="root";
			String tmpurl = properties.getProperty("db.url");
			String tmp = tmpurl.replaceAll("jdbc:mysql://","");
			tmp = tmp.split("/")[1];
			
			this.url=tmpurl.substring(0,tmpurl.length()-tmp.length());
		}
		else
		{
			this.username="system";
			this.url=properties.getProperty("db.url");
		}
		
		try
		{
			DriverManager.registerDriver((Driver) Class.forName(properties
					.getProperty("drivers")).newInstance());
		} 
		catch (Exception e)
		{
			System.err.println("不能读取属性文件. 请确保db.properties在CLASSPATH指定的路径中");
			e.printStackTrace();
			return false;
		}
		
		// Clears any password left from an earlier call before the dialog is reused.
		inputPass.setText("");
		db_info.setText(FrameCommon.getProperty("serverframe", "askinit"));
		user_name.setText(FrameCommon.getProperty("serverframe", "askpsw")+username);
		pack();
		this.setLocationRelativeTo(f);
		// The dialog is modal, so this call blocks until propertyChange disposes it.
		this.setVisible(true);
		
		if (optionPane.getValue().equals(btnString1))
			return true;
		else
			return false;
	}


	public ConfirmInitDlg(JFrame aFrame) 
	{
		this(aFrame, FrameCommon.getProperty("all", "yes"), FrameCommon.getProperty("all", "no"), FrameCommon.getProperty("all", "warning"));
	}

	public ConfirmInitDlg(JFrame aFrame, String aBtnString1, String aBtnString2, String aTitle) 
	{
		super(aFrame, true);

		this.btnString1 = aBtnString1;
		this.btnString2 = aBtnString2;

		setTitle(aTitle);

		Object[] array = {db_info,user_name,inputPass};
		
		Object[] options = {btnString1, btnString2 };
		
		optionPane = new JOptionPane(array, JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION, null, options, options[0]);
				
		setContentPane(optionPane);				
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() 
				{
					public void windowClosing(WindowEvent we) 
					{
						/*
						 * 按取消返回值
						 */
						optionPane.setValue(new Integer(JOptionPane.CLOSED_OPTION));
					}
				});
		
		optionPane.addPropertyChangeListener(this);
	}
	
	public void propertyChange(PropertyChangeEvent e) 
	{
		String prop = e.getPropertyName();
		// Reacts only to value changes of this pane while it is shown. Resetting to
		// UNINITIALIZED_VALUE below fires this method again, and that call returns at the next
		// check.
		if (isVisible() && (e.getSource() == optionPane) && (JOptionPane.VALUE_PROPERTY.equals(prop) || JOptionPane.INPUT_VALUE_PROPERTY.equals(prop))) {

			Object value = optionPane.getValue();

			if (value == JOptionPane.UNINITIALIZED_VALUE)
			{
				return;
			}

			if (!btnString1.equals(value))
			{
				optionPane.setValue(btnString2);
			}
			else
			{
				if(!validateDb())
				{
					// Resetting the value keeps the dialog open and lets the same button be
					// pressed again.
					optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
					
					return;
				}
			}
			dispose(); 
		}
	}
	
	/**
	 * Tries a connection with the fixed admin user and the entered password. Any failure, such as
	 * a wrong password or an unreachable server, shows an error and returns false.
	 */
	private boolean validateDb()
	{
		try
		{
			DriverManager.getConnection(url, username, new String(this.inputPass.getPassword()));
		} 
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this,FrameCommon.getProperty("serverframe", "pswerr"));
			
			return false;
		}
		
		return true;
	}
}
