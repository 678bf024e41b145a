/*
 * Stores a row of nullable Long counters, a start and an end time each kept as a Long and as a
 * String, and a Long id and neId. Each constructor sets the given id and neId through the setters
 * and then calls the overridable initialize hook. Only the id defines identity: equals compares
 * ids, and hashCode derives a cached value from the runtime class name and the id that setId
 * invalidates.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3GeneralAiMax  implements Serializable {

    /**
     * Each PROP_ value matches the accessor suffix of its field; for example,
     * PROP_TO_W_A_N_PACKETS is "ToWANPackets" for getToWANPackets.
     */
    public static String PROP_NOT_AUTHED_PACKETS = "NotAuthedPackets";
    public static String PROP_ILLEGAL_USER_PACKETS = "IllegalUserPackets";
    public static String PROP_LOST_PACKETS = "LostPackets";
    public static String PROP_BROADCAST_TO_T_D_R_PACKETS = "BroadcastToTDRPackets";
    public static String PROP_PF_END_TIME2 = "PfEndTime2";
    public static String PROP_BROADCAST_TO_W_A_N_PACKETS = "BroadcastToWANPackets";
    public static String PROP_PF_END_TIME = "PfEndTime";
    public static String PROP_TO_A_I_PACKETS = "ToAIPackets";
    public static String PROP_NO_LICENSE = "NoLicense";
    public static String PROP_PF_START_TIME = "PfStartTime";
    public static String PROP_BROADCAST_PACKETSBUTFORBIDDEN = "BroadcastPacketsbutforbidden";
    public static String PROP_UNKNOWN_PACKETS = "UnknownPackets";
    public static String PROP_P_P_PO_E_DISCOVERYSTAGE_PACKETS = "PPPoEDiscoverystagePackets";
    public static String PROP_BROADCAST_TO_A_I_PACKETS = "BroadcastToAIPackets";
    public static String PROP_A_R_P_PACKETS = "ARPPackets";
    public static String PROP_D_H_C_P_PACKETS = "DHCPPackets";
    public static String PROP_EGRESS_D_H_C_P_CLIENT_PACKETS = "EgressDHCPClientPackets";
    public static String PROP_TO_W_A_N_PACKETS = "ToWANPackets";
    public static String PROP_ID = "Id";
    public static String PROP_PF_START_TIME2 = "PfStartTime2";
    public static String PROP_NE_ID = "NeId";
    public static String PROP_TO_T_D_R_PACKETS = "ToTDRPackets";


    /**
     * All fields stay null and the hash cache keeps its sentinel; only initialize runs.
     */
    public BaseTPfL3GeneralAiMax() {
        initialize();
    }

    /**
     * setId runs before initialize, so an overriding hook can read the id.
     */
    public BaseTPfL3GeneralAiMax(Long id) {
        setId(id);
        initialize();
    }

    /**
     * id and neId are both stored before initialize, without null checks.
     */
    public BaseTPfL3GeneralAiMax(
            Long id,
            Long neId) {

        setId(id);
        setNeId(neId);
        initialize();
    }

    /**
     * Empty hook run last by every constructor. An override executes during the base constructor,
     * before the subclass's field initializers, so subclass fields are still at their default
     * values inside it.
     */
    protected void initialize() {}


    /**
     * Cached hash; Integer.MIN_VALUE means not computed yet. A real hash equal to MIN_VALUE would
     * just be recomputed on each call.
     */
    private int hashCode = Integer.MIN_VALUE;
    private Long _id;
    private Long _notAuthedPackets;
    private Long _illegalUserPackets;
    /**
     * Long end time; the String _pfEndTime2 is stored separately, and this class does not keep
     * them consistent.
     */
    private Long _pfEndTime;
    private Long _lostPackets;
    private Long _broadcastToTDRPackets;
    private Long _broadcastToWANPackets;
    private String _pfEndTime2;
    private Long _toAIPackets;
    private Long _noLicense;
    private Long _broadcastPacketsbutforbidden;
    private Long _unknownPackets;
    private Long _pPPoEDiscoverystagePackets;
    private Long _pfStartTime;
    private Long _aRPPackets;
    private Long _broadcastToAIPackets;
    private Long _egressDHCPClientPackets;
    private Long _dHCPPackets;
    private Long _toWANPackets;
    private Long _neId;
    private String _pfStartTime2;
    private Long _toTDRPackets;


    public Long getId () {
        return _id;
    }

    /**
     * Resetting the cache forces the next hashCode call to use the new id. An instance already
     * held in a HashSet or HashMap under its old hash will no longer be found there.
     */
    public void setId (Long id) {
        this._id = id;
        this.hashCode = Integer.MIN_VALUE;
    }



    /**
     * Counter accessors only read or store the field; they leave the hash cache alone, since only
     * the id feeds equals and hashCode.
     */
    public Long getNotAuthedPackets () {
        return _notAuthedPackets;
    }

    public void setNotAuthedPackets (Long notAuthedPackets) {
        this._notAuthedPackets = notAuthedPackets;
    }

    public Long getIllegalUserPackets () {
        return _illegalUserPackets;
    }

    public void setIllegalUserPackets (Long illegalUserPackets) {
        this._illegalUserPackets = illegalUserPackets;
    }

    public Long getPfEndTime () {
        return _pfEndTime;
    }

    public void setPfEndTime (Long pfEndTime) {
        this._pfEndTime = pfEndTime;
    }

    public Long getLostPackets () {
        return _lostPackets;
    }

    public void setLostPackets (Long lostPackets) {
        this._lostPackets = lostPackets;
    }

    public Long getBroadcastToTDRPackets () {
        return _broadcastToTDRPackets;
    }

    public void setBroadcastToTDRPackets (Long broadcastToTDRPackets) {
        this._broadcastToTDRPackets = broadcastToTDRPackets;
    }

    public Long getBroadcastToWANPackets () {
        return _broadcastToWANPackets;
    }

    public void setBroadcastToWANPackets (Long broadcastToWANPackets) {
        this._broadcastToWANPackets = broadcastToWANPackets;
    }

    /**
     * String form of the end time, stored without parsing or validation.
     */
    public String getPfEndTime2 () {
        return _pfEndTime2;
    }

    public void setPfEndTime2 (String pfEndTime2) {
        this._pfEndTime2 = pfEndTime2;
    }

    public Long getToAIPackets () {
        return _toAIPackets;
    }

    public void setToAIPackets (Long toAIPackets) {
        this._toAIPackets = toAIPackets;
    }

    public Long getNoLicense () {
        return _noLicense;
    }

    public void setNoLicense (Long noLicense) {
        this._noLicense = noLicense;
    }

    public Long getBroadcastPacketsbutforbidden () {
        return _broadcastPacketsbutforbidden;
    }

    public void setBroadcastPacketsbutforbidden (Long broadcastPacketsbutforbidden) {
        this._broadcastPacketsbutforbidden = broadcastPacketsbutforbidden;
    }

    public Long getUnknownPackets () {
        return _unknownPackets;
    }

    public void setUnknownPackets (Long unknownPackets) {
        this._unknownPackets = unknownPackets;
    }

    public Long getPPPoEDiscoverystagePackets () {
        return _pPPoEDiscoverystagePackets;
    }

    public void setPPPoEDiscoverystagePackets (Long pPPoEDiscoverystagePackets) {
        this._pPPoEDiscoverystagePackets = pPPoEDiscoverystagePackets;
    }

    public Long getPfStartTime () {
        return _pfStartTime;
    }

    public void setPfStartTime (Long pfStartTime) {
        this._pfStartTime = pfStartTime;
    }

    public Long getARPPackets () {
        return _aRPPackets;
    }

    public void setARPPackets (Long aRPPackets) {
        this._aRPPackets = aRPPackets;
    }

    public Long getBroadcastToAIPackets () {
        return _broadcastToAIPackets;
    }

    public void setBroadcastToAIPackets (Long broadcastToAIPackets) {
        this._broadcastToAIPackets = broadcastToAIPackets;
    }

    public Long getEgressDHCPClientPackets () {
        return _egressDHCPClientPackets;
    }

    public void setEgressDHCPClientPackets (Long egressDHCPClientPackets) {
        this._egressDHCPClientPackets = egressDHCPClientPackets;
    }

    public Long getDHCPPackets () {
        return _dHCPPackets;
    }

    public void setDHCPPackets (Long dHCPPackets) {
        this._dHCPPackets = dHCPPackets;
    }

    public Long getToWANPackets () {
        return _toWANPackets;
    }

    public void setToWANPackets (Long toWANPackets) {
        this._toWANPackets = toWANPackets;
    }

    public Long getNeId () {
        return _neId;
    }

    /**
     * neId is not used by equals or hashCode, so setting it keeps the cached hash valid.
     */
    public void setNeId (Long neId) {
        this._neId = neId;
    }

    public String getPfStartTime2 () {
        return _pfStartTime2;
    }

    public void setPfStartTime2 (String pfStartTime2) {
        this._pfStartTime2 = pfStartTime2;
    }

    public Long getToTDRPackets () {
        return _toTDRPackets;
    }

    public void setToTDRPackets (Long toTDRPackets) {
        this._toTDRPackets = toTDRPackets;
    }

    /**
     * Compares ids only; counters, times and neId do not affect equality.
     */
    @Override
    public boolean equals (Object obj) {
        if (null == obj) return false;
        // Any subclass of this base passes the instanceof check, but a BaseTPfL3GeneralAiAvg does
        // not, so an Avg row and a Max row sharing an id are never equal.
        if (!(obj instanceof BaseTPfL3GeneralAiMax)) return false;
        else {
            BaseTPfL3GeneralAiMax tPfL3GeneralAiMax = (BaseTPfL3GeneralAiMax) obj;
            // A null id on either side returns false, including when obj is this object, so
            // unsaved rows are never equal to anything. Example: ids 3 and 3 give true; ids null
            // and 3 give false.
            if (null == this.getId() || null == tPfL3GeneralAiMax.getId()) return false;
            else return (this.getId().equals(tPfL3GeneralAiMax.getId()));
        }
    }

    /**
     * Built on first use from the runtime class name and the id, then reused until setId clears
     * it.
     */
    @Override
    public int hashCode () {
        if (Integer.MIN_VALUE == this.hashCode) {
            // Without an id, the Object identity hash is returned uncached, so it differs from the
            // value produced after an id is set.
            if (null == this.getId()) return super.hashCode();
            else {
                // Example: id 10 has Long hash 10, giving the string of the runtime class name
                // plus ":10", whose hash is cached. Prefixing the class name keeps equal ids in
                // other entity classes from sharing a hash.
                String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }


    /**
     * Object.toString prints the class name and the hex of hashCode(), so once an id exists, the
     * suffix reflects the id-based hash.
     */
    public String toString () {
        return super.toString();
    }


}
