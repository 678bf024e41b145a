/*
 * Saves a new name and description for one type. It loads the current ResourceType by its decimal
 * ID, overwrites the name and the description for the active platform language, and sends the
 * object back with updateUtType. A blank name adds a field error and returns INPUT before anything
 * changes.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class UpdateUtTypeAction extends AbstractActionSupport
{
    private String typeID;

    private String typeNumber;

    private String typeName;

    private String typeDescription;

    public String execute() throws Exception
    {

        SystemVersionManager manager = new SystemVersionManager();
        // The lookup comes before the name check and sits outside the try, so an invalid typeID or
        // a failed call propagates from execute instead of reaching manageException.
        ResourceType utType = (ResourceType) MBeanAdaptor.getMBeanAdaptor()
                .invokeSecurity(manager,
                        "getUtType",
                        new Object[] { new Long(typeID), getSessionID() },
                        new String[] { "java.lang.Long", "java.lang.String" });
        // trim makes a name of only whitespace count as empty. The error is filed under the
        // localized "uttype" label with the "all/notempty" message key.
        if (typeName == null || typeName.trim().equals(""))
        {
            addFieldError(WebClientUtil.getProperty("systemversionframe",
                    "uttype"),
                    "all/notempty");
            return INPUT;
        }
        else
        {
            try
            {
                utType.setName(typeName);
                String platform = SystemConst.getProperty("platform");

                // Only one language is replaced: the Chinese description when "platform" equals
                // "cn" in any letter case, otherwise the English one. The other language keeps the
                // text from the loaded object.
                if ("cn".equalsIgnoreCase(platform))
                {
                    utType.setDesc_CN(typeDescription);
                }
                else
                {
                    utType.setDesc_EN(typeDescription);
                }
                // The whole loaded object is sent back, so any field not edited here keeps the
                // value that was just read from the server.
                MBeanAdaptor.getMBeanAdaptor()
                        .invokeSecurity(manager,
                                "updateUtType",
                                new Object[] { utType, getSessionID() },
                                new String[] { "com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType",
									"java.lang.String"});

                return SUCCESS;
            }
            catch (Exception e)
            {
                return manageException(e);
            }
        }

    }

    public String getTypeDescription()
    {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription)
    {
        this.typeDescription = typeDescription;
    }

    public String getTypeID()
    {
        return typeID;
    }

    public void setTypeID(String typeID)
    {
        this.typeID = typeID;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }

    public String getTypeNumber()
    {
        return typeNumber;
    }

    public void setTypeNumber(String typeNumber)
    {
        this.typeNumber = typeNumber;
    }

}
