/*
 * Looks up one Front by the ID set through setId and prints its name, IP, subnet mask, default
 * gateway and CORBA port as labeled lines. The labels are the option names of the command bound to
 * the update-front action.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.front.Front;

/**
 * GetFrontAction wrapper
 */
public class GetFrontAction extends CLIAbstractAction
{
    private String id;

    /**
     * Labels are taken from the command registered under this action name rather than from this
     * class's own command.
     */
    private static final String ACTION_NAME = "resource.UpdateFrontAction";

    /**
     * Constructor
     * @param model reference
     */
    public GetFrontAction(CLIDataModel model)
    {
        super(model);
    }

    /**
     * set Front ID
     * @param id front ID
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * override parent method
     */
    protected void actionExec()
    {
        // This is fetched before the try and used only for the labels below.
        BaseCommand updateFrontCmd = model.getCommandByActionName(ACTION_NAME);
        Front front = null;

        try
        {
            // The ID must be a decimal number; null or non-numeric text throws
            // NumberFormatException and goes to manageException.
            front = (Front) ResourceManagerModel.getInstance().getElement(
                    new Long(id), 4);
            // A missing front prints a not-found message and stops before any field line is
            // written.
            if (null == front)
            {
                result.append(CLIMainFrameProUtil.getProperty("hasNotFront"));
                return;
            }

            // Each line is the option name plus ": ", passed through CommandStates.addStrLen with
            // width 20, followed by the value and a carriage return.
            result.append(CommandStates.addStrLen(updateFrontCmd
                    .getOptName("name")
                    + ": ", 20)
                    + front.getName() + "\r");
            result.append(CommandStates.addStrLen(updateFrontCmd
                    .getOptName("ip")
                    + ": ", 20)
                    + front.getIP() + "\r");
            result.append(CommandStates.addStrLen(updateFrontCmd
                    .getOptName("submask")
                    + ": ", 20)
                    + front.getSubmask() + "\r");
            result.append(CommandStates.addStrLen(updateFrontCmd
                    .getOptName("defaultGateway")
                    + ": ", 20)
                    + front.getDefaultGateway() + "\r");
            result.append(CommandStates.addStrLen(updateFrontCmd
                    .getOptName("corbaPort")
                    + ": ", 20)
                    + front.getCorbaPort() + "\r");

        }
        catch (Exception ex)
        {
            manageException(ex);
        }
    }
}
