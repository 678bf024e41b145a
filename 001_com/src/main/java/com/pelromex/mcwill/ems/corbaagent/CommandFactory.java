/*
 * Registers the CLI command set once and turns typed command lines into filled Command objects.
 * The private constructor passes one spec string per command to addType, which builds a template
 * from it. getCommand looks a template up by the first word of the line, clones it, assigns the
 * name=value tokens and checks the required parameters. The single instance is created on the
 * first getInstance call.
 */
package com.pelromex.mcwill.ems.corbaagent;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class CommandFactory {

    private static CommandFactory mInstance;
    private Hashtable mCommands = new Hashtable();

    private CommandFactory() {
        // A spec is the command name followed by name=type tokens, the type being i, l, s or d;
        // here ? takes one required String parameter c.
        this.addType("? c=s", "help command", "help command");
        this.addType("ls", "list all command", "list all command");
        this.addType("quit", "quit", "quit");
        this.addType("sendAlarm", "sendAlarm", "sendAlarm");
        this.addType("btsstatechange id=i s=i", "send bts state change notify, s value is new state, and id value is bts id", "bts state change");
    }

    public Command getCommand(String cmdStr) throws InvalidCommandException {
        String[] args = cmdStr.trim().split(" ");

        // Whitespace-only input trims to empty and reaches the lookup with an empty name, so it
        // fails as an unknown command.
        if (args.length == 0 || cmdStr.equals("")) {
            //throw invalid command exception
            throw new InvalidCommandException("empty command!");
        }

        Command command = (Command) this.mCommands.get(args[0]);
        if (command == null) {
            throw new InvalidCommandException("unknow command name:" + args[0]);
        }

        command = command.getClone();

        for (int i = 1; i < args.length; ++i) {
            // Each token must be exactly one name=value pair. a=1=2 or a bare word fails, and a
            // double space yields an empty token that fails the same way.
            String[] args_2 = args[i].trim().split("=");

            if (args_2.length != 2) {
                throw new InvalidCommandException("invalid parameter input:" + args[i]);
            }
            CommandParameter pam = command.getParameter(args_2[0]);
            if (pam == null) {
                throw new InvalidCommandException("unknow parameter name:" + args_2[0]);
            }

            // The raw text is stored without a type check, so a non-numeric value for a numeric
            // parameter only fails later, when getVal converts it.
            pam.setParamValue(args_2[1]);
        }

        if (command.checkMustInput() == false) {
            throw new InvalidCommandException("not all required parameter is inputed");
        }

        return command;
    }

    public String getCommandHelper(String cmd) {
        Command command = (Command) this.mCommands.get(cmd);
        if (command == null) {
            return "Command Not Found!";
        }
        return command.getCommandDesc();
    }

    /**
     * Builds one line per command, with name and brief separated by a tab; the order follows the
     * Hashtable, not the order of registration.
     */
    public String getCommandBriefs() {
        StringBuffer sb = new StringBuffer();
        Set entries = mCommands.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Command cmd = (Command) entry.getValue();
            sb.append(cmd.getCommandName());
            sb.append("\t");
            sb.append(cmd.getCommandBrief());
            sb.append("\n");
        }

        return sb.toString();
    }

    /**
     * Parses a spec such as btsstatechange id=i s=i into a command with two required Integer
     * parameters, id and s.
     */
    private void addType(String typeDesc, String cmdDesc, String cmdBrief) {
        String[] args = typeDesc.trim().split(" ");

        try {
            Command ct = new Command();
            ct.setCommandName(args[0]);

            boolean isMustInput = true;

            for (int i = 1; i < args.length; ++i) {
                // A | token makes every parameter after it optional.
                if (args[i].trim().equals("|")) {
                    isMustInput = false;
                    continue;
                }

                String[] tmp = args[i].trim().split("=");

                CommandParameter pam = new CommandParameter();
                pam.setAllowNull(isMustInput == false);
                pam.setParamName(tmp[0].trim());
                pam.setParamValue(null);
                if (tmp[1].trim().equals("i")) {
                    pam.setType(CommandParameter.TYPE_INT);
                } else if (tmp[1].trim().equals("l")) {
                    pam.setType(CommandParameter.TYPE_LONG);
                } else if (tmp[1].trim().equals("s")) {
                    pam.setType(CommandParameter.TYPE_STRING);
                } else if (tmp[1].trim().equals("d")) {
                    pam.setType(CommandParameter.TYPE_DOUBLE);
                } else {
                    // An unknown type letter, or a token without = that fails on tmp[1], aborts
                    // this command; the error is logged and the command is never registered.
                    throw new Exception("Parameter Type not been found");
                }

                ct.addParameter(pam);
            }

            // The help text that getCommandHelper shows is the description followed by the spec
            // line.
            ct.setCommandDesc(cmdDesc + "\n" + typeDesc);
            ct.setCommandBrief(cmdBrief);

            this.mCommands.put(ct.getCommandName(), ct);

        } catch (Exception e) {

            CorbaAgent.CORBAAGENT_SYS_LOGGER.info("invalide Command in Corbaagent Cli");
            CorbaAgent.CORBAAGENT_SYS_LOGGER.info(e);
        }


    }

    public static CommandFactory getInstance() {
        if (mInstance == null) {
            mInstance = new CommandFactory();
        }

        return mInstance;
    }
}
