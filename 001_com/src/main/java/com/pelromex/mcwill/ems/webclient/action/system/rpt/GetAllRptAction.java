/*
 * Lists repeaters one page at a time for the web client. execute builds the condition SQL first,
 * then asks the remote resource query for the total count and for the current page, both through
 * the MBean adaptor with the session ID. It then rewrites each row's frequency codes into
 * frequency values and finally sets up the paging links. The filter fields neKey, eid, status,
 * type and name are request inputs that initSQLParam turns into "and" clauses, and initOrderSql
 * maps the sort code from getOrderParam() to an order-by clause. Rows are Object arrays whose
 * element 1 is the repeater eid and whose elements 12 and 13 hold the frequencies.
 */
package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.resource.rpt.RPTFreqConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllRptAction extends AbstractAction {

    private static final long serialVersionUID = 8145225701138081123L;

    /**
     * Sort-column codes compared with getOrderParam() in initOrderSql. RPT_TXPOWER, RPT_RX_FREQ,
     * RPT_TX_FREQ and RPT_HEARTBEAT have no case there, so sorting by them adds no order clause.
     */
    public static final int RPT_EID = 0;

    public static final int RPT_TYPE = 1;

    public static final int CPE_STATUS = 2;

    public static final int LINK_STATUS = 3;

    public static final int RPT_NAME = 4;

    public static final int RPT_TXPOWER = 5;

    public static final int RPT_HOMEBTS = 6;

    public static final int RPT_RX_FREQ = 7;

    public static final int RPT_TX_FREQ = 8;

    public static final int RPT_DL_GAIN = 9;

    public static final int RPT_UL_GAIN = 10;

    public static final int RPT_HEARTBEAT = 11;

    /**
     * Rows of the current page as Object arrays; after execute they hold the converted
     * frequencies.
     */
    private List rpts;

    /**
     * Eid filter entered as hexadecimal text; null or blank means no eid filter.
     */
    private String eid;

    /**
     * Link-status filter; the default -1 means no filter, and any other value is compared with
     * rpt.Linkstatus.
     */
    private int status = -1;

    /**
     * Type filter holding a numeric type id as text.
     */
    private String type;
    
    /**
     * Network element key of the form "ele" followed by the element id, as GetRptAction builds it;
     * it limits the list to that BTS.
     */
    private String neKey;

    /**
     * Text matched anywhere inside the CPE user id.
     */
    private String name;

    private RptBizImpl rptBiz = new RptBizImpl();

    @Override
    public String execute() throws Exception {
        // Order matters: the condition SQL must be built before getResultNumber and excuteQuery
        // read it through getConditionSQL(), and initNextAndPre runs only after the count and the
        // page are loaded.
        try {
            initConditionSQL();
            getResultNumber();
            rpts = excuteQuery();
            rpts = changRTPS2Web(rpts);
            initNextAndPre();
        } catch (Exception e) {
            // A failure anywhere in the chain, remote calls included, returns the result chosen by
            // manageException instead of "success".
            return manageException(e);
        }
        return "success";
    }

    // Converts the raw frequency codes in columns 12 and 13 to frequency values for the home BTS type
    private List changRTPS2Web(List rpts2) {
        List new_rpts2 = new ArrayList();
        RPTFreqConvertUtil rfcu = new RPTFreqConvertUtil();

        // Each row is kept even if its BTS type or frequency conversion fails; it then keeps its
        // raw frequency codes.
        for (int i = 0; i < rpts2.size(); i++) {
            Object[] obj = (Object[]) rpts2.get(i);

            // The converter is reused across rows, so a row whose BTS type lookup fails is kept with
            // its raw frequency codes.
            try {
                // Column 1 is cast to Long and used as the eid to load the repeater. Its home BTS
                // id is text that new Long parses, so a missing or non-numeric id ends in the
                // catch below.
                String rootId = rptBiz.getRptByEid((Long) obj[1], getSessionID()).getCpe().getHomeBtsId();
                Long point = new Long(rootId);

                // The BTS type is set on the shared converter before this row's codes are
                // converted, so each converted row uses its own home BTS type.
                rfcu.setBtsType(rptBiz.getBtsType(point, getSessionID()));

            } catch (Exception e) {
                new_rpts2.add(obj);
                continue;
            }

            try {
                // Both values are computed before either one is written, so a failure on either
                // column leaves both raw codes in place.
                double txFreq = rfcu.getFreqValue(((Integer) obj[12]).intValue());

                double rxFreq = rfcu.getFreqValue(((Integer) obj[13]).intValue());

                // The arrays are changed in place, so the input list's rows see the same values;
                // the Integer codes become boxed doubles.
                obj[12] = txFreq;
                obj[13] = rxFreq;
            } catch (Exception e) {

            }

            new_rpts2.add(obj);
        }

        return new_rpts2;
    }

    @Override
    public List excuteQuery() throws Exception {
        // Offset is (pageIndex - 1) * pageCount: page 3 with 20 rows per page asks for 20 rows
        // starting at offset 40.
        ResourceQuery query = new ResourceQuery();
        return (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(query, "getRptQueryResult",
                new Object[] { getConditionSQL(), new Integer((getPageIndex() - 1) * getPageCount()),
                        new Integer(getPageCount()), getSessionID() },
                new String[] { "java.lang.String", "java.lang.Integer", "java.lang.Integer", "java.lang.String" });
    }

    @Override
    public void getResultNumber() throws Exception {
        ResourceQuery query = new ResourceQuery();

        // The total comes from the same condition SQL and does not depend on paging.
        setRecords((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(query, "getRptQueryCount",
                new Object[] { getConditionSQL(), getSessionID() }, new String[] { "java.lang.String",
                        "java.lang.String" }));
    }

    @Override
    public String initSQLParam() {
        StringBuffer sb = new StringBuffer();
        
        // neKey "ele42" gives element id 42, which is loaded with element type 1 and cast to BTS;
        // its BtsId then filters cpe.BtsId. A parse failure, a lookup failure or a null element
        // adds no BTS filter.
        if (null!=neKey && neKey.startsWith("ele")) {
            try {
                Long rootNeId = new Long(neKey.substring(3));
                BTS bts = (BTS) ResourceManagerModel.getInstance(false).getElement(rootNeId, 1, this.getSessionID());                    
                if (bts!=null) sb.append(" and cpe.BtsId=").append(bts.getBtsId());                
            } catch (Exception e) {}           
        } 
        
        // "".endsWith(x) is true only when x is empty, so this checks that the trimmed eid is
        // non-empty. The eid is read as hexadecimal, so "1A" becomes cpe.Eid=26.
        if (null != eid && !"".endsWith(eid.trim())) {
            sb.append(" and cpe.Eid=").append(Long.parseLong(eid, 16));
        }

        if (status != -1) {
            sb.append(" and rpt.Linkstatus=").append(status);
        }

        // The type is parsed as a decimal Long id.
        if (null != type && !"".endsWith(type)) {
            sb.append(" and type.Id=").append(Long.parseLong(type.trim()));
        }

        // Single quotes in the name are doubled before it goes into the LIKE pattern, which
        // matches the name anywhere in cpe.UserId.
        if (null != name && !"".endsWith(name)) {
            sb.append(" and cpe.UserId like '%").append(name.replace("'", "''")).append("%'");
        }

        return sb.toString();
    }

    @Override
    public String initOrderSql() {

        String preFix = "";
        // Codes not listed here leave preFix empty, so the query gets no order clause.
        switch (getOrderParam()) {
        case RPT_EID:
            preFix = " order by cpe.Eid";
            break;

        case RPT_TYPE:
            // The type-name column depends on the "platform" property: "en" picks the English
            // column, "cn" the Chinese one, and any other value gives no order clause.
            if (SystemConst.getProperty("platform").equalsIgnoreCase("en")) {
                preFix = " order by type.TypeNameEn";
            }
            if (SystemConst.getProperty("platform").equalsIgnoreCase("cn")) {
                preFix = " order by type.TypeNameCn";
            }
            break;

        case CPE_STATUS:
            preFix = " order by cpe.Status";
            break;

        case LINK_STATUS:
            preFix = " order by rpt.Linkstatus";
            break;

        case RPT_NAME:
            preFix = " order by cpe.UserId";
            break;

        case RPT_HOMEBTS:
            preFix = " order by cpe.BtsId";
            break;

        case RPT_DL_GAIN:
            preFix = " order by rpt.DownloadPlus";
            break;

        case RPT_UL_GAIN:
            preFix = " order by rpt.UploadPlus";
            break;
        }

        return preFix;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List getRpts() {
        return rpts;
    }

    public void setRpts(List rpts) {
        this.rpts = rpts;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

}
