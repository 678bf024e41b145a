/*
 * Counts CPE records that match optional filters set through the setters, then writes the count
 * into the shared result buffer. actionExec picks one of two query paths by
 * ClientConst.isSHLRClient(). The SHLR path turns each non-empty filter into a QueryUTCondition
 * and asks ResourceQueryModel for the count. The other path builds a string of SQL-style " and
 * ..." clauses and invokes getCpeQueryCount on a ResourceQuery through MBeanAdaptor. Setters must
 * be called before actionExec; a null or empty field means that filter is not applied.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * GetCPECountAction wrapper
 */
public class GetCPECountAction extends CLIAbstractAction
{
    /**
     * Filter values are kept as raw strings and only parsed inside actionExec, so bad input shows
     * up there as an exception rather than in the setters.
     */
    private String eid;

    private String alias;

    private String groupId;

    private String btsid;

    private String status;

    private String type;

    private String softwareversion;

    /**
     * Constructor
     * @param model reference
     */
    public GetCPECountAction(final CLIDataModel model)
    {
        super(model);
    }

    /**
     * set CPE alias
     * @param alias CPE alias
     */
    public void setAlias(final String alias)
    {
        this.alias = alias;
    }

    /**
     * set BTS ID
     * @param btsid BTS ID
     */
    public void setBtsid(final String btsid)
    {
        this.btsid = btsid;
    }

    /**
     * set CPE eid
     * @param eid CPE eid
     */
    public void setEid(final String eid)
    {
        this.eid = eid;
    }

    /**
     * set CPE group id
     * @param groupId CPE group id
     */
    public void setGroupId(final String groupId)
    {
        this.groupId = groupId;
    }

    /**
     * set CPE software version
     * @param softwareversion CPE software version
     */
    public void setSoftwareversion(final String softwareversion)
    {
        this.softwareversion = softwareversion;
    }

    /**
     * set CPE status
     * @param status CPE status
     */
    public void setStatus(final String status)
    {
        this.status = status;
    }

    /**
     * set CPE type
     * @param type CPE type
     */
    public void setType(final String type)
    {
        this.type = type;
    }

    /**
     * override parent method
     */
    protected void actionExec()
    {
        // This flag is set before the try, so it holds on both the success and the failure path.
        result.setIsretDataResult(true);

        try
        {
            Integer count;
            if (ClientConst.isSHLRClient())
            {
                // The SHLR path sends every filter as one entry of a condition array; with no
                // filters set, the array is empty.
                QueryUTByIDReqV01 queryUT = new QueryUTByIDReqV01(null);

                List tmpConList = new ArrayList();

                // eid
                if (null != eid && !eid.equals(""))
                {
                    // Each condition sets its id type code and exactly one matching field.
                    QueryUTCondition queryUTCondition = new QueryUTCondition();
                    queryUTCondition.setIdType(3);
                    // The eid is read as hexadecimal, so "1A" becomes 26. A non-hex string throws
                    // NumberFormatException, which the outer catch turns into error code 1.
                    queryUTCondition.setStartPID(Long.parseLong(eid, 16));
                    tmpConList.add(queryUTCondition);
                }

                // alias
                if (null != alias && !alias.equals(""))
                {
                    QueryUTCondition queryUTCondition = new QueryUTCondition();
                    queryUTCondition.setIdType(4);
                    queryUTCondition.setUTName(alias);
                    tmpConList.add(queryUTCondition);
                }
                // groupid
                if (null != groupId && !groupId.equals(""))
                {
                    QueryUTCondition queryUTCondition = new QueryUTCondition();
                    queryUTCondition.setIdType(7);
                    queryUTCondition.setUTGROUPName(groupId);
                    tmpConList.add(queryUTCondition);
                }
                // btsid
                if (null != btsid && !btsid.equals(""))
                {
                    QueryUTCondition queryUTCondition = new QueryUTCondition();
                    queryUTCondition.setIdType(8);
                    // btsid, status and type are parsed as decimal, unlike eid.
                    queryUTCondition.setBtsid(Long.parseLong(btsid));
                    tmpConList.add(queryUTCondition);
                }
                // status
                if (null != status && !status.equals(""))
                {
                    QueryUTCondition queryUTCondition = new QueryUTCondition();
                    queryUTCondition.setIdType(6);
                    queryUTCondition.setUTStatus(Integer.parseInt(status));
                    tmpConList.add(queryUTCondition);
                }
                // type
                if (null != type && !type.equals(""))
                {
                    QueryUTCondition queryUTCondition = new QueryUTCondition();
                    queryUTCondition.setIdType(5);
                    queryUTCondition.setUTType(Integer.parseInt(type));
                    tmpConList.add(queryUTCondition);
                }

                // toArray with a zero-length QueryUTCondition array returns an array of that
                // element type, sized to the list, which the cast needs. A plain toArray() would
                // return Object[] and fail the cast.
                QueryUTCondition tmpQueryUTCondition[] = new QueryUTCondition[0];
                tmpQueryUTCondition = (QueryUTCondition[]) tmpConList.toArray(tmpQueryUTCondition);
                queryUT.setCond(tmpQueryUTCondition);
                // These paging and sort settings are the same for every count request; only the
                // condition array varies with input.
                queryUT.setQueryCount(1);
                queryUT.setPIDIndex(0L);
                queryUT.setPageShift(0);
                queryUT.setSortCondition(3);
                // The result is unboxed through intValue, so a null return would throw and end in
                // error code 1.
                count = ResourceQueryModel.getInstance().getCpeQueryCount(queryUT).intValue();
            }
            else
            {
                ResourceQuery resourceQuery = new ResourceQuery();
                String sMethod = "getCpeQueryCount";
                // Clauses pile up in this string, each starting with " and ". For eid "ff" and
                // status "2" it ends as " and cpe.Eid=255 and cpe.Status=2"; with no filters it
                // stays empty.
                String sArgs = "";
                // The invoke signature names the single argument's type as java.lang.String.
                String soArgs = String.class.getName();

                if (null != eid && !eid.equals(""))
                {
                    // Numeric filters are parsed before being joined in, so only parsed numbers
                    // reach the clause and bad input throws instead.
                    sArgs += " and cpe.Eid=" + Long.parseLong(eid, 16);
                }

                if (null != alias && !alias.equals(""))
                {
                    // quotes are doubled so the value stays inside the SQL literal
                    sArgs += " and cpe.UserId='" + alias.replace("'", "''") + "'";
                }

                if (null != groupId && !groupId.equals(""))
                {
                    sArgs += " and cpe.GroupId='" + groupId.replace("'", "''") + "'";
                }

                if (null != btsid && !btsid.equals(""))
                {
                    sArgs += " and cpe.BtsId=" + Long.parseLong(btsid);
                }

                if (null != status && !status.equals(""))
                {
                    sArgs += " and cpe.Status=" + Integer.parseInt(status);
                }

                if (null != type && !type.equals(""))
                {
                    // Here the type filter becomes a clause on type.Id instead of on a cpe column.
                    sArgs += " and type.Id=" + Long.parseLong(type);
                }

                if (null != softwareversion && !softwareversion.equals(""))
                {
                    // The software version text is converted through ConvertUtil.ipToLong and
                    // compared as a number against cpe.Activeswversion.
                    sArgs += " and cpe.Activeswversion="
                            + ConvertUtil.ipToLong(softwareversion);
                }

                // The cast needs the remote method to return an Integer; anything else throws
                // ClassCastException and ends in error code 1.
                count = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
                        resourceQuery, sMethod, new Object[] { sArgs },
                        new String[] { soArgs });
            }

            // Output mode 1 gives a two-line table: header "count", then the number, each ended by
            // CRLF. Other modes give one labeled line, "count: " passed through
            // CommandStates.addStrLen with width 20, then the number and a bare carriage return.
            if (1 == CLIAgentProcessor.getOutputMode())
            {
                result.append("count").append2("\r\n");
                result.append(String.valueOf(count)).append2("\r\n");
            }
            else
            {
                result.append(CommandStates.addStrLen("count: ", 20)
                        + count + "\r");
            }

            result.setErrorcode(0);

        }
        catch (Exception ex)
        {
            // Clearing first drops any text appended before the failure, so the error output from
            // manageException is not mixed with a partial count.
            result.clearOld();
            manageException(ex);
            result.setErrorcode(1);
        }
    }
}
