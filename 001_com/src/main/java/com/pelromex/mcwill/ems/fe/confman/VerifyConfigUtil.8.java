package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.util.ConvertUtil;

public class VerifyConfigUtil
{

    /**
     * Returns "" when scgindex and timeslot both match, otherwise an HTML table with one row per
     * differing field. Both getters are dereferenced without a null check, so a null scgindex or
     * timeslot on either side throws.
     */
    public static String compareLocResourceConf(TConfLocResource localConf,
            TConfLocResource btsConf)
    {
        String retStr = "";
        boolean resultFlag = true;
        StringBuffer sb = new StringBuffer();
        sb
                .append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + localConf.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>");

        // equals on the boxed values, not ==, so equal numbers held in distinct objects still
        // count as matching.
        if (!localConf.getScgindex().equals(btsConf.getScgindex()))
        {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe", "scgindex"))
                    .append("=").append(localConf.getScgindex().intValue());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe", "scgindex"))
                    .append("=").append(btsConf.getScgindex().intValue());
            sb.append("</td></tr>");
            resultFlag = false;
        }
        if (!localConf.getTimeslot().equals(btsConf.getTimeslot()))
        {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe", "timeslot"))
                    .append("=").append(localConf.getTimeslot().intValue());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe", "timeslot"))
                    .append("=").append(btsConf.getTimeslot().intValue());
            sb.append("</td></tr>");
            resultFlag = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // The HTML is always built, but it is returned only when at least one row was added.
        // Callers treat "" as "no difference".
        if (resultFlag)
        {
            retStr = "";
        }
        else
        {
            retStr = sb.toString();
        }
        return retStr;
    }

    /**
     * Returns "" when both region item lists render to the same text in the same order, otherwise
     * an HTML table with the two lists side by side.
     */
    public static String compareForbidRegion(TConfForbidRegion localConf,
            TConfForbidRegion btsConf)
    {
        String retStr = "";
        boolean resultFlag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + localConf.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>");

        // With equal sizes, the items are paired by index, so the same items in a different order
        // count as a mismatch.
        if (localConf.TConfForbidRegionItems.size() == btsConf.TConfForbidRegionItems
                .size())
        {
            String s_local = "";
            String s_bts = "";
            for (int i = 0; i < localConf.TConfForbidRegionItems.size(); i++)
            {
                // Every field used in the comparison goes into this text, so two items differ
                // exactly when their rendered strings differ. A field that is not rendered here is
                // never compared.
                s_local += "<br>bchinfo:"
                        + localConf.TConfForbidRegionItems.get(i).getBchInfo()
                        + ",Btsid:"
                        + ConvertUtil.eidToString(
                                localConf.TConfForbidRegionItems.get(i)
                                        .getBtsid(), 8)
                        + ","
                        + FrameCommon.getProperty("confframe",
                                "startFreqIndex")
                        + ":"
                        + localConf.TConfForbidRegionItems.get(i).getBtsfreq()
                        + ","
                        + FrameCommon.getProperty("confframe", "BtsSeqID")
                        + ":"
                        + localConf.TConfForbidRegionItems.get(i).getBtsseq();
                s_bts += "<br>bchinfo:"
                        + btsConf.TConfForbidRegionItems.get(i).getBchInfo()
                        + ",Btsid:"
                        + ConvertUtil.eidToString(
                                btsConf.TConfForbidRegionItems.get(i).getBtsid(), 8)
                        + ","
                        + FrameCommon.getProperty("confframe",
                                "startFreqIndex")
                        + ":"
                        + btsConf.TConfForbidRegionItems.get(i).getBtsfreq()
                        + ","
                        + FrameCommon.getProperty("confframe", "BtsSeqID")
                        + ":"
                        + btsConf.TConfForbidRegionItems.get(i).getBtsseq();
            }
            // Both strings hold all items, so a single differing item shows the whole list in both
            // cells, not just the changed entry.
            if (!s_local.equals(s_bts))
            {
                sb.append("<tr><td>");
                sb.append(s_local);
                sb.append("</td><td>");
                sb.append(s_bts);
                sb.append("</td></tr>");
                resultFlag = false;
            }

        }
        else
        {
            String s_local = "";
            String s_bts = "";
            sb.append("<tr><td>");

            for (int i = 0; i < localConf.TConfForbidRegionItems.size(); i++)
            {
                TConfForbidRegionItem item = localConf.TConfForbidRegionItems.get(i);
                s_local += "<br>bchinfo:"
                        + item.getBchInfo()
                        + ",Btsid:"
                        + ConvertUtil.eidToString(item.getBtsid(), 8)
                        + ","
                        + FrameCommon.getProperty("confframe",
                                "startFreqIndex")
                        + ":"
                        + item.getBtsfreq()
                        + ","
                        + FrameCommon.getProperty("confframe", "BtsSeqID")
                        + ":"
                        + item.getBtsseq();
            }
            sb.append(s_local);
            sb.append("</td><td>");
            for (int i = 0; i < btsConf.TConfForbidRegionItems.size(); i++)
            {
                TConfForbidRegionItem item = btsConf.TConfForbidRegionItems.get(i);
                s_bts += "<br>bchinfo:"
                        + item.getBchInfo()
                        + ",Btsid:"
                        + ConvertUtil.eidToString(item.getBtsid(), 8)
                        + ","
                        + FrameCommon.getProperty("confframe",
                                "startFreqIndex")
                        + ":"
                        + item.getBtsfreq()
                        + ","
                        + FrameCommon.getProperty("confframe", "BtsSeqID")
                        + ":"
                        + item.getBtsseq();
            }
            sb.append(s_bts);
            sb.append("</td></tr>");

            // Set without comparing contents, since a count difference alone is enough to report.
            resultFlag = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        if (resultFlag)
        {
            retStr = "";
        }
        else
        {
            retStr = sb.toString();
        }
        return retStr;
    }

    /**
     * Returns "" when the server IP, both ports and the NAT key all match, otherwise an HTML table
     * of the differing fields. The ports and key may be null on either side. The IP is not checked
     * for null here.
     */
    public static String compareDBSBoardcast(TConfDbsBroadcast localConf,
            TConfDbsBroadcast btsConf)
    {
        String retStr = "";
        boolean resultFlag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + localConf.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>");

        // Compared in converted text form, so two raw values that convert to the same text count
        // as equal.
        String serverIpLocal = ConvertUtil.longToIp(localConf
                .getDbs_server_ip());
        String serverIpBts = ConvertUtil.longToIp(btsConf.getDbs_server_ip());

        if (!serverIpLocal.equals(serverIpBts))
        {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe", "serverIpAddress"))
                    .append("=").append(serverIpLocal);
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe", "serverIpAddress"))
                    .append("=").append(serverIpBts);
            sb.append("</td></tr>");
            resultFlag = false;
        }
        // Null-safe comparison. Null on both sides is a match, and null on just one side is a
        // mismatch.
        if (localConf.getDbs_server_port() == null
                ? btsConf.getDbs_server_port() != null
                : !localConf.getDbs_server_port().equals(btsConf.getDbs_server_port()))
        {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe", "portNumber"))
                    .append("=");
            // A null value leaves the cell as "name=" with nothing after it, which is how a
            // missing value is shown next to a present one.
            if (null != localConf.getDbs_server_port())
            {
                sb.append(localConf.getDbs_server_port().intValue());
            }
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe", "portNumber"))
                    .append("=");
            if (null != btsConf.getDbs_server_port())
            {
                sb.append(btsConf.getDbs_server_port().intValue());
            }
            sb.append("</td></tr>");
            resultFlag = false;
        }
        if (localConf.getBs_broadcast_port() == null
                ? btsConf.getBs_broadcast_port() != null
                : !localConf.getBs_broadcast_port().equals(btsConf.getBs_broadcast_port()))
        {
            sb.append("<tr><td>");
            sb
                    .append(
                            FrameCommon.getProperty("confframe",
                                    "boardcastPortNumber")).append("=");
            if (null != localConf.getBs_broadcast_port())
            {
                sb.append(localConf.getBs_broadcast_port().intValue());
            }
            sb.append("</td><td>");
            sb
                    .append(
                            FrameCommon.getProperty("confframe",
                                    "boardcastPortNumber")).append("=");
            if (null != btsConf.getBs_broadcast_port())
            {
                sb.append(btsConf.getBs_broadcast_port().intValue());
            }
            sb.append("</td></tr>");
            resultFlag = false;
        }

        if (localConf.getNatApKey() == null
                ? btsConf.getNatApKey() != null
                : !localConf.getNatApKey().equals(btsConf.getNatApKey()))
        {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe", "nat_ap_key"))
                    .append("=");
            if (null != localConf.getNatApKey())
            {
                sb.append(localConf.getNatApKey().intValue());
            }
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe", "nat_ap_key"))
                    .append("=");
            if (null != btsConf.getNatApKey())
            {
                sb.append(btsConf.getNatApKey().intValue());
            }
            sb.append("</td></tr>");
            resultFlag = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        if (resultFlag)
        {
            retStr = "";
        }
        else
        {
            retStr = sb.toString();
        }
        return retStr;
    }
}
