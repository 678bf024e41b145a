package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfDnInfo;
import com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds HTML reports that compare a locally stored configuration with the values read back from a
 * BTS. Each method returns an empty string when no compared field differs.
 */
public class VerifyConfigUtil {
    /**
     * 比较两个测距参数， 列出所有不同项
     *
     */
    public static String compareDistRanging(TConfRanging tcr,
            TConfRanging tsaTcr) {
        // Each compare starts with the local record's values. Equality is tested with equals, so
        // the two values must be of the same boxed type to count as equal.
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + tcr.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts")
                + "</td></tr>");

        /**
         * RangingSwitch
         */
        if (!tcr.getRangingSwitch().equals(tsaTcr.getRangingSwitch())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.ranging_switch")).append("=")
                    .append(
                            FrameCommon.getNoneNullProperty("confframe",
                                    "rangingswitch_" + tcr.getRangingSwitch(),
                                    null));
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.ranging_switch")).append("=")
                    .append(
                            FrameCommon.getNoneNullProperty("confframe",
                                    "rangingswitch_"
                                            + tsaTcr.getRangingSwitch(), null));
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * EnableThreashold
         */
        if (!tcr.getEnableThreashold().equals(tsaTcr.getEnableThreashold())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.enable_threashold")).append(
                    "=").append(tcr.getEnableThreashold());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.enable_threashold")).append(
                    "=").append(tsaTcr.getEnableThreashold());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * DisableThreahold
         */
        if (!tcr.getDisableThreahold().equals(tsaTcr.getDisableThreahold())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.disable_threahold")).append(
                    "=").append(tcr.getDisableThreahold());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.disable_threahold")).append(
                    "=").append(tsaTcr.getDisableThreahold());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * Percentparameter
         */
        if (!tcr.getPercentparameter().equals(tsaTcr.getPercentparameter())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.percent_parameter")).append(
                    "=").append(tcr.getPercentparameter());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.percent_parameter")).append(
                    "=").append(tsaTcr.getPercentparameter());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * SNRThreahold
         */
        if (!tcr.getSNRThreahold().equals(tsaTcr.getSNRThreahold())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.snr_threahold")).append("=")
                    .append(tcr.getSNRThreahold());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.snr_threahold")).append("=")
                    .append(tsaTcr.getSNRThreahold());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * RangingOffset
         */
        if (!tcr.getRangingOffset().equals(tsaTcr.getRangingOffset())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.ranging_offset")).append("=")
                    .append(tcr.getRangingOffset());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.ranging_offset")).append("=")
                    .append(tsaTcr.getRangingOffset());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // The header and table are always built, but an empty string is returned when nothing
        // differs, so callers can check for an empty result instead of reading the HTML.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }
    }

    /**
     * 比较两个SDMA参数，列出所有不同项
     */
    public static String compareSDMA(TConfSDMA tcs, TConfSDMA tsaTcs) {
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + tcs.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts")
                + "</td></tr>");

        /**
         * sdmaEnableFlag
         */
        if (!tcs.getSdmaEnableFlag().equals(tsaTcs.getSdmaEnableFlag())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.sdmaEnableSwitch")).append("=")
                    .append(
                            FrameCommon.getNoneNullProperty("confframe",
                                    "rangingswitch_" + tcs.getSdmaEnableFlag(),
                                    null));
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.sdmaEnableSwitch")).append("=")
                    .append(
                            FrameCommon.getNoneNullProperty("confframe",
                                    "rangingswitch_"
                                            + tsaTcs.getSdmaEnableFlag(), null));
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * VoiceSdmaFlag
         */
        if (!tcs.getVoiceSdmaFlag().equals(tsaTcs.getVoiceSdmaFlag())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.voiceSdmaFlag")).append("=").append(
                    tcs.getVoiceSdmaFlag());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.voiceSdmaFlag")).append("=").append(
                    tsaTcs.getVoiceSdmaFlag());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * videoSdmaFlag
         */
        if (!tcs.getVideoSdmaFlag().equals(tsaTcs.getVideoSdmaFlag())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.videoSdmaFlag")).append("=").append(
                    tcs.getVideoSdmaFlag());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.videoSdmaFlag")).append("=").append(
                    tsaTcs.getVideoSdmaFlag());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * sdmaSchType
         */
        if (!tcs.getSdmaSchType().equals(tsaTcs.getSdmaSchType())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe", "SDMA.sdmaSchType"))
                    .append("=").append(tcs.getSdmaSchType());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe", "SDMA.sdmaSchType"))
                    .append("=").append(tsaTcs.getSdmaSchType());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * inRadioResIndTh
         */
        if (!tcs.getInRadioResIndTh().equals(tsaTcs.getInRadioResIndTh())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.inRadioResIndTh")).append("=").append(
                    tcs.getInRadioResIndTh());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.inRadioResIndTh")).append("=").append(
                    tsaTcs.getInRadioResIndTh());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * outRadioResIndTh
         */
        if (!tcs.getOutRadioResIndTh().equals(tsaTcs.getOutRadioResIndTh())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.outRadioResIndTh")).append("=").append(
                    tcs.getOutRadioResIndTh());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.outRadioResIndTh")).append("=").append(
                    tsaTcs.getOutRadioResIndTh());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * wlMatchUserMaxNum
         */
        if (!tcs.getWlMatchUserMaxNum().equals(tsaTcs.getWlMatchUserMaxNum())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.wlMatchUserMaxNum")).append("=").append(
                    tcs.getWlMatchUserMaxNum());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.wlMatchUserMaxNum")).append("=").append(
                    tsaTcs.getWlMatchUserMaxNum());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // An empty string means that all seven SDMA fields match.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }
    }

    /**
     * 比较两个簇配置参数，列出所有不同项
     */
    public static String compareCluster(TConfCluster tcc, TConfCluster tsaTcc) {
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + tcc.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts")
                + "</td></tr>");

        /**
         * cluster flag
         */
        if (!tcc.getFlag().equals(tsaTcc.getFlag())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.flag")).append("=").append(
                    tcc.getFlag());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.flag")).append("=").append(
                    tsaTcc.getFlag());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * sleep period
         */
        if (!tcc.getSleepPeriod().equals(tsaTcc.getSleepPeriod())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.sleep_period")).append("=")
                    .append(tcc.getSleepPeriod());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.sleep_period")).append("=")
                    .append(tsaTcc.getSleepPeriod());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * RsvChResNum
         */
        if (!tcc.getRsvChResNum().equals(tsaTcc.getRsvChResNum())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.rsv_ch_res_num")).append("=")
                    .append(tcc.getRsvChResNum());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.rsv_ch_res_num")).append("=")
                    .append(tsaTcc.getRsvChResNum());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // An empty string means that all three cluster fields match.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }

    }

    /**
     * 比较两个超载配置参数，列出所有不同项
     */
    public static String compareWeakFault(TConfFaultSwitch tcwfs,
            TConfFaultSwitch tsaTcwfs) {
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + tcwfs.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts")
                + "</td></tr>");

        /**
         * 超载配置开关
         */
        if (!tcwfs.getFlag().equals(tsaTcwfs.getFlag())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "WeakFaultSwitch.flag")).append("=").append(
                    tcwfs.getFlag());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "WeakFaultSwitch.flag")).append("=").append(
                    tsaTcwfs.getFlag());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // An empty string means that the switches match.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }
    }

    /**
     * 比较两个超载配置参数，列出所有不同项
     */
    public static String compareWeakFault(TConfFaultSwitch tcwfs,
            TConfFaultSwitch tsaTcwfs, TConfWeakVoiceFault tcwvf,
            TConfWeakVoiceFault tsaTcwvf) {
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + tcwfs.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts")
                + "</td></tr>");

        /**
         * 超载配置开关
         */
        if (!tcwfs.getFlag().equals(tsaTcwfs.getFlag())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "WeakFaultSwitch.flag")).append("=").append(
                    tcwfs.getFlag());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "WeakFaultSwitch.flag")).append("=").append(
                    tsaTcwfs.getFlag());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * 语音超载单个配置flag
         */
        if (tcwvf != null) {
            // The voice switch itself is compared first. If the switches differ, only that row is
            // reported and the detailed voice fields are skipped.
            if (!tcwvf.getFlag().equals(tsaTcwvf.getFlag())) {
                sb.append("<tr><td>");
                sb.append(
                        FrameCommon.getProperty("confframe",
                                "WeakFaultSwitch.voiceflag")).append("=")
                        .append(tcwvf.getFlag());
                sb.append("</td><td>");
                sb.append(
                        FrameCommon.getProperty("confframe",
                                "WeakFaultSwitch.voiceflag")).append("=")
                        .append(tsaTcwvf.getFlag());
                sb.append("</td></tr>");
                isAllTheSame = false;
            } else {
                // When the voice switch is 0 on both sides, the remaining voice fields and the
                // prefix list are not compared at all, so their differences are never reported.
                if (tcwvf.getFlag() == 0) { // 若语音超载功能关闭，则其它参数不用比了。
                } else {
                    if (!tcwvf.getVoice_user_list_file().equals(
                            tsaTcwvf.getVoice_user_list_file())) {
                        sb.append("<tr><td>");
                        sb.append(
                                FrameCommon
                                        .getProperty("confframe",
                                                "WeakFaultSwitch.voicefileflag"))
                                .append("=").append(
                                        tcwvf.getVoice_user_list_file());
                        sb.append("</td><td>");
                        sb.append(
                                FrameCommon
                                        .getProperty("confframe",
                                                "WeakFaultSwitch.voicefileflag"))
                                .append("=").append(
                                        tsaTcwvf.getVoice_user_list_file());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getVoice_user_list_file2().equals(
                            tsaTcwvf.getVoice_user_list_file2())) {
                        sb.append("<tr><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.voiceuserlistfileflag"))
                                .append("=").append(
                                        tcwvf.getVoice_user_list_file2());
                        sb.append("</td><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.voiceuserlistfileflag"))
                                .append("=").append(
                                        tsaTcwvf.getVoice_user_list_file2());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getTrunk_list_file().equals(
                            tsaTcwvf.getTrunk_list_file())) {
                        sb.append("<tr><td>");
                        sb.append(
                                FrameCommon
                                        .getProperty("confframe",
                                                "WeakFaultSwitch.voicetrunklistfileflag"))
                                .append("=").append(
                                        tcwvf.getTrunk_list_file());
                        sb.append("</td><td>");
                        sb.append(
                                FrameCommon
                                        .getProperty("confframe",
                                                "WeakFaultSwitch.voicetrunklistfileflag"))
                                .append("=").append(
                                        tsaTcwvf.getTrunk_list_file());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getMulti_call_idle_time().equals(
                            tsaTcwvf.getMulti_call_idle_time())) {
                        sb.append("<tr><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.groupcallidletime"))
                                .append("=").append(
                                        tcwvf.getMulti_call_idle_time());
                        sb.append("</td><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.groupcallidletime"))
                                .append("=").append(
                                        tsaTcwvf.getMulti_call_idle_time());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getVoice_max_time().equals(
                            tsaTcwvf.getVoice_max_time())) {
                        sb.append("<tr><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.maxcallertalkingtime"))
                                .append("=").append(
                                        tcwvf.getVoice_max_time());
                        sb.append("</td><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.maxcallertalkingtime"))
                                .append("=").append(
                                        tsaTcwvf.getVoice_max_time());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getMulti_call_max_time().equals(
                            tsaTcwvf.getMulti_call_max_time())) {
                        sb.append("<tr><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.groupcallmaxtime"))
                                .append("=").append(
                                        tcwvf.getMulti_call_max_time());
                        sb.append("</td><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.groupcallmaxtime"))
                                .append("=").append(
                                        tsaTcwvf.getMulti_call_max_time());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getDelay_interval().equals(
                            tsaTcwvf.getDelay_interval())) {
                        sb.append("<tr><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.delayenterperiod"))
                                .append("=").append(
                                        tcwvf.getDelay_interval());
                        sb.append("</td><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.delayenterperiod"))
                                .append("=").append(
                                        tsaTcwvf.getDelay_interval());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getDivision_code().equals(
                            tsaTcwvf.getDivision_code())) {
                        sb.append("<tr><td>");
                        sb.append(
                                FrameCommon.getProperty("confframe",
                                        "WeakFaultSwitch.divisioncode")).append(
                                "=").append(tcwvf.getDivision_code());
                        sb.append("</td><td>");
                        sb.append(
                                FrameCommon.getProperty("confframe",
                                        "WeakFaultSwitch.divisioncode")).append(
                                "=").append(tsaTcwvf.getDivision_code());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    // The table is closed here, before the prefix list, because comparePrefixList
                    // appends a table of its own after this one.
                    sb.append("</table>");

                    // 比较号码前缀列表
                    String out = comparePrefixList(tcwvf.TConfDnInfos,
                            tsaTcwvf.TConfDnInfos);
                    // Prefix-list differences count toward the result only when comparePrefixList
                    // returns non-empty text, which it does only when at least one row differs.
                    if (out != null && !out.equals("")) {
                        sb.append(out);
                        isAllTheSame = false;
                    }

                }
            }
        }
        // The body and html tags are closed on every path, including when the voice section was
        // skipped.
        sb.append("</body></html>");

        // An empty string means that no compared field differs. Any difference returns the whole
        // HTML page, which starts with a BTS ID header taken from the first fault-switch record.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }
    }

    /**
     * 比较两个前缀列表配置，列出所有不同项，若完全相同，则返回空串
     */
    private static String comparePrefixList(List<TConfDnInfo> list1,
            List<TConfDnInfo> list2) {
        // This builds only a title paragraph and a table, with no html or body wrapper, because
        // its output is placed inside the page built by compareWeakFault.
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<p align=center>"
                + FrameCommon.getProperty("confframe", "WeakFault_codetable_title")
                + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>" + FrameCommon.getProperty("confframe", "index")
                + "</td><td>"
                + FrameCommon.getProperty("confframe", "WeakFaultSwitch.DN_prefix")
                + "</td><td>"
                + FrameCommon.getProperty("confframe", "WeakFaultSwitch.DN_len")
                + "</td></tr>");
        // Both lists may be null. A null list is treated as empty, so a null local list is filled
        // entirely with filler rows, and a null device list shows "null" in every row.
        TConfDnInfo tcdi = null;
        if (list1 == null) {
            list1 = new ArrayList<TConfDnInfo>();
        }
        if (list2 == null) {
            list2 = new ArrayList<TConfDnInfo>();
        }
        // The caller's list is padded in place up to 20 rows, so the local prefix list passed in
        // gains these filler rows and keeps them after this method returns. Example: a list of 3
        // rows gets 17 more, with row indexes 3 to 19, prefix "0000000000" and length 0. A list
        // that already holds 20 or more rows is left unchanged.
        for (int i = list1.size(); i < 20; i++) {
            tcdi = new TConfDnInfo();
            tcdi.setDn_len(0);
            tcdi.setDn_prefix("0000000000");
            // The filler row index is the row's position in the list (i), and the lookup below
            // matches on that row index. The first part of the key is always 0 here.
            tcdi.setId(new TConfDnInfoPK(Long.valueOf(0),
                    Integer.valueOf(i)));
            list1.add(tcdi);
        }

        // Exactly 20 rows are compared, numbered 0 to 19. Rows at index 20 or above in either list
        // are never shown.
        for (int i = 0; i < 20; i++) {
            tcdi = null;

            // 设定default数值
            String prefix1, len1;
            String prefix2 = "null", len2 = "null";
            prefix1 = "null";
            len1 = "null";
            // Local rows are found by their stored row index, not by their position in the list.
            // The first row whose index matches wins, and any later duplicates are ignored.
            for (int j = 0; j < list1.size(); j++) {
                tcdi = list1.get(j);
                if (tcdi.getId().getRowindex() == i) {
                    prefix1 = tcdi.getDn_prefix();
                    // The length is turned into text so that both the prefix and the length can be
                    // compared with String.equals against the device side.
                    len1 = tcdi.getDn_len() + "";
                    break;
                }
            }
            // Device rows are taken by their position in the list, not by row index. A device list
            // shorter than i+1 leaves "null" on that side, so the local row is reported as a
            // difference.
            if (i < list2.size()) {
                tcdi = list2.get(i);
                prefix2 = tcdi.getDn_prefix();
                len2 = tcdi.getDn_len() + "";
            }

            // A row is listed when either its prefix or its length differs. Both values are shown
            // on one line, local side first and then device side.
            if (!prefix1.equals(prefix2) || !len1.equals(len2)) {
                sb.append("<tr><td>"
                        + i
                        + "</td><td>"
                        + FrameCommon
                                .getProperty("verifyconfigframe", "local")
                        + "="
                        + prefix1
                        + ", "
                        + FrameCommon.getProperty("verifyconfigframe", "bts")
                        + "=" + prefix2 + "</td><td>"
                        + FrameCommon.getProperty("verifyconfigframe", "local")
                        + "=" + len1 + ", "
                        + FrameCommon.getProperty("verifyconfigframe", "bts")
                        + "=" + len2 + "</td></tr>");
                isAllTheSame = false;
            }

        }

        sb.append("</table>");
        // The header is always built, but an empty string is returned when every row matches. The
        // caller relies on that empty string to leave the report and the difference flag
        // unchanged.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }
    }

}
// End VerifyConfigUtil class
