/*
 * Holds one network element's frequency configuration. It derives start and middle frequencies by
 * setting the RF start frequency index on a new SliderPanel and parsing that panel's text.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.guiclient.confman.SliderPanel;

public class FreqRelatedConfigure {
	public static final String SYS_FREQ="sysFreqSet";

	public int btsType;
	
	public long btsid;
	
	public Long neid;
	
	public TConfBtsneighborlist neighborIdList = null;
	
	public TConfAirlink airlink = null;

	public TConfRfconf rfconf = null;
	
	public FreqRelatedConfigure(Long neid) {
		super();
		this.neid = neid;
	}

	/**
	 * @return Returns the startfreq.
	 */
	public double getStartfreq() {
		SliderPanel slider =new SliderPanel();
		slider.setBtsType(btsType);
		
		// rfconf must be assigned before this call, or this line throws a NullPointerException.
		slider.getSlider().setValue(rfconf.getStartfreqindex().intValue());
		return Double.parseDouble(slider.getPText());
	}

	/**
	 * @return Returns the midfreq.
	 */
	public double getMidfreq() {
		SliderPanel slider =new SliderPanel();
		slider.setBtsType(btsType);
		
		// This reads the start frequency index as well; only the slider text that is parsed
		// differs.
		slider.getSlider().setValue(rfconf.getStartfreqindex().intValue());
		return Double.parseDouble(slider.getMidText());
	}

	
	
}
