/*
 * Checks complex division with a worked case: (1+2i)/(3+4i) = (1+2i)(3-4i)/25 = (11+2i)/25, and
 * dividing 1+2i by that quotient gives back 3+4i. The magnitude of 3+4i is 5 and ABS2 is 25. The
 * angle is π/2 for i, -π/2 for -2i, and +π for -1.
 */
package com.pelromex.mcwill.ems.guiclient.confman.calibrationresult;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComplexTest {

    @Test
    public void calibrationRatioMagnitudeAndPhase() {
        // CallibrationDataUtil divides the current by the last calibration value
        Complex r = Complex.divComplex(new Complex(1, 2), new Complex(3, 4));
        assertEquals(11 / 25.0, r.getRealPart(), 1e-12);
        assertEquals(2 / 25.0, r.getImaginPart(), 1e-12);
        Complex back = Complex.divComplex(new Complex(1, 2), r);
        assertEquals(3, back.getRealPart(), 1e-12);
        assertEquals(4, back.getImaginPart(), 1e-12);

        assertEquals(5, new Complex(3, 4).abs(), 1e-12);
        assertEquals(25, new Complex(3, 4).ABS2(), 1e-12);
        assertEquals(Math.PI / 2, new Complex(0, 1).angle(), 1e-12);
        assertEquals(-Math.PI / 2, new Complex(0, -2).angle(), 1e-12);
        assertEquals(Math.PI, new Complex(-1, 0).angle(), 1e-12);
    }
}
