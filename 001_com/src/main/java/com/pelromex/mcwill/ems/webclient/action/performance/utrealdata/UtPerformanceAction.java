/*
 * Starts a real-time UT performance data feed for one CPE. execute first resolves the CPE's EID
 * and BTS id, either by looking the CPE up by cpeid or from cpeEid plus confcpe. It then joins the
 * selected parameter ids, builds the request message class named by the chosen performance table,
 * and opens a temporary topic. The topic, request and parameter ids are registered with
 * RealDataController, and a "start" RealNotice carrying the interval is sent through
 * RealDataNotice.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.utrealdata;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.top.pushlet.RealDataController;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UtPerformanceAction extends AbstractAction
{
    /**
     * Performance table id as text, parsed with Long.valueOf inside the try.
     */
    private String selectTable;
    /**
     * Multiplied by 1000 before it is placed on the notice, so 5 becomes 5000.
     */
    private int interval;
    private List selectParam;
    private String paramsID;
    private String topicName;
    private Long cpeid;
    private CPE cpe;
    private Long cpeEid;
    private String cpeEidStr;
    private TConfCpe confcpe;
    /**
     * btsid and eid start at -1, which execute treats as not resolved.
     */
    private long btsid = -1L;
    private long eid = -1L;
    public String execute() throws Exception
    {
        GetResource bc;
        // cpeid takes precedence, and cpeEid is used only when cpeid is null. On the cpeEid path
        // confcpe must be non-null, and its BTS id is used only when set.
        if (this.cpeid != null)
        {
            bc = new GetResource();

            this.cpe = ((CPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(bc, "getCPE", new Object[] { this.cpeid, getSessionID() }, new String[] { "java.lang.Long", "java.lang.String" }));

            this.cpeEidStr = ConvertUtil.eidToString(this.cpe.getEid(), 8);
            this.btsid = this.cpe.getBtsId();
            this.eid = this.cpe.getEid();
        }
        else if (this.cpeEid != null)
        {
            this.cpeEidStr = ConvertUtil.eidToString(this.cpeEid, 8);
            System.out.println("cpeEidStr = " + this.cpeEidStr);
            this.eid = this.cpeEid.longValue();
            if (this.confcpe.getBtsId() != null)
                this.btsid = this.confcpe.getBtsId().longValue();
        }
        // With neither cpeid nor cpeEid set, both values stay -1 and the EID message is chosen.
        // With cpeEid set but no BTS id on confcpe, eid is set while btsid stays -1, so
        // realviewchart.errorInfo2 is shown.
        if ((this.eid == -1L) || (this.btsid == -1L))
        {
            setExceptionMessage(WebClientUtil.getProperty("perfmanview", this.eid == -1L ? "realviewchart.cpeErrorInfo1" : "realviewchart.errorInfo2"));

            return "error";
        }
        // Joins the selected ids with "-" and collects them as Longs: ["3","7","12"] gives
        // paramsID "3-7-12" and arrlist [3, 7, 12]. This runs before the try, so a null
        // selectParam or a non-numeric id throws out of execute instead of going through
        // manageException.
        StringBuffer sbf = new StringBuffer();
        Iterator it = this.selectParam.iterator();
        int count = 0;
        ArrayList arrlist = new ArrayList();
        while (it.hasNext())
        {
            String _paramID = (String)it.next();
            arrlist.add(Long.valueOf(_paramID));
            if (count == 0)
                sbf.append(_paramID);
            else {
                sbf.append("-").append(_paramID);
            }
            count++;
        }
        this.paramsID = sbf.toString();
        UTPerformanceDataReq uTPerformanceDataReq = null;
        try
        {
            PerfDD perfDD = new PerfDD();

            List dblist = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(perfDD, "getTableById", new Object[] { Long.valueOf(this.selectTable), getSessionID() }, new String[] { "java.lang.Long", "java.lang.String" });

            // Only the first returned table is used; an empty list throws here and is caught
            // below.
            TDdPerfTable dbTable = (TDdPerfTable)dblist.get(0);

            // the request message class is configured per table and built reflectively
            Class msgClass = Class.forName(dbTable.getMessageName());
            Class[] constClass = { MessageQueue.class };
            Object[] constObj = { null };
            // The message class needs a public constructor taking a MessageQueue, and null is
            // passed for it.
            Object uetpfMSG = msgClass.getConstructor(constClass).newInstance(constObj);

            // A message of any other type leaves uTPerformanceDataReq null, and the check after
            // the topic is created turns that into the norequestmsg error.
            if ((uetpfMSG instanceof UTPerformanceDataReq))
            {
                uTPerformanceDataReq = (UTPerformanceDataReq)uetpfMSG;
                uTPerformanceDataReq.setBtsID(this.btsid);
                uTPerformanceDataReq.setEID(this.eid);
            }

            TempJMSCreator topicManager = new TempJMSCreator();
            // init runs before the temporary topic name is read.
            topicManager.init();

            this.topicName = topicManager.getTempTopicName();
            if ((this.topicName == null) || (uTPerformanceDataReq == null))
            {
                setExceptionMessage(WebClientUtil.getProperty("perfmanview", "realviewchart.norequestmsg"));

                return "error";
            }

            // The controller is given the topic, request, session, table id and parameter ids
            // before the start notice is sent.
            RealDataController.getInstance().addJms(topicManager, this.topicName, uTPerformanceDataReq, getSessionID(), dbTable.getId(), arrlist);

            RealNotice notice = new RealNotice();
            notice.setContent(uTPerformanceDataReq);
            notice.setInterval(Long.valueOf(String.valueOf(this.interval * 1000)));
            notice.setTempTopicName(this.topicName);
            notice.setAct("start");

            RealDataNotice realDataNotice = new RealDataNotice();
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(realDataNotice, "setNotice", new Object[] { notice, getSessionID() }, new String[] { "com.pelromex.mcwill.ems.fe.realdata.RealNotice", "java.lang.String" });
            return "success";
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return manageException(e);
        }
    }

    public String getCpeEidStr()
    {
        return this.cpeEidStr;
    }

    public void setCpeEidStr(String cpeEidStr) {
        this.cpeEidStr = cpeEidStr;
    }

    public Long getCpeEid() {
        return this.cpeEid;
    }

    public void setCpeEid(Long cpeEid) {
        this.cpeEid = cpeEid;
    }

    public Long getCpeid() {
        return this.cpeid;
    }

    public void setCpeid(Long cpeid) {
        this.cpeid = cpeid;
    }

    public int getInterval() {
        return this.interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getParamsID() {
        return this.paramsID;
    }

    public void setParamsID(String paramsID) {
        this.paramsID = paramsID;
    }

    public List getSelectParam() {
        return this.selectParam;
    }

    public void setSelectParam(List selectParam) {
        this.selectParam = selectParam;
    }

    public String getSelectTable() {
        return this.selectTable;
    }

    public void setSelectTable(String selectTable) {
        this.selectTable = selectTable;
    }

    public String getTopicName() {
        return this.topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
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
}
