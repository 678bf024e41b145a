package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity for one row of this table, keyed by a Long id. It is abstract, so the concrete
 * TPfL3TdrMax is what gets built and stored.
 */
public abstract class BaseTPfL3TdrMax
    implements Serializable
{
    /**
     * These names match the bean properties for use in queries and criteria. The fields are not
     * final, so code can reassign them at runtime.
     */
    public static String PROP_PF_START_TIME = "PfStartTime";
    public static String PROP_RX_ETHER_IP_PACKETS = "RxEtherIpPackets";
    public static String PROP_BUFFER_EXHAUSTED = "BufferExhausted";
    public static String PROP_PF_END_TIME2 = "PfEndTime2";
    public static String PROP_PF_END_TIME = "PfEndTime";
    public static String PROP_ID = "Id";
    public static String PROP_PF_START_TIME2 = "PfStartTime2";
    public static String PROP_NE_ID = "NeId";
    public static String PROP_SOCKET_ERROR = "SocketError";

    // constructors
    public BaseTPfL3TdrMax ()
    {
        initialize();
    }

    /**
     * The id is set before initialize runs, so a subclass override of initialize already sees the
     * id.
     */
    public BaseTPfL3TdrMax (Long id)
    {
        this.setId(id);
        initialize();
    }

    /**
     * This sets both the key and the NE id before initialize runs. No other property is set here.
     */
    public BaseTPfL3TdrMax (Long id, Long ne_id)
    {
        this.setId(id);
        this.setNeId(ne_id);
        initialize();
    }

    /**
     * This is a hook for subclasses, and every constructor calls it last. Because it runs from the
     * constructor, subclass fields are not yet assigned when it runs.
     */
    protected void initialize ()
    {
    }

    /**
     * Integer.MIN_VALUE means no hash has been cached. If a computed hash happens to equal
     * MIN_VALUE, it is recomputed on every call, but the result is the same.
     */
    private int hashCode = Integer.MIN_VALUE;

    // primary key
    private Long _id;

    private Long _rxEtherIpPackets;

    private Long _pfEndTime;

    private Long _pfStartTime;

    private Long _bufferExhausted;

    private String _pfEndTime2;

    // NE
    private Long _neId;

    private String _pfStartTime2;

    private Long _socketError;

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
        // Changing the id clears the cached hash, so hashCode follows the new key. If the object
        // is already in a hash set, it stays in the wrong bucket.
        this._id = id;
        this.hashCode = Integer.MIN_VALUE;
    }


    /**
     * Return the value of the RxEtherIpPackets property
     */
    public Long getRxEtherIpPackets ()
    {
        return _rxEtherIpPackets;
    }

    /**
     * Set the value of the RxEtherIpPackets property
     * @param rxEtherIpPackets the new value
     */
    public void setRxEtherIpPackets (Long rxEtherIpPackets)
    {
        this._rxEtherIpPackets = rxEtherIpPackets;
    }



    /**
     * Return the value of the PfEndTime property
     */
    public Long getPfEndTime ()
    {
        return _pfEndTime;
    }

    /**
     * Set the value of the PfEndTime property
     * @param pfEndTime the new value
     */
    public void setPfEndTime (Long pfEndTime)
    {
        this._pfEndTime = pfEndTime;
    }



    /**
     * Return the value of the PfStartTime property
     */
    public Long getPfStartTime ()
    {
        return _pfStartTime;
    }

    /**
     * Set the value of the PfStartTime property
     * @param pfStartTime the new value
     */
    public void setPfStartTime (Long pfStartTime)
    {
        this._pfStartTime = pfStartTime;
    }



    /**
     * Return the value of the BufferExhausted property
     */
    public Long getBufferExhausted ()
    {
        return _bufferExhausted;
    }

    /**
     * Set the value of the BufferExhausted property
     * @param bufferExhausted the new value
     */
    public void setBufferExhausted (Long bufferExhausted)
    {
        this._bufferExhausted = bufferExhausted;
    }



    /**
     * Return the value of the PfEndTime2 property
     */
    public String getPfEndTime2 ()
    {
        return _pfEndTime2;
    }

    /**
     * Set the value of the PfEndTime2 property
     * @param pfEndTime2 the new value
     */
    public void setPfEndTime2 (String pfEndTime2)
    {
        this._pfEndTime2 = pfEndTime2;
    }



    /**
     * Return the value of the NeId property
     */
    public Long getNeId ()
    {
        return _neId;
    }

    /**
     * Set the value of the NeId property
     * @param neId the new value
     */
    public void setNeId (Long neId)
    {
        this._neId = neId;
    }



    /**
     * Return the value of the PfStartTime2 property
     */
    public String getPfStartTime2 ()
    {
        return _pfStartTime2;
    }

    /**
     * Set the value of the PfStartTime2 property
     * @param pfStartTime2 the new value
     */
    public void setPfStartTime2 (String pfStartTime2)
    {
        this._pfStartTime2 = pfStartTime2;
    }



    /**
     * Return the value of the SocketError property
     */
    public Long getSocketError ()
    {
        return _socketError;
    }

    /**
     * Set the value of the SocketError property
     * @param socketError the new value
     */
    public void setSocketError (Long socketError)
    {
        this._socketError = socketError;
    }



    /**
     * Equality rests only on the id. Two objects are equal only when both ids are non-null and
     * equal. An object with a null id is not even equal to itself, which breaks the reflexive rule
     * of equals.
     */
    public boolean equals (Object obj)
    {
        if (null == obj) return false;
        // The instanceof check makes a Max equal to any subclass instance with the same id.
        if (!(obj instanceof BaseTPfL3TdrMax)) return false;
        else {
            BaseTPfL3TdrMax tPfL3TdrMax = (BaseTPfL3TdrMax) obj;
            if (null == this.getId() || null == tPfL3TdrMax.getId()) return false;
            else return (this.getId().equals(tPfL3TdrMax.getId()));
        }
    }

    public int hashCode ()
    {
        if (Integer.MIN_VALUE == this.hashCode) {
            // With no id, the identity hash is returned and not cached, so it changes once an id
            // is assigned.
            if (null == this.getId()) return super.hashCode();
            else {
                // The class name goes into the hash, so subclasses with the same id usually hash
                // apart. For example, with id 5 the string is the class name, then ":5", because
                // Long.hashCode(5) is 5.
                String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
                this.hashCode = hashStr.hashCode();
            }
        }
        return this.hashCode;
    }


    public String toString ()
    {
        return super.toString();
    }


}
