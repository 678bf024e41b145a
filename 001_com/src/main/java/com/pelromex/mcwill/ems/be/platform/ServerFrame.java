/*
 * Runs the server's main window and launcher. main loads constants and reads the first argument to
 * choose GUI or console mode. It then either shows a Swing frame of clickable labels, or checks
 * credentials and starts the services with no window. Services are driven through ServiceMan, and
 * the frame observes ServerLog: each String notice gets a timestamp, is kept in a capped list, and
 * is either rendered into the text area or printed to the saved console stream. A double-click on
 * the init label, after two confirmations, runs initDatabase on a pool thread, which replays SQL
 * files from conf/sql against a pooled connection. The single shared instance lives in a static
 * field.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.log.ServerLog;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.EMSMetalTheme;
import com.pelromex.mcwill.ems.util.swing.SwingUtil;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;
import com.ixsarex.common.db.DBAdmin;
import com.ixsarex.common.db.SingleDBAdmin;
import com.ixsarex.common.db.sync.DBFilterCollection;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * One shared frame is reached through getInstance. A "all services start" notice marks
 * conf/server.xml as initialised, and a "all services stop" notice ends the process.
 */
public class ServerFrame
		extends JFrame
		implements Observer {
	

	/**
	 * These labels act as buttons. A single left click shows their hint text in labelLeft, and a
	 * double left click runs their action.
	 */
	private JLabel              labelStart       	= new JLabel("");
	private JLabel              labelSettings    	= new JLabel("");
	private JLabel              labelLog         	= new JLabel("");
	/**
	 * Status line under the logo. It shows the hint of whichever label was last single-clicked.
	 */
	private JLabel              labelLeft        	= new JLabel(" ");
	private JLabel              labelExit        	= new JLabel("");
	private JLabel              labelInit        	= new JLabel("");
	private JLabel              labelAbout       	= new JLabel("");

	private JTextArea           logsText = new JTextArea();
	/**
	 * Holds the lines shown in the GUI text area, which is rebuilt from this list on every update.
	 * Access is wrapped in synchronized blocks because the initialisation thread adds entries
	 * while the event thread redraws.
	 */
	private ArrayList           logList = new ArrayList();
	/**
	 * Line limit for the text area. Once it is exceeded, the oldest list entry is dropped before
	 * each new one is added.
	 */
	private int                 logSize = 100;

	/**
	 * start() and stop() open a login only while their flag is 0. stopService sets stopFlag to 1
	 * and startFlag to 0, so later calls to stop() no longer prompt.
	 */
	private int                 startFlag        	= 0;
	private int                 stopFlag         	= 0;
	/**
	 * Last String notice received by update.
	 */
	private Object              arg              	= null;
	ImageIcon                   icon             	= APImageIcon.createImage("images" +File.separator +"product.gif");
	/**
	 * Login types passed to ServerLoginFrame.setLoginType. BUTTON_START_LOGIN is used when
	 * starting services; FINISH_LOGIN is used when closing the window or exiting.
	 */
	public static final int 	BUTTON_START_LOGIN 	= 2;
	public static final int 	FINISH_LOGIN       	= 1;

	/**
	 * Shared instance. jbInit also assigns it, so a frame built with new becomes the one
	 * getInstance returns.
	 */
	private static ServerFrame 	serverFrame 		= null;
	/**
	 * Three named loggers: general errors, database-initialisation progress, and system messages
	 * that are also shown in the window.
	 */
	private static APLogger 	logger 				= APLoggerFactory.getInstance().getLogger("server" 		, 10);
	private static APLogger 	init_logger 		= APLoggerFactory.getInstance().getLogger("server_init" , 10);
	private static APLogger 	server_sys_logger 	= APLoggerFactory.getInstance().getLogger("server_sys" 	, 10);
	
	/**
	 * Accepted values of the first command-line argument. main copies the chosen value into _mode
	 * at the end of startup.
	 */
	public static final int 	START_MODE_GUI = 1;
	public static final int 	START_MODE_CONSOLE = 0;
	private int                 _mode;
	/**
	 * Set only in console mode, to the original stdout and stderr captured before System.out and
	 * System.err are redirected to the log file.
	 */
	PrintStream 				consoleout;
	PrintStream 				consoleerr;
	
	/**
	 * If building the UI throws, the stack trace is printed and the frame still gets its icon and
	 * close handling.
	 */
	public ServerFrame() {
		try {
			jbInit();
			ServerLog.getServerLog().addObserver(this);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		// Closing the window does nothing by itself; the listener below decides between a login
		// prompt and exiting.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setIconImage(APImageIcon.createImage("images" +File.separator +"product.gif").getImage());

		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Only when isinit is exactly "1" does closing require a FINISH_LOGIN login.
				// Otherwise the process ends at once.
				if(ServerConst.getProperty("isinit")!=null && ServerConst.getProperty("isinit").equals("1")){
					showLogin(ServerFrame.FINISH_LOGIN);
				}else{
					dispose();
					System.exit(0);
				}
			}
		});
	}
	/**
	 * Creates the instance lazily on the first call. main calls it from its own thread before any
	 * window exists.
	 */
	public static ServerFrame getInstance(){
		if(serverFrame == null)
			serverFrame = new ServerFrame();
		return serverFrame;
	}
	/**
	 * Sets the wait cursor, which stays until update receives "all services start". ServiceMan
	 * must be given its file name, then initialised, then started, in that order.
	 */
	public void startService(){
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		logsText.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		ServiceMan.getInstance().setFileName("serviceserver");
		ServiceMan.getInstance().init();
		ServiceMan.getInstance().start();
	}
	/**
	 * Updates the flags and icons before asking ServiceMan to stop, so the labels reflect the
	 * stopped state even while stopping is still in progress.
	 */
	public void stopService(){
		startFlag = 0;
		stopFlag = 1;
		labelSettings.setIcon(APImageIcon.createImage("images" +File.separator +"stop_2.gif"));
		labelStart.setIcon(APImageIcon.createImage("images" +File.separator +"start.gif"));
		ServiceMan.getInstance().stop();
	}
	/**
	 * Stops the services, closes the window, and writes the localised stop text plus a timestamp
	 * in parentheses (yyyy-MM-dd HH:mm:ss) to the system logger. It then ends the process.
	 */
	public void exitSystem (){
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		stopService();
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		dispose();
		String _arg = FrameCommon.getProperty("all","allstop");
		Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("(yyyy-MM-dd HH:mm:ss)");
		_arg += formatter.format(currentTime);
		server_sys_logger.info(SystemConst.getProperty("systemname")+">"+_arg + "\r\n");
		System.exit(0);
	}
	
	/**
	 * Builds a fixed-size 710x673 window. The top 700x320 panel holds the logo on the west and the
	 * six labels on the east. A banner image sits in the centre and the scrolling log area sits in
	 * the south.
	 */
	private void jbInit() throws Exception {
		setTitle(SystemConst.getProperty("systemname"));
		setResizable(false);
		setSize(new Dimension(710, 673));
		getContentPane().setLayout(new BorderLayout());
		
		JPanel panelButtonS = new JPanel();
		JPanel panelLogo = new JPanel();
		JPanel jPane = new JPanel();
		JPanel accountPane = new JPanel();
		panelButtonS.setPreferredSize(new Dimension(700, 320));
		panelButtonS.setLayout(new BorderLayout());
		// The grid is 3 rows by 2 columns and fills row by row. With the add order below it reads
		// Start|Settings, Init|About, Log|Exit.
		jPane.setLayout(new GridLayout(3, 2, 20, 5));

		ImageIcon icon_about = APImageIcon.createImage(
				"images" +File.separator +"about.gif");
		JLabel label_about = new JLabel("");
		label_about.setIcon(icon_about);
		panelLogo.setPreferredSize(new Dimension(300, 320));
		panelLogo.add(label_about, BorderLayout.CENTER);
		panelLogo.add(labelLeft, BorderLayout.SOUTH);

		ImageIcon icon_start = APImageIcon.createImage("images" +File.separator +"start.gif");
		// A double-click disables Start and Init before opening the login frame; enableAll turns
		// them back on. The first click of a double-click arrives as a separate count-1 event, so
		// the hint text is already set.
		labelStart.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent _e) {
				if(!labelStart.isEnabled())
		            return;
		        if(_e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(_e)) {
		        	labelStart.setEnabled(false);
		        	labelInit.setEnabled(false);
		        	ServerLoginFrame frame = new ServerLoginFrame();
		        	frame.setLocation(SwingUtil.getScreenCenter(frame));
		        	frame.setVisible(true);
		        } 
		        if (_e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(_e)) {
		            labelLeft.setText(FrameCommon.getProperty("serverframe", "startServcie"));
		        }
		    }
		});
		labelStart.setText(FrameCommon.getProperty("serverframe", "startServcie"));
		labelStart.setIcon(icon_start);
		labelStart.setHorizontalAlignment(JLabel.LEFT);

		ImageIcon icon_stop = APImageIcon.createImage("images" +File.separator +"stop.gif");
		labelSettings.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent _e) {
				if(!labelSettings.isEnabled())
		            return;
		        if(_e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(_e)) {
		        	// Opens the server configuration window centred on the screen.
		        	ServerConfFrame frame = new ServerConfFrame();
		        	frame.setLocation(SwingUtil.getScreenCenter(frame));
		        	frame.setVisible(true);
		        } 
		        if (_e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(_e)) {
		            labelLeft.setText(FrameCommon.getProperty("serverframe", "settings"));
		        }
		    }
		});
		labelSettings.setText(FrameCommon.getProperty("serverframe", "settings"));
		labelSettings.setIcon(icon_stop);
		labelSettings.setHorizontalAlignment(JLabel.LEFT);

		ImageIcon icon_init = APImageIcon.createImage("images" +File.separator +"start.gif");
		labelInit.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent _e) {
				if(!labelInit.isEnabled())
		            return;
		        if(_e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(_e)) {
		        	// Needs confirmation before anything runs; see initAction.
		        	initAction();
		        } 
		        if (_e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(_e)) {
		            labelLeft.setText(FrameCommon.getProperty("serverframe", "init"));
		        }
		    }
		});

		labelInit.setText(FrameCommon.getProperty("serverframe", "init"));
		labelInit.setIcon(icon_init);
		labelInit.setHorizontalAlignment(JLabel.LEFT);
		
		ImageIcon icon_about1 = APImageIcon.createImage("images" +File.separator +"start.gif");
		labelAbout.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent _e) {
				if(!labelAbout.isEnabled())
		            return;
		        if(_e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(_e)) {
		        	AboutFrame frame = new AboutFrame();
		        	frame.setLocation(SwingUtil.getScreenCenter(frame));
		        	frame.pack();
		        } 
		        if (_e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(_e)) {
		            labelLeft.setText(FrameCommon.getProperty("addmenu", "about"));
		        }
		    }
		});
		labelAbout.setText(FrameCommon.getProperty("addmenu", "about"));
		labelAbout.setIcon(icon_about1);
		labelAbout.setHorizontalAlignment(JLabel.LEFT);

		ImageIcon icon_clearlog = APImageIcon.createImage("images" +File.separator +"clearlog.gif");
		labelLog.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent _e) {
				if(!labelLog.isEnabled())
		            return;
		        if(_e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(_e)) {
		        	// Empties both the text area and the backing list.
		        	clearLog();
		        }
		        if (_e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(_e)) {
		            labelLeft.setText(FrameCommon.getProperty("serverframe", "clearLog"));
		        }
		    }
		});
		labelLog.setText(FrameCommon.getProperty("serverframe", "clearLog"));
		labelLog.setIcon(icon_clearlog);
		labelLog.setHorizontalAlignment(JLabel.LEFT);

		ImageIcon icon_exit = APImageIcon.createImage(
				"images" +File.separator +"exitsys.gif");
		labelExit.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent _e) {
				if(!labelExit.isEnabled())
		            return;
		        if(_e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(_e)) {
		        	// Goes through exit(), which may demand a login first.
		        	exit();
		        }
		        if (_e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(_e)) {
		            labelLeft.setText(FrameCommon.getProperty("serverframe", "exit"));
		        }
		    }
		});
		labelExit.setText(FrameCommon.getProperty("serverframe", "exit"));
		labelExit.setIcon(icon_exit);
		labelExit.setHorizontalAlignment(JLabel.LEFT);

		jPane.setPreferredSize(new Dimension(400, 320));
		jPane.add(labelStart);
		jPane.add(labelSettings);
		jPane.add(labelInit);
		jPane.add(labelAbout);
		jPane.add(labelLog);
		jPane.add(labelExit);

		panelButtonS.add(panelLogo, BorderLayout.WEST);
		panelButtonS.add(jPane, BorderLayout.EAST);
		
		accountPane.setPreferredSize(new Dimension(700, 300));
		accountPane.setLayout(new BorderLayout());
		JScrollPane jScrollPane1 = new JScrollPane();

		// Wraps long lines and blocks editing, so the text only changes through update and
		// clearLog.
		logsText.setLineWrap(true);
		logsText.setEditable(false);

		jScrollPane1.getViewport().add(logsText, null);
		accountPane.add(jScrollPane1, BorderLayout.CENTER);
		
		panelButtonS.setBackground(Color.WHITE);
		panelLogo.setBackground(Color.WHITE);
		jPane.setBackground(Color.WHITE);
		accountPane.setBackground(Color.WHITE);
		
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(panelButtonS, BorderLayout.NORTH);
		JPanel jPane2 = new JPanel();
		jPane2.setPreferredSize(new Dimension(700, 20));
		JLabel jLabel2 = new JLabel();
		jLabel2.setPreferredSize(new Dimension(700, 20));
		jLabel2.setIcon(APImageIcon.createImage("images" +File.separator +"ht.jpg"));
		this.getContentPane().add(jLabel2, BorderLayout.CENTER);
		this.getContentPane().add(accountPane, BorderLayout.SOUTH);

		// Assigned here so that a constructor call made outside getInstance still registers the
		// shared instance.
		ServerFrame.serverFrame = this;
	}
	/**
	 * Opens the start login only while startFlag is 0.
	 */
	public void start(){
		if(startFlag == 0)
			showLogin(ServerFrame.BUTTON_START_LOGIN);
	}
	/**
	 * Once stopService has set stopFlag to 1, this no longer opens a login.
	 */
	public void stop(){
		if(stopFlag == 0){
			showLogin(ServerFrame.FINISH_LOGIN);
		}
	}
	/**
	 * The list must be cleared too; otherwise the next update would redraw the old entries.
	 */
	public void clearLog() {
		logsText.setText("");
		logList.clear();
	}
	/**
	 * Needs two confirmations, ConfirmInitDlg and then an OK/Cancel dialog, and only OK proceeds.
	 * The work runs on a thread-pool thread, so the Swing event thread is not blocked while the
	 * SQL runs. The labels are disabled for the duration, which prevents a second init or a start
	 * during it. runIt ignores its argument.
	 */
	public void initAction(){
		boolean _b = new ConfirmInitDlg(this).requestResult();
		if(_b){
			int _r = JOptionPane.showConfirmDialog(this,
					FrameCommon.getProperty("serverframe", "askinitagain") + "?",
					FrameCommon.getProperty("all", "ok"),
					JOptionPane.OK_CANCEL_OPTION);
			if(_r == JOptionPane.OK_OPTION){
				
				IThreadPoolRunnable runnable = new IThreadPoolRunnable() {
					
					@Override
					public Object[] getInitData() {
						return null;
					}
					
					@Override
					public void runIt(Object[] _data) {
						setLabelEnable(false);
						setCursor(new Cursor(Cursor.WAIT_CURSOR));
						logsText.setCursor(new Cursor(Cursor.WAIT_CURSOR));
						initDatabase();
						setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						logsText.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						setLabelEnable(true);
						
					}
				};
				
				ThreadPoolManager.getInstance().runIt(runnable);
				
			}
			else
				return;
		}
	}
	/**
	 * Covers every label except labelAbout, which stays usable during initialisation.
	 */
	private void setLabelEnable(boolean b){
		labelStart.setEnabled(b);
		labelSettings.setEnabled(b);
		labelLog.setEnabled(b);
		labelLeft.setEnabled(b);
		labelExit.setEnabled(b);
		labelInit.setEnabled(b);
	}
	/**
	 * Any isinit value other than "0" requires a FINISH_LOGIN login. A missing value or "0" exits
	 * at once. Window closing, by contrast, checks only for "1".
	 */
	public void exit(){
		if(ServerConst.getProperty("isinit")!=null && ! ServerConst.getProperty("isinit").equals("0")){
			showLogin(ServerFrame.FINISH_LOGIN);
		}else{
			dispose();
        	System.exit(0);
		}
	}
	/**
	 * Handles only String arguments. The display work is queued to the Swing event thread with
	 * invokeLater; the Thread object there serves only as a Runnable and is never started itself.
	 */
	public void update(Observable o, Object _arg) {
		if(_arg instanceof String){
			arg = _arg;
			final Object msg = _arg;
			SwingUtilities.invokeLater(new Thread(){
				public void run(){
					Object arg = msg;
					// The start notice is replaced by its localised text, the wait cursors are
					// reset, and server.xml is marked as initialised.
					if (((String)arg).equals("all services start")){
						arg = FrameCommon.getProperty("all","allstart");
						setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						logsText.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
						changeInitStatus();
					}
					// The stop notice is replaced by its localised text. The check at the end of
					// run then closes the window and exits after showing it.
					if (((String)arg).equals("all services stop")){
							arg = FrameCommon.getProperty("all","allstop");
					}
					Date currentTime = Calendar.getInstance().getTime();
					SimpleDateFormat formatter = new SimpleDateFormat("(yyyy-MM-dd HH:mm:ss)");
					String stringS = null;
					stringS = (String)arg;
					stringS += formatter.format(currentTime);
					
					// Each entry is drawn with a leading line break, so with no embedded breaks
					// the line count is one more than the entry count. With 100 entries the text
					// has 101 lines, which is more than 100, so one entry is removed and the new
					// one brings the count back to 100; the list therefore holds at most 100
					// entries. In console mode nothing is appended, so no trimming happens.
					if(logsText.getLineCount() > logSize)
						synchronized(logList){ logList.remove(0); }
					
					// Console mode prints to the saved original stdout with the system-name
					// prefix. It neither adds to logList nor writes to the system logger.
					if(_mode == ServerFrame.START_MODE_CONSOLE){
						consoleout.print("\r\n");
						consoleout.print(SystemConst.getProperty("systemname")+">");
						consoleout.print(stringS);	
					}else{
						// Adds the timestamped line, logs it, and then clears and redraws the
						// whole text area from the list under the same lock. Each line is prefixed
						// with the system name.
						synchronized(logList){
							logList.add(stringS);
							server_sys_logger.info(SystemConst.getProperty("systemname")+">"+stringS + "\r\n");					
							logsText.setText(null);
							Iterator it = logList.iterator();
							String _s = null;
							while(it.hasNext()){
								_s = (String)it.next();
								logsText.append("\r\n");
								logsText.append(SystemConst.getProperty("systemname")+">");
								logsText.append(_s);
							}
						}
					}
					logsText.scrollRectToVisible(logsText.getVisibleRect());
					// The comparison uses the text after replacement, so only a stop notice ends
					// the process here.
					if(((String)arg).equals(FrameCommon.getProperty("all","allstop"))){ 
						dispose();
						System.exit(0);
					}
					}
				});
		}
	}
	/**
	 * Adds s without a timestamp, then posts an empty notice to force a redraw. That notice also
	 * adds its own entry holding only the timestamp, so logString("X") produces a line "X"
	 * followed by a line with just the time.
	 */
	private void logString(String s){
		synchronized(logList){ logList.add(s); }
		update(null,"");
	}
	/**
	 * Creates a new login frame on every call. The position is computed as if the frame were
	 * 400x300, but the frame is then sized 550x300.
	 */
	private void showLogin(int _val){
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		ServerLoginFrame frame = new ServerLoginFrame(); 
		frame.setLoginType(_val);
		frame.validate();
		frame.setLocation((screenSize.width - 400) / 2,(screenSize.height - 300) / 2);
		frame.setSize(550,300);
		frame.setVisible(true);
	}
	
	/**
	 * Loads SystemConst before ServerConst and always returns true.
	 */
	private static boolean initConst(){
		SystemConst.initProperties();
		ServerConst.initProperties();
		return true;
	}
	
	/**
	 * Counts the rows of the Oracle dictionary view sys.user_tables and reads only the first row.
	 * It returns true when the count is above zero; any exception leaves the result false.
	 */
	public boolean shouldBackup(Connection conn){
		boolean ret = false;
		
		Statement stmt = null;
		ResultSet rs = null;

		try{
			String sql ="select count(*) as num from sys.user_tables";
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);

			while(rs.next()){
				if(rs.getInt("num") > 0)
					ret = true;
				break;
			}
		} catch (Exception ce) {
			
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException ex) {}
				rs = null;
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException ex) {}
				stmt = null;
			}
		}
		return ret;
	}
	
	/**
	 * Returns three statements in execution order: create the user, then grant dba, then grant
	 * create table.
	 */
	private String[] generateOracleCreateUserSQL(String user,String pwd){
		Vector<String> sqlV = new Vector<String>();
		
		StringBuffer sb = new StringBuffer();
		sb.append("create user ").append(user).append(" identified by ").append(pwd);
		sqlV.add(sb.toString());
		
		sb = new StringBuffer();
		sb.append("grant dba to ").append(user);
		sqlV.add(sb.toString());
		
		sb = new StringBuffer();
		sb.append("grant create table to ").append(user);
		sqlV.add(sb.toString());
		
		
		return sqlV.toArray(new String[0]);
	}
	
	/**
	 * Returns statements that create a database named after the user, then the user itself, then a
	 * grant of all privileges with grant option.
	 */
	private String[] generateMySQLCreateUserSQL(String user,String pwd){
		Vector<String> sqlV = new Vector<String>();
	
		StringBuffer sb = new StringBuffer();
		sb.append("create database if not exists ").append(user);
		sqlV.add(sb.toString());		
		
		sb = new StringBuffer();
		sb.append("create user ").append(user).append(" identified by '").append(pwd).append("'");
		sqlV.add(sb.toString());
		
		sb = new StringBuffer();
		sb.append("grant all privileges on *.* to ").append(user).append(" identified by '").append(pwd).append("'");
		sb.append(" with grant option");
		
		sqlV.add(sb.toString());
	
		return sqlV.toArray(new String[0]);
	}
	
	/**
	 * The user name is "ems_" followed by ten digits (yyMMddHHmm), so two calls in the same minute
	 * produce the same name. The password is a fixed literal.
	 */
	private String[] generateBackupDBUserInfo(){
		String user,pwd;
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmm");
		user = "ems_" + sdf.format(new Date());
		pwd = "BACKUP_PASSWORD";
		
		return new String[]{user,pwd};	
	}
	
	/**
	 * A dbType other than oracle or mysql yields no statements and returns silently. Any failure
	 * while executing is rethrown as a new Exception naming the user, without the original cause.
	 */
	private void createBackupDBUser(Connection conn,String dbType,String user,String pwd) throws Exception{
		Statement stmt = null;
		String[] sqls = null;
		try{
			if(dbType.equals("oracle")){
				sqls = generateOracleCreateUserSQL(user, pwd);
			}else if(dbType.equals("mysql")){
				sqls = generateMySQLCreateUserSQL(user, pwd);
			}

			if(sqls == null)
				return;
			
			stmt = conn.createStatement();

			for(int i = 0; i < sqls.length; i++){
				stmt.execute(sqls[i]);
			}
		}catch(Exception e){
			throw new Exception("Failed to create backup user ["+user+"]");
		}finally{
			if(stmt != null){
				stmt.close();
				stmt = null;
			}
		}
	}
	
	/**
	 * Copies userName's data to the backup user through SingleDBAdmin, using the filter set in
	 * ./conf/filter. Every exception is swallowed, so initialisation carries on even if the backup
	 * fails.
	 */
	private void backupDatabase(Connection conn,String userName,String password,String backupUser,String backupPwd){
		try {
		    DBAdmin admin = new SingleDBAdmin(conn,DBFilterCollection.create("./conf/filter"));
			admin.backupUser(userName, password, backupUser, backupPwd);			
		} catch (Exception e) {}
	}
	
	/**
	 * Reads conf/db.properties, ignoring load errors. If driver_type is missing, the equals call
	 * throws, and the outer catch only prints the trace. Every driver_type other than "oracle"
	 * takes the MySQL branch.
	 */
	private void initDatabase() {
		try {
			Properties prop = new Properties();
			try {prop.load(new FileInputStream("conf" +File.separator +"db.properties"));} catch (Exception e) {}

			String userName = prop.getProperty("db.user");
			String password = prop.getProperty("db.password");
			String driver_type = prop.getProperty("driver_type");
			
			//generate backup user info
			String[] backupUser = generateBackupDBUserInfo();
			// Both branches generate the backup credentials, but only the MySQL branch passes them
			// to backupDatabase.
			String bUser = backupUser[0],bPwd=backupUser[1];
			
			
			if(driver_type.equals("oracle")){
				init_logger.info("start database initialize. database type: oracle,"+prop.getProperty("db.url"));
				// Defaults the schema owner to "ems" when db.user is absent. The name is passed to
				// T_FU_INIT_TABLE and t_pr_initddkey.
				if(userName==null){
					userName="ems";
				}
				CallableStatement cstmt = null;
				String poolName = DBUtil.GETCURRENTDBNAME();
				Connection conn = DBConnectionManager.getInstance().getConnection(poolName);
				try {

					// Each step follows the same pattern: a script file is compiled with
					// prepareCall and executeUpdate to define a stored function or procedure,
					// which is then called. T_FU_INIT_TABLE must be created, called, and only
					// afterwards dropped, so the order of these blocks matters.
					logString(FrameCommon.getProperty("serverframe", "dbinit_createinittable"));
					String sql = getSQLContent("conf" +File.separator +"sql" +File.separator +"initable.sql");
					System.out.println(conn);
					cstmt = conn.prepareCall(sql);
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;
				
					logString(FrameCommon.getProperty("serverframe", "dbinit_inittable"));
					cstmt = conn.prepareCall("{? = call T_FU_INIT_TABLE(?)}");
					cstmt.registerOutParameter(1, Types.INTEGER);
					cstmt.setString(2, userName);
					cstmt.executeUpdate();
					// The function results are read and then discarded.
					cstmt.getInt(1);
					cstmt.close();
					cstmt = null;

					
					logString(FrameCommon.getProperty("serverframe", "dbinit_createinitvalueconf"));
					cstmt = conn.prepareCall(getSQLContent("conf" +File.separator +"sql" +File.separator +"inittablevaluet.sql"));
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;

					cstmt = conn.prepareCall("{? = call T_FU_INIT_TABLE_VALUE()}");
					cstmt.registerOutParameter(1, Types.INTEGER);
					cstmt.executeUpdate();
					cstmt.getInt(1);
					cstmt.close();
					cstmt = null;


					logString(FrameCommon.getProperty("serverframe", "dbinit_createinitconf"));
					cstmt = conn.prepareCall(getSQLContent("conf" +File.separator +"sql" +File.separator +"initconf.sql"));
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;

					logString(FrameCommon.getProperty("serverframe", "dbinit_createupdatecpe"));
					cstmt = conn.prepareCall(getSQLContent("conf" +File.separator +"sql" +File.separator +"updatecpe.sql"));
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;

					cstmt = conn.prepareCall(getSQLContent("conf" +File.separator +"sql" +File.separator +"updatecpe_nat.sql"));
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;

					cstmt = conn.prepareCall(getSQLContent("conf" +File.separator +"sql" +File.separator +"t_pr_updatecpe.sql"));
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;

					cstmt = conn.prepareCall("drop function T_FU_INIT_TABLE");
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;

					logString(FrameCommon.getProperty("serverframe", "dbinit_createdeleteconf"));
					cstmt = conn.prepareCall(getSQLContent("conf" +File.separator +"sql" +File.separator +"deleteconf.sql"));
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;


					logString(FrameCommon.getProperty("serverframe", "dbinit_createdelAlarm"));
					cstmt = conn.prepareCall(getSQLContent("conf" +File.separator +"sql" +File.separator +"p_alert_delbytime.sql"));
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;

					String blobFile = "conf" +File.separator +"sql" +File.separator +"crt_blob_proc.sql";
					// This file runs through ScriptExecutor rather than as one prepareCall
					// statement.
					new ScriptExecutor().execScriptFile(blobFile,conn);

					cstmt = conn.prepareCall(getSQLContent("conf" +File.separator +"sql" +File.separator +"initddkey.sql"));
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;

					cstmt = conn.prepareCall("{? = call t_pr_initddkey(?)}");
					cstmt.registerOutParameter(1, Types.INTEGER);
					cstmt.setString(2, userName);
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;

					cstmt = conn.prepareCall(getSQLContent("conf" +File.separator +"sql" +File.separator +"licensemodi.sql"));
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;
					
					cstmt = conn.prepareCall("{call t_pr_licensemodi()}");
					cstmt.executeUpdate();
					cstmt.close();
					cstmt = null;
					
					logString(FrameCommon.getProperty("serverframe", "dbinit_succses"));

				} catch (Exception e) {
					// On the first failure the remaining steps are skipped. A fail message without
					// a timestamp is queued, and it appears in the window only at the next update.
					synchronized(logList){ logList.add(FrameCommon.getProperty("serverframe", "dbinit_fail")); }
					e.printStackTrace();
					logger.info(e);
				} finally {
					// Returns the connection to its pool on every path, then closes any statement
					// left open by a failed step.
					DBConnectionManager.getInstance().freeConnection(poolName, conn);
					try {
						if(cstmt != null)
							cstmt.close();
						cstmt = null;
					} catch (Exception e) {
					}					
				}
			}else{
				init_logger.info("start database initialize. database type: mysql,"+prop.getProperty("db.url"));
				
				String poolName = DBUtil.GETCURRENTDBNAME();
				Connection conn = DBConnectionManager.getInstance().getConnection(poolName);
				
				ScriptExecutor exec = new ScriptExecutor();
				
				String initFile = "conf" +File.separator +"sql" +File.separator +"initdb_mysql.sql";
				
				// database name is the path part of the JDBC URL
				String db = prop.getProperty("db.url");
				db = db.replaceAll("jdbc:mysql://", "");
				String[] temp = db.split("/");
				db = temp[1].split("\\?")[0];				

				try{
					// The backup runs before the drop below, so the existing data is copied out
					// first.
					backupDatabase(conn, userName, password, bUser, bPwd);
					
					// Drops and recreates the database. Each later file is preceded by "use db" so
					// that its statements run inside it.
					String script = "drop database IF EXISTS `"+db+"`;\n";
					script += "create database "+db+";\n";
					script += "use "+db+";\n";
					
					exec.execScript(script, conn);
					exec.execScriptFile(initFile, conn);
					
					String procFile = "conf" +File.separator +"sql" +File.separator +"initproc_mysql.sql";
					script = "use "+db+";\n";
					exec.execScript(script, conn);
					exec.execScriptFile(procFile, conn);
					
					String licenseFile = "conf" +File.separator +"sql" +File.separator +"licensemodi_mysql.sql";
					script = "use "+db+";\n";
					exec.execScript(script, conn);
					exec.execScriptFile(licenseFile, conn);
					
					String alarmFile = "conf" +File.separator +"sql" +File.separator +"alarm"+File.separator
					+"mysql"+File.separator+"mcwill_alarm_ddl.sql";
					script = "use "+db+";\n";
					exec.execScript(script, conn);
					// Resets the statement delimiter to a semicolon before the alarm DDL file
					// runs.
					script = "delimiter ;\n";
					exec.execScript(script, conn);
					exec.execScriptFile(alarmFile, conn);
					
					logString(FrameCommon.getProperty("serverframe", "dbinit_succses"));
					
				}catch(Exception e){
					synchronized(logList){ logList.add(FrameCommon.getProperty("serverframe", "dbinit_fail")); }
					e.printStackTrace();
					logger.info(e);
				}finally{
					// Returns the connection whether or not the scripts succeeded.
					DBConnectionManager.getInstance().freeConnection(poolName, conn);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads the whole file with the platform default charset, ending every line with "\n". A
	 * missing file throws to the caller's catch.
	 */
	private String getSQLContent(String filePath) throws Exception {
		StringBuffer result = new StringBuffer();
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(filePath)));
		String line = br.readLine();
		while (line != null) {
			result.append(line).append("\n");
			line = br.readLine();
		}
		return result.toString();
	}
	
	/**
	 * Loads SystemConst, ServerConst, and FrameCommon first, since both modes read them. No
	 * argument means GUI mode. A non-number, or a number other than 0 or 1, prints an error and
	 * returns.
	 */
	public static void main(String[] args) {
		initConst();
		FrameCommon.initProperties();
		PrintStream stdout = System.out;
		PrintStream stderr = System.err;
		String logFile = ServerConst.getProperty("logfilename");
		int _mode = START_MODE_GUI;
		if(args.length == 0){
			_mode = START_MODE_GUI;
		}else{
			try{
				_mode = Integer.parseInt(args[0]);
				if(_mode != START_MODE_GUI && _mode != START_MODE_CONSOLE){
					stderr.println("Input Parameter Error! the mode parameter should be 1-gui or 0-console.");
					return;
				}
			}catch(Exception e){
				stderr.println("Input Parameter Error! the mode parameter should be 1-gui or 0-console.");
				return;
			}
		}
		String userName = null,password = null;
		if(_mode == START_MODE_CONSOLE){
			try{
				// Console mode sends all later System.out and System.err output to
				// log/<logfilename>, while the prompts use the original streams saved above.
				PrintStream ps = new PrintStream (new FileOutputStream("log" +File.separator +logFile));
		        System.setOut(ps);
		        System.setErr(ps);
		    }catch (Exception e){
		        e.printStackTrace(stdout);
		        return;
		    }
		    DataInputStream in = new DataInputStream(System.in);
			// The user name and password come from the second and third arguments when present;
			// otherwise they are read from standard input.
			if(args.length >= 2){
				userName = args[1];
			}else{
				try{
					stdout.print("username:");
					userName = in.readLine();
				}catch(Exception e){
					e.printStackTrace(stderr);
					return;
				}
			}
			if(args.length >= 3){
				password = args[2];
			}else{
				try{
					stdout.print("password:");
					password = in.readLine();
				}catch(Exception e){
					e.printStackTrace(stderr);
					return;
				}
			}
			
			try{
				// A wrong user name or password and a database error are reported with different
				// messages; either one ends startup.
				if(!validUserNameAndPassword(userName, password)){
					stderr.println("invalid username or password!");
					return;
				}
			}catch(Exception e){
				stderr.println("Start failed, Database connect failed!");
				e.printStackTrace();
				return;
			}
			
			// The original streams are stored before startService so that update can print notices
			// to the console.
			getInstance().consoleerr = stderr;
			getInstance().consoleout = stdout;
			getInstance().startService();
			
		}else{
			try {
				Toolkit.getDefaultToolkit().setDynamicLayout(true);
				MetalLookAndFeel.setCurrentTheme(new EMSMetalTheme());
				UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
			} catch (Exception ex) {
				logger.info("ServerFrame : Metal Look & Feel not supported on this platform. \nProgram Terminated");
				logger.info(ex);
				System.exit( 0 );
			}
			// When platform is "cn", every Swing default font is replaced with a 12-point plain
			// font of the name given.
			if(SystemConst.getProperty("platform").toString().equals("cn")){
				Font font = new Font("宋体",Font.PLAIN,12);
				setUIFont(new FontUIResource(font));
			}
			logger.log(Level.WARNING, FrameCommon.getProperty("all", "next"));
			getInstance().setVisible(true);
			getInstance().setLocation(SwingUtil.getScreenCenter(getInstance()));
		}
		// The instance's mode is assigned only here, after startup in either mode, and update
		// reads it for every notice.
		getInstance()._mode = _mode;
	}
	
	/**
	 * Initialises the DAO layer, then looks for a user whose UserId and Password match and whose
	 * RoleId is 0. On a match it fills the xxxuserxxx, xxxtypexxx and xxxactionxxx placeholders of
	 * the login template and records a TSysLog entry for the first matching user. A failure to
	 * write that entry is logged and still counts as a successful login.
	 */
	private static boolean validUserNameAndPassword(String userName,String password) throws Exception{
		_RootDAO.initialize();
		// user name and password are bound as query parameters
		List list = TSysUserDAO.getInstance().find("from TSysUser s  where s.UserId=? and s.Password=? and s.RoleId=0", userName, password);
		
		if(list.size() == 0)
			return false;

		String _uinfo = "";		
		String logInfo = FrameCommon.getProperty("all","loginsucceed");
		logInfo = logInfo.replaceAll("xxxuserxxx", userName);
		logInfo = logInfo.replaceAll("xxxtypexxx",UserType.getType(UserType.SERVER));
		logInfo = logInfo.replaceAll("xxxactionxxx",FrameCommon.getProperty("all","login"));
		TSysLog log = new TSysLog();
		log.setActionType(new Integer(5));
		log.setModule(new Integer(5));
		log.setAbv(logInfo);
		log.setTime(new Long(System.currentTimeMillis()));
		log.setUserId(((TSysUser)list.get(0)).getId());
		try{
			_uinfo += logInfo;
			log.setDescription(_uinfo);
			SyslogUtil.getInstance().addLog(log);
		}catch(Exception ex){
			SyslogUtil.logger.info(ex);
		}
		return true;
	}
	
	/**
	 * Replaces only defaults whose value is a FontUIResource; all other UIManager entries are left
	 * unchanged.
	 */
	private static void setUIFont (FontUIResource f){
        Enumeration keys = UIManager.getDefaults().keys();
        while (keys.hasMoreElements()) {
          Object key = keys.nextElement();
          Object value = UIManager.get (key);
          if (value != null && value instanceof FontUIResource)
            UIManager.put (key, f);
        }
	}
	
	/**
	 * Re-enables exactly the two labels that a Start double-click disables.
	 */
	public void enableAll(){
		labelStart.setEnabled(true);		
		labelInit.setEnabled(true);
	}
	
	/**
	 * Runs only when the database is reachable. It sets system/isinit in conf/server.xml to "1",
	 * creating the element if it is absent, writes the file, and reloads ServerConst so that exit
	 * and window closing see the new value. Failures are logged, and a file that cannot be read is
	 * skipped.
	 */
	private void changeInitStatus(){
		if(ServerConfUtil.isDBCanConnect()){//	update server.xml
			try{
				String fileName = "conf" +File.separator +"server.xml";
				XmlManage xm = new XmlManage();
				if(xm.read(fileName)){
					ElementManage root = xm.getRootElement();
					ElementManage sysboot = root.selectChild("system");
					if(sysboot.selectChild("isinit")!=null){
						if("1".equals(sysboot.selectChild("isinit")))
							return;
						ElementManage einit = sysboot.selectChild("isinit");
						einit.setElementText("1");
					}else{
						sysboot.insertChild(new ElementManage("isinit"));
						sysboot.selectChild("isinit").setElementText("1");
					}
					xm.write(fileName);
					ServerConst.initProperties();
				}
			}catch(Exception e){
				logger.info(e);
			}
		}
	}
}
