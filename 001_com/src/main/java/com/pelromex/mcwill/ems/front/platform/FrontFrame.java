/*
 * Runs the front-end process either as a Swing window or as a console process, chosen by the first
 * command-line argument, and shows service status messages in a log view. main loads the property
 * sets. In console mode it redirects standard output and error to a log file and checks an account
 * against the database before starting the service; in GUI mode it installs the Metal theme and
 * shows the singleton frame, whose labels act as double-click buttons. The frame observes
 * ServerLog: each String message is handled on the Swing event thread, where it is timestamped,
 * kept in a bounded list, written to the front_sys logger and printed to the text area or to the
 * saved console stream. A start message marks the front as initialized in conf/front.xml, and a
 * stop message ends the process.
 */
package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.platform.ServerConfUtil;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.common.FrontConst;
import com.pelromex.mcwill.ems.front.datacomm.RollingFileLoggerManager;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.log.ServerLog;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.EMSMetalTheme;
import com.pelromex.mcwill.ems.util.swing.SwingUtil;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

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
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The main window. getInstance keeps one instance in serverFrame, and jbInit also stores this
 * there, so a frame built through the public constructor replaces the cached one.
 */
public class FrontFrame extends JFrame implements Observer {

    /**
    *  start buttons
    */
   private JLabel labelStart = new JLabel("");
   /**
    * settings button
    */
   private JLabel labelSettings = new JLabel("");
   /**
    * clear log button
    */
   private JLabel labelLog = new JLabel("");
   /**
    * hints about the function of button
    */
   private JLabel labelLeft = new JLabel(" ");
   /**
    * exit system button
    */
   private JLabel labelExit = new JLabel("");
   /**
    * Read-only, line-wrapped view of the entries in GUI mode; update() rebuilds its whole text
    * from logList on every message.
    */
   private JTextArea logsText = new JTextArea();
   /**
    * Timestamped entries in arrival order, oldest first. clearLog empties it, and update() drops
    * the first entry once the size limit is passed.
    */
   private ArrayList logList = new ArrayList();
   /**
    * Limit checked against both the text area's line count and the size of logList.
    */
   private int logSize = 100;
   /**
    * While startFlag is 0, start() opens the start login; while stopFlag is 0, stop() opens the
    * finish login. Only stopService changes them, setting startFlag to 0 and stopFlag to 1.
    */
   private int startFlag = 0, stopFlag = 0;

   /**
    * Last ServerLog message passed to update(). Each queued task works on its own copy of the
    * message.
    */
   Object arg;

   /**
    * Loaded when the frame is built; the constructor loads the same image again for the window
    * icon.
    */
   ImageIcon icon = APImageIcon.createImage(
		   "images" + File.separator + "product.gif");

   /**
    * login type shown before starting the service
    */
   public static final int BUTTON_START_LOGIN = 2;
   /**
    * login type shown before stopping or exiting
    */
   public static final int FINISH_LOGIN = 1;

   /**
    * Cached instance returned by getInstance, and also assigned at the end of jbInit.
    */
   private static FrontFrame serverFrame = null;

   /**
    * Receives exceptions from loadMsgLogArgs and changeInitStatus, the look-and-feel failure in
    * main, and the startup hint at WARNING level.
    */
   private static APLogger logger = APLoggerFactory.getInstance()
       .getLogger("front", 10);

   /**
    * Records each status line handled by update() and the stop message written on close or exit,
    * each prefixed with the system name and '>'.
    */
   private static APLogger front_sys_logger = APLoggerFactory.getInstance()
	   .getLogger("front_sys", 10);
   
   /**
    * Values accepted for the first command-line argument; any other value makes main print a usage
    * error and return.
    */
   public final static int START_MODE_GUI = 1;
   public final static int START_MODE_CONSOLE = 0;
   /**
    * Set by main after startup, and read by appendlog and update() to choose between console
    * output and the text area. Its default of 0 equals START_MODE_CONSOLE.
    */
   private int _mode;

   /**
    * The original standard output and error streams, saved by main in console mode before they are
    * redirected to the log file; appendlog prints to consoleout.
    */
   PrintStream consoleout;
   PrintStream consoleerr;
   
   /**
    * Constructor : FrontFrame Introduction :
    */
   public FrontFrame() {
       // Exceptions from building the components or registering as observer are only printed, so
       // construction goes on to set up the close handling below.
       try {
           jbInit();

           // Registers for ServerLog notifications, which arrive in update().
           ServerLog.getServerLog().addObserver(this);
       }
       catch (Exception e) {
           e.printStackTrace();
       }
       // Closing the window does nothing by itself; the listener below decides whether to ask for
       // a login or to exit.
       setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
       this.setIconImage(APImageIcon.createImage(
       		"images" + File.separator + "product.gif").getImage());

		// Listens for the 'close window' action.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent arg0) {
				// The null check and the value compared both come from FrontConst.
				// If isinit is set and not "0", exiting requires a FINISH_LOGIN.
				if (FrontConst.getProperty("isinit") != null
					&& !FrontConst.getProperty("isinit").equals("0")) {
					showLogin(FrontFrame.FINISH_LOGIN);
				}
				else {
					// When the front is not initialized, the frame closes at once and the stop
					// text is logged, with Server changed to Front and a timestamp in the form
					// (yyyy-MM-dd HH:mm:ss) appended. The JVM then ends.
					FrontFrame.this.dispose();
					String sMess = FrameCommon.getProperty("all", "allstop")
		               .replaceAll("Server", "Front");
						Date date = Calendar.getInstance().getTime();
						SimpleDateFormat sf = new SimpleDateFormat(
								"(yyyy-MM-dd HH:mm:ss)");
						String suffix = sf.format(date);
						sMess = sMess + suffix;
					front_sys_logger.info(SystemConst.getProperty("systemname") + ">"
							+ sMess + "\r\n");
					System.exit(0);
				}
			}
		});
   }

   /**
    * get instance of FrontFrame
    *
    * @return FrontFrame
    */
   public static FrontFrame getInstance() {
       // Creates the frame on the first call, which also runs jbInit and the ServerLog
       // registration; later calls return the same object.
       if (serverFrame == null) {
           serverFrame = new FrontFrame();
       }
       return serverFrame;
   }
   
   /**
    * start external interface service
    */
   public void startService() {
       // Shows the wait cursor on the frame and the text area; update() restores the default
       // cursor when the "all services start" message arrives.
       this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
       this.logsText.setCursor(new Cursor(Cursor.WAIT_CURSOR));

       // Sets the service file name to servicefront before init and start run.
       ServiceMan.getInstance().setFileName("servicefront");
       ServiceMan.getInstance().init();
       ServiceMan.getInstance().start();
   }

   /**
    * stop external interface service free resource
    */
   public void stopService() {
	   // Shows the stop_2 image on the settings label and restores the start image, then records
	   // the stopped state in the flags before asking ServiceMan to stop.
	   this.labelSettings.setIcon(APImageIcon.createImage(
	   			"images" + File.separator + "stop_2.gif"));
	       this.labelStart.setIcon(APImageIcon.createImage(
	   			"images" + File.separator + "start.gif"));
       // After this, start() may show the start login again, and stop() no longer shows the finish
       // login.
       this.startFlag = 0;
       this.stopFlag = 1;
       ServiceMan.getInstance().stop();
   }

   /**
    * free resource and exit system
    */
   public void exitSystem() {
	   // Show the wait cursor.
       setCursor(new Cursor(Cursor.WAIT_CURSOR));
       // Stop service.
       this.stopService();
       // The cursor is reset only after stopService returns. The frame is then disposed and the
       // stop message is logged in the same way as in the close handler, before the process exits.
       setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
       this.dispose();
       String sMess = FrameCommon.getProperty("all", "allstop")
               .replaceAll("Server", "Front");
		Date date = Calendar.getInstance().getTime();
		SimpleDateFormat sf = new SimpleDateFormat(
				"(yyyy-MM-dd HH:mm:ss)");
		String suffix = sf.format(date);
		sMess = sMess + suffix;
	    front_sys_logger.info(SystemConst.getProperty("systemname") + ">"
				+ sMess + "\r\n");
       //exit
       System.exit(0);
   }

   /**
    * initialize components
    *
    * @throws Exception
    */
   private void jbInit() throws Exception {
       // Fixed-size 710 by 673 window. The top panel holds the product image and the four label
       // buttons, a 20-pixel banner sits in the middle, and the log area fills the bottom.
       this.setTitle(SystemConst.getProperty("systemname") + "_Front");
       this.setResizable(false);
       this.setSize(new Dimension(710, 673));

       this.getContentPane().setLayout(new BorderLayout());

       JPanel labelPanel = new JPanel();
       JPanel imagePanel = new JPanel();
       JPanel buttonPanel = new JPanel();
       JPanel textPanel = new JPanel();

       labelPanel.setPreferredSize(new Dimension(700, 320));
       labelPanel.setLayout(new BorderLayout());
       // Two rows by two columns, with 20-pixel horizontal and 5-pixel vertical gaps. The labels
       // are added as start, settings, clear log and exit, so they fill the grid row by row.
       buttonPanel.setLayout(new GridLayout(2, 2, 20, 5));
       ImageIcon image = APImageIcon.createImage(
   			"images" + File.separator + "about.gif");
       JLabel software = new JLabel("");
       software.setIcon(image);
       imagePanel.setPreferredSize(new Dimension(300, 320));
       imagePanel.add(software, BorderLayout.CENTER);
       // labelLeft, under the image, shows the hint text set by single clicks on the labels.
       imagePanel.add(labelLeft, BorderLayout.SOUTH);

      // labelStart
      ImageIcon start_image = APImageIcon.createImage(
   			"images" + File.separator + "start.gif");
       // The labels act as buttons: a single left click writes a hint into labelLeft, and a double
       // left click runs the action. Swing reports a click with count 1 before the one with count
       // 2, so the hint appears before the action runs.
       labelStart.addMouseListener(new MouseAdapter() {
           public void mouseClicked(MouseEvent e) {
               // Ignores clicks while the label is disabled. The first double click disables it,
               // and no method of this class enables it again.
               if (!labelStart.isEnabled()) {
                   return;
               }

               if (e.getClickCount() == 2
                   && SwingUtilities.isLeftMouseButton(e)) {
                   labelStart.setEnabled(false);

                   // This login window is opened without setLoginType, unlike the one built in
                   // showLogin.
                   FrontLoginFrame lgn = new FrontLoginFrame();

                   Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
                   // On a 1280 by 1024 screen this puts the top-left corner at (440, 362), which
                   // centres a 400 by 300 window.
                   lgn.setLocation( (d.width - 400) / 2, (d.height - 300) / 2);
                   lgn.setVisible(true);
               }
               if (e.getClickCount() == 1
                   && SwingUtilities.isLeftMouseButton(e)) {
                   labelLeft.setText(FrameCommon.getProperty("addmenu", "about"));
               }
           }
       });
       labelStart.setText(FrameCommon.getProperty("serverframe", "startServcie"));
       labelStart.setIcon(start_image);
       labelStart.setHorizontalAlignment(JLabel.LEFT);
       // labelSettings
       ImageIcon settings_image = APImageIcon.createImage(
   			"images" + File.separator + "stop.gif");
       labelSettings.addMouseListener(new MouseAdapter() {
           public void mouseClicked(MouseEvent e) {
               if (e.getClickCount() == 2
                   && SwingUtilities.isLeftMouseButton(e)) {

                   // A double click opens a new configuration window each time, centred on the
                   // screen.
                   FrontConfFrame con = new FrontConfFrame();

                   con.setLocation(SwingUtil.getScreenCenter(con));
                   con.setVisible(true);
               }
               if (e.getClickCount() == 1
                   && SwingUtilities.isLeftMouseButton(e)) {
                   labelLeft.setText(FrameCommon.getProperty("addmenu", "help"));
               }
           }
       });
       labelSettings.setText(FrameCommon.getProperty("serverframe", "settings"));
       labelSettings.setIcon(settings_image);
       labelSettings.setHorizontalAlignment(JLabel.LEFT);
       // labelLog
       ImageIcon log_image = APImageIcon.createImage(
   			"images" + File.separator + "clearlog.gif");
       labelLog.addMouseListener(new MouseAdapter() {
           public void mouseClicked(MouseEvent e) {
               if (e.getClickCount() == 2
                   && SwingUtilities.isLeftMouseButton(e)) {
                   // A double click empties the view and the entry list, then reloads the
                   // message-logger settings.
                   clearLog();
                   loadMsgLogArgs();
               }
               if (e.getClickCount() == 1
                   && SwingUtilities.isLeftMouseButton(e)) {
                   labelLeft.setText(FrameCommon.getProperty("serverframe", "clearLog"));
               }
           }


       });
       labelLog.setText(FrameCommon.getProperty("serverframe", "clearLog"));
       labelLog.setIcon(log_image);
       labelLog.setHorizontalAlignment(JLabel.LEFT);
       // labelExit
       ImageIcon exit_image = APImageIcon.createImage(
   			"images" + File.separator + "exitsys.gif");
       labelExit.addMouseListener(new MouseAdapter() {
           public void mouseClicked(MouseEvent e) {
               if (e.getClickCount() == 2
                   && SwingUtilities.isLeftMouseButton(e)) {
                   // A double click goes through exit(), which asks for a login once the front is
                   // initialized.
                   exit();
               }
               if (e.getClickCount() == 1
                   && SwingUtilities.isLeftMouseButton(e)) {
                   labelLeft.setText(FrameCommon.getProperty("serverframe", "exit"));
               }
           }
       });
       labelExit.setText(FrameCommon.getProperty("serverframe", "exit"));
       labelExit.setIcon(exit_image);
       labelExit.setHorizontalAlignment(JLabel.LEFT);
       buttonPanel.setPreferredSize(new Dimension(400, 320));
       buttonPanel.add(labelStart);
       buttonPanel.add(labelSettings);
       buttonPanel.add(labelLog);
       buttonPanel.add(labelExit);

       labelPanel.add(imagePanel, BorderLayout.WEST);
       labelPanel.add(buttonPanel, BorderLayout.EAST);
       textPanel.setPreferredSize(new Dimension(700, 300));
       textPanel.setLayout(new BorderLayout());

       JScrollPane logsPanel = new JScrollPane();
       logsText.setLineWrap(true);
       logsText.setEditable(false);
       // The text area sits in the scroll pane's viewport, so long logs scroll.
       logsPanel.getViewport().add(logsText, null);
       textPanel.add(logsPanel, BorderLayout.CENTER);

       labelPanel.setBackground(Color.WHITE);
       imagePanel.setBackground(Color.WHITE);
       buttonPanel.setBackground(Color.WHITE);
       textPanel.setBackground(Color.WHITE);

       this.getContentPane().setLayout(new BorderLayout());
       this.getContentPane().add(labelPanel, BorderLayout.NORTH);

       JLabel jLabel3 = new JLabel();
       ImageIcon image3 = APImageIcon.createImage(
   			"images" + File.separator + "ht.jpg");
       jLabel3.setPreferredSize(new Dimension(700, 20));
       jLabel3.setIcon(image3);
       getContentPane().add(jLabel3, BorderLayout.CENTER);

       this.getContentPane().add(textPanel, BorderLayout.SOUTH);

       // Stores this frame as the singleton even when it is built through the public constructor.
       serverFrame = this;
   }

   /**
    * start service
    */
   public void start() {
       // The start login is offered only while startFlag is 0.
       if (this.startFlag == 0) {
           showLogin(FrontFrame.BUTTON_START_LOGIN);
       }
   }

   /**
    * stop service
    */
   public void stop() {
       // The finish login is offered only while stopFlag is 0, that is, before stopService has
       // run.
       if (this.stopFlag == 0) {
           showLogin(FrontFrame.FINISH_LOGIN);
       }
   }

   /**
    * clear log
    */
   public void clearLog() {
       // Empties both the shown text and the backing list, so the next update() rebuilds the view
       // from an empty list.
       logsText.setText("");
       logList.clear();
   }

   /**
    * 
  * Function: refresh MessageLogger arg
  * Description: 
  * @return: void
     */
    private void loadMsgLogArgs(){
    	try {

    		// Reloads the front properties, builds a FrontConfiguration, and copies its message
    		// log level and its filtered BTS and MOC sets into the RollingFileLoggerManager
    		// singleton. Any exception is only logged.
    		FrontConst.initProperties();
    		FrontConfiguration cfg = new FrontConfiguration();
      
   		  	RollingFileLoggerManager.getInstance().setLogLevel(cfg.getMessageLogLevel());
   		  	RollingFileLoggerManager.getInstance().setLogbtsCol(cfg.getFiltedBtsSet());
   		  	RollingFileLoggerManager.getInstance().setNotLogMocCol(cfg.getFiltedMocSet());
     		FrontModule.FRONT_SYS_LOGGER.info("Refresh message logger arg succ！");	
    	} catch (Exception e) {
    		logger.info(e);
    	}

     }
    
   /**
    * exit system (if system is initializion, show login dialog)
    */
   public void exit() {
       // When isinit is missing or "0", the process ends without a login or a service stop;
       // otherwise the finish login is shown.
       if (FrontConst.getProperty("isinit") != null
           && !FrontConst.getProperty("isinit").equals("0")) {
           showLogin(FrontFrame.FINISH_LOGIN);
       }
       else {
           dispose();
           System.exit(0);
       }
   }

   /**
    * ServerLog event operation
    *
    * @param o
    *            Observable
    * @param arg
    *            Object
    */
   public void update(Observable o, Object arg) {
       this.arg = arg;
       final Object message = arg;

       // Only String messages are handled; other objects are stored in arg and otherwise ignored.
       // invokeLater calls run() of the passed object on the event thread and does not start it as
       // a separate thread.
       if (message instanceof String) {
           SwingUtilities.invokeLater(new Thread() {
               public void run() {
                   String text = (String) message;
                   // The fixed start text is replaced by the localized allstart text with Server
                   // changed to Front. The cursors set by startService go back to default, and the
                   // init flag is written.
                   if (text.equals(
                       "all services start")) {
                       text = FrameCommon.getProperty("all", "allstart")
                           .replaceAll("Server", "Front");
                       FrontFrame.this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                       FrontFrame.this.logsText.setCursor(new Cursor(
                           Cursor.DEFAULT_CURSOR));
                       FrontFrame.this.changeInitStatus();
                   }
                   // The stop text is swapped in the same way; the swapped text is checked again
                   // at the end to decide whether to exit.
                   if (text.equals(
                       "all services stop")) {
                       text = FrameCommon.getProperty("all", "allstop")
                           .replaceAll("Server", "Front");
                   }

                   Date date = Calendar.getInstance().getTime();
                   SimpleDateFormat sf = new SimpleDateFormat(
                       "(yyyy-MM-dd HH:mm:ss)");
                   String suffix = sf.format(date);
                   // The entry is the text followed directly by the timestamp in parentheses, with
                   // no space between them.
                   String sLog = text + suffix;
                   // Compares text lines, and list entries for console mode where the area stays
                   // empty. Each entry adds a line break, so
                   // trimming starts once about 100 entries are shown, and only one is dropped per
                   // event.
                   if (FrontFrame.this.logsText.getLineCount() > FrontFrame.this.logSize
                       || FrontFrame.this.logList.size() > FrontFrame.this.logSize) {
                       FrontFrame.this.logList.remove(0);
                   }
                   FrontFrame.this.logList.add(sLog);
                   front_sys_logger.info(SystemConst.getProperty("systemname") + ">"
           				+ sLog + "\r\n");
                   // The view is rebuilt from scratch: each entry is written as a line break, then
                   // the system name and '>', then the entry.
                   FrontFrame.this.logsText.setText(null);
                   Iterator it = FrontFrame.this.logList.iterator();
                   // The console only receives the newest entry.
                   if (FrontFrame.this._mode == START_MODE_CONSOLE) {
                       // With 5 entries the sublist covers index 4 to 5, so it holds only the
                       // newest entry. logList cannot be empty here, because an entry was just
                       // added.
                       it = FrontFrame.this.logList.subList(FrontFrame.this.logList.size() - 1,
                           FrontFrame.this.logList.size()).iterator();
                   }
                   while (it.hasNext()) {
                	   appendlog("\r\n");
                       appendlog(SystemConst.getProperty("systemname") + ">");
                       appendlog( (String) it.next());
                   }
                   // The stop message, whether it arrived as the fixed text or already localized,
                   // disposes the frame and ends the JVM after it has been shown.
                   if (text.equals(FrameCommon.getProperty(
                       "all", "allstop").replaceAll("Server", "Front"))) {
                       FrontFrame.this.dispose();
                       System.exit(0);
                   }
               }
           });
       }

   }

   /**
    * Routes output by _mode: console mode prints to the saved standard output, and any other mode
    * appends to the text area.
    */
   private void appendlog(String str)
   {
	   if (this._mode == START_MODE_CONSOLE)
	   {
		   this.consoleout.print(str);
	   }
	   else
	   {
		   this.logsText.append(str);
	   }

   }
   /**
    * show login dialog
    *
    * @param type
    *            int
    */
   private void showLogin(int type) {
       // The position is computed for a 400 by 300 window, but the size is then set to 550 by 300.
       // On a 1280-wide screen the left edge is at 440 and the right edge at 990.
       Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
       FrontLoginFrame lgn = new FrontLoginFrame();
       // Passes on the caller's login type, which in this class is BUTTON_START_LOGIN or
       // FINISH_LOGIN.
       lgn.setLoginType(type);
       lgn.validate();
       lgn.setLocation( (d.width - 400) / 2, (d.height - 300) / 2);
       lgn.setSize(550,300);
       lgn.setVisible(true);
   }

   /**
    * initialize some parameters
    *
    * @return boolean
    */
   private static boolean initConst() {
       // Loads the system, front and frame property sets. main calls this first because later
       // steps read logfilename, platform and the localized texts. Always returns true.
       SystemConst.initProperties();
       FrontConst.initProperties();
       FrameCommon.initProperties();
       return true;
   }

   public void enableAll() {
   }

   /**
    * Marks the front as initialized in conf/front.xml once the database is reachable.
    */
   private void changeInitStatus() {
       // Nothing changes unless the database can be reached.
       boolean canConnectDB = ServerConfUtil.isDBCanConnect();
       if (canConnectDB){
	       try {
	           String strPath = "conf" + File.separator + "front.xml"; 
	           XmlManage confXml = new XmlManage();
	           // A file that cannot be read leaves the state unchanged.
	           if (!confXml.read(strPath)) {
	               return;
	           }
	           ElementManage framExList = confXml.getRootElement();
	           if (framExList.selectChild("isinit") != null && "1".equals(framExList.selectChild("isinit"))) {
	               return;
	           }
	           if (framExList.selectChild("isinit") == null) {
	               framExList.insertChild(new ElementManage("isinit"));
	           }
	           // Sets the text to 1 and saves the file, then reloads FrontConst, whose isinit
	           // value decides in exit() and in the close handler whether a login is asked for.
	           framExList.selectChild("isinit").setElementText("1");
	           confXml.write(strPath);
	           FrontConst.initProperties();
	       }
	       catch (Exception e) {
	           logger.info(e);
	       }
       }
   }


   /**
    * run
    *
    * @param args
    *            String[]
    */
   public static void main(String[] args) {

       FrontFrame.initConst();
       // Keeps the real standard streams, because console mode replaces System.out and System.err
       // with the log file below.
       PrintStream out = System.out;
       PrintStream err = System.err;
       String logfile = FrontConst.getProperty("logfilename");
       int runmode;
       // With no arguments the mode is GUI. Otherwise args[0] must parse to 0 or 1; a value such
       // as 2 or x prints the usage error and returns.
       if (args.length != 0) {
       	try{
       		runmode = Integer.parseInt(args[0]);
       		if ((runmode != 1) && (runmode != 0)) {
       			err.println("Input Parameter Error! the mode parameter should be 1-gui or 0-console.");
       			return;
       		}
       	}
       	catch (Exception ee) {
       		err.println("Input Parameter Error! the mode parameter should be 1-gui or 0-console.");
       		return;
       	}
       }
       else {
       	runmode = START_MODE_GUI;
       }

       PrintStream ps = null;
       DataInputStream dis = null;
       if (runmode == START_MODE_CONSOLE)
       {
       	try
       	{
       		// Opens log/<logfilename> under the working directory, replacing any earlier content,
       		// and sends all later standard output and error there.
       		ps = new PrintStream(new FileOutputStream(
           			"log" + File.separator + logfile));
       		System.setOut(ps);
       		System.setErr(ps);
       	}
       	catch (Exception e)
       	{
       		e.printStackTrace(out);
       	    return;
       	}

       	// Credentials are read from standard input, which is not redirected.
       	dis = new DataInputStream(System.in);
       }

       String strUsername = null;
       String strPassword = null;
       if (runmode == START_MODE_CONSOLE)
       {
       	// args[1] and args[2] give the username and password. Each one that is missing is prompted
       	// for on the saved console stream and read as a line.
       	if (args.length >= 2) {
       		strUsername = args[1];
       	}
       	else {
       		try {
       			out.print("username:");
       			strUsername = dis.readLine();
       		}
       		catch (Exception e) {
       			e.printStackTrace(err);
       			return;
       		}
       	}

       	if (args.length >= 3) {
       		strPassword = args[2];
       	}
       	else {
       		try {
       			out.print("password:");
       			strPassword = dis.readLine();
       		}
       		catch (Exception e) {
       			e.printStackTrace(err);
       			return;
       		}
       	}

       	try {
       		// A false result prints an error and returns; an exception, such as a database
       		// failure, prints a startup failure message instead.
       		if (!validUserNameAndPassword(strUsername, strPassword)) {
       			err.println("invalid username or password!");
       			return;
       		}
       	}
       	catch (Exception e) {
       		err.println("Start failed, Database connect failed!");
       		e.printStackTrace();
       		return;
       	}
       }

       if (runmode == START_MODE_CONSOLE)
       {
       	// The checked credentials are handed to FrontConsole.
       	FrontConsole.setUsername(strUsername);
       	FrontConsole.setPassword(strPassword);
       }

       if (runmode == START_MODE_CONSOLE)
       {
       	// Hands the saved streams to the frame before starting, so appendlog can print to the real
       	// console. Creating the instance here also builds the Swing components.
       	getInstance().consoleerr = err;
       	getInstance().consoleout = out;
       	getInstance().startService();
       }
       else
       {
       // Picks up the Metal look & feel
       try {
           Toolkit.getDefaultToolkit().setDynamicLayout(true);

           MetalLookAndFeel.setCurrentTheme(new EMSMetalTheme());
           // Set the look & feel
           UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");

       }
       catch (Exception e) {
           logger.info(
               "FrontFrame : Metal Look & Feel not supported on this platform. \nProgram Terminated");
           logger.info(e);
           System.exit(0);
       }
       // When platform is cn, every FontUIResource default is replaced by a plain 12-point font.
       if (SystemConst.getProperty("platform").toString().equals("cn")) {
           Font font = new Font("宋体", Font.PLAIN, 12);
           setUIFont(new javax.swing.plaf.FontUIResource(font));
       }
       logger.log(Level.WARNING,
                  FrameCommon.getProperty("all", "next"));
       // Shows the frame first, then centres it on the screen.
       getInstance().setVisible(true);
       getInstance().setLocation(SwingUtil.getScreenCenter(getInstance()));
       }
       
       // Set only after startup has been triggered; until then _mode keeps its default of 0, the
       // console value.
       getInstance()._mode = runmode;
   }

	/**
	 * 验证用户名密码
	 *
	 * @param userName
	 *            用户名
	 * @param password
	 *            密码
	 * @return 正确与否
	 * @throws Exception
	 *             数据库异常
	 */
	private static boolean validUserNameAndPassword(String userName,String password) throws Exception
	{
		//initialize the hibernate
		_RootDAO.initialize();
		// Matches a user whose UserId and Password equal the given values and whose RoleId is 0,
		// with quotes doubled first. An empty result means a failed login.
		List userList = TSysUserDAO.getInstance().find("from TSysUser s  where s.UserId='"+ escapeHqlLiteral(userName) + "' and s.Password='" + escapeHqlLiteral(password) + "' and s.RoleId=0");

		if (userList.size() == 0) {
		    return false;
		}
		else
		{
			String abv = "";
			// Builds the success text by filling the xxxuserxxx, xxxtypexxx and xxxactionxxx
			// placeholders.
			String message = FrameCommon.getProperty("all", "loginsucceed")
	           .replaceAll("xxxuserxxx", userName)
	           .replaceAll("xxxtypexxx", UserType.getType(UserType.SERVER))
	           .replaceAll("xxxactionxxx", FrameCommon.getProperty("all", "login"));

		    // Records the login as a TSysLog with action type 5, module 5, the current time in
		    // milliseconds and the first matching user's id. A failure to store it is logged and
		    // does not fail the login.
		    TSysLog log = new TSysLog();
            log.setActionType(new Integer(5));
            log.setModule(new Integer(5));
            log.setAbv(message);
            log.setTime(new Long(System.currentTimeMillis()));
	        TSysUser user = (TSysUser) userList.get(0);
	        log.setUserId(user.getId());

		    try {
		        log.setDescription(message);
		        SyslogUtil.getInstance().addLog(log);
		    }
		    catch (Exception ex1) {
		        SyslogUtil.logger.info(ex1);
		    }

			return true;
		}
	}

	/**
	 * Doubles single quotes so the value stays inside a quoted HQL literal.
	 */
	private static String escapeHqlLiteral(String value) {
		// For O'Brien the result is O''Brien; null stays null.
		return value == null ? null : value.replace("'", "''");
	}

   /**
    * Set the default font of all Swing components
    * @param f javax.swing.plaf.FontUIResource
    */
   private static void setUIFont (javax.swing.plaf.FontUIResource f) {
        // Walks every UIManager default key and replaces only values that are FontUIResource
        // instances, leaving fonts set directly on components untouched.
        java.util.Enumeration enu = UIManager.getDefaults().keys();
        while (enu.hasMoreElements()) {
           Object key = enu.nextElement();
           Object value = UIManager.get (key);
           if (value instanceof javax.swing.plaf.FontUIResource) {
              UIManager.put (key, f);
           }
        }
   }

}
