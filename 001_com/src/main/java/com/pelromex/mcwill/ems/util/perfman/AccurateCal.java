package com.pelromex.mcwill.ems.util.perfman;

import java.math.BigDecimal;

/**
 * Decimal arithmetic on doubles without binary rounding errors: the operands are taken as the
 * decimal numbers they print as.
 */
public class AccurateCal {
	public static double add(double v1, double v2) {
		// Double.toString gives the shortest decimal text, so add(0.1, 0.2) is 0.3 and not
		// 0.30000000000000004.
		return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	public static double mul(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
	}

	/**
	 * v1 / v2 rounded half up to scale decimal places; a divisor of 0 throws ArithmeticException.
	 */
	public static double div(double v1, double v2, int scale) {
		// For example, div(10, 3, 2) is 3.33 and div(2, 3, 2) is 0.67.
		return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale,
				BigDecimal.ROUND_HALF_UP).doubleValue();
	}
}
