/*
 * Compares two instances of the same configuration entity field by field and renders every
 * mismatch as a plain-text table, or returns "" when nothing differs. Each static method writes a
 * "BTS ID:" line taken from the first argument, then a header row, then one row per getter whose
 * two values fail Object.equals, and clears a local flag whenever it adds a row. The flag alone
 * decides between returning "" and returning the buffer, so a caller can test the result with
 * isEmpty to learn whether any difference was found. Row labels and column headings are looked up
 * through FrameCommon.getProperty under the "confframe", "addneframe" and "verifyconfigframe"
 * sections. The class has no fields, so the methods share no state and may be called in any order.
 * Four methods (ACL, Airlink, Rfconf, CalibrationGeneral) return "" without comparing anything.
 */
package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.util.ConvertUtil;

/**
 * Builds text tables of the differences between the locally stored configuration
 * and the configuration read from the BTS. Each method returns "" when nothing differs.
 */
public class CliVerifyConfigUtil
{
    /**
     * Nothing is compared yet; always reports no difference.
     * @param tc 客戶端配置
     * @param tb BTS配置
     */
    public static String compareACL(TConfAclTotal tc,TConfAclTotal tb)
    {
        // The flag starts true, meaning "no difference seen", and nothing before the check below
        // sets it to false. The text put into sb is therefore discarded. The getId call on the
        // first argument still runs, so a null first argument throws NullPointerException, while
        // the second argument is never read.
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        
        // Only the first argument's id goes into the output; the two arguments are never checked
        // to belong to the same BTS.
        sb.append("BTS ID:"+tc.getId());
        sb.append("\r\n");
        
        if(flag)
        {
            return "";
        }
        return sb.toString();
    }
    /**
     * Nothing is compared yet; always reports no difference.
     * @param ta 客戶端配置
     * @param tb BTS配置
     */
    public static String compareAirlink(TConfAirlink ta,TConfAirlink tb)
    {
        // As in compareACL, flag is never cleared, so the buffer is thrown away. Only the first
        // argument is dereferenced, so null in that position raises NullPointerException before
        // the empty result is reached, and the second argument may be anything, including null.
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        
        sb.append("BTS ID:"+ta.getId());
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Checks six threshold and interval getters in a fixed order and emits one row for each pair
     * that differs. Example: if the first object's leaving-load threshold is 80 and the second's
     * is 70 while the other five match, only the block at 93 runs and flag becomes false. The
     * result is the "BTS ID:" line, the header row, and one row whose cells are the confframe text
     * for leavingLoadThreshold, "80" and "70". If all six match, the method returns "" even though
     * sb already holds the id and header.
     */
    public static String compareAirlinkmiscellaneousset(TConfAirlinkmiscellaneousset ta,TConfAirlinkmiscellaneousset to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        // The id line always comes from the first argument; the second argument's id is not read
        // or compared, so the caller is responsible for passing two records that describe the same
        // BTS.
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        // The header row is built before any comparison: the literal text parement, then the
        // verifyconfigframe texts for local and bts. In every row below, the first argument's
        // value is placed in the column under the local heading and the second argument's value in
        // the column under the bts heading. Each row passes the same 30/20/20 arguments to
        // addStrLen that the header row uses.
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");

        // Equality is decided by calling equals on the first argument's value. If that getter
        // returns null, this throws NullPointerException. If only the second getter returns null,
        // equals returns false, a row is added, and the +"" concatenation prints the text null in
        // the bts column.
        if (!ta.getBtsloadthresholdforentering().equals(to.getBtsloadthresholdforentering()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "enteringLoadThreshold"), 30));
            sb.append(CommandStates.addStrLen(ta.getBtsloadthresholdforentering()+"", 20));
            sb.append(CommandStates.addStrLen(to.getBtsloadthresholdforentering() + "", 20));
            // Clearing flag is the only thing that makes the final return hand back the table. A
            // new block that appends a row but omits this assignment would have its row dropped
            // whenever it is the only difference.
            flag = false;
            // Every row, the header and the id line end with \r\n, so the output is CRLF-separated
            // throughout, and each mismatch takes exactly one line.
            sb.append("\r\n");
        }
        
        if (!ta.getBtsloadthresholdforleaving().equals(to.getBtsloadthresholdforleaving()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "leavingLoadThreshold"), 30));
            sb.append(CommandStates.addStrLen(ta.getBtsloadthresholdforleaving() + "", 20));
            sb.append(CommandStates.addStrLen(to.getBtsloadthresholdforleaving() + "", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSignalstrengththresholdforsync().equals(to.getSignalstrengththresholdforsync()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "syncSigStrThreshold"), 30));
            sb.append(CommandStates.addStrLen(ta.getSignalstrengththresholdforsync() + "", 20));
            sb.append(CommandStates.addStrLen(to.getSignalstrengththresholdforsync() + "", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSleepmodewakeupinterval().equals(to.getSleepmodewakeupinterval()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "sleepModelWakeupInterval"), 30));
            sb.append(CommandStates.addStrLen(ta.getSleepmodewakeupinterval() + "", 20));
            sb.append(CommandStates.addStrLen(to.getSleepmodewakeupinterval() + "", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSnrthresholdforentering().equals(to.getSnrthresholdforentering()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "enteringSNRThreshold"), 30));
            // The value has already been shown to be non-null, because equals was just called on
            // it. For that reason toString here gives the same text as the +"" used in the other
            // cells.
            sb.append(CommandStates.addStrLen(ta.getSnrthresholdforentering().toString(), 20));
            sb.append(CommandStates.addStrLen(to.getSnrthresholdforentering() + "", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSnrthresholdforleaving().equals(to.getSnrthresholdforleaving()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "leavingSNRThreshold"), 30));
            sb.append(CommandStates.addStrLen(ta.getSnrthresholdforleaving() + "", 20));
            sb.append(CommandStates.addStrLen(to.getSnrthresholdforleaving() + "", 20));
            flag = false;
            sb.append("\r\n");
        }

        // flag is still true only when none of the six blocks ran, and in that case the id line
        // and header are discarded so the caller sees "".
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares four billing getters and emits a row for each pair that differs, in the order
     * charge switch, CDR period, charge IP, CDR data period. Example: if both CDR periods are 60
     * and 30 respectively and everything else matches, the output is the id line, the header, and
     * a single row with the confframe cdrPeriod text, "60" and "30". If nothing differs, the
     * result is "".
     */
    public static String compareBillingdata(TConfBillingdata ta,TConfBillingdata to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        // The same equals rule applies as in every other block: a null value from the first
        // argument throws NullPointerException, and a null from the second produces a row showing
        // null.
        if (!ta.getChargeSwitch().equals(to.getChargeSwitch()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "chargeSwitch"), 30));
            sb.append(CommandStates.addStrLen(ta.getChargeSwitch() + "", 20));
            sb.append(CommandStates.addStrLen(to.getChargeSwitch() + "", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getCdrPeriod().equals(to.getCdrPeriod()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "cdrPeriod"), 30));
            sb.append(CommandStates.addStrLen(ta.getCdrPeriod() + "", 20));
            sb.append(CommandStates.addStrLen(to.getCdrPeriod() + "", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // The mismatch test uses the raw getter values; ConvertUtil.longToIp is applied only to
        // the two printed cells, so the table shows converted text while the decision is made on
        // what is stored.
        if (!ta.getChargeIp().equals(to.getChargeIp()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "chargeIP"), 30));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(ta.getChargeIp())+ "", 20));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(to.getChargeIp()) + "", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // This block follows the charge IP block, so when both differ, the IP row appears above
        // the CDR data period row; row order always follows the order of the blocks in code.
        if (!ta.getCdrDataPeriod().equals(to.getCdrDataPeriod()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "cdrDataPeriod"), 30));
            sb.append(CommandStates.addStrLen(ta.getCdrDataPeriod() + "", 20));
            sb.append(CommandStates.addStrLen(to.getCdrDataPeriod() + "", 20));
            flag = false;
            sb.append("\r\n");
        }
        // Returns "" unless at least one of the four blocks ran; otherwise it returns the whole
        // buffer including the header.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares sixteen network and signalling getters of the general BTS data and emits one row
     * per differing pair. Unlike most methods here, the row labels are looked up under the
     * "addneframe" section rather than "confframe". Four of the fields (BTS IP, default gateway,
     * EMS IP and subnet mask) are printed through ConvertUtil.longToIp. The others, including the
     * two SAG IP address fields, are printed with +"". The result is "" when all sixteen pairs are
     * equal.
     */
    public static String compareBtsgeneraldata(TConfBtsgeneraldata ta,TConfBtsgeneraldata to) 
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        // The boot data source is not printed as is. Each side's value is appended to
        // "dataresource_" to form a confframe key, and the looked-up text is printed instead.
        // Example: values 1 locally and 0 on the other side produce lookups of dataresource_1 and
        // dataresource_0. Any value with no matching key prints whatever getProperty returns for a
        // missing key.
        if (!ta.getBootupdatasource().equals(to.getBootupdatasource()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe","btsresettype"), 30));
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "dataresource_"+ta.getBootupdatasource()), 20));
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "dataresource_"+to.getBootupdatasource()), 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // Addresses are compared as stored and converted with longToIp only for display, in the
        // same way as the charge IP in compareBillingdata.
        if (!ta.getBtsipaddress().equals(to.getBtsipaddress()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "ip"), 30));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(ta.getBtsipaddress()), 20));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(to.getBtsipaddress()), 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // Printed with +"" rather than through a lookup, so the cell shows the getter value's own
        // string form.
        if (!ta.getBtssignalpointcode().equals(to.getBtssignalpointcode()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "SAGCode"), 30));
            sb.append(CommandStates.addStrLen(ta.getBtssignalpointcode()+"", 20));
            sb.append(CommandStates.addStrLen(to.getBtssignalpointcode()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getDefaultgateway().equals(to.getDefaultgateway()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "defaultgateway"), 30));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(ta.getDefaultgateway()), 20));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(to.getDefaultgateway()), 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getEmsipaddr().equals(to.getEmsipaddr()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "emsipaddr"), 30));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(ta.getEmsipaddr()), 20));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(to.getEmsipaddr()), 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // From this block through the ports, the cells are plain +"" renderings of the values;
        // only the blocks at 220, 238, 247 and 346 convert through longToIp.
        if (!ta.getLocationareaid().equals(to.getLocationareaid()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "locationareaid"), 30));
            sb.append(CommandStates.addStrLen(ta.getLocationareaid()+"", 20));
            sb.append(CommandStates.addStrLen(to.getLocationareaid()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getNetworkid().equals(to.getNetworkid()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "networkid"), 30));
            sb.append(CommandStates.addStrLen(ta.getNetworkid()+"", 20));
            sb.append(CommandStates.addStrLen(to.getNetworkid()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSagid().equals(to.getSagid()))
        {
            // The +"" on the looked-up label turns a null result from getProperty into the text
            // null before it reaches addStrLen; the other labels in this method are passed on
            // unchanged.
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "sagid")+"", 30));
            sb.append(CommandStates.addStrLen(ta.getSagid()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSagid()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // The two SAG IP address fields are rendered with +"" and not longToIp, so they appear in
        // the same raw form the getter returns, unlike the BTS, gateway and EMS addresses above.
        if (!ta.getSagipaddressforsignal().equals(to.getSagipaddressforsignal()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "sagipaddressforsignal"), 30));
            sb.append(CommandStates.addStrLen(ta.getSagipaddressforsignal()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSagipaddressforsignal()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSagipaddressforvoice().equals(to.getSagipaddressforvoice()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "sagipaddressforvoice"), 30));
            sb.append(CommandStates.addStrLen(ta.getSagipaddressforvoice()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSagipaddressforvoice()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSagrxportforsignal().equals(to.getSagrxportforsignal()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "singleRxPort"), 30));
            sb.append(CommandStates.addStrLen(ta.getSagrxportforsignal()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSagrxportforsignal()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSagrxportforvoice().equals(to.getSagrxportforvoice()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "voiceRxPort"), 30));
            sb.append(CommandStates.addStrLen(ta.getSagrxportforvoice()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSagrxportforvoice()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSagsignalpointcode().equals(to.getSagsignalpointcode()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "SAGCode"), 30));
            sb.append(CommandStates.addStrLen(ta.getSagsignalpointcode()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSagsignalpointcode()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSagtxportforsignal().equals(to.getSagtxportforsignal()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "singleRxPort"), 30));
            sb.append(CommandStates.addStrLen(ta.getSagtxportforsignal()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSagtxportforsignal()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSagtxportforvoice().equals(to.getSagtxportforvoice()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "voiceTxPort"), 30));
            sb.append(CommandStates.addStrLen(ta.getSagtxportforvoice()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSagtxportforvoice()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // The last check, so when the subnet mask is the only difference, the table holds exactly
        // one row after the header.
        if (!ta.getSubnetmask().equals(to.getSubnetmask()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("addneframe", "submask"), 30));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(ta.getSubnetmask()), 20));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(to.getSubnetmask()), 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // Any one of the sixteen blocks clearing flag is enough to return the full table;
        // otherwise the method returns "".
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares the two periodic-calibration getters, interval and type, and emits a row for each
     * that differs; the label keys in confframe are prefixed with "CalibrationGeneral.". Example:
     * equal intervals and types 1 versus 2 give the id line, the header and one row with cells "1"
     * and "2". When both pairs are equal, the method returns "".
     */
    public static String compareCalibrationSetting(TConfCalibrationSetting ta,TConfCalibrationSetting to) 
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        // A null interval on the first argument throws NullPointerException here, before the type
        // is checked.
        if (!ta.getPeriodiccalibrationinterval().equals(to.getPeriodiccalibrationinterval()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "CalibrationGeneral.periodiccalibrationinterval"), 30));
            sb.append(CommandStates.addStrLen(ta.getPeriodiccalibrationinterval()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPeriodiccalibrationinterval()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getPeriodiccalibrationtype().equals(to.getPeriodiccalibrationtype()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "CalibrationGeneral.periodiccalibrationtype"), 30));
            sb.append(CommandStates.addStrLen(ta.getPeriodiccalibrationtype()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPeriodiccalibrationtype()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // flag is cleared only by the two blocks above, so two matching pairs always yield "".
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares eleven data-service getters (access control, ARP proxy, broadcast filtering,
     * timers, mobility, bridging, routing area and the three tagging options) and emits one row
     * per differing pair. Labels come from confframe keys made of "DataService." followed by a
     * lowercase field name. Every cell is the value's +"" form, with no conversion. The result is
     * "" when all eleven pairs are equal.
     */
    public static String compareDataservice(TConfDataservice ta,TConfDataservice to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        // The value from the first argument must be non-null for this call; the same holds for
        // every later block in this method.
        if (!ta.getAccesscontrol().equals(to.getAccesscontrol()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.accesscontrol"), 30));
            sb.append(CommandStates.addStrLen(ta.getAccesscontrol()+"", 20));
            sb.append(CommandStates.addStrLen(to.getAccesscontrol()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getEgressarpproxy().equals(to.getEgressarpproxy()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.egressarpproxy"), 30));
            sb.append(CommandStates.addStrLen(ta.getEgressarpproxy()+"", 20));
            sb.append(CommandStates.addStrLen(to.getEgressarpproxy()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getEgressbroadcastfiltering().equals(to.getEgressbroadcastfiltering()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering"), 30));
            sb.append(CommandStates.addStrLen(ta.getEgressbroadcastfiltering()+"", 20));
            sb.append(CommandStates.addStrLen(to.getEgressbroadcastfiltering()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getLearnedbridgeagingtimerlength().equals(to.getLearnedbridgeagingtimerlength()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.learnedbridgeagingtimerlength"), 30));
            sb.append(CommandStates.addStrLen(ta.getLearnedbridgeagingtimerlength()+"", 20));
            sb.append(CommandStates.addStrLen(to.getLearnedbridgeagingtimerlength()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getMobility().equals(to.getMobility()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.mobility"), 30));
            sb.append(CommandStates.addStrLen(ta.getMobility()+"", 20));
            sb.append(CommandStates.addStrLen(to.getMobility()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getPeertopeerbridging().equals(to.getPeertopeerbridging()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.peertopeerbridging"), 30));
            sb.append(CommandStates.addStrLen(ta.getPeertopeerbridging()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPeertopeerbridging()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getPppsessionkeepalivetimerlength().equals(to.getPppsessionkeepalivetimerlength()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.pppsessionkeepalivetimerlength"), 30));
            sb.append(CommandStates.addStrLen(ta.getPppsessionkeepalivetimerlength()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPppsessionkeepalivetimerlength()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getRoutingareaid().equals(to.getRoutingareaid()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.routingareaid"), 30));
            sb.append(CommandStates.addStrLen(ta.getRoutingareaid()+"", 20));
            sb.append(CommandStates.addStrLen(to.getRoutingareaid()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // The label key is all lowercase even though the getter name mixes cases; the key text,
        // not the getter name, is what getProperty receives.
        if (!ta.getTagBTSIDasagentcircuitID().equals(to.getTagBTSIDasagentcircuitID()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.tagbtsidasagentcircuitid"), 30));
            sb.append(CommandStates.addStrLen(ta.getTagBTSIDasagentcircuitID()+"", 20));
            sb.append(CommandStates.addStrLen(to.getTagBTSIDasagentcircuitID()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getTagEIDasagentremoteID().equals(to.getTagEIDasagentremoteID()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.tageidasagentremoteid"), 30));
            sb.append(CommandStates.addStrLen(ta.getTagEIDasagentremoteID()+"", 20));
            sb.append(CommandStates.addStrLen(to.getTagEIDasagentremoteID()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getTagEIDasPPPoE().equals(to.getTagEIDasPPPoE()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "DataService.tageidaspppoe"), 30));
            sb.append(CommandStates.addStrLen(ta.getTagEIDasPPPoE()+"", 20));
            sb.append(CommandStates.addStrLen(to.getTagEIDasPPPoE()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        // Returns "" only when every one of the eleven comparisons matched.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares five GPS getters (GMT offset, height, latitude, longitude and minimum tracking
     * satellites) and emits a row for each that differs, labelled by "GPS."-prefixed confframe
     * keys. Values are printed with +"", so coordinates appear in whatever string form their
     * getters' objects produce. Example: latitudes 40 and 41 with everything else equal give one
     * row with cells "40" and "41". The result is "" when nothing differs.
     */
    public static String compareGpsdata(TConfGpsdata ta,TConfGpsdata to) 
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        if (!ta.getGmtoffset().equals(to.getGmtoffset()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "GPS.gmtoffset"), 30));
            sb.append(CommandStates.addStrLen(ta.getGmtoffset()+"", 20));
            sb.append(CommandStates.addStrLen(to.getGmtoffset()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getHeight().equals(to.getHeight()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "GPS.height"), 30));
            sb.append(CommandStates.addStrLen(ta.getHeight()+"", 20));
            sb.append(CommandStates.addStrLen(to.getHeight()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // As with equals everywhere here, two values that are numerically equal but held as
        // objects of different classes compare unequal and produce a row.
        if (!ta.getLatitude().equals(to.getLatitude()))
        {
            // The +"" on the label turns a null lookup into the text null; the other GPS labels
            // are passed to addStrLen as returned.
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "GPS.latitude")+"", 30));
            sb.append(CommandStates.addStrLen(ta.getLatitude()+"", 20));
            sb.append(CommandStates.addStrLen(to.getLatitude()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getLongitude().equals(to.getLongitude()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "GPS.longitude"), 30));
            sb.append(CommandStates.addStrLen(ta.getLongitude()+"", 20));
            sb.append(CommandStates.addStrLen(to.getLongitude()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getMinimumtrackingsatellite().equals(to.getMinimumtrackingsatellite()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "GPS.minimumtrackingsatellite"), 30));
            sb.append(CommandStates.addStrLen(ta.getMinimumtrackingsatellite()+"", 20));
            sb.append(CommandStates.addStrLen(to.getMinimumtrackingsatellite()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // flag is still true exactly when none of the five blocks ran.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares three layer-1 getters (antenna mask, GPS offset and sync source) with labels from
     * "Layer1General."-prefixed confframe keys. Example: antenna masks 15 and 7 with the other two
     * equal give a single row showing "15" and "7", printed with +"" and not converted. The result
     * is "" when all three match.
     */
    public static String compareL1generalsetting(TConfL1generalsetting ta,TConfL1generalsetting to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        // A null antenna mask on the first argument throws NullPointerException before the other
        // two fields are examined.
        if (!ta.getAntennaMask().equals(to.getAntennaMask()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "Layer1General.antenna_mask"), 30));
            sb.append(CommandStates.addStrLen(ta.getAntennaMask()+"", 20));
            sb.append(CommandStates.addStrLen(to.getAntennaMask()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getGpsOffset().equals(to.getGpsOffset()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "Layer1General.gps_offset"), 30));
            sb.append(CommandStates.addStrLen(ta.getGpsOffset()+"", 20));
            sb.append(CommandStates.addStrLen(to.getGpsOffset()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSyncSrc().equals(to.getSyncSrc()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "Layer1General.sync_src"), 30));
            sb.append(CommandStates.addStrLen(ta.getSyncSrc()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSyncSrc()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // Any single differing field is enough to return the id line, header and that field's row.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares seven performance-logging getters with labels from "PerformanceLogging."-prefixed
     * keys. Only the server IP address is shown through ConvertUtil.longToIp; the interval,
     * username, password, report interval, port and real-time period are printed with +"". The
     * result is "" when all seven pairs are equal.
     */
    public static String comparePerflogging(TConfPerflogging ta,TConfPerflogging to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        if (!ta.getPerfcollectinginterval().equals(to.getPerfcollectinginterval()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "PerformanceLogging.perfcollectinginterval"), 30));
            sb.append(CommandStates.addStrLen(ta.getPerfcollectinginterval()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPerfcollectinginterval()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // The comparison uses the stored address values; the +"" after longToIp only matters if
        // longToIp itself returns null, in which case the cell reads null.
        if (!ta.getPerfserveripaddress().equals(to.getPerfserveripaddress()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "PerformanceLogging.perfserveripaddress"), 30));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(ta.getPerfserveripaddress())+"", 20));
            sb.append(CommandStates.addStrLen(ConvertUtil.longToIp(to.getPerfserveripaddress())+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getPerfpassword().equals(to.getPerfpassword()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "PerformanceLogging.perfpassword"), 30));
            sb.append(CommandStates.addStrLen(ta.getPerfpassword()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPerfpassword()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getPerfusername().equals(to.getPerfusername()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "PerformanceLogging.perfusername"), 30));
            sb.append(CommandStates.addStrLen(ta.getPerfusername()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPerfusername()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getPerfreportinterval().equals(to.getPerfreportinterval()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "PerformanceLogging.perfreportinterval"), 30));
            sb.append(CommandStates.addStrLen(ta.getPerfreportinterval()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPerfreportinterval()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // The port is compared and printed like the other plain fields; a null here on the second
        // argument gives a row with null in the bts column.
        if (!ta.getPerfserverportnum().equals(to.getPerfserverportnum()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "PerformanceLogging.perfserverportnum"), 30));
            sb.append(CommandStates.addStrLen(ta.getPerfserverportnum()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPerfserverportnum()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getRealtimePeriod().equals(to.getRealtimePeriod()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "PerformanceLogging.realtime_period"), 30));
            sb.append(CommandStates.addStrLen(ta.getRealtimePeriod()+"", 20));
            sb.append(CommandStates.addStrLen(to.getRealtimePeriod()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // Returns the table as soon as any one of the seven blocks has cleared flag.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares thirteen resource-management getters, from bandwidth request interval through the
     * uplink and downlink modulation masks, with labels from "ResourceManagementPolicy."-prefixed
     * confframe keys. Each differing pair adds one row, in the order of the blocks below. Every
     * cell, masks included, is the +"" form of the value. Example: max simultaneous users 32
     * versus 64 with all else equal gives one row with "32" and "64". The result is "" when all
     * thirteen pairs are equal.
     */
    public static String compareResmanagementpolicy(TConfResmanagementpolicy ta,TConfResmanagementpolicy to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        // Checks run in sequence, not stopping at the first difference, so every mismatching field
        // gets its own row.
        if (!ta.getBandwidthrequestinterval().equals(to.getBandwidthrequestinterval()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.bandwidthrequestinterval"), 30));
            sb.append(CommandStates.addStrLen(ta.getBandwidthrequestinterval()+"", 20));
            sb.append(CommandStates.addStrLen(to.getBandwidthrequestinterval()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getMaxdlpowerperuser().equals(to.getMaxdlpowerperuser()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.maxdlpowerperuser"), 30));
            sb.append(CommandStates.addStrLen(ta.getMaxdlpowerperuser()+"", 20));
            sb.append(CommandStates.addStrLen(to.getMaxdlpowerperuser()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getMaxsimultaneoususer().equals(to.getMaxsimultaneoususer()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.maxsimultaneoususer"), 30));
            sb.append(CommandStates.addStrLen(ta.getMaxsimultaneoususer()+"", 20));
            sb.append(CommandStates.addStrLen(to.getMaxsimultaneoususer()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getPcrange().equals(to.getPcrange()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.pcrange"), 30));
            sb.append(CommandStates.addStrLen(ta.getPcrange()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPcrange()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getReassignmentstepsize().equals(to.getReassignmentstepsize()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.reassignmentstepsize"), 30));
            sb.append(CommandStates.addStrLen(ta.getReassignmentstepsize()+"", 20));
            sb.append(CommandStates.addStrLen(to.getReassignmentstepsize()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getReservedpowerforpc().equals(to.getReservedpowerforpc()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.reservedpowerforpc"), 30));
            sb.append(CommandStates.addStrLen(ta.getReservedpowerforpc()+"", 20));
            sb.append(CommandStates.addStrLen(to.getReservedpowerforpc()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getReservedtchforaccess().equals(to.getReservedtchforaccess()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.reservedtchforaccess"), 30));
            sb.append(CommandStates.addStrLen(ta.getReservedtchforaccess()+"", 20));
            sb.append(CommandStates.addStrLen(to.getReservedtchforaccess()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSessionreleasethreshold().equals(to.getSessionreleasethreshold()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sessionreleasethreshold"), 30));
            sb.append(CommandStates.addStrLen(ta.getSessionreleasethreshold()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSessionreleasethreshold()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSustaineddlbwperuser().equals(to.getSustaineddlbwperuser()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sustaineddlbwperuser"), 30));
            sb.append(CommandStates.addStrLen(ta.getSustaineddlbwperuser()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSustaineddlbwperuser()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSustainedulbwperuser().equals(to.getSustainedulbwperuser()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sustainedulbwperuser"), 30));
            sb.append(CommandStates.addStrLen(ta.getSustainedulbwperuser()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSustainedulbwperuser()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSustainedminulsignalstrength().equals(to.getSustainedminulsignalstrength()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sustainedminulsignalstrength"), 30));
            sb.append(CommandStates.addStrLen(ta.getSustainedminulsignalstrength()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSustainedminulsignalstrength()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // The masks are compared as whole values with equals and printed in their default string
        // form; no bitwise comparison is made.
        if (!ta.getUlmodulationmask().equals(to.getUlmodulationmask()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.ulmodulationmask"), 30));
            sb.append(CommandStates.addStrLen(ta.getUlmodulationmask()+"", 20));
            sb.append(CommandStates.addStrLen(to.getUlmodulationmask()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getDlmodulationmask().equals(to.getDlmodulationmask()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.dlmodulationmask"), 30));
            sb.append(CommandStates.addStrLen(ta.getDlmodulationmask()+"", 20));
            sb.append(CommandStates.addStrLen(to.getDlmodulationmask()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // flag is still true only if none of the thirteen blocks ran.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares the four temperature limits (alarm high, alarm low, shutdown high, shutdown low)
     * with labels from "TemperatureMonitoring."-prefixed keys. Example: alarm-high limits of 70
     * and 75 with the rest equal give a single row with "70" and "75". The limits are compared
     * independently; their ordering relative to each other is not checked here. The result is ""
     * when all four match.
     */
    public static String compareTemperaturemonitor(TConfTemperaturemonitor ta,TConfTemperaturemonitor to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        // A null limit on the first argument throws NullPointerException; a null on the second
        // produces a row with null in the bts column.
        if (!ta.getAlarmhightemperature().equals(to.getAlarmhightemperature()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "TemperatureMonitoring.alarmhightemperature"), 30));
            sb.append(CommandStates.addStrLen(ta.getAlarmhightemperature()+"", 20));
            sb.append(CommandStates.addStrLen(to.getAlarmhightemperature()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getAlarmlowtemperature().equals(to.getAlarmlowtemperature()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "TemperatureMonitoring.alarmlowtemperature"), 30));
            sb.append(CommandStates.addStrLen(ta.getAlarmlowtemperature()+"", 20));
            sb.append(CommandStates.addStrLen(to.getAlarmlowtemperature()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getShutdownhightemperature().equals(to.getShutdownhightemperature()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "TemperatureMonitoring.shutdownhightemperature"), 30));
            sb.append(CommandStates.addStrLen(ta.getShutdownhightemperature()+"", 20));
            sb.append(CommandStates.addStrLen(to.getShutdownhightemperature()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getShutdownlowtemperature().equals(to.getShutdownlowtemperature()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "TemperatureMonitoring.shutdownlowtemperature"), 30));
            sb.append(CommandStates.addStrLen(ta.getShutdownlowtemperature()+"", 20));
            sb.append(CommandStates.addStrLen(to.getShutdownlowtemperature()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // Returns "" when none of the four limits differ.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Nothing is compared yet; always reports no difference.
     */
    public static String compareRfconf(TConfRfconf ta,TConfRfconf to)
    {
        // flag is never cleared before the check, so the id line built here is discarded. Only
        // getId on the first argument runs, and the second argument is not read.
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
       if (flag)
       {
           return "";
       }
       return sb.toString();
    }
    
    /**
     * Nothing is compared yet; always reports no difference.
     */
    public static String compareCalibrationGeneral(TConfCalibrationGeneral ta,TConfCalibrationGeneral to)
    {
        // The same shape as compareRfconf: it reads only the first argument's id, and that is why
        // a null first argument throws NullPointerException while a null second argument does not.
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
       if (flag)
       {
           return "";
       }
       return sb.toString();
    }
    
    /**
     * Compares ten common-channel getters (algorithm switch, jump detection, two power-lock timer
     * thresholds, pair list size, proportion threshold, RA max, profile message and release hold
     * timer thresholds, and the cap window). Labels come from confframe keys prefixed
     * "N=1ParametersSetting." and lowercased. Each differing pair adds a +"" row. Example: pair
     * list sizes 4 and 8 with the rest equal give one row showing "4" and "8". The result is ""
     * when all ten pairs are equal.
     */
    public static String compareTConfCommonChannelSettings(TConfCommonChannelSettings ta,TConfCommonChannelSettings to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        // This is the first of ten independent checks; a difference here does not stop the later
        // fields from being compared.
        if (!ta.getAlgorithmSwitch().equals(to.getAlgorithmSwitch()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "N=1ParametersSetting.algorithmswitch"), 30));
            sb.append(CommandStates.addStrLen(ta.getAlgorithmSwitch()+"", 20));
            sb.append(CommandStates.addStrLen(to.getAlgorithmSwitch()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getCiJumpDetection().equals(to.getCiJumpDetection()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "N=1ParametersSetting.cijumpdetection"), 30));
            sb.append(CommandStates.addStrLen(ta.getCiJumpDetection()+"", 20));
            sb.append(CommandStates.addStrLen(to.getCiJumpDetection()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getUTPowerLockTimerTh().equals(to.getUTPowerLockTimerTh()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "N=1ParametersSetting.utpowerlocktimerth"), 30));
            sb.append(CommandStates.addStrLen(ta.getUTPowerLockTimerTh()+"", 20));
            sb.append(CommandStates.addStrLen(to.getUTPowerLockTimerTh()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getBTSPowerLockTimerTh().equals(to.getBTSPowerLockTimerTh()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "N=1ParametersSetting.btspowerlocktimerth"), 30));
            sb.append(CommandStates.addStrLen(ta.getBTSPowerLockTimerTh()+"", 20));
            sb.append(CommandStates.addStrLen(to.getBTSPowerLockTimerTh()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getPairListSize().equals(to.getPairListSize()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "N=1ParametersSetting.pairlistsize"), 30));
            sb.append(CommandStates.addStrLen(ta.getPairListSize()+"", 20));
            sb.append(CommandStates.addStrLen(to.getPairListSize()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getProportionThreshold().equals(to.getProportionThreshold()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "N=1ParametersSetting.proportionthreshold"), 30));
            sb.append(CommandStates.addStrLen(ta.getProportionThreshold()+"", 20));
            sb.append(CommandStates.addStrLen(to.getProportionThreshold()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // The getter name is kept as it stands; its label key is the lowercase "ramax" under the
        // same prefix.
        if (!ta.getRAMax().equals(to.getRAMax()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "N=1ParametersSetting.ramax"), 30));
            sb.append(CommandStates.addStrLen(ta.getRAMax()+"", 20));
            sb.append(CommandStates.addStrLen(to.getRAMax()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getProfileMsgTimerTh().equals(to.getProfileMsgTimerTh()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "N=1ParametersSetting.profilemsgtimerth"), 30));
            sb.append(CommandStates.addStrLen(ta.getProfileMsgTimerTh()+"", 20));
            sb.append(CommandStates.addStrLen(to.getProfileMsgTimerTh()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getReleaseHoldTimerTh().equals(to.getReleaseHoldTimerTh()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "N=1ParametersSetting.releaseholdtimerth"), 30));
            sb.append(CommandStates.addStrLen(ta.getReleaseHoldTimerTh()+"", 20));
            sb.append(CommandStates.addStrLen(to.getReleaseHoldTimerTh()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getHCapWindow().equals(to.getHCapWindow()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "N=1ParametersSetting.hcapwindow"), 30));
            sb.append(CommandStates.addStrLen(ta.getHCapWindow()+"", 20));
            sb.append(CommandStates.addStrLen(to.getHCapWindow()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // Returns "" only when all ten comparisons found equal values.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares the seven handoff getters of a TConfSwitchParam (power threshold, two power
     * offsets, CM handoff period, two filter coefficients and time to trigger). Labels come from
     * "HandoffParametersSetting."-prefixed keys written in underscore form. Example:
     * time-to-trigger 2 versus 5 with everything else equal gives one row with "2" and "5". The
     * result is "" when all seven match.
     */
    public static String compareHandoffParams(TConfSwitchParam ta,TConfSwitchParam to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        if (!ta.getMHoPwrThd().equals(to.getMHoPwrThd()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_thd"), 30));
            sb.append(CommandStates.addStrLen(ta.getMHoPwrThd()+"", 20));
            sb.append(CommandStates.addStrLen(to.getMHoPwrThd()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // The two offsets are compared in separate blocks, so when both differ they appear as two
        // rows, offset1 first.
        if (!ta.getMHoPwrOffset1().equals(to.getMHoPwrOffset1()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_offset1"), 30));
            sb.append(CommandStates.addStrLen(ta.getMHoPwrOffset1()+"", 20));
            sb.append(CommandStates.addStrLen(to.getMHoPwrOffset1()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getMHoPwrOffset2().equals(to.getMHoPwrOffset2()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_offset2"), 30));
            sb.append(CommandStates.addStrLen(ta.getMHoPwrOffset2()+"", 20));
            sb.append(CommandStates.addStrLen(to.getMHoPwrOffset2()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getMCpeCmHoPeriod().equals(to.getMCpeCmHoPeriod()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_cpe_cm_ho_period"), 30));
            sb.append(CommandStates.addStrLen(ta.getMCpeCmHoPeriod()+"", 20));
            sb.append(CommandStates.addStrLen(to.getMCpeCmHoPeriod()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getMHoPwrFilterCoefStat().equals(to.getMHoPwrFilterCoefStat()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_filtercoef_stat"), 30));
            sb.append(CommandStates.addStrLen(ta.getMHoPwrFilterCoefStat()+"", 20));
            sb.append(CommandStates.addStrLen(to.getMHoPwrFilterCoefStat()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getMHoPwrFilterCoefMobil().equals(to.getMHoPwrFilterCoefMobil()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_filtercoef_mobil"), 30));
            sb.append(CommandStates.addStrLen(ta.getMHoPwrFilterCoefMobil()+"", 20));
            sb.append(CommandStates.addStrLen(to.getMHoPwrFilterCoefMobil()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getTimeToTriger().equals(to.getTimeToTriger()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "HandoffParametersSetting.time_to_triger"), 30));
            sb.append(CommandStates.addStrLen(ta.getTimeToTriger()+"", 20));
            sb.append(CommandStates.addStrLen(to.getTimeToTriger()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // flag remains true only when none of the seven handoff blocks added a row.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares three cluster getters (flag, sleep period and reserved channel resource count) with
     * labels from "ClusterConfiguration."-prefixed keys. Example: sleep periods 10 and 20 with the
     * other two equal give one row showing "10" and "20". The result is "" when all three match.
     */
    public static String compareCluster(TConfCluster ta,TConfCluster to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        // getFlag is the entity's own value; it is unrelated to the local boolean flag, which
        // still only records whether any row has been added.
        if (!ta.getFlag().equals(to.getFlag()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ClusterConfiguration.flag"), 30));
            sb.append(CommandStates.addStrLen(ta.getFlag()+"", 20));
            sb.append(CommandStates.addStrLen(to.getFlag()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getSleepPeriod().equals(to.getSleepPeriod()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ClusterConfiguration.sleep_period"), 30));
            sb.append(CommandStates.addStrLen(ta.getSleepPeriod()+"", 20));
            sb.append(CommandStates.addStrLen(to.getSleepPeriod()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        if (!ta.getRsvChResNum().equals(to.getRsvChResNum()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "ClusterConfiguration.rsv_ch_res_num"), 30));
            sb.append(CommandStates.addStrLen(ta.getRsvChResNum()+"", 20));
            sb.append(CommandStates.addStrLen(to.getRsvChResNum()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // The local boolean, not the entity's flag value, decides between "" and the table.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
    
    /**
     * Compares the single flag getter of the fault-switch entity, so the result is either "" or
     * exactly the id line, the header and one row. The row is labelled by the confframe key
     * WeakFaultSwitch.flag and shows the two values in +"" form, for example "1" and "0".
     */
    public static String compareFaultSwitch(TConfFaultSwitch ta,TConfFaultSwitch to)
    {
        boolean flag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("BTS ID:"+ta.getId());
        sb.append("\r\n");
        
        sb.append(CommandStates.addStrLen("parement", 30));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "local"), 20));
        sb.append(CommandStates.addStrLen(FrameCommon.getProperty("verifyconfigframe", "bts"), 20));
        sb.append("\r\n");
        
        // As in compareCluster, the entity's getFlag is separate from the local boolean flag set
        // inside this block.
        if (!ta.getFlag().equals(to.getFlag()))
        {
            sb.append(CommandStates.addStrLen(FrameCommon.getProperty("confframe", "WeakFaultSwitch.flag"), 30));
            sb.append(CommandStates.addStrLen(ta.getFlag()+"", 20));
            sb.append(CommandStates.addStrLen(to.getFlag()+"", 20));
            flag = false;
            sb.append("\r\n");
        }
        
        // With only one check, flag is false exactly when the two flag values differ by equals.
        if (flag)
        {
            return "";
        }
        return sb.toString();
    }
}
