/*
 * Handles a request that takes a network-element key, looks up the matching BTS, asks the server
 * for the UT performance records held in performance files for it, and collects the distinct EIDs
 * found in those records. Each EID is then resolved to a CPE row, and the BTS id and the CPE rows
 * are left in fields exposed through getters. execute calls the helpers in order:
 * getSelectBTSList, then getUtListFromPerfFile, then getCPEList. Each helper calls the server
 * through MBeanAdaptor with the session id. Failures end in the "error" result with a message from
 * the webclient properties, or go through manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.utperfrecordquery;

import com.pelromex.mcwill.ems.be.perfman.PerfFileRecord;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp;
import com.pelromex.mcwill.ems.guiclient.perfman.PerfConst;
import com.pelromex.mcwill.ems.util.perfman.UtPerfDataInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class UtSelectNeAction extends AbstractAction
{
    /**
     * Request input; when null or blank, execute returns "input" before any server call.
     */
    private String neKey;
    private String neName;
    /**
     * Set by execute to the first BTS's id as text.
     */
    private String btsId;
    /**
     * CPE rows from getCPEList: each is either the first row of a resource query or a nine-element
     * placeholder array.
     */
    private List cpes;

    public String execute() throws Exception
    {
        try
        {
            // eidlist keeps each EID once, in the order it first appears in the records, and is
            // what later drives getCPEList; eidHash maps each EID to its records.
            ArrayList eidlist = new ArrayList();
            Hashtable eidHash = new Hashtable();
            ArrayList searcharray = new ArrayList();

            if ((neKey == null) || (neKey.trim().equals(""))) {
                return "input";
            }

            // the NE id follows a three-character prefix in the key
            searcharray.add(neKey.trim().substring(3, neKey.trim().length()));

            // The list holds one id, so btslist has at most one BTS; an id that is not a number,
            // or whose lookup fails, is dropped inside getSelectBTSList rather than thrown. A
            // trimmed key shorter than three characters never gets here, because the substring
            // above throws and the outer catch hands that exception to manageException.
            ArrayList btslist = getSelectBTSList(searcharray, getSessionID());
            UtPerfDataInfo utInfo = getUtListFromPerfFile(btslist, getSessionID());
            // Result codes 1 to 4 and -1 each select their own message; any other nonzero code
            // falls through to error.parsecpedataother. Code 0 with a null list also skips all
            // five checks and ends at that last message.
            int utRecordListcode = utInfo.getResultCode();
            ArrayList utRecordList = utInfo.getUtPerfDataList();
            if ((utRecordListcode != 0) || (utRecordList == null)) {
                if (utRecordListcode == 1) {
                    setExceptionMessage(FrameCommon.getProperty("webclient", "error.parsecpedata1"));
                    return "error";
                }if (utRecordListcode == 2) {
                    setExceptionMessage(FrameCommon.getProperty("webclient", "error.parsecpedata2"));
                    return "error";
                }if (utRecordListcode == 3) {
                    setExceptionMessage(FrameCommon.getProperty("webclient", "error.parsecpedata3"));
                    return "error";
                }if (utRecordListcode == 4) {
                    setExceptionMessage(FrameCommon.getProperty("webclient", "error.parsecpedata4"));
                    return "error";
                }if (utRecordListcode == -1) {
                    setExceptionMessage(FrameCommon.getProperty("webclient", "utrecorfquery.parsefileerror"));
                    return "error";
                }
                setExceptionMessage(FrameCommon.getProperty("webclient", "error.parsecpedataother"));
                return "error";
            }

            // Only records whose message is a UTPerformanceDataRsp are counted; other records are
            // skipped.
            for (int k = 0; k < utRecordList.size(); k++)
            {
                PerfFileRecord per = (PerfFileRecord)utRecordList.get(k);
                if (per.getMsg() instanceof UTPerformanceDataRsp)
                {
                    UTPerformanceDataRsp utperData = (UTPerformanceDataRsp)per.getMsg();
                    long eid = utperData.getEID();
                    Long eidObj = new Long(eid);
                    boolean isHave = true;
                    // Linear scan over eidlist: isHave stays true only for an EID not seen before,
                    // so a repeated EID is added once.
                    for (int i = 0; i < eidlist.size(); i++)
                    {
                        Long exsitEid = (Long)eidlist.get(i);
                        if (eid == exsitEid.longValue())
                        {
                            isHave = false;
                            break;
                        }
                    }
                    if (isHave)
                    {
                        eidlist.add(eidObj);
                    }
                    // For an EID already present, the existing list is extended and stored again
                    // under the same key.
                    if (eidHash.get(eidObj) == null)
                    {
                        ArrayList newuperList = new ArrayList();
                        newuperList.add(per);
                        eidHash.put(eidObj, newuperList);
                    } else {
                        ArrayList oldutperList = (ArrayList)eidHash.get(eidObj);
                        oldutperList.add(per);
                        eidHash.remove(eidObj);
                        eidHash.put(eidObj, oldutperList);
                    }

                }

            }

            if ((btslist == null) || (btslist.isEmpty()))
            {
                setExceptionMessage(FrameCommon.getProperty("webclient", "utrecorfquery.getbtsinfoerror"));
                return "error";
            }
            // Concatenating with "" turns the BTS id into text; only the first BTS in the list is
            // used.
            this.btsId = (((BTS)btslist.get(0)).getBtsId() + "");
            if (this.btsId.trim().equals(""))
            {
                setExceptionMessage(FrameCommon.getProperty("webclient", "utrecorfquery.getbtsinfoerror"));
                return "error";
            }
            // One CPE row per distinct EID, in first-seen order. The result is empty when no
            // record carried a UTPerformanceDataRsp, and that case is reported as a parse-file
            // error.
            this.cpes = getCPEList(eidlist, getSessionID());
            if ((this.cpes == null) || (this.cpes.isEmpty()))
            {
                setExceptionMessage(FrameCommon.getProperty("webclient", "utrecorfquery.parsefileerror"));
                return "error";
            }

            return "success";
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Exceptions from any step above, including the ones getCPEList rethrows, are printed
            // and then turned into a result by manageException.
            return manageException(e);
        }
    }

    /**
     * Resolves each NE id to a BTS through the getNetElement call; a null or empty input gives an
     * empty list. Each id is parsed with new Long(toString()), so a non-numeric id throws inside
     * the loop, where it is logged and skipped. A failed or null lookup is skipped too, so the
     * result can be shorter than the input.
     */
    public ArrayList getSelectBTSList(ArrayList neIds, String loginId)
    {
        ArrayList btslist = new ArrayList();
        GetResource re = new GetResource();
        if ((neIds == null) || (neIds.isEmpty()))
            return btslist;
        for (int i = 0; i < neIds.size(); i++)
        {
            try
            {
                Object neId = neIds.get(i);
                Long neL = new Long(neId.toString());
                BTS bts = (BTS)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(re, "getNetElement", new Object[] { neL, loginId }, new String[] { "java.lang.Long", "java.lang.String" });

                if (bts != null)
                {
                    btslist.add(bts);
                }
            }
            catch (Exception e) {
                PerfConst.getInstance().logger.info(e);
                e.printStackTrace();
            }
        }
        return btslist;
    }
    /**
     * Fetches the UT records for the given BTS list through getUtRecordListFromPerfFile. If that
     * call throws, the exception is dropped and the freshly constructed UtPerfDataInfo is
     * returned, so the caller reads its default result code instead of getting an exception.
     */
    public UtPerfDataInfo getUtListFromPerfFile(ArrayList btsidList, String user) throws Exception {
        UtPerfDataInfo result = new UtPerfDataInfo();
        try {
            PerfParamValue p = new PerfParamValue();
            result = (UtPerfDataInfo)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(p, "getUtRecordListFromPerfFile", new Object[] { btsidList, user }, new String[] { "java.util.ArrayList", "java.lang.String" });
        }
        catch (Exception e)
        {
            return result;
        }
        return result;
    }

    /**
     * Runs one resource query per EID and keeps only the first row returned. The condition is "
     * and cpe.Eid=<eid>" and the arguments are 0 and 100, so EID 42 gives " and cpe.Eid=42". Any
     * exception stops the whole list and is rethrown wrapped in a new Exception.
     */
    private ArrayList getCPEList(ArrayList selectedCPE, String loginName) throws Exception {
        ArrayList result = new ArrayList();
        String strCond = "";
        ResourceQuery bc = new ResourceQuery();

        try {
            for (int i = 0; i < selectedCPE.size(); i++) {
                Long cpeNumEid = (Long)selectedCPE.get(i);
                System.out.println("cpe Eid:" + cpeNumEid);
                strCond = " and cpe.Eid=" + cpeNumEid + "";

                List tmpResult = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(bc, "getCpeQueryResult", new Object[] { strCond, new Integer(0), new Integer(100), loginName }, new String[] { "java.lang.String", "java.lang.Integer", "java.lang.Integer", "java.lang.String" });

                if ((tmpResult != null) && (!tmpResult.isEmpty()))
                {
                    result.add(tmpResult.get(0));
                }
                else
                {
                    // placeholder row for a CPE that is not in the resource database
                    Object[] tmpCPE = new Object[9];
                    tmpCPE[0] = cpeNumEid;
                    tmpCPE[1] = cpeNumEid;
                    tmpCPE[2] = "";
                    tmpCPE[3] = "";
                    tmpCPE[4] = "";
                    tmpCPE[5] = "";
                    tmpCPE[6] = "";
                    tmpCPE[7] = "";
                    tmpCPE[8] = "";

                    result.add(tmpCPE);
                }
            }
        }
        catch (Exception e) {
            throw new Exception(e);
        }

        return result;
    }
    public String getBtsId() {
        return this.btsId;
    }

    public void setBtsId(String btsId) {
        this.btsId = btsId;
    }

    public List getCpes() {
        return this.cpes;
    }

    public void setCpes(List cpes) {
        this.cpes = cpes;
    }
    public String getNeKey() {
        return this.neKey;
    }

    public void setNeKey(String neKey) {
        this.neKey = neKey;
    }

    public String getNeName()
    {
        return this.neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }
}
