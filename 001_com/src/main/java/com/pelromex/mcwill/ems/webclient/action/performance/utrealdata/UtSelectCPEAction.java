/*
 * Prepares the choice of a CPE's performance tables by working out the CPE's EID as a display
 * string and loading the list of CPE performance tables. The EID comes from a getCPE lookup when
 * cpeid is set, and otherwise straight from cpeEid. With neither id set, longCpeEid stays null but
 * the table list is still loaded. Exceptions go to manageException without being printed.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.utrealdata;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.performance.common.CreateJavaScript;
import com.opensymphony.xwork.util.XWorkList;

import java.util.List;

public class UtSelectCPEAction extends AbstractAction
{
    private CPE cpe;
    private Long cpeid;
    private TConfCpe confcpe;
    private Long cpeEid;
    private String longCpeEid;
    /**
     * Starts as an empty XWorkList of TDdPerfTable; execute replaces it with the list from
     * CreateJavaScript.getCPETableList.
     */
    private List tableList = new XWorkList(TDdPerfTable.class);

    public String execute()
            throws Exception
    {
        try
        {
            GetResource bc;
            // cpeid takes precedence over cpeEid. If getCPE returns null, cpe.getEid() throws and
            // the catch passes the exception to manageException.
            if (this.cpeid != null)
            {
                bc = new GetResource();
                this.cpe = ((CPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(bc, "getCPE", new Object[] { this.cpeid, getSessionID() }, new String[] { "java.lang.Long", "java.lang.String" }));

                this.longCpeEid = ConvertUtil.eidToString(this.cpe.getEid(), 8);

            }
            else if (this.cpeEid != null)
            {
                this.longCpeEid = ConvertUtil.eidToString(this.cpeEid, 8);
            }

            this.tableList = CreateJavaScript.getCPETableList(getSessionID());

            return "success";
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }

    public Long getCpeid() {
        return this.cpeid;
    }

    public void setCpeid(Long cpeid) {
        this.cpeid = cpeid;
    }

    public Long getCpeEid() {
        return this.cpeEid;
    }

    public void setCpeEid(Long cpeEid) {
        this.cpeEid = cpeEid;
    }

    public TConfCpe getConfcpe() {
        return this.confcpe;
    }

    public void setConfcpe(TConfCpe confcpe) {
        this.confcpe = confcpe;
    }

    public CPE getCpe() {
        return this.cpe;
    }

    public void setCpe(CPE cpe) {
        this.cpe = cpe;
    }

    public String getLongCpeEid()
    {
        return this.longCpeEid;
    }

    public void setLongCpeEid(String longCpeEid) {
        this.longCpeEid = longCpeEid;
    }

    public List getTableList()
    {
        return this.tableList;
    }

    public void setTableList(List tableList) {
        this.tableList = tableList;
    }
}
