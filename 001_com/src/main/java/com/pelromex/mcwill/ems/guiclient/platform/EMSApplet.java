/*
 * Starts the GUI client: picks a run mode, loads configuration into ClientConst, applies the Metal
 * look and feel, then shows the login window centred on screen. A shared instance, reached through
 * getInstance, also holds the logged-in user's name, role ID, role list and the main frame for
 * later use by other classes. init must run before code that reads the properties it sets. A
 * failed configuration read or look-and-feel setup ends the process before any window appears.
 */
package com.pelromex.mcwill.ems.guiclient.platform;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserManagerModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.security.Role;
import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.security.GUILoginFrame;
import com.pelromex.mcwill.ems.test.StatusTrace;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.EMSMetalTheme;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.awt.Toolkit;
import java.util.List;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;

/**
 * 本类的描述－ </p>
 * 用途：
 * 1)定义Bs,cs,lo三种运行模式的启动MainFrame.  
 * 2)取得用户信息，包括用户名，角色权限以便MainFrame初始化相关的权限信息。
 *
 */
public class EMSApplet {
	/**
	 * Relative path built with the platform separator, e.g. conf/client.xml on Unix; initClient
	 * reads its top-level elements as properties.
	 */
	private String confFile = "conf" + System.getProperty("file.separator")
			+ "client.xml";
	private static EMSApplet emsApplet;

	/**
	 * Run mode codes: BS takes the server URL from the JNLP codebase, CS is what main picks
	 * without "bs", and LO maps to a local MBean adaptor; main never selects LO.
	 */
	public static final int PARTERN_BS = 1; // select application module

	public static final int PARTERN_CS = 2;

	public static final int PARTERN_LO = 3;
	
	//User Name
	public String user ="";
	
	//角色ID
	private long roleID;
	
	//用户的角色列表
	private List userRoles;
	
	
	/**
	 * Static default is BS; main overwrites it before init, and init publishes it as the "partern"
	 * property.
	 */
	public static int partern = PARTERN_BS;

	public MainFrame frame;

	public static EMSApplet getInstance() {
		return emsApplet == null ? (emsApplet = new EMSApplet()) : emsApplet;
	}

	public void init() {
		// If init runs on an object built directly, that object becomes the shared instance, so
		// later getInstance calls return it.
		if (emsApplet == null) {
			emsApplet = this;
		}
		// Only in BS mode: the codebase reported by the JNLP BasicService is stored as serverurl;
		// when no JNLP service is available the lookup throws and the exception is only logged.
		if (partern == PARTERN_BS) {
			try {
				BasicService bs = (BasicService) ServiceManager
						.lookup("javax.jnlp.BasicService");
				ClientConst.setProperty("serverurl", bs.getCodeBase()
						.toString());
			} catch (javax.jnlp.UnavailableServiceException ex) {
				ClientConst.logger.info(ex);
			}
		}
		SystemConst.initProperties();
		ClientConst.initProperties();
		ClientConst.setProperty("partern", Integer
				.toString(partern));

		// A configuration failure ends the process before any GUI work starts.
		if (!initClient(partern)) {
			ClientConst.logger.info("emsApplet : Client init error!");
			System.exit(0);
		}
		StatusTrace.getInstance();

		// init gui
		try {
			//动态布局
			Toolkit.getDefaultToolkit().setDynamicLayout(true);			
			
			//重置外观
			javax.swing.plaf.metal.MetalLookAndFeel
					.setCurrentTheme(new EMSMetalTheme());
			javax.swing.UIManager
					.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
			

			
			
		} catch (Exception ex) {
			ClientConst.logger.info(ex);
			ClientConst.logger
					.info("emsApplet : Unexpected error. \nProgram Terminated");
			System.exit(0);
		}

		// login frame
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit()
				.getScreenSize();
		GUILoginFrame loginFrame = new GUILoginFrame();
		loginFrame.validate();
		// Centres a 400x300 area; e.g. on a 1280x1024 screen the corner is (440, 362).
		loginFrame.setLocation((screenSize.width - 400) / 2,
				(screenSize.height - 300) / 2);
		loginFrame.setVisible(true);
	}

	
	/**
	 * Copies each direct child of the root element of client.xml into ClientConst as name and
	 * text, then sets MBeanAdaptor by mode: BS and CS get "Network", LO gets "Local", any other
	 * value leaves it unset. Returns false if the file can't be read or has no root.
	 */
	private boolean initClient(int type) {
		
		XmlManage configReader = new XmlManage();
		ClientConst.initProperties();
		if (!configReader.read(confFile)) {
			ClientConst.logger.info("emsApplet : xmlTool.read " + confFile
					+ " error");
			return false;
		}
		ElementManage element = configReader.getRootElement();
		if (element == null) {
			ClientConst.logger.info("emsApplet : ElementManage element");
			return false;
		}
		// moveFirstChild is false for a root with no children, which skips the loop.
		if (element.moveFirstChild()) {
			do {
				ClientConst.setProperty(element.getElementName(), element
						.getElementText());
			} while (element.moveNext());
		}

		/**
		 * 1 = Network, 2 = Network, 3 = Local
		 */
		if (type == PARTERN_BS) {
			ClientConst.setProperty("MBeanAdaptor", "Network");
		} else if (type == PARTERN_CS) {
			ClientConst.setProperty("MBeanAdaptor", "Network");
		} else if (type == PARTERN_LO) {
			ClientConst.setProperty("MBeanAdaptor", "Local");
		}
		return true;
	}

	public MainFrame getMainFrame() {
		return frame;
	}

	public void setMainFrame(MainFrame frame) {
		this.frame = frame;
	}

	public List getUserRoles() {
		return userRoles;
	}

	public void setUserRoles(List userRoles) {
		this.userRoles = userRoles;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}
	
	
	/**
	 * Looks up the role for the current user name; if that throws, the error is logged and shown,
	 * and a newly constructed Role is returned instead.
	 */
	public Role getUserRole(){
		Role role = new Role();
		try{
			role = UserManagerModel.getInstance().getRoleOfUser(getUser());
		}catch (Exception e){
			ClientConst.logger.info(e);
			ExceptionHandler.handleException(e);
		}
		return role;
	}
	
	
	
	
	/**
	 * File name is set before init, and init runs before start; LoadingThread calls this on a pool
	 * thread.
	 */
	public void startService(){
		ServiceMan.getInstance().setFileName("serviceguiclient");
		ServiceMan.getInstance().init();
		ServiceMan.getInstance().start();			
	}		

	public static void main(String args[]) {
		// No arguments, or any first argument other than exactly "bs", selects CS mode.
		if (0 == args.length) {
			partern = PARTERN_CS;
		} else if (args[0].equals("bs")) {
			partern = PARTERN_BS;
		} else {
			partern = PARTERN_CS;
		}
		EMSApplet.getInstance().init();
	}

	/**
	 * @return Returns the roleID.
	 */
	public long getRoleID() {
		return roleID;
	}
	/**
	 * @param roleID The roleID to set.
	 */
	public void setRoleID(long roleID) {
		this.roleID = roleID;
	}

}
