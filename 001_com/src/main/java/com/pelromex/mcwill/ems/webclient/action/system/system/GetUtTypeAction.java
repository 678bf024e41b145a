/*
 * Fetches one type resource by its decimal ID string through SystemVersionManager and exposes its
 * name, a description and a hex type number for display. execute and utTypeInfoExe do the same
 * lookup and fill the same fields, and differ only in the result name they return, SUCCESS or
 * UTTYPE, so the action mapping can send each one to its own page. Any failure, including a typeID
 * that is not a number, goes to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class GetUtTypeAction extends AbstractAction
{


    private String typeID;

    private String typeDescription;

    private String typeName;

    private String typeNumber;

    /**
     * Result name returned by utTypeInfoExe; it has to match a result configured for that method.
     */
    public static final String UTTYPE = "utTypeInfo";

    public String execute() throws Exception
    {
        try
        {
            SystemVersionManager manager = new SystemVersionManager();
            // new Long(typeID) parses decimal text and throws NumberFormatException for null or
            // non-numeric input, which the catch passes to manageException.
            ResourceType utType = (ResourceType) MBeanAdaptor.getMBeanAdaptor()
                    .invokeSecurity(manager,
                            "getUtType",
                            new Object[] { new Long(typeID), getSessionID() },
                            new String[] { "java.lang.Long", "java.lang.String" });
            // The number is TypeUtil.getModulType applied to the resource ID, written in lowercase
            // hex by Integer.toHexString; a result of 26 shows as "1a".
            typeNumber = Integer.toHexString(TypeUtil.getModulType(utType
                    .getID()
                    .intValue()));
            typeName = utType.getName();
            // The "platform" property value is passed to getDesc, which picks the description
            // text.
            typeDescription = utType.getDesc(SystemConst.getProperty("platform"));

            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);

        }
    }
    
    /**
     * Same lookup and field filling as execute, used when the page needs the UTTYPE result instead
     * of SUCCESS.
     */
    public String utTypeInfoExe() throws Exception
    {
        try
        {
            SystemVersionManager manager = new SystemVersionManager();
            ResourceType utType = (ResourceType) MBeanAdaptor.getMBeanAdaptor()
                    .invokeSecurity(manager,
                            "getUtType",
                            new Object[] { new Long(typeID), getSessionID() },
                            new String[] { "java.lang.Long", "java.lang.String" });
            typeNumber = Integer.toHexString(TypeUtil.getModulType(utType
                    .getID()
                    .intValue()));
            typeName = utType.getName();
            typeDescription = utType.getDesc(SystemConst.getProperty("platform"));
            // Returning UTTYPE is the only difference from execute, so a change to the lookup has
            // to be made in both methods.
            return UTTYPE;
        }
        catch (Exception e)
        {
            return manageException(e);

        }
    }

    public String getTypeID()
    {
        return typeID;
    }

    public void setTypeID(String typeID)
    {
        this.typeID = typeID;
    }

    public String getTypeDescription()
    {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription)
    {
        this.typeDescription = typeDescription;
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
