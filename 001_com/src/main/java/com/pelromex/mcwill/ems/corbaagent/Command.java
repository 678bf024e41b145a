/*
 * Holds one CLI command: its name, help text and a name-keyed set of typed parameters that the
 * factory fills from user input. Registered templates are cloned before values are set, and
 * checkMustInput and getVal read the filled copy.
 */
package com.pelromex.mcwill.ems.corbaagent;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class Command {

    private String mCommandDesc;
    private String mCommandBrief;
    private String mCommandName;
    private Hashtable mParameters = new Hashtable();

    /**
     * Returns the value converted by the parameter's type, or null when the name is unknown or no
     * value was given.
     */
    public Object getVal(String key) {
        CommandParameter pam = getParameter(key);
        if (pam == null) {
            return null;
        }
        return pam.getVal();
    }

    /**
     * Returns false as soon as any parameter that does not allow null still has no value; a
     * command with no parameters always passes.
     */
    public boolean checkMustInput() {

        Set entries = mParameters.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {

            Map.Entry entry = (Map.Entry) iterator.next();
            CommandParameter pam = (CommandParameter) entry.getValue();
            if (pam.isAllowNull() == false) {
                if (pam.getParamValue() == null || pam.getParamValue() == null) {
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * Each parameter is cloned too, so values set on the copy leave the registered template
     * untouched.
     */
    public Command getClone() {

        Command c = new Command();
        c.setCommandName(this.getCommandName());
        c.setCommandBrief(this.getCommandBrief());
        c.setCommandDesc(this.getCommandDesc());

        Set entries = mParameters.entrySet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {

            Map.Entry entry = (Map.Entry) iterator.next();
            CommandParameter pam = (CommandParameter) entry.getValue();
            c.addParameter(pam.getClone());
        }


        return c;
    }

    public CommandParameter getParameter(String key) {
        return (CommandParameter) this.mParameters.get(key);
    }

    /**
     * Keyed by parameter name, so a second parameter with the same name replaces the first.
     */
    public void addParameter(CommandParameter pam) {
        this.mParameters.put(pam.getParamName(), pam);
    }

    public Hashtable getParameters() {
        return mParameters;
    }

    public String getCommandName() {
        return mCommandName;
    }

    public void setCommandName(String aCmdName) {
        this.mCommandName = aCmdName;
    }

    public String getCommandDesc() {
        return mCommandDesc;
    }

    public void setCommandDesc(String aCmdDesc) {
        this.mCommandDesc = aCmdDesc;
    }

    public String getCommandBrief() {
        return mCommandBrief;
    }

    public void setCommandBrief(String aCmdBrief) {
        this.mCommandBrief = aCmdBrief;
    }
}
