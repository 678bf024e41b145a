/*
 * RRU RF version frame that reports four RF channels.
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.guiclient.confman.RRURFVersionConfFrame;

public class DcfBtsRRURFVersionConfFrame extends RRURFVersionConfFrame {
    private static final long serialVersionUID = 3276318630355264010L;
    
    /**
     * Returned by getRF_COUNT.
     */
    public static final int RF_COUNT = 4;
	@Override
	public int getRF_COUNT() {
		return RF_COUNT;
	}



}
