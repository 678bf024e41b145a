/*
 * Command-line runner that takes a script file name from the arguments or standard input, sets up
 * client properties and services, logs in, registers the CLI commands, then runs each script line
 * through CommandParser and writes the collected output beside the script. The constructor does
 * all setup, so exec, writeFile and exit follow in that order, as main does; exit stops the
 * services started in init.
 */
package com.pelromex.mcwill.ems.cliclient;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.config.InitConfigType;
import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParser;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileUtil;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.platform.ExceptionHandler;
import com.pelromex.mcwill.ems.cliclient.resource.InitResourceType;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.File;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the commands of a CLI script file and writes the output to a log.
 * @see CommandParser
 */

public class ScriptExec {
    private String file;

    private CLIDataModel model;

    public ScriptExec(String file) {
        this.file = file;
        init();
    }

    public static void main(String[] args) {
        String strFileName = "";
        // Without an argument, up to 1024 bytes are read once from standard input and trimmed; if
        // reading fails the name stays empty.
        if (args.length == 0) {
            System.out.println("please input file:");
            byte[] b = new byte[1024];
            try {
                int length = System.in.read(b);
                strFileName = new String(b).substring(0, length).trim();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else
            strFileName = args[0];
        ScriptExec exec = new ScriptExec(strFileName);
        String strLog = exec.exec();
        exec.writeFile(strLog);
        exec.exit();
    }

    /**
     * login reads the login name and password from ClientConst, so ClientConst.initProperties has
     * to run before it.
     */
    private void init() {
        SystemConst.initProperties();
        SystemConst.setProperty("platform", "en");
        ClientConst.initProperties();
        FrameCommon.initProperties();
        ServiceMan.getInstance().setFileName("servicescriptexec");
        ServiceMan.getInstance().init();
        ServiceMan.getInstance().start();
        model = new CLIDataModel();
        login();
        model.setFrameLevel(3);
        InitCommands initCommands = new InitCommands(model);
        initCommands.init();
        // the resource and config types too, as the CLI window loads them (ResourceTypes, ExportConfig)
        new InitResourceType(model).init();
        new InitConfigType(model).init();
    }

    private void login() {
        // the local address is passed along with the login
        String clientip = "";
        try {
            InetAddress addr = InetAddress.getLocalHost();
            clientip = addr.getHostAddress();
            // The password is encrypted with CipherUtil before the call, and the returned session
            // id is stored as the sessionid property; on failure the stack trace is printed and
            // setup continues without it.
            ClientConst.setProperty("sessionid", UserSecurityModel.getInstance()
                    .login(ClientConst.getProperty("loginusername"),
                            CipherUtil.getInstance().encrypt(ClientConst.getProperty("loginpassword")), clientip,
                           UserType.CLI));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each command is echoed, shortened by formatCommand, and followed by its result, each ending
     * in a carriage return; a blank result is left out unless it belongs to the last command.
     */
    public String exec() {
        StringBuffer sbLog = new StringBuffer();
        List cmdList = null;
        try {
            cmdList = ScriptFileUtil.file2Commands(file);
        } catch (Exception e) {
            // An unreadable script yields only this error text, without the completion line.
            return CLIMainFrameProUtil.getProperty("file2commandsError");
        }
        Iterator cmdIte = cmdList.iterator();
        CommandParser parser = new CommandParser(model);
        String commandName = null;
        while (cmdIte.hasNext()) {
            commandName = (String) cmdIte.next();
            sbLog.append(formatCommand(commandName) + "\r");
            try {
                String strResult = parser.scriptParser(commandName);
                if (cmdIte.hasNext()) {
                    if (!"".equals(strResult.trim())) {
                        sbLog.append(strResult + "\r");
                    }
                }
                else
                    sbLog.append(strResult + "\r");
            } catch (Exception e) {
                // The first failing command ends the run: its handled exception text is appended
                // and the log is returned without the completion message.
                sbLog.append(ExceptionHandler.handleException(e) + "\r");
                return sbLog.toString();
            }
        }
        sbLog.append(CLIMainFrameProUtil.getProperty("scriptComplete"));
        return sbLog.toString();
    }

    public void exit() {
        ServiceMan.getInstance().stop();
    }

    public void writeFile(String content) {
        try {
            // The log goes to scriptExec.log in the script's directory; for a bare file name the
            // parent is null and the log lands in the working directory.
            ScriptFileUtil.commands2File(content, new File(new File(file).getParent(), "scriptExec.log").getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String formatCommand(String command) {
        String commandName = command;
        // Commands over 124 characters are cut to their first 114 plus six dots, so a
        // 200-character command shows as 120 characters.
        if (command.length() > 124) {
            String s = command.substring(0, 114);
            commandName = s + "......";
        }
        return commandName;
    }

}
