/*
 * Prints stored performance values of one item of one performance table for one BTS over a date
 * range. The five string fields are set through the setters before actionExec runs. It fills a
 * ParamTableItem with the dates, the BTS found by id, the table and the item, and returns with a
 * message as soon as any of those three lookups gives null. It then makes two MBean calls on
 * PerfParamValue, one for a row count and one for the rows, with that count passed in. Each row is
 * printed as item id, BTS id, first value, start and end time.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.performance;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.webclient.action.performance.common.DataExchange;

import java.util.List;

public class GetBTSPerformanceAction extends CLIAbstractAction {
    private String id = "";
    private String BTSPerfTableID = "";
    private String BTSPerfItemID = "";
    private String startDate = "";
    private String endDate = "";
    public GetBTSPerformanceAction(CLIDataModel cliDataModel) {
        super(cliDataModel);
    }

    protected void actionExec() {
        try {

            ParamTableItem tableItem =new ParamTableItem();
            DataExchange dataExchange = new DataExchange();
            tableItem.setEndTime(endDate);
            tableItem.setStartTime(startDate);
            // The same entity type value 1 is also passed to the getElement lookup below.
            tableItem.setEntityType(1);

            //设置当前的网元
            BTS se = (BTS) ResourceManagerModel.getInstance().getElement(new Long(id),
                    1);
            if (null == se) {
                result.append(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
                return ;
            }
            tableItem.setSelectEntity(se);

            //设置当前的性能表
            Object tableObjectById = dataExchange.getTableObjectById(new Long(BTSPerfTableID));
            if (null == tableObjectById) {
                result.append(CLIMainFrameProUtil.
                          getProperty("noperftable") + BTSPerfTableID);
                return;
            }

            TDdPerfTable performanceTable = (TDdPerfTable) tableObjectById;

            // The table and the item are each wrapped in their own TableItem and ParamItem before
            // being set on the ParamTableItem that both MBean calls receive.
            tableItem.setTabelItem(new TableItem(performanceTable));
            //获得性能信息项
            //设置性能项
            Object paramObjectById = dataExchange.getParamObjectById(
                    new Long(BTSPerfItemID));

            if (null == paramObjectById) {
                result.append(CLIMainFrameProUtil.getProperty("noperfitem") + BTSPerfItemID);
                return;
            }
            TDdPerfParam param = (TDdPerfParam) paramObjectById;
            tableItem.setParamItem(new ParamItem(param));

            // The date strings become long time values that are passed as the two Long arguments
            // of both calls.
            long startTimeLong = DateTimeUtil.getStartTimeLong(startDate);
            long endTimeLong = DateTimeUtil.getEndTimeLong(endDate);
            PerfParamValue perfParamValue = new PerfParamValue();
            // Each signature string names the class of the matching argument, including the full
            // ParamTableItem class name, so the remote operation can be matched.
            Integer count1 = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
                    perfParamValue, "getPerfParamListCount",
                    new Object[] {tableItem, new Long(startTimeLong),
                    new Long(endTimeLong)},
                    new String[] {
                    "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem",
                    "java.lang.Long", "java.lang.Long"});


            List list1;

                List data ;

                // The count from the first call and 0 are passed as the last two Integer
                // arguments.
                list1 = (List) MBeanAdaptor.getMBeanAdaptor().invoke(
                        perfParamValue, "getPerfParamList",
                        new Object[] {tableItem, new Long(startTimeLong),
                        new Long(endTimeLong),
                        count1, new Integer(0)},
                        new String[] {
                        "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem",
                        "java.lang.Long", "java.lang.Long",
                        "java.lang.Integer", "java.lang.Integer"});

                data= list1;

            result.append(CommandStates.addStrLen( CLIMainFrameProUtil.getProperty("perfItem"),15));
            result.append(CommandStates.addStrLen( CLIMainFrameProUtil.getProperty("bts"),16));
            result.append(CommandStates.addStrLen( CLIMainFrameProUtil.getProperty("itemUnit"),15));
            result.append(CommandStates.addStrLen( CLIMainFrameProUtil.getProperty("startDate"),20));
            result.append(CLIMainFrameProUtil.getProperty("endDate"));
            result.append("\r");

            // Each row is an Object array read at indexes 0 to 2; a null element prints as an
            // empty string.
            for (int i = 0; i < data.size(); i++) {
                Object[] obj = (Object[]) data.get(i);
                // The item and BTS columns echo the input ID strings rather than values from the
                // returned row.
                result.append(CommandStates.addStrLen(BTSPerfItemID,12));
                result.append(CommandStates.addStrLen(id,16));
                //显示性能的数据
                result.append(CommandStates.addStrLen(obj[0] == null ? "": obj[0].toString(),15));
                // Indexes 1 and 2 hold Long millisecond times, formatted as yyyy-MM-dd HH:mm:ss;
                // the start time takes a 22-wide column and the end time ends the row.
                result.append(CommandStates.addStrLen(obj[1] == null ? "": DateTimeUtil.getDateFromTimeMill(
                        "yyyy-MM-dd HH:mm:ss", ((Long) obj[1]).longValue()),22));
                result.append(obj[2] == null ? "": DateTimeUtil.getDateFromTimeMill(
                        "yyyy-MM-dd HH:mm:ss", ((Long) obj[2]).longValue()));
                result.append("\r");
            }
        }
        catch (Exception e) {
            // Bad ID strings, failed casts and MBean failures are all passed to manageException,
            // leaving whatever output was already appended.
            manageException(e);
        }
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public void setBTSPerfItemID(String BTSPerfItemID) {
        this.BTSPerfItemID = BTSPerfItemID;
    }

    public void setBTSPerfTableID(String BTSPerfTableID) {
        this.BTSPerfTableID = BTSPerfTableID;
    }
}
