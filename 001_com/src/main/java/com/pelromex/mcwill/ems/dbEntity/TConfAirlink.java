/*
 * Airlink configuration entity for one scgneindex. The base class receives the scalar settings,
 * while this class adds sub-airlink lists, N1 counterparts of three of them, four typed
 * small-package lists and two boolean flags. The older lists are public fields whose getters and
 * setters share the same reference; the small-package lists are public fields only.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfAirlink;

import java.util.List;

public class TConfAirlink extends BaseTConfAirlink {

	public static final int SCG_COUNT=5;
	
    /**
     * Raw List with no element type and no initial value, so it stays null until its setter or a
     * direct assignment fills it; callers must check for null.
     */
    public List lstTConfSubAirlinkBch;

    public List lstTConfSubAirlinkRrch;

    public List lstTConfSubAirlinkRarch;

    public List lstTConfSubAirlinkTch;

    public List lstTConfSubAirlinkW0;

    /**
     * N1 counterparts of the Bch, Rrch and Rarch lists; there is none for Tch or W0, and these too
     * start null.
     */
    public List lstTConfSubAirlinkBchN1;

    public List lstTConfSubAirlinkRrchN1;

    public List lstTConfSubAirlinkRarchN1;
    
    /**
     * Typed lists with no accessors, reached only through their public fields; they also start
     * null.
     */
    public List<TConfSmallPkgChFach> TConfSmallPkgChFachs;
    
    public List<TConfSmallPkgChRpch> TConfSmallPkgChRpchs;
    
    public List<TConfSmallPkgChFachN1> TConfSmallPkgChFachN1s;
    
    public List<TConfSmallPkgChRpchN1> TConfSmallPkgChRpchN1s;

    //N+1 switch on or not
    private boolean n1SwitchOn;

    /**
     * Explicitly false, the same default n1SwitchOn gets from Java; both flags change only through
     * their setters.
     */
    private boolean forceutret = false;

    public TConfAirlink() {
        super();
    }

    /**
     * Constructor for primary key
     */
    public TConfAirlink(java.lang.Long scgneindex) {
        // Sets only the key; all lists here stay null and both flags stay false.
        super(scgneindex);
    }

    public TConfAirlink(java.lang.Long scgneindex,
            java.lang.Integer channeltype, java.lang.Integer maxtransrate,
            java.lang.Integer maxbeprate, java.lang.Integer qosmagc,
            java.lang.Integer maxsegnumfor1ppdu,
            java.lang.Integer maxframespresegment, java.lang.Integer corroffset,
            java.lang.String dynamicweightswitch) {

        // The order must match the base constructor; maxtransrate, maxbeprate and qosmagc are
        // adjacent Integers, so a swap would still compile.
        super(scgneindex, channeltype, maxtransrate, maxbeprate, qosmagc,
                maxsegnumfor1ppdu, maxframespresegment, corroffset,
                dynamicweightswitch);
    }

	public List getLstTConfSubAirlinkBch() {
		// Returns the stored reference itself, so edits to the returned list change this entity's
		// list.
		return lstTConfSubAirlinkBch;
	}

	public void setLstTConfSubAirlinkBch(List lstTConfSubAirlinkBch) {
		// Keeps the given list without copying; caller and entity share it afterwards.
		this.lstTConfSubAirlinkBch = lstTConfSubAirlinkBch;
	}

	public List getLstTConfSubAirlinkRarch() {
		return lstTConfSubAirlinkRarch;
	}

	public void setLstTConfSubAirlinkRarch(List lstTConfSubAirlinkRarch) {
		this.lstTConfSubAirlinkRarch = lstTConfSubAirlinkRarch;
	}

	public List getLstTConfSubAirlinkRrch() {
		return lstTConfSubAirlinkRrch;
	}

	public void setLstTConfSubAirlinkRrch(List lstTConfSubAirlinkRrch) {
		this.lstTConfSubAirlinkRrch = lstTConfSubAirlinkRrch;
	}

	public List getLstTConfSubAirlinkTch() {
		return lstTConfSubAirlinkTch;
	}

	public void setLstTConfSubAirlinkTch(List lstTConfSubAirlinkTch) {
		this.lstTConfSubAirlinkTch = lstTConfSubAirlinkTch;
	}
	
    public List getLstTConfSubAirlinkW0() {
        return lstTConfSubAirlinkW0;
    }

    /**
     * Passing null here clears the list, and later getter calls then return null.
     */
    public void setLstTConfSubAirlinkW0(List list) {
        lstTConfSubAirlinkW0 = list;
    }

	/**
	 * @return Returns the lstTConfSubAirlinkBchN1.
	 */
	public List getLstTConfSubAirlinkBchN1() {
		return lstTConfSubAirlinkBchN1;
	}
	/**
	 * @param lstTConfSubAirlinkBchN1 The lstTConfSubAirlinkBchN1 to set.
	 */
	public void setLstTConfSubAirlinkBchN1(List lstTConfSubAirlinkBchN1) {
		this.lstTConfSubAirlinkBchN1 = lstTConfSubAirlinkBchN1;
	}
	/**
	 * @return Returns the lstTConfSubAirlinkRarchN1.
	 */
	public List getLstTConfSubAirlinkRarchN1() {
		return lstTConfSubAirlinkRarchN1;
	}
	/**
	 * @param lstTConfSubAirlinkRarchN1 The lstTConfSubAirlinkRarchN1 to set.
	 */
	public void setLstTConfSubAirlinkRarchN1(List lstTConfSubAirlinkRarchN1) {
		this.lstTConfSubAirlinkRarchN1 = lstTConfSubAirlinkRarchN1;
	}
	/**
	 * @return Returns the lstTConfSubAirlinkRrchN1.
	 */
	public List getLstTConfSubAirlinkRrchN1() {
		return lstTConfSubAirlinkRrchN1;
	}
	/**
	 * @param lstTConfSubAirlinkRrchN1 The lstTConfSubAirlinkRrchN1 to set.
	 */
	public void setLstTConfSubAirlinkRrchN1(List lstTConfSubAirlinkRrchN1) {
		this.lstTConfSubAirlinkRrchN1 = lstTConfSubAirlinkRrchN1;
	}
	/**
	 * @return Returns the n1SwitchOn.
	 */
	public boolean isN1SwitchOn() {
		return n1SwitchOn;
	}
	/**
	 * @param switchOn The n1SwitchOn to set.
	 */
	public void setN1SwitchOn(boolean switchOn) {
		n1SwitchOn = switchOn;
	}

	/**
	 * @return Returns the forceutret.
	 */
	public boolean isForceutret() {
		return forceutret;
	}
	/**
	 * @param forceutret The forceutret to set.
	 */
	public void setForceutret(boolean forceutret) {
		this.forceutret = forceutret;
	}
	


}
