/*
 * Database entity for a base station's management record that adds three fields to its base class,
 * a reflective copy of chosen properties from another record, and parsers for the
 * semicolon-separated hardware info string. copyModified walks either the list set through
 * setModified_cols or DEFAULT_PROP_LIST. For each property it reads the value from the source
 * through its "get" accessor and writes it through the matching "set" accessor, whose parameter
 * type comes from getType. Each hardware parser reads getHardwareinfo(), requires exactly
 * HD_INFO_LEN segments, and picks the segments whose prefix names one unit, returning the text
 * after the colon.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBtsmanageinfo;
import com.pelromex.mcwill.ems.exception.resource.MgmParseHardwareInfoException;

import java.util.List;

/**
 * Database Entity
 */
public class TConfBtsmanageinfo extends BaseTConfBtsmanageinfo{

    /**
     * This field and the two below are not in DEFAULT_PROP_LIST, so the default path of
     * copyModified leaves them untouched.
     */
    private Long btsid;

    private String l3IpAddr;

    private String btsName;

    /**
     * Names of the properties that copyModified copies. Each entry is cast to String and appended
     * to "get" and "set" to form the accessor names. Null selects DEFAULT_PROP_LIST instead, while
     * an empty list copies nothing.
     */
    private List modified_cols = null;

    /**
     * Properties copied when no modified list is set. Every entry must also be matched in getType,
     * or the setter lookup gets a null type array. PROP_ID is matched in getType but is absent
     * here, so the default copy never overwrites the id.
     */
    public static final String[] DEFAULT_PROP_LIST =
            {PROP_AIRCONDITIONAL, PROP_MASK, PROP_POLEPOSITION, PROP_POWERTYPE, PROP_REMARK, PROP_GPSTYPE,
                    PROP_CITY, PROP_PROPERTY_MANAGER_ADDRESS, PROP_EQUIPMENTROOMTYPE, PROP_BTS_SEARIAL_NO, PROP_EXT1,
                    PROP_INSTALL_ADDRESS, PROP_NINTHCABLETYPE, PROP_T_A2_B_T_SCABLETYPE, PROP_EXT2,
                    PROP_NINTHCABLEFILTERTYPE, PROP_LAI, PROP_MAINCOVERAREA, PROP_GATEWAY,
                    PROP_T_A2_ANTENNA_CABLE_TYPE, PROP_V3SITUATION, PROP_INSTALLER, PROP_L2_IP, PROP_FILTERTYPE,
                    PROP_HARDWAREINFO, PROP_T_A_TYPE, PROP_FLOOR, PROP_TIMESTAMP, PROP_EQUIPMENTROOMFLOOR,
                    PROP_T_A2_ANTENNA_CABLE_LEN, PROP_POLEHEIGHT, PROP_BUILDINGHEIGHT, PROP_ORIENTATION_ANGLE,
                    PROP_NINTHCABLE_R_F_C_CABLE_ULLAGE, PROP_DECLINATION_ANGLE, PROP_NINTHCABLELEN,
                    PROP_EQUIPMENTROOM_AREA, PROP_ANTENNAHANGHEIGHT, PROP_T_A2_B_T_SCABLE_LEN,
                    PROP_NINTHCABLEFILTERULLAGE, PROP_INSTALLTIME, PROP_SWITCHIP, PROP_SWITCHSITE,
                    PROP_SWITCHPORT};

    /**
     * Hard ware info item
     */
    public static final String HD_BPM = "BPM";

    /**
     * Hard ware info item
     */
    public static final String HD_BP = "BP";

    /**
     * Hard ware info item
     */
    public static final String HD_PSB = "PSB";

    /**
     * Hard ware info item
     */
    public static final String HD_RFC = "RFC";

    /**
     * Hard ware info item
     */
    public static final String HD_SYN = "SYN";

    /**
     * Hard ware info item
     */
    public static final String HD_TTA = "TTA";

    /**
     * Definition of the Hardware info length.
     */
    public static final int HD_INFO_LEN = 14;

    public TConfBtsmanageinfo() {
        super();
    }

    /**
     * @param key
     *            id
     */
    public TConfBtsmanageinfo(Long key) {
        super(key);
    }

    /**
     * @return bts id
     */
    public Long getBtsid() {
        return this.btsid;
    }

    /**
     * @param btsid
     *            bts id
     */
    public void setBtsid(Long btsid) {
        this.btsid = btsid;
    }

    /**
     * @return bts name
     */
    public String getBtsName() {
        return this.btsName;
    }

    /**
     * @param btsName
     *            bts name
     */
    public void setBtsName(String btsName) {
        this.btsName = btsName;
    }

    /**
     * @return ip address
     */
    public String getL3IpAddr() {
        return this.l3IpAddr;
    }

    /**
     * @param l3IpAddr
     *            ip address
     */
    public void setL3IpAddr(String l3IpAddr) {
        this.l3IpAddr = l3IpAddr;
    }

    /**
     * Maps a property name to the one-element parameter type array of its setter: String, Long,
     * Double or Date. prop must not be null, because the first step calls prop.equals. Any name
     * not listed returns null, which Class.getMethod treats as no parameters, so the one-argument
     * setter is then not found.
     */
    static Class[] getType(String prop) throws Exception {
        if (prop.equals(PROP_AIRCONDITIONAL) || prop.equals(PROP_MASK) || prop.equals(PROP_POLEPOSITION)
                || prop.equals(PROP_POWERTYPE) || prop.equals(PROP_REMARK) || prop.equals(PROP_GPSTYPE)
                || prop.equals(PROP_CITY) || prop.equals(PROP_PROPERTY_MANAGER_ADDRESS)
                || prop.equals(PROP_EQUIPMENTROOMTYPE) || prop.equals(PROP_BTS_SEARIAL_NO) || prop.equals(PROP_EXT1)
                || prop.equals(PROP_INSTALL_ADDRESS) || prop.equals(PROP_NINTHCABLETYPE)
                || prop.equals(PROP_T_A2_B_T_SCABLETYPE) || prop.equals(PROP_EXT2)
                || prop.equals(PROP_NINTHCABLEFILTERTYPE) || prop.equals(PROP_LAI) || prop.equals(PROP_MAINCOVERAREA)
                || prop.equals(PROP_GATEWAY) || prop.equals(PROP_T_A2_ANTENNA_CABLE_TYPE)
                || prop.equals(PROP_V3SITUATION) || prop.equals(PROP_INSTALLER) || prop.equals(PROP_L2_IP)
                || prop.equals(PROP_FILTERTYPE) || prop.equals(PROP_HARDWAREINFO) || prop.equals(PROP_T_A_TYPE)
                || prop.equals(PROP_ID) || prop.equals(PROP_SWITCHIP) || prop.equals(PROP_SWITCHSITE)
                || prop.equals(PROP_SWITCHPORT)) {
            return new Class[] {Class.forName("java.lang.String")};
        } else if (prop.equals(PROP_FLOOR) || prop.equals(PROP_TIMESTAMP) || prop.equals(PROP_EQUIPMENTROOMFLOOR)) {
            return new Class[] {Class.forName("java.lang.Long")};
        } else if (prop.equals(PROP_T_A2_ANTENNA_CABLE_LEN) || prop.equals(PROP_POLEHEIGHT)
                || prop.equals(PROP_BUILDINGHEIGHT) || prop.equals(PROP_ORIENTATION_ANGLE)
                || prop.equals(PROP_NINTHCABLE_R_F_C_CABLE_ULLAGE) || prop.equals(PROP_DECLINATION_ANGLE)
                || prop.equals(PROP_NINTHCABLELEN) || prop.equals(PROP_EQUIPMENTROOM_AREA)
                || prop.equals(PROP_ANTENNAHANGHEIGHT) || prop.equals(PROP_T_A2_B_T_SCABLE_LEN)
                || prop.equals(PROP_NINTHCABLEFILTERULLAGE)) {
            return new Class[] {Class.forName("java.lang.Double")};
        } else if (prop.equals(PROP_INSTALLTIME)) {
            return new Class[] {Class.forName("java.util.Date")};
        } else {
            // NOTE All property name should be covered.
            return null;
        }
    }

    /**
     * Copy the data of the indicated object.
     * 
     * @param infoentity
     *            Instance of TConfBtsmanageinfo
     * @throws Exception
     *             all exception from reflection function.
     */
    public void copyModified(TConfBtsmanageinfo infoentity) throws Exception {
        // Empty type and argument arrays select and call the no-argument getters.
        Class[] nulltype = new Class[0];
        // Empty Object List
        Object[] nullobj = new Object[0];
        Object[] obj = null;

        // A non-null list takes priority over the defaults, even when it is empty.
        if (modified_cols != null) {
            for (int i = 0; i < modified_cols.size(); i++) {
                // The getter is looked up on this object's class but invoked on infoentity.
                // infoentity must be an instance of the class that declares the getter, or invoke
                // throws IllegalArgumentException. The returned value is wrapped as the single
                // setter argument.
                obj = new Object[] {this.getClass().getMethod("get" + (String) modified_cols.get(i), nulltype)
                        .invoke(infoentity, nullobj)};
                // The setter's parameter type comes from getType, so a Double property needs the
                // getter to return a Double or null, or invoke throws. Reflection exceptions
                // propagate, and properties copied before the failure stay copied.
                this.getClass().getMethod("set" + (String) modified_cols.get(i),
                        getType((String) modified_cols.get(i))).invoke(this, obj);
            }
        } else {
            // Default path: the same get-then-set step for each name in DEFAULT_PROP_LIST, in
            // array order.
            for (int i = 0; i < DEFAULT_PROP_LIST.length; i++) {
                obj = new Object[] {this.getClass().getMethod("get" + DEFAULT_PROP_LIST[i], nulltype)
                        .invoke(infoentity, nullobj)};
                this.getClass().getMethod("set" + DEFAULT_PROP_LIST[i], getType(DEFAULT_PROP_LIST[i])).invoke(this, obj);
            }
        }
    }

    /**
     * 获取API层增加的硬件信息的BPM数据 指的是增加的BPM信息
     * 
     * @return BPM's version Info
     * @throws MgmParseHardwareInfoException
     */
    public String getBPMInfo() throws MgmParseHardwareInfoException {
        // A null hardware string means no info and returns null rather than throwing.
        if (this.getHardwareinfo() == null) {
            return null;
        }
        // String.split drops trailing empty strings, so "a;b;" gives two segments, while an empty
        // segment in the middle still counts toward HD_INFO_LEN.
        String[] infos = this.getHardwareinfo().split(";");
        // Any segment count other than HD_INFO_LEN (14) is rejected before the search starts.
        if (infos.length != HD_INFO_LEN) {
            throw new MgmParseHardwareInfoException();
        }

        for (int i = 0; i < infos.length; i++) {
            // The first segment whose prefix is "BPM" is used, and later ones are ignored.
            if (infos[i].startsWith(HD_BPM)) {
                // "BPM:ABC" splits into two parts and returns "ABC". "BPM:" splits into one part
                // because the trailing empty string is dropped, so it is read as empty. "BPM:A:B"
                // gives three parts and throws.
                String[] aInfo = infos[i].split(":");
                if (aInfo.length != 2) {
                    if (infos[i].equals(HD_BPM + ":")) {
                        // The BPM info is empty now.
                        return null;
                    } else {
                        throw new MgmParseHardwareInfoException();
                    }
                } else {
                    // the info like :BPM:ABCDEF
                    return aInfo[1];
                }
            }
        }
        // Reached when no segment has the prefix, so a missing unit is an error, unlike a null
        // hardware string.
        throw new MgmParseHardwareInfoException();
    }

    /**
     * 获取API层增加的硬件信息的BP数据 指的是增加的BP信息
     * 
     * @return BP's version Info
     * @throws MgmParseHardwareInfoException
     */
    public String getBPInfo() throws MgmParseHardwareInfoException {
        if (this.getHardwareinfo() == null) {
            return null;
        }
        String[] infos = this.getHardwareinfo().split(";");
        if (infos.length != HD_INFO_LEN) {
            throw new MgmParseHardwareInfoException();
        }

        for (int i = 0; i < infos.length; i++) {
            // we cannot use startsWith cause the BPM and BP.
            if (!infos[i].startsWith(HD_BPM) && infos[i].startsWith(HD_BP)) {
                // Same split rules as getBPMInfo: "BP:" yields null, "BP:X" yields X, and more
                // colons throw.
                String[] aInfo = infos[i].split(":");
                if (aInfo.length != 2) {
                    if (infos[i].equals(HD_BP + ":")) {
                        // The BP info is empty now.
                        return null;
                    } else {
                        throw new MgmParseHardwareInfoException();
                    }
                } else {
                    // the info like :BP:ABCDEF
                    return aInfo[1];
                }
            }
        }
        throw new MgmParseHardwareInfoException();
    }

    /**
     * 获取API层增加的硬件信息的PSB数据 指的是增加的PSB信息
     * 
     * @return PSB's version Info
     * @throws MgmParseHardwareInfoException
     */
    public String getPSBInfo() throws MgmParseHardwareInfoException {
        // Null hardware info yields null; the segment count and the prefix search follow
        // getBPMInfo with "PSB".
        if (this.getHardwareinfo() == null) {
            return null;
        }
        String[] infos = this.getHardwareinfo().split(";");
        if (infos.length != HD_INFO_LEN) {
            throw new MgmParseHardwareInfoException();
        }

        for (int i = 0; i < infos.length; i++) {
            if (infos[i].startsWith(HD_PSB)) {
                String[] aInfo = infos[i].split(":");
                if (aInfo.length != 2) {
                    if (infos[i].equals(HD_PSB + ":")) {
                        // The PSB info is empty now.
                        return null;
                    } else {
                        throw new MgmParseHardwareInfoException();
                    }
                } else {
                    // the info like :PSB:ABCDEF
                    return aInfo[1];
                }
            }
        }
        throw new MgmParseHardwareInfoException();
    }

    /**
     * 获取API层增加的硬件信息的RFC数据列表
     * 指的是增加的RFC信息
     * 
     * @return RFC's version Info List which length is 8
     * @throws MgmParseHardwareInfoException
     */
    public String[] getRFCInfo() throws MgmParseHardwareInfoException {
        // Eight slots, all null at first. A slot stays null when it is filled from a "RFC:"
        // segment or never reached. The array is returned as is when the hardware info is null.
        String[] rfcVersions = new String[8];
        if (this.getHardwareinfo() == null) {
            return rfcVersions;
        }
        String[] infos = this.getHardwareinfo().split(";");
        if (infos.length != HD_INFO_LEN) {
            throw new MgmParseHardwareInfoException();
        }

        // Index of the slot for the next RFC segment, taken in string order.
        int count = 0;
        for (int i = 0; i < infos.length; i++) {
            // Every RFC segment fills one slot, whether or not it carries a value.
            if (infos[i].startsWith(HD_RFC)) {
                String[] aInfo = infos[i].split(":");
                if (aInfo.length != 2) {
                    if (infos[i].equals(HD_RFC + ":")) {
                        // The RFC info is empty now.
                        rfcVersions[count] = null;
                        // After slot 7 is written the loop stops, so any RFC segments beyond the
                        // eighth are never examined.
                        if (count >= 7) {
                            break;
                        }
                        count++;
                    } else {
                        // A segment with the RFC prefix but more than one colon, such as
                        // "RFC:A:B", rejects the whole string.
                        throw new MgmParseHardwareInfoException();
                    }
                } else {
                    // the info like :RFC:ABCDEF
                    rfcVersions[count] = aInfo[1];
                    if (count >= 7) {
                        break;
                    }
                    count++;
                }
            }
        }

        // Trace: with eight or more RFC segments, slots 0 to 7 are filled and the break leaves
        // count at 7. With exactly seven, slots 0 to 6 are filled, the last increment also leaves
        // 7, and slot 7 stays null. Fewer than seven throws.
        if (count != 7) {
            // Unexpected number of RFC entries.
            throw new MgmParseHardwareInfoException();
        }

        return rfcVersions;
    }

    /**
     * 获取API层增加的硬件信息的SYN数据 指的是增加的SYN信息
     * 
     * @return SYN's version Info
     * @throws MgmParseHardwareInfoException
     */
    public String getSYNInfo() throws MgmParseHardwareInfoException {
        // Null hardware info yields null; the rest follows getBPMInfo with "SYN".
        if (this.getHardwareinfo() == null) {
            return null;
        }
        String[] infos = this.getHardwareinfo().split(";");
        if (infos.length != HD_INFO_LEN) {
            throw new MgmParseHardwareInfoException();
        }

        for (int i = 0; i < infos.length; i++) {
            if (infos[i].startsWith(HD_SYN)) {
                String[] aInfo = infos[i].split(":");
                if (aInfo.length != 2) {
                    if (infos[i].equals(HD_SYN + ":")) {
                        // The SYN info is empty now.
                        return null;
                    } else {
                        throw new MgmParseHardwareInfoException();
                    }
                } else {
                    // the info like :SYN:ABCDEF
                    return aInfo[1];
                }
            }
        }
        throw new MgmParseHardwareInfoException();
    }

    /**
     * 获取API层增加的硬件信息的TTA数据列表
     * 指的是增加的最大2个TTA信息
     * 
     * @return TTA's version Info List which length is 2
     * @throws MgmParseHardwareInfoException
     */
    public String[] getTTAInfo() throws MgmParseHardwareInfoException {
        // Two slots filled in string order, using the same scheme as getRFCInfo but breaking after
        // slot 1.
        String[] ttaVersions = new String[2];
        if (this.getHardwareinfo() == null) {
            return ttaVersions;
        }
        String[] infos = this.getHardwareinfo().split(";");
        if (infos.length != HD_INFO_LEN) {
            throw new MgmParseHardwareInfoException();
        }

        int count = 0;
        for (int i = 0; i < infos.length; i++) {
            // Each TTA segment, empty or not, uses one slot.
            if (infos[i].startsWith(HD_TTA)) {
                String[] aInfo = infos[i].split(":");
                if (aInfo.length != 2) {
                    if (infos[i].equals(HD_TTA + ":")) {
                        // The TTA info is empty now.
                        ttaVersions[count] = null;
                        if (count >= 1) {
                            break;
                        }
                        count++;
                    } else {
                        throw new MgmParseHardwareInfoException();
                    }
                } else {
                    // the info like :TTA:ABCDEF
                    ttaVersions[count] = aInfo[1];
                    if (count >= 1) {
                        break;
                    }
                    count++;
                }
            }
        }

        // count reaches 1 either with one TTA segment, leaving slot 1 null, or with two or more,
        // through the break after slot 1. With no TTA segment count stays 0 and the method throws.
        if (count != 1) {
            // Unexpected number of TTA entries.
            throw new MgmParseHardwareInfoException();
        }

        return ttaVersions;
    }

    /**
     * Returns the stored reference, so changing this list changes what copyModified copies.
     */
    public List getModified_cols() {
        return modified_cols;
    }

    public void setModified_cols(List modified_cols) {
        this.modified_cols = modified_cols;
    }

}
