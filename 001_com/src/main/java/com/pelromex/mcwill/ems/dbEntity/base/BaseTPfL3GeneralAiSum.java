/*
 * Serializable base for a persistent record keyed by a Long Id, carrying a NeId, a set of Long
 * packet counters, and period start and end times stored both as Long and as String. Each
 * constructor assigns whichever of Id and NeId it receives before calling the initialize hook.
 * equals and hashCode look only at the Id. hashCode memoizes its result in a private field that
 * setId resets.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3GeneralAiSum  implements Serializable
{

    /**
     * Each constant is the property name as it appears after get in the matching getter, e.g.
     * PROP_TO_W_A_N_PACKETS is ToWANPackets for getToWANPackets.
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


    // constructors
    public BaseTPfL3GeneralAiSum ()
    {
        initialize();
    }

    /**
     * Constructor for primary key
     */
    public BaseTPfL3GeneralAiSum (Long id)
    {
        this.setId(id);
        initialize();
    }

    /**
     * Constructor for the primary key and NeId
     */
    public BaseTPfL3GeneralAiSum (
        Long id,
        Long neId)
    {
        this.setId(id);
        // NeId is recorded but never consulted by equals or hashCode.
        this.setNeId(neId);
        initialize();
    }

    /**
     * No-op hook invoked as the final step of each constructor, so an override already sees any Id
     * or NeId passed in. Since it is called during this base constructor, a subclass's field
     * initializers have not run yet when the override executes.
     */
    protected void initialize ()
    {}


    /**
     * Memoized hash value, with Integer.MIN_VALUE meaning not computed. hashCode writes it, and
     * setId resets it to that marker.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private Long _id;

    // fields
    private Long _notAuthedPackets;
    private Long _illegalUserPackets;
    private Long _pfEndTime;
    private Long _lostPackets;
    private Long _broadcastToTDRPackets;
    private Long _broadcastToWANPackets;
    /**
     * String form of the end time, kept beside the Long _pfEndTime. The two are set by separate
     * setters and nothing ties them together, so a caller updating one must update the other
     * itself.
     */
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
    /**
     * String counterpart of _pfStartTime, likewise set independently.
     */
    private String _pfStartTime2;
    private Long _toTDRPackets;


    /**
     * Return the unique identifier of this class
     */
    public Long getId ()
    {
        return _id;
    }

    /**
     * Set the unique identifier of this class
     * @param id the new ID
     */
    public void setId (Long id)
    {
        this._id = id;
        // Resets the memoized hash so it is rebuilt from the new Id; otherwise hashCode would
        // still reflect the old Id while equals compares the new one.
        this.hashCode = Integer.MIN_VALUE;
    }




    /**
     * Each counter is a Long object, so an unset counter reads as null rather than zero, and
     * auto-unboxing it throws NullPointerException.
     */
    public Long getNotAuthedPackets ()
    {
        return _notAuthedPackets;
    }

    public void setNotAuthedPackets (Long notAuthedPackets)
    {
        this._notAuthedPackets = notAuthedPackets;
    }



    public Long getIllegalUserPackets ()
    {
        return _illegalUserPackets;
    }

    public void setIllegalUserPackets (Long illegalUserPackets)
    {
        this._illegalUserPackets = illegalUserPackets;
    }



    public Long getPfEndTime ()
    {
        return _pfEndTime;
    }

    public void setPfEndTime (Long pfEndTime)
    {
        this._pfEndTime = pfEndTime;
    }



    public Long getLostPackets ()
    {
        return _lostPackets;
    }

    public void setLostPackets (Long lostPackets)
    {
        this._lostPackets = lostPackets;
    }



    public Long getBroadcastToTDRPackets ()
    {
        return _broadcastToTDRPackets;
    }

    public void setBroadcastToTDRPackets (Long broadcastToTDRPackets)
    {
        this._broadcastToTDRPackets = broadcastToTDRPackets;
    }



    public Long getBroadcastToWANPackets ()
    {
        return _broadcastToWANPackets;
    }

    public void setBroadcastToWANPackets (Long broadcastToWANPackets)
    {
        this._broadcastToWANPackets = broadcastToWANPackets;
    }



    public String getPfEndTime2 ()
    {
        return _pfEndTime2;
    }

    public void setPfEndTime2 (String pfEndTime2)
    {
        this._pfEndTime2 = pfEndTime2;
    }



    public Long getToAIPackets ()
    {
        return _toAIPackets;
    }

    public void setToAIPackets (Long toAIPackets)
    {
        this._toAIPackets = toAIPackets;
    }



    public Long getNoLicense ()
    {
        return _noLicense;
    }

    public void setNoLicense (Long noLicense)
    {
        this._noLicense = noLicense;
    }



    public Long getBroadcastPacketsbutforbidden ()
    {
        return _broadcastPacketsbutforbidden;
    }

    public void setBroadcastPacketsbutforbidden (Long broadcastPacketsbutforbidden)
    {
        this._broadcastPacketsbutforbidden = broadcastPacketsbutforbidden;
    }



    public Long getUnknownPackets ()
    {
        return _unknownPackets;
    }

    public void setUnknownPackets (Long unknownPackets)
    {
        this._unknownPackets = unknownPackets;
    }



    public Long getPPPoEDiscoverystagePackets ()
    {
        return _pPPoEDiscoverystagePackets;
    }

    public void setPPPoEDiscoverystagePackets (Long pPPoEDiscoverystagePackets)
    {
        this._pPPoEDiscoverystagePackets = pPPoEDiscoverystagePackets;
    }



    public Long getPfStartTime ()
    {
        return _pfStartTime;
    }

    public void setPfStartTime (Long pfStartTime)
    {
        this._pfStartTime = pfStartTime;
    }



    public Long getARPPackets ()
    {
        return _aRPPackets;
    }

    public void setARPPackets (Long aRPPackets)
    {
        this._aRPPackets = aRPPackets;
    }



    public Long getBroadcastToAIPackets ()
    {
        return _broadcastToAIPackets;
    }

    public void setBroadcastToAIPackets (Long broadcastToAIPackets)
    {
        this._broadcastToAIPackets = broadcastToAIPackets;
    }



    public Long getEgressDHCPClientPackets ()
    {
        return _egressDHCPClientPackets;
    }

    public void setEgressDHCPClientPackets (Long egressDHCPClientPackets)
    {
        this._egressDHCPClientPackets = egressDHCPClientPackets;
    }



    public Long getDHCPPackets ()
    {
        return _dHCPPackets;
    }

    public void setDHCPPackets (Long dHCPPackets)
    {
        this._dHCPPackets = dHCPPackets;
    }



    public Long getToWANPackets ()
    {
        return _toWANPackets;
    }

    public void setToWANPackets (Long toWANPackets)
    {
        this._toWANPackets = toWANPackets;
    }



    public Long getNeId ()
    {
        return _neId;
    }

    public void setNeId (Long neId)
    {
        // Leaves the memoized hash untouched, because NeId does not feed into it.
        this._neId = neId;
    }



    public String getPfStartTime2 ()
    {
        return _pfStartTime2;
    }

    public void setPfStartTime2 (String pfStartTime2)
    {
        this._pfStartTime2 = pfStartTime2;
    }



    public Long getToTDRPackets ()
    {
        return _toTDRPackets;
    }

    public void setToTDRPackets (Long toTDRPackets)
    {
        this._toTDRPackets = toTDRPackets;
    }



    /**
     * Equality is by Id only. Any subclass instance passes the instanceof test. When either Id is
     * null the result is false, unless both refer to the same object.
     */
    public boolean equals (Object obj)
    {
        if (this == obj) return true;
        if (null == obj) return false;
        if (!(obj instanceof BaseTPfL3GeneralAiSum)) return false;
        else
        {
            // Both Ids are read through getId, so a subclass override of getId is honored on each
            // side.
            BaseTPfL3GeneralAiSum tPfL3GeneralAiSum = (BaseTPfL3GeneralAiSum) obj;
            if (null == this.getId() || null == tPfL3GeneralAiSum.getId()) return false;
            else return (this.getId().equals(tPfL3GeneralAiSum.getId()));
        }
    }

    public int hashCode ()
    {
        if (Integer.MIN_VALUE == this.hashCode)
        {
            // Without an Id, Object's identity hash is returned uncached; once setId gives a
            // non-null Id the value differs, so an instance placed in a HashSet before that would
            // no longer be found.
            if (null == this.getId()) return super.hashCode();
            else
            {
                // Example: Id 7 has Long hash 7, so the hashed string is the runtime class name
                // plus ":7". Using getClass() rather than a fixed name makes a subclass hash under
                // its own name.
                String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }


    public String toString ()
    {
        // Falls through to Object.toString, giving class name and hex identity hash; neither the
        // Id nor any counter appears.
        return super.toString();
    }


}
