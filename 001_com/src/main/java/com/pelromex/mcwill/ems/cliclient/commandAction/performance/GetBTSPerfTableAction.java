/*
 * Lists the performance tables that belong to the type of one network element. The element is
 * looked up by the ID from setId, and its type id is matched against the type list from ConfConst.
 * If that type has isType 0, parent links are followed to a type flagged 1. All tables are then
 * fetched with "getAllTable" on PerfDD through MBeanAdaptor, and only those whose entity id equals
 * the resolved type id are printed as ID/name rows.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.performance;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;

import java.util.ArrayList;
import java.util.List;

public class GetBTSPerfTableAction extends CLIAbstractAction{
    private String id;

    public GetBTSPerfTableAction(CLIDataModel cliDataModel) {
        super(cliDataModel);
    }

    protected void actionExec() {
        try {

        // 获取相应网元所对应的性能表
        NetElement oe = (NetElement) ResourceManagerModel.getInstance().getElement(new Long(id),
                1);
        if (null == oe) {
            result.append(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
            return;
        }
        int type = oe.getType();
        List list = ConfConst.getInstance().getNeTypeList();
        TRmNeType netElementType = null;

        // Takes the first list entry whose id equals the element's type.
        for (int j = 0; j < list.size(); j++) {
            if (((TRmNeType) list.get(j)).getId().intValue() == type) {
                netElementType = (TRmNeType) list.get(j);
                break;
            }
        }

        // 类型标志为0时，沿父类型查找类型标志为1的网元类型
        if (((netElementType.getIsType()).intValue() ==
                0)) {
            // In one forward pass over the list, each entry whose id equals the current type's
            // parent id becomes the current type, and the loop stops once that entry has isType 1.
            // For example, element type 5 with isType 0 and parent 3 with isType 1 resolves to 3,
            // so tables with entity id 3 are listed.
            for (int j = 0; j < list.size(); j++) {
                if ( ( (TRmNeType) list.get(j)).getId().equals(netElementType.getNeParentTypeId())) {
                    netElementType = (TRmNeType) list.get(j);
                    if (((netElementType.getIsType()).intValue()) ==
                            1) {
                        break;
                    }
                }
            }
        }

        result.append(CommandStates.addStrLen( CLIMainFrameProUtil.getProperty("perftableID"),10));

        result.append(CLIMainFrameProUtil.getProperty("perftableName"));

        result.append("\r");
        PerfDD perf = new PerfDD();
        // The null argument and signature arrays invoke an operation that takes no parameters.
        ArrayList list0 = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
                perf, "getAllTable", null, null);

        for (int i = 0; i < list0.size(); i++) {
            TDdPerfTable param = (TDdPerfTable) list0.get(i);
            // Entity id and type id are compared as int values, so Long or Integer wrappers of
            // equal value match.
            if (param.getEntityId().intValue() ==
                netElementType.getId().intValue()) {

                result.append(CommandStates.addStrLen(param.getId().toString(),10));
                result.append(param.getName());
                result.append("\r");
            }
        }
        }
        catch (Exception e) {
            // A non-numeric ID, a failed lookup cast or an MBean failure all end here.
            manageException(e);
        }
    }

    public void setId(String id) {
        this.id = id;
    }
    }
