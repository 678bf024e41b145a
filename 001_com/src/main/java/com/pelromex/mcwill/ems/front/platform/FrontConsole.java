/*
 * Starts the front process from the command line and echoes server log messages to the terminal.
 * main loads the property sets and picks a mode from the first argument. In the two console modes
 * it redirects System.out and System.err away from the terminal, reads a user name and password,
 * checks them against the user table and starts the services. The single instance observes
 * ServerLog, and its update method writes each string message with a timestamp to the terminal
 * stream that main saved before redirecting.
 */
package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.TSysUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.common.FrontConst;
import com.pelromex.mcwill.ems.test.StatusTrace;
import com.pelromex.mcwill.ems.util.EmptyOutputStream;
import com.pelromex.mcwill.ems.util.Syslog.SyslogUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.log.ServerLog;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FrontConsole implements Observer {
    /**
     * Last argument received by update, possibly replaced by a localized message.
     */
    Object arg;

    public static final int BUTTON_START_LOGIN = 2;
    public static final int FINISH_LOGIN = 1;
    public static final int START_MODE_CONSOLE_WITH_LOG =2;






    /**
     * Created on the first getInstance call.
     */
    private static FrontConsole serverFrame;

    private static APLogger logger = APLoggerFactory.getInstance().getLogger("front", 10);


    public static FrontConsole getInstance() {
        if (serverFrame == null) {
            serverFrame = new FrontConsole();
        }
        return serverFrame;
    }

    public static final int START_MODE_GUI = 1;
    public static final int START_MODE_CONSOLE = 0;
    /**
     * Set by main only after startService returns; until then it holds 0, the START_MODE_CONSOLE
     * value.
     */
    private int _mode;
    /**
     * Terminal streams saved by main before redirection; appendlog writes to consoleout.
     */
    PrintStream consoleout;
    PrintStream consoleerr;
    /**
     * Registers with ServerLog so that each notification reaches update; a failure is printed and
     * the instance is still created.
     */
    public FrontConsole() {
        try {
            ServerLog.getServerLog().addObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the servicefront file; init runs before start.
     */
    public void startService() {
        ServiceMan.getInstance().setFileName("servicefront");
        ServiceMan.getInstance().init();
        ServiceMan.getInstance().start();
    }

    public void stopService(){
        ServiceMan.getInstance().stop();
    }


    /**
     * Only String arguments are shown. The two fixed start and stop texts are swapped for the
     * all/allstart or all/allstop text with Server replaced by Front. Output is the systemname and
     * '>', then the message followed by the time in parentheses, then CRLF.
     */
    public void update(Observable o, Object arg) {
        this.arg = arg;
        if(this.arg instanceof String){
            if(((String)this.arg).equals("all services start")){
                this.arg = FrameCommon.getProperty("all", "allstart").replaceAll("Server","Front");
            }
            if(((String)this.arg).equals("all services stop")){
                this.arg = FrameCommon.getProperty("all", "allstop").replaceAll("Server","Front");
            }
            Date today = Calendar.getInstance().getTime();

            SimpleDateFormat sdf = new SimpleDateFormat("(yyyy-MM-dd HH:mm:ss)");

            String sd = sdf.format(today);
            String logs = (String) this.arg+ sd ;
            appendlog(SystemConst.getProperty("systemname")+">");
            appendlog(logs);
            appendlog("\r\n");
        }

    }

    /**
     * Prints nothing in GUI mode.
     */
    private void appendlog(String data) {
        if(_mode == START_MODE_CONSOLE || _mode == START_MODE_CONSOLE_WITH_LOG)
            consoleout.print(data);
    }

    /**
     * Loads the three property sets that main and the configuration readers depend on; always
     * returns true.
     */
    private static boolean initConst(){
        SystemConst.initProperties();
        FrontConst.initProperties();
        FrameCommon.initProperties();
        return true;
    }

    public static void main(String[] args){
        initConst();
        StatusTrace.getInstance();

        PrintStream originalOut = System.out;
        PrintStream originalErr = System.err;

        String logfilename = FrontConst
            .getProperty("logfilename");


        // No argument means GUI mode. In that mode main only records the mode; it does not log in
        // or start services.
        int _mode = 0;
        if (args.length != 0) {
            try {
                _mode = Integer.parseInt(args[0]);
                // A value other than 0, 1 or 2, or a non-numeric one, prints the usage text to the
                // original error stream and ends main.
                if (_mode != START_MODE_GUI && _mode != START_MODE_CONSOLE && _mode !=START_MODE_CONSOLE_WITH_LOG) {
                    originalErr.println
                            ("Input Parameter Error! the mode parameter should be 1-gui, 0-console or 2-console with log.");
                    return;
                }
            } catch (Exception e) {
                originalErr.println
                        ("Input Parameter Error! the mode parameter should be 1-gui, 0-console or 2-console with log.");
                return;
            }
        }
        else{
            _mode = START_MODE_GUI;
        }

        if (_mode == START_MODE_CONSOLE ||
                _mode ==START_MODE_CONSOLE_WITH_LOG ) {

            try {
                if(_mode == START_MODE_CONSOLE_WITH_LOG){
                    // Both streams go to log/<logfilename>; a FileOutputStream opened without the
                    // append flag replaces an existing file.
                    PrintStream f = new PrintStream(new FileOutputStream("log"+ File.separator + logfilename));

                    System.setOut(f);
                    System.setErr(f);
                }
                else{
                    // Plain console mode sends both streams to an EmptyOutputStream.
                    PrintStream f = new PrintStream(new EmptyOutputStream());

                    System.setOut(f);
                    System.setErr(f);
                }
            }catch (Exception e) {
                e.printStackTrace(originalOut);
                return;
            }
            // Prompts use originalOut because System.out no longer reaches the terminal.
            DataInputStream in = new DataInputStream(System.in);
            // Credentials come from args[1] and args[2] when given, otherwise from one line of
            // standard input each.
            if(args.length>=2) username = args[1];
            else{
                try {
                    originalOut.print("username:");
                    username = in.readLine();
                }
                catch (Exception e) {
                    e.printStackTrace(originalErr);
                    return;
                }
            }
            if(args.length>=3) password = args[2];
            else{
                try {
                    originalOut.print("password:");
                    password = in.readLine();
                }
                catch (Exception e) {
                    e.printStackTrace(originalErr);
                    return;
                }
            }
            try {
                // Any exception during the check, such as a database failure, is reported as a
                // failed database connection.
                if(!validUserNameAndPassword(username, password)){
                    originalErr.println("invalid username or password!");
                    return;
                }
            } catch (Exception e) {
                originalErr.println("Start failed, Database connect failed!");
                e.printStackTrace();
                return;
            }
            // The saved terminal streams are set before startService so that service messages
            // echoed by update reach the terminal.
            FrontConsole.getInstance().consoleerr = originalErr;
            FrontConsole.getInstance().consoleout = originalOut;

            FrontConsole.getInstance().startService();
        }
        FrontConsole.getInstance()._mode = _mode;


    }

    /**
     * Set by main in the console modes; the static setters can overwrite them.
     */
    private static String username;
    private static String password;

    /**
     * Returns false when no user matches. When at least one user has this id, password and role 0,
     * it records a login entry and returns true.
     */
    private static boolean validUserNameAndPassword(String username,String password) throws Exception {
        // The DAO layer is initialized before the query runs.
        _RootDAO.initialize();
        // user name and password are bound as query parameters
        List lst = TSysUserDAO.getInstance().find("from TSysUser s " +
                " where s.UserId=?" +
                " and s.Password=?" +
                " and s.RoleId=0", username, password);
        if(lst.size()==0) return false;
        else{
            String supportmessage = "";
            // The login text is the all/loginsucceed template with its user, type and action
            // placeholders filled in.
            String logdetail = FrameCommon.getProperty("all",
                    "loginsucceed")
                    .replaceAll("xxxuserxxx", username)
                    .replaceAll("xxxtypexxx", UserType.getType(UserType.SERVER))
                    .replaceAll("xxxactionxxx", FrameCommon.getProperty("all","login"));
            TSysLog log = new TSysLog();
            log.setActionType(new Integer(5));
            log.setModule(new Integer(5));
            log.setAbv(logdetail);
            log.setTime(new Long(System.currentTimeMillis()));
            // The entry is tied to the first matching user.
            log.setUserId(((TSysUser)lst.get(0)).getId());
            try {
                log.setDescription(logdetail);
                SyslogUtil.getInstance().addLog(log);
            }
            catch (Exception e) {
                SyslogUtil.logger.info(e);
            }

            return true;
        }


    }

    public static String getUsername() {
        return username;
    }

    public  static String getPassword() {
        return password;
    }

    public static void setPassword(String password) {
        FrontConsole.password = password;
    }

    public static void setUsername(String username) {
        FrontConsole.username = username;
    }


}
