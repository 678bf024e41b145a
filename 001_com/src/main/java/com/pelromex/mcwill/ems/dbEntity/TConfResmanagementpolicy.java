package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfResmanagementpolicy;

import java.util.List;

/**
 * Resource management policy entity, with helpers that convert modulation masks between the stored
 * layout and the layout shown on screen.
 */
public class TConfResmanagementpolicy extends BaseTConfResmanagementpolicy {

    /**
     * Bandwidth rows attached by the caller. This list is not mapped by this class and is null
     * until set.
     */
    public List lstTConfRespolicyBw = null;
    /**
     * Number of bandwidth entries expected per policy.
     */
    public static final int POLICYBWCOUNT = 8;

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfResmanagementpolicy () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfResmanagementpolicy (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfResmanagementpolicy (
		java.lang.Long eid,
		java.lang.Integer qosweightuplink,
		java.lang.Integer kphyuplink,
		java.lang.Integer kgpuplink,
		java.lang.Integer ulmodulationmask,
		java.lang.Integer kphydownlink,
		java.lang.Integer kgpdownlink,
		java.lang.Integer dlmodulationmask,
		java.lang.Integer downlinkpriority,
		java.lang.Integer downlinkweight,
		java.lang.Integer cid,
		java.lang.Integer n1downlinkpriority,
		java.lang.Integer n1downlinkweight,
		java.lang.Integer uglinkweightuplink,
		java.lang.Integer uglinkpriority) {

		// All fields listed here are required by the base entity.
		super (
			eid,
			qosweightuplink,
			kphyuplink,
			kgpuplink,
			ulmodulationmask,
			kphydownlink,
			kgpdownlink,
			dlmodulationmask,
			downlinkpriority,
			downlinkweight,
			cid,
			n1downlinkpriority,
			n1downlinkweight,
			uglinkweightuplink,
			uglinkpriority);
	}

/*[CONSTRUCTOR MARKER END]*/

    public List getLstTConfRespolicyBw() {
        return lstTConfRespolicyBw;
    }

    public void setLstTConfRespolicyBw(List lstTConfRespolicyBw) {
        this.lstTConfRespolicyBw = lstTConfRespolicyBw;
    }

    public Integer getUlmodulationmask_gui()
    {
        // Throws NullPointerException if the stored mask is null.
        int mask = getUlmodulationmask().intValue();
        // Keeps bits 0 to 2, drops stored bit 3, and shifts bits 4 to 12 down one place. Example:
        // stored 0x17 gives 7 + (0x0B & 0xFF8) = 0x0F.
        return new Integer((mask & 0x7) + ((mask >> 1) & 0xff8));
    }

    public void setUlmodulationmask_gui(Integer mask)
    {
        int mask2 = mask.intValue();
        // Inverse of the getter. GUI bits 3 to 11 go to stored bits 4 to 12, and GUI
        // bits above 11 are discarded. Example: 0x0F gives 7 + 0x10 = 0x17. A null argument throws
        // NullPointerException.
        setUlmodulationmask(new Integer((mask2 & 0x7) + ((mask2 & 0xff8) << 1)));
    }

    public Integer getDlmodulationmask_gui()
    {
        int mask = getDlmodulationmask().intValue();
        // Same bit mapping as the uplink getter. Example: stored 0x17 gives 0x0F.
        return new Integer((mask & 0x7) + ((mask >> 1) & 0xff8));
    }

    public void setDlmodulationmask_gui(Integer mask)
    {
        int mask2 = mask.intValue();
        // Same mapping as the uplink setter. Only GUI bits 0 to 11 survive the conversion.
        setDlmodulationmask(new Integer((mask2 & 0x7) + ((mask2 & 0xff8) << 1)));
    }
}
