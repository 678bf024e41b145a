/*
 * Four-antenna variant of the airlink frame that works out TCH and BCH scale text for table cells
 * from each row's channel counts and the number of antennas enabled in the L1 mask.
 */
package com.pelromex.mcwill.ems.guiclient.confman.dcfbts;

import com.pelromex.mcwill.ems.guiclient.confman.AirlinkConfFrame;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.AirLinkTableModel;

public class DcfBtsAirlinkConfFrame extends AirlinkConfFrame {
    private static final long serialVersionUID = -7117784854852340805L;
    
    public static final int DBF_ANTENNA_COUNT = 4;

	@Override
	public int getAntennaCount() {
		return DBF_ANTENNA_COUNT;
	}
	
	/**
	 * Counts set bits among the low four bits of the antenna mask, for example 0b1011 gives 3;
	 * returns 0 when l1General is null.
	 */
	private int getAnnNumber(){
		int i=0;
		if(l1General!=null){
			int mask = l1General.getAntennaMask().intValue();
			for(int k=0;k<DBF_ANTENNA_COUNT;k++){
				if(((mask>>k)&0x01) != 0){
					i++;
				}
			}
		}
		return i;
	}
	
	public String calTchBchValue(AirLinkTableModel rlm, int currentRow, int currentColumn) {
		String valueString = "";
		int annNumbers = getAnnNumber();
		int temp_BCH = rlm.getBchNumber(currentRow) * 2;
		int temp_RARCH = rlm.getRarchNumber(currentRow) * 2;
		int temp_RRCH = rlm.getRrchNumber(currentRow);
		// Integer division: with SCG 40, BCH 1, RARCH 1 and RRCH 2, TCH = (40-2-2-2)/2 = 17; the
		// 0*annNumbers term adds nothing.
		int temp_TCH = (rlm.getScghNumber() - 0*annNumbers - temp_RRCH - temp_RARCH - temp_BCH) / 2;
		
		// With the counts above and 4 antennas, the denominator is 4*2+17+2+2 = 29, so the scale
		// is the max scale times sqrt(1/29).
		double tch_scal = getMaxScale() * Math.sqrt(1.0 / (annNumbers * temp_BCH + temp_TCH + temp_RRCH + temp_RARCH));
		if (currentColumn == 6) {
			tch_scal = Math.min(tch_scal, getMaxTchScale(currentRow));
			// Truncates to four decimals, for example 0.123456 becomes 0.1234.
			tch_scal = ((int)(tch_scal * 10000)) / 10000.0;
			valueString = valueString + tch_scal;
		}
		if (currentColumn == 7) {
			// Column 7 uses the unclamped TCH scale times sqrt(antenna count), capped by the row's
			// BCH maximum; any other column returns an empty string.
			double bch_scal = Math.min(tch_scal * Math.sqrt(annNumbers), getMaxBchScale(currentRow));
			bch_scal = ((int)(bch_scal * 10000)) / 10000.0;
			valueString = valueString + bch_scal;
		}
		return valueString;
	}

}
