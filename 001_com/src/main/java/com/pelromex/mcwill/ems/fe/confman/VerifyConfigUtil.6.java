package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.util.ConvertUtil;

/**
 * Builds HTML tables that show, side by side, the fields on which a locally stored configuration
 * and the configuration read from the BTS differ. The labels come from FrameCommon property
 * lookups.
 */
public class VerifyConfigUtil {

    /** 比较SAG配置记录
     * @param localSag 本地记录
     * @param btsSag BTS记录
     * @return 不同点列表html字符串
     */
    static public String compareSAGParam(TConfBackupSag localSag, TConfBackupSag btsSag) {
        // Each field is compared with equals or unboxed values on both records, so every getter
        // used here must return non-null on both sides or a NullPointerException is thrown. The
        // BTS ID in the heading is always taken from the local record.
        StringBuffer buffer = new StringBuffer();
        boolean flag = true;
        buffer.append("<html><body>");
        buffer.append("<p align=\"center\">BTS ID:"+localSag.getId()+"</p>");
        buffer.append("<table>");
        buffer.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe","local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe","bts")+"</td></tr>");
        
        // The signal IP is compared by primitive value here because the boxed values may be
        // distinct objects; the row reports only whether each side uses a backup SAG (zero means
        // no), not the address itself.
        if(localSag.getSAGIPforsignal().longValue() != btsSag.getSAGIPforsignal().longValue()) {
           
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.backupsag_usage")).append( "=" );
            if( localSag.getSAGIPforsignal() == 0 ) buffer.append( FrameCommon.getProperty("all", "no"));
                else buffer.append( FrameCommon.getProperty("all", "yes"));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.backupsag_usage")).append( "=" );
            if( btsSag.getSAGIPforsignal() == 0 ) buffer.append( FrameCommon.getProperty("all", "no"));
                else buffer.append( FrameCommon.getProperty("all", "yes"));
            buffer.append( "</td></tr>" );
            
            flag = false;
        }
        // The remaining SAG fields are compared only when at least one side has a nonzero signal
        // IP; when both are zero, differences in the other fields are not reported.
        if( localSag.getSAGIPforsignal() != 0 || btsSag.getSAGIPforsignal() != 0 ) {
            if( !localSag.getSAGID().equals( btsSag.getSAGID() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_id")).append( "=" ).append( localSag.getSAGID().toString() );
               buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_id")).append( "=" ).append( btsSag.getSAGID().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( !localSag.getLocationAreaID().equals( btsSag.getLocationAreaID() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.location_areaid")).append( "=" ).append( localSag.getLocationAreaID().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.location_areaid")).append( "=" ).append( btsSag.getLocationAreaID().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getSAGIPforVoice().equals( btsSag.getSAGIPforVoice() ) ) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagipforvoice")).append( "=" ).append(ConvertUtil.longToIp(localSag.getSAGIPforVoice()));
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagipforvoice")).append( "=" ).append(ConvertUtil.longToIp(btsSag.getSAGIPforVoice()));
                buffer.append( "</td></tr>" );
                flag = false;
            }
            // This repeats the signal IP check with equals, so when the IPs differ a second row
            // shows both addresses in dotted form next to the yes/no row above.
            if( ! localSag.getSAGIPforsignal().equals( btsSag.getSAGIPforsignal() ) ) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagipforsignal")).append( "=" ).append(ConvertUtil.longToIp( localSag.getSAGIPforsignal()));
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagipforsignal")).append( "=" ).append(ConvertUtil.longToIp(btsSag.getSAGIPforsignal()));
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( !localSag.getSAGRxPortForVoice().equals( btsSag.getSAGRxPortForVoice() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_voice")).append( "=" ).append( localSag.getSAGRxPortForVoice().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_voice")).append( "=" ).append( btsSag.getSAGRxPortForVoice().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getSAGTxPortForVoice().equals( btsSag.getSAGTxPortForVoice() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_voice")).append( "=" ).append( localSag.getSAGTxPortForVoice().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_voice")).append( "=" ).append( btsSag.getSAGTxPortForVoice().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getSAGRxPortForSignal().equals( btsSag.getSAGRxPortForSignal() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_signal")).append( "=" ).append( localSag.getSAGRxPortForSignal().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_signal")).append( "=" ).append( btsSag.getSAGRxPortForSignal().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getSAGTxPortForSignal().equals( btsSag.getSAGTxPortForSignal() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_signal")).append( "=" ).append( localSag.getSAGTxPortForSignal().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_signal")).append( "=" ).append( btsSag.getSAGTxPortForSignal().toString() );
                buffer.append( "</td></tr>");
                flag = false;
            }
            if( ! localSag.getBTSSignalPointCode().equals( btsSag.getBTSSignalPointCode() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.bts_signal_point_code")).append( "=" ).append( localSag.getBTSSignalPointCode().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.bts_signal_point_code")).append( "=" ).append( btsSag.getBTSSignalPointCode().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getSAGSignalPointCode().equals( btsSag.getSAGSignalPointCode() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_signal_point_code")).append( "=" ).append( localSag.getSAGSignalPointCode().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_signal_point_code")).append( "=" ).append( btsSag.getSAGSignalPointCode().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getNatAPKey().equals( btsSag.getNatAPKey() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.nat_apkey")).append( "=" ).append( localSag.getNatAPKey().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.nat_apkey")).append( "=" ).append( btsSag.getNatAPKey().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getBSForceUseJitterbuffer().equals( btsSag.getBSForceUseJitterbuffer() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.bsforceusejitterbuffer")).append( "=" ).append( localSag.getBSForceUseJitterbuffer() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.bsforceusejitterbuffer")).append( "=" ).append( btsSag.getBSForceUseJitterbuffer() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getZModelUseJitterbuffer().equals( btsSag.getZModelUseJitterbuffer() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.zmodelusejitterbuffer")).append( "=" ).append( localSag.getZModelUseJitterbuffer() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.zmodelusejitterbuffer")).append( "=" ).append( btsSag.getZModelUseJitterbuffer() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getJitterbufferSize().equals( btsSag.getJitterbufferSize() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.jitterbuffersize")).append( "=" ).append( localSag.getJitterbufferSize() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.jitterbuffersize")).append( "=" ).append( btsSag.getJitterbufferSize() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getJitterbufferPackageThreshold().equals( btsSag.getJitterbufferPackageThreshold() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.jitterbufferpackagethreshold")).append( "=" ).append( localSag.getJitterbufferPackageThreshold() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.jitterbufferpackagethreshold")).append( "=" ).append( btsSag.getJitterbufferPackageThreshold() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            
            if( ! localSag.getSAGVoiceTOS().equals( btsSag.getSAGVoiceTOS() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagvoicetos")).append( "=" ).append( localSag.getSAGVoiceTOS() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagvoicetos")).append( "=" ).append( btsSag.getSAGVoiceTOS() );
                buffer.append( "</td></tr>" );
                flag = false;
            }

        }
       
        buffer.append("</table>");
        buffer.append("</body></html>");
        // When no row was added, an empty string is returned instead of the table, so callers can
        // test for an empty result to tell that the records match. The heading and header row are
        // always built first and then dropped.
        if(flag) return "";
        return buffer.toString();
    }
    
    /** 比较wcpe配置记录
     * @param localWcpe 本地记录
     * @param btsWcpe BTS记录
     * @return 不同点列表html字符串
     */
    static public String compareWCPESetting(TConfWCPE localWcpe, TConfWCPE btsWcpe) {
        
        boolean flag = true;
        StringBuffer buffer = new StringBuffer();
        buffer.append("<html><body>");
        buffer.append("<p align=\"center\">BTS ID:"+localWcpe.getId()+"</p>");
        buffer.append("<table>");
        buffer.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe","local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe","bts")+"</td></tr>");
 
        if( ! localWcpe.getWorkMode().equals( btsWcpe.getWorkMode() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.work_mode")).append( "=" ).append( localWcpe.getWorkMode() );
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.work_mode")).append( "=" ).append( btsWcpe.getWorkMode() );
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getPrimaryWCPE().equals( btsWcpe.getPrimaryWCPE() )) {
            buffer.append( "<tr><td>" );
            // Primary and standby WCPE IDs are shown through eidToString with width 8, which
            // matches how RCPE UIDs are shown below.
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.primary_wcpe")).append( "=" ).append( ConvertUtil.eidToString(localWcpe.getPrimaryWCPE(), 8));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.primary_wcpe")).append( "=" ).append( ConvertUtil.eidToString(btsWcpe.getPrimaryWCPE(), 8));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getStandbyWCPE().equals( btsWcpe.getStandbyWCPE() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.standby_wcpe")).append( "=" ).append( ConvertUtil.eidToString(localWcpe.getStandbyWCPE(), 8));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.standby_wcpe")).append( "=" ).append( ConvertUtil.eidToString(btsWcpe.getStandbyWCPE(), 8));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getSacMac().equals( btsWcpe.getSacMac() )) {
            buffer.append( "<tr><td>" );
            // The five SAC MAC fields are unboxed to long before formatting, so a null value on
            // either side fails here with an exception rather than showing up as a difference.
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac")).append( "=" ).append( ConvertUtil.macToString(localWcpe.getSacMac().longValue()));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac")).append( "=" ).append( ConvertUtil.macToString(btsWcpe.getSacMac().longValue()));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getSacMac2().equals( btsWcpe.getSacMac2() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac2")).append( "=" ).append( ConvertUtil.macToString(localWcpe.getSacMac2().longValue()));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac2")).append( "=" ).append( ConvertUtil.macToString(btsWcpe.getSacMac2().longValue()));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getSacMac3().equals( btsWcpe.getSacMac3() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac3")).append( "=" ).append( ConvertUtil.macToString(localWcpe.getSacMac3().longValue()));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac3")).append( "=" ).append( ConvertUtil.macToString(btsWcpe.getSacMac3().longValue()));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getSacMac4().equals( btsWcpe.getSacMac4() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac4")).append( "=" ).append( ConvertUtil.macToString(localWcpe.getSacMac4().longValue()));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac4")).append( "=" ).append( ConvertUtil.macToString(btsWcpe.getSacMac4().longValue()));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getSacMac5().equals( btsWcpe.getSacMac5() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac5")).append( "=" ).append( ConvertUtil.macToString(localWcpe.getSacMac5().longValue()));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac5")).append( "=" ).append( ConvertUtil.macToString(btsWcpe.getSacMac5().longValue()));
            buffer.append( "</td></tr>" );
            flag = false;
        }

        buffer.append("</table>");
        buffer.append("</body></html>");
        if(flag) return "";
        return buffer.toString();
    }
    
    
    /** 比较rcpe配置记录
     * @param localRcpe 本地记录
     * @param btsRcpe BTS记录
     * @return 不同点列表html字符串
     */
    static public String compareRCPESetting(TConfRCPE localRcpe, TConfRCPE btsRcpe) {
        StringBuffer buffer = new StringBuffer();
        String str_a;
        boolean flag = true;
        buffer.append("<html><body>");
        buffer.append("<p align=\"center\">BTS ID:"+localRcpe.getId()+"</p>");
        buffer.append("<table>");
        buffer.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe","local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe","bts")+"</td></tr>");
 
        if( ! localRcpe.getWorkMode().equals( btsRcpe.getWorkMode() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","rcpe_switch")).append( "=" ).append( localRcpe.getWorkMode() );
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","rcpe_switch")).append( "=" ).append( btsRcpe.getWorkMode() );
            buffer.append( "</td></tr>" );
            flag = false;
        }
        
        // list sizes equal: compare the UIDs item by item below
        boolean flagRCPEList = true;
        // A count mismatch in either the main or the extra UID list disables the per-item
        // comparison below; that loop indexes the remote list by the local index and would go out
        // of bounds on unequal sizes.
        if( localRcpe.getRcpeItems().size() != btsRcpe.getRcpeItems().size() ) {
            str_a = "";
            buffer.append( "<tr><td>" );
            for(int i=0; i<localRcpe.getRcpeItems().size(); i++ ) {
                // Every list element is cast to TConfRCPEItem, so each list may hold only that
                // type. Each UID is preceded by a space, so a list of two gives " A B".
                str_a = str_a + " " + ConvertUtil.eidToString( ((TConfRCPEItem)localRcpe.getRcpeItems().get(i)).getRCPEUid(), 8);
            }
            buffer.append(FrameCommon.getProperty("confframe","rcpe_UId")).append( "=" ).append( str_a );
            buffer.append( "</td><td>" );
            str_a = "";
            for(int i=0; i<btsRcpe.getRcpeItems().size(); i++ ) {
                str_a = str_a + " " + ConvertUtil.eidToString( ((TConfRCPEItem)btsRcpe.getRcpeItems().get(i)).getRCPEUid(), 8);
            }
            buffer.append(FrameCommon.getProperty("confframe","rcpe_UId")).append( "=" ).append( str_a );
            buffer.append( "</td></tr>" );
            flag = false;
            flagRCPEList = false;
        }
        
        // The extra list is checked on its own, so when both lists differ in size, two separate
        // rows are added.
        if( localRcpe.getRcpeExItems().size() != btsRcpe.getRcpeExItems().size() ) {
            str_a = "";
            buffer.append( "<tr><td>" );
            for(int i=0; i<localRcpe.getRcpeExItems().size(); i++ ) {
                str_a = str_a + " " + ConvertUtil.eidToString( ((TConfRCPEItem)localRcpe.getRcpeExItems().get(i)).getRCPEUid(), 8);
            }
            buffer.append(FrameCommon.getProperty("confframe","rcpe_UId_Ex")).append( "=" ).append( str_a );
            buffer.append( "</td><td>" );
            str_a = "";
            for(int i=0; i<btsRcpe.getRcpeExItems().size(); i++ ) {
                str_a = str_a + " " + ConvertUtil.eidToString( ((TConfRCPEItem)btsRcpe.getRcpeExItems().get(i)).getRCPEUid(), 8);
            }
            buffer.append(FrameCommon.getProperty("confframe","rcpe_UId_Ex")).append( "=" ).append( str_a );
            buffer.append( "</td></tr>" );
            flag = false;
            flagRCPEList = false;
        }
        
        // Only reached when both the main and the extra lists have equal sizes, so indexing the
        // BTS lists with the local index cannot run past their ends.
        if( flagRCPEList == true ) {
            String str_b;
            str_a = "";
            str_b = "";
            for(int i=0; i<localRcpe.getRcpeItems().size(); i++ ) {
                str_a = str_a + " " + ConvertUtil.eidToString( ((TConfRCPEItem)localRcpe.getRcpeItems().get(i)).getRCPEUid(), 8);
                str_b = str_b + " " + ConvertUtil.eidToString( ((TConfRCPEItem)btsRcpe.getRcpeItems().get(i)).getRCPEUid(), 8);
            }
            // The RCPE+ marker is added to both strings only when extra items exist, so two
            // configurations without extra items compare on the main UIDs alone. Example: main
            // UIDs A,B with no extras give " A B" on each side.
            if( localRcpe.getRcpeExItems().size() != 0 ) {
                // The same marker is added to both sides so the extra UIDs take matching positions
                // in the joined strings and cannot blend into the main list.
                str_a = str_a + " RCPE+";
                str_b = str_b + " RCPE+";
                for(int i=0; i<localRcpe.getRcpeExItems().size(); i++ ) {
                    str_a = str_a + " " + ConvertUtil.eidToString( ((TConfRCPEItem)localRcpe.getRcpeExItems().get(i)).getRCPEUid(), 8);
                    str_b = str_b + " " + ConvertUtil.eidToString( ((TConfRCPEItem)btsRcpe.getRcpeExItems().get(i)).getRCPEUid(), 8);
                }
            }
            // The UIDs are compared as one joined string, so the same UIDs in a different order
            // count as a difference and the whole list is shown on both sides in one row.
            if( ! str_a.equals( str_b )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","rcpe_UId")).append( "=" ).append( str_a );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","rcpe_UId")).append( "=" ).append( str_b );
                buffer.append( "</td></tr>" );
                flag = false;
            }
        }
        
        buffer.append("</table>");
        buffer.append("</body></html>");
        if(flag) return "";
        return buffer.toString();
    }
}
