/*
 * Lists every leaf network element type as a table of decimal ID and name. initResourceType
 * fetches the first-level NE types through MBeanAdaptor and passes them to initType. initType asks
 * the server for each type's children, recurses into those that have them, and collects the
 * leaves, prefixing each leaf name with its ancestors' names joined by "-". actionExec writes a
 * header and one row per leaf; on any failure it clears the partial output and sets error code 1.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * GetNeTypeAction wrapper
 */
public class GetNeTypeAction extends CLIAbstractAction
{
    /**
     * This is replaced with a new list on each run, so earlier rows are not repeated.
     */
    private List neTypes;

    /**
     * Constructor
     * @param model reference
     */
    public GetNeTypeAction(CLIDataModel model)
    {
        super(model);
    }

    /**
     * override parent method
     */
    protected void actionExec()
    {

        this.result.setIsretDataResult(true);
        try
        {
            neTypes = new ArrayList();
            this.initResourceType(neTypes);

            // add header
            result.append(CommandStates.addStrLen(CLIMainFrameProUtil
                    .getProperty("neTypeID"), 20));
            result.append(CLIMainFrameProUtil.getProperty("neTypeName"));
            result.append2("\r\n");
            Iterator it = neTypes.iterator();
            while (it.hasNext())
            {
                ResourceType type = (ResourceType) it.next();
                // The ID column is the type ID in decimal, unlike the CPE type listing, which
                // prints a hex module type.
                result.append(CommandStates.addStrLen(type.getID().toString(),
                        20));
                result.append(type.getName());
                result.append2("\r\n");
            }
            result.setErrorcode(0);
        }
        catch (Exception ex)
        {
            result.clearOld();
            manageException(ex);
            result.setErrorcode(1);
        }
    }

    /**
     * get all first level resource types
     * @param types must be passed,in order to get result
     * @throws Exception exception
     */
    private void initResourceType(List types) throws Exception
    {
        GetResource getResource = new GetResource();
        // There is no try here, so a failed remote call or a non-ArrayList result goes straight to
        // actionExec's catch.
        ArrayList typeList = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
                .invoke(getResource, "getAllNeFirstLevelType",
                        new Object[] {}, new String[] {});
        this.initType(typeList, types, "");
    }

    /**
     * recursively collect the leaf resource types
     * @param firstLevel all first level resource types
     * @param types must be passed,in order to get result
     * @param preName prefix
     */
    private void initType(ArrayList firstLevel, List types, String preName)
            throws Exception
    {
        for (int i = 0; i < firstLevel.size(); i++)
        {
            ResourceType type = (ResourceType) firstLevel.get(i);
            GetResource getResource = new GetResource();
            // Each visited type costs a remote getAllChildType call, which passes its ID with a
            // java.lang.Long signature.
            ArrayList childType = (ArrayList) MBeanAdaptor.getMBeanAdaptor()
                    .invoke(getResource, "getAllChildType",
                            new Object[] { type.getID() },
                            new String[] { Long.class.getName() });
            // No children means a leaf. For example, first-level "X" with a child "Y" that has
            // none gives one row named "X-Y", while "X" itself is not listed.
            if (0 == childType.size())
            {
                if ("".equals(preName))
                {
                    type.setName(type.getName());
                }
                else
                {
                    type.setName(preName + "-" + type.getName());
                }
                // Leaves are added in depth-first order, which is the row order actionExec prints.
                types.add(type);
            }
            else
            {
                // An empty prefix means the current type is first level, so its name starts the
                // path without a leading "-".
                if ("".equals(preName))
                {
                    this.initType(childType, types, type.getName());
                }
                else
                {
                    this.initType(childType, types, preName + "-"
                            + type.getName());
                }
            }
        }
    }

}
