/*
 * Lists every resource type held in CLIDataModel as a two-column table. A header row of the
 * localized name and description labels comes first, then one row per ResourceType with its name
 * in a 30-wide column followed by its description. Each row ends with a carriage return.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.normal;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.resource.ResourceType;

import java.util.Collection;
import java.util.Iterator;

/**
 * 获得网元类型信息.
 */
public class ResourcesTypeAction extends CLIAbstractAction {
    public ResourcesTypeAction(CLIDataModel cliDataModel) {
        super(cliDataModel);
    }

    protected void actionExec() {
        // Rows follow the iteration order of the map's values; an empty map yields only the header
        // row.
        Collection resourceTypes = model.getResourceType().values();
        Iterator iter = resourceTypes.iterator();
        result.append(
                CommandStates.addStrLen(CLIMainFrameProUtil.getProperty(
                "exportTypeName"), 30) +
                CLIMainFrameProUtil.getProperty("exportTypeDescript") + "\r");

        while (iter.hasNext()) {
        	ResourceType resourceType = (ResourceType) iter.next();
            //对resource进行枚举.
            result.append(
                    CommandStates.addStrLen(resourceType.getTypeName(), 30) +
                    resourceType.getTypeDescription() + "\r");
        }
    }
}
