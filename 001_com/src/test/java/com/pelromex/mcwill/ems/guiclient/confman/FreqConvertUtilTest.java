/*
 * Checks offset and frequency conversions for station types 2 and 102, both named 1.8G. The lowest
 * offset's carrier starts at 1785 and the highest offset's carrier ends at 1805. For every offset
 * in range, the middle and start frequencies convert back to the same offset, and each carrier
 * spans the base bandwidth. Type 101 has no band of its own and falls back to the 1.8G start of
 * 1785 and width of 20.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FreqConvertUtilTest {

    @Test
    public void offsetsAndFrequenciesConvertBothWaysForEachType() {
        FreqConvertUtil util = new FreqConvertUtil();
        for (int type : new int[] {2, 102}) {
            util.setBtsType(type);
            assertEquals("1.8G", util.getTypeName());
            // the carrier of the lowest offset starts at the band start, the highest ends at its end
            assertEquals(1785.0, util.getStartFreqValue(util.getMinOffset()), 0);
            assertEquals(1805.0, util.getLastFreqValue(util.getMaxOffset()), 0);
            for (long o = util.getMinOffset(); o <= util.getMaxOffset(); o++) {
                assertEquals(o, util.getMiddleFreqOffset(util.getMidFreqValue(o)));
                assertEquals(o, util.getStartFreqOffset(util.getStartFreqValue(o)));
                assertEquals(util.getBaseBandWidth(),
                        util.getLastFreqValue(o) - util.getStartFreqValue(o), 1e-9);
            }
        }
        // The lowest offset's middle is 1787.5, which is 2.5 above the band start. 1787.75 lies
        // 0.25 above that middle and maps five offsets up, so the expected step between adjacent
        // offsets is 0.05.
        assertEquals(1787.5, util.getMidFreqValue(util.getMinOffset()), 0);
        assertEquals(util.getMinOffset() + 5, util.getMiddleFreqOffset(1787.75));
        assertTrue(FreqConvertUtil.getSystemSupportedFreqTypes().contains(new Integer(2)));
    }

    @Test
    public void aTypeWithoutBandFallsBackTo18G() {
        FreqConvertUtil util = new FreqConvertUtil();
        util.setBtsType(101);
        assertEquals("1.8G", util.getTypeName());
        assertEquals(1785.0, util.getStartValue(), 0);
        assertEquals(20.0, util.getBandWidth(), 0);
    }
}
