/*
 * Builds an abstract, non-resizable login window with user name, password, language and
 * server-address fields, and runs the login check off the event thread. The constructor calls
 * initLoginFrame, which picks a resource bundle and systemType from the platform property or the
 * default locale, seeds the server field from the first configured property, and lays out the
 * form. Pressing Enter in the password field or clicking OK calls enter, which stores the chosen
 * language, builds a fresh ObserverThread through setProcessor and hands it to the thread pool.
 * That thread disables the form, calls the subclass's checkFigure, notifies observers only on
 * success, and re-enables the form either way.
 */
package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.front.common.FrontConst;
import com.pelromex.mcwill.ems.util.thread.ObserverThread;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Observer;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/*
 * Frame used by login system.
 */
			  public abstract class LoginFrame extends JFrame
			  implements ActionListener,Observer
{
	public JTextField inputName = new JTextField(42);
	public JPasswordField inputPass = new JPasswordField(42);
	public IconButton buttonSubmit = new IconButton("",
	"images"+File.separator+"button_ok.gif");
	public IconButton buttonCancel = new IconButton("",
	"images"+File.separator+"button_cancel.gif");
	public JLabel statusBar = new JLabel();
	public JLabel choose = new JLabel();
	public JComboBox langBox = new JComboBox();
	public JLabel ip= new JLabel();
	public JComboBox ipBox = new JComboBox();
	JPanel panelInput=new JPanel();
	public ResourceBundle resources;
	public String optionFlag;
	/**
	 * Returned as the second element of getValidate; this class never changes it from the string
	 * "false".
	 */
	public String validate="false";
	/**
	 * 0 for English, 1 for Simplified Chinese; set in initLoginFrame and used as the initial
	 * langBox index, which matches the order the two language items are added.
	 */
	public int systemType=0;
	//Count of input prompts.
	public int inputCount=0;
	/**
	 * 0 keeps the language and server rows visible; any other value hides them through
	 * setLoginType.
	 */
	public int loginType=0;
	/**
	 * Rebuilt by setProcessor on every call to enter, so each login attempt runs on a new thread
	 * object.
	 */
	public ObserverThread processor;
	/**
	 * Localized base title; enter appends a logging-in marker, and changeTitle restores this value
	 * after a failed check.
	 */
	public String title;

	public LoginFrame()
	{
		// Full height with all four input rows; setLoginType shrinks it when the language and
		// server rows are hidden.
		setSize(550, 340);
		try
		{
			initLoginFrame();
		} catch(Exception e){
			// Any exception while building the form is only printed, so the frame may be shown
			// partly built.
			e.printStackTrace();
		}
	}

	/**
	 * Set the login type.
	 */
	public void setLoginType(int type){
		loginType=type;
		// Any nonzero type hides the language and server rows and shortens the window by 60
		// pixels, from 340 to 280. Type 0 leaves the layout untouched, so it does not bring hidden
		// rows back.
		if(type!=0){
			choose.setVisible(false);
			langBox.setVisible(false);
			ip.setVisible(false);
			ipBox.setVisible(false);
			this.setSize(550,280);
		}
	}
	public void initLoginFrame()
	{

		try{
			// The platform property wins over the default locale: "cn" selects Simplified Chinese
			// and any other non-null value English. With no property, only a default locale equal
			// to Simplified Chinese gets Chinese; every other locale falls back to US.
			if(SystemConst.getProperty("platform")!=null){
				if(SystemConst.getProperty("platform").equals("cn")){
					systemType=1;
					resources = ResourceBundle.getBundle("com.pelromex"+
					".mcwill.ems.util.swing.LoginFrame",Locale.SIMPLIFIED_CHINESE);
				} else{
					systemType=0;
					resources=ResourceBundle.getBundle("com.pelromex"+
					".mcwill.ems.util.swing.LoginFrame",Locale.US);
				}
			} else {
				if(Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE)){
					systemType=1;
					resources = ResourceBundle.getBundle("com.pelromex"+
					".mcwill.ems.util.swing.LoginFrame",Locale.getDefault());
			} else{
				systemType=0;
				resources=ResourceBundle.getBundle("com.pelromex"+
				".mcwill.ems.util.swing.LoginFrame",Locale.US);
			}
		}
		} catch(MissingResourceException e) {
			// A missing bundle is fatal, and the process exits with status 1, because every label
			// text comes from resources.
			System.err.println("LoginFrame not found");
			System.exit(1);
		}

		String ipString=new String();
		// Must run before the server lookup below reads ClientConst.
		ClientConst.initProperties();
		// Server address precedence: ClientConst server, then FrontConst serverip, then
		// ServerConst serverIp, then this host's address. If even that lookup throws, the field
		// starts empty.
		if(ClientConst.getProperty("server")!=null){
			ipString=ClientConst.getProperty("server");
		}else if(FrontConst.getProperty("serverip")!=null){
			ipString=FrontConst.getProperty("serverip");
		} else if(ServerConst.getProperty("serverIp")!=null){
			ipString=ServerConst.getProperty("serverIp");
		} else {
			try{
			 ipString=InetAddress.getLocalHost().getHostAddress();
			}catch(Exception e){
				ipString="";
			}
		}
		title = getResourceString("login");
		setTitle(title);
		ImageIcon imageTitle = APImageIcon.createImage("images"+File.separator+"info.gif");
		JButton buttonTitle=new JButton(imageTitle);
		buttonTitle.setBorder(BorderFactory.createEmptyBorder());
		JLabel labelName = new JLabel(getResourceString("username"));
		JLabel labelPass = new JLabel(getResourceString("password"));
		// 4 is SwingConstants.RIGHT, so each label sits flush against its field.
		labelName.setHorizontalAlignment(4);
		labelPass.setHorizontalAlignment(4);
		choose.setHorizontalAlignment(4);
		ip.setHorizontalAlignment(4);

		langBox.setBackground(Color.WHITE);
		ipBox.setBackground(Color.WHITE);
		GridBagLayout layout=new GridBagLayout();
		panelInput.setLayout(layout);
		panelInput.setBorder(BorderFactory.createLineBorder(Color.BLUE,1));

		GridBagConstraints constants=new GridBagConstraints();
		constants.fill=GridBagConstraints.BOTH;
		GridBagAdd.add(panelInput,labelName,0,0,1,constants);
		GridBagAdd.add(panelInput,inputName,1,0,3,constants);
		GridBagAdd.add(panelInput,labelPass,0,1,1,constants);
		GridBagAdd.add(panelInput,inputPass,1,1,3,constants);
		GridBagAdd.add(panelInput,choose,0,2,1,constants);
		GridBagAdd.add(panelInput,langBox,1,2,3,constants);
		GridBagAdd.add(panelInput,ip,0,3,1,constants);
		GridBagAdd.add(panelInput,ipBox,1,3,3,constants);

		buttonSubmit.setText(getResourceString("ok"));
		buttonSubmit.setPreferredSize(new Dimension(100,25));
		buttonCancel.setText(getResourceString("cancel"));
		buttonCancel.setPreferredSize(new Dimension(100,25));
		choose.setText(getResourceString("choose"));
		ip.setText(getResourceString("serverip"));
		ipBox.addItem(ipString);
		// Editable so the user can type an address other than the one found above.
		ipBox.setEditable(true) ;
		langBox.addItem(getResourceString("english"));
		langBox.addItem(getResourceString("chinese"));
		// Index 0 is English and 1 Chinese, so systemType preselects the language matching the
		// loaded bundle.
		langBox.setSelectedIndex(systemType);

		statusBar.setText(";"+getResourceString("ready"));
		statusBar.setBorder(BorderFactory.createEtchedBorder());
		statusBar.setPreferredSize(new Dimension(550,25));
		statusBar.setForeground(Color.BLUE);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.setPreferredSize(new Dimension(550,60));
		buttonPanel.add(buttonSubmit);
		// A blank label only spaces the two buttons apart in the flow layout.
		buttonPanel.add(new JLabel("                      "));
		buttonPanel.add(buttonCancel);
		buttonPanel.add(statusBar);

		buttonPanel.setBorder(BorderFactory.createLineBorder(Color.BLUE,1));

		getContentPane().setLayout(new BorderLayout());
		panelInput.setBackground(Color.WHITE);
		buttonPanel.setBackground(Color.WHITE);

		getContentPane().add(buttonTitle,BorderLayout.NORTH);
		getContentPane().add(panelInput,BorderLayout.CENTER);
		getContentPane().add(buttonPanel,BorderLayout.SOUTH);
		setIconImage( APImageIcon.createImage("images" + File.separator+"ap.gif").getImage());
		setResizable(false);
		inputPass.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent e){
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					checkFigure();
				}
			}
			// Enter pressed in the password field submits, the same as clicking OK.
			public void keyPressed(KeyEvent e){
				if(e.getKeyCode()==KeyEvent.VK_ENTER)
				enter();
			}
			public void keyReleased(KeyEvent e){
			}
		});
		inputName.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent e){
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					inputPass.requestFocus();
				}
			}
			// Enter in the name field moves focus to the password field instead of submitting.
			public void keyPressed(KeyEvent e){
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					inputPass.requestFocus();
				}
			}
			public void keyReleased(KeyEvent e){
			}
		});
		buttonSubmit.addActionListener(this);
		buttonCancel.addActionListener(this);
		addWindowListener(new WindowAdapter()
		{
			// Listeners run before the frame's default close operation, which disableAll and
			// enableAll switch between doing nothing and disposing.
			public void windowClosing(WindowEvent ae)
			{
				exitSys();
			}
		});
	}
	/*
	 * Empty implement because application systems are different.
	 */
	public abstract boolean checkFigure();

	public void actionPerformed(ActionEvent e){
		if(e.getSource().equals(buttonSubmit)){
			enter();
		}
		if(e.getSource().equals(buttonCancel)){
			cancelAct();
		}
	}
	public void enter()
	{
		// The selected language is written back as the platform property before
		// FrameCommon.initProperties runs, and the logging-in title text is read from FrameCommon
		// afterwards. An index other than 0 or 1 leaves the property as it was.
		if(langBox.getSelectedIndex()==0){
			SystemConst.setProperty("platform","en");
		} else if(langBox.getSelectedIndex()==1){
			SystemConst.setProperty("platform","cn");
		}
		FrameCommon.initProperties();
		setProcessor();
		this.setTitle(getTitle()+"("+FrameCommon.getProperty("all","logining")+")");
		// Registering before runIt starts the thread ensures a quick success notification reaches
		// this frame.
		processor.addObserver(this);//To send some information to synchronize system.
		ThreadPoolManager.getInstance().runIt(processor);
	}

	public void cancelAct()
	{
		dispose();
	}
	/**
	 * Locks every input and makes the window's close button do nothing while a check runs.
	 */
	public void disableAll(){
		inputName.setEnabled(false);
		inputPass.setEnabled(false);
		langBox.setEnabled(false);
		ipBox.setEnabled(false);
		buttonSubmit.setEnabled(false);
		buttonCancel.setEnabled(false);
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	}
	public void enableAll(){
		inputName.setEnabled(true);
		inputPass.setEnabled(true);
		langBox.setEnabled(true);
		ipBox.setEnabled(true);
		buttonSubmit.setEnabled(true);
		buttonCancel.setEnabled(true);
		// Also re-enables the frame itself and makes closing dispose the window.
		this.setEnabled(true);
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}
	public void changeTitle(){
		setTitle(title);
	}
	public void exitSys()
	{
		if(loginType==0){
		}
	}
	public ArrayList getValidate(){
		// A two-element list: inputCount as a decimal string, then validate; with the defaults it
		// holds "0" and "false".
		ArrayList output=new ArrayList();
		output.add(inputCount+"");
		output.add(validate);
		return output;
	}
	public int getCurState() {
		// Always 0 here; subclasses may override it.
		return 0;
	}

	public String getResourceString(String name) {
		String s;
		try {
			s = resources.getString(name);
		}
		catch (MissingResourceException e) {
			// A missing key yields null instead of an exception, so callers receive null text.
			s = null;
		}
		return s;
	}

	//Set the login processor.It is used in sub class.
	public void setProcessor(){
		// Runs on a pool thread. It disables the form and calls checkFigure. On true, setChanged
		// precedes notifyObservers so the notification is delivered. On false, only the base title
		// is restored. Both paths re-enable the form afterwards.
		processor = new ObserverThread(){
			public void run(){
				disableAll();
				if(checkFigure()){
					setChanged();
					notifyObservers();
					enableAll();
				}else{
					changeTitle();
					enableAll();
				}

			}
		};
	}
}
