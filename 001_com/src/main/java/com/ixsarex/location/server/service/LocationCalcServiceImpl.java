/*
 * Geometry for the location server. calcUtCoordinate flattens station coordinates into x,y,z
 * triples and runs a fixed-count least-squares fit on range differences to the first station, then
 * chooses a height by a coarse search. The GPS conversions use a sphere of radius R over a flat
 * local grid, while calcGpsByDistAndAngle blends a radius from R1 and R2 by latitude. doa_cal
 * builds per-element phase tables for an 8-element antenna, scans candidate angles and returns the
 * one with the highest array power. No method writes a field.
 */
package com.ixsarex.location.server.service;

import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.server.common.Coordinate;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;

public class LocationCalcServiceImpl implements LocationCalcService {
	// 地球平均半径
	private final double R = 6371000.0D;

	// 地球半轴
	private final double R1 = 6356725D;
	/**
	 * R1 and R2 are read only by calcGpsByDistAndAngle.
	 */
	private final double R2 = 6378137D;

	private Logger log = Logger.getLogger(LocationCalcServiceImpl.class);

	/**
	 * Demo with six stations 10000 m from the origin at 60 degree steps (8660.254 = 10000 x sin
	 * 60), each with its own height and measured distance; it prints the fitted x, y and z.
	 */
	public static void main(String[] args) throws Exception {
		LocationCalcServiceImpl calc = new LocationCalcServiceImpl();
		double[] btspositions = new double[6 * 3];
		btspositions[0] = 5000;
		btspositions[1] = 8660.254038;
		btspositions[2] = 103.030636;
		btspositions[3] = -5000;
		btspositions[4] = 8660.254038;
		btspositions[5] = 91.113197;
		btspositions[6] = -10000;
		btspositions[7] = 0;
		btspositions[8] = 86.740588;
		btspositions[9] = -5000;
		btspositions[10] = -8660.254038;
		btspositions[11] = 107.590844;
		btspositions[12] = 5000;
		btspositions[13] = -8660.254038;
		btspositions[14] = 70.203916;
		btspositions[15] = 10000;
		btspositions[16] = -0.0;
		btspositions[17] = 78.655154;
		double[] distance = new double[6];
		distance[0] = 8422.050715;
		distance[1] = 10046.401038;
		distance[2] = 11543.416853;
		distance[3] = 11643.552811;
		distance[4] = 10274.752316;
		distance[5] = 8558.632278;
		double[] result = calc.calcUtPosition(btspositions, distance, 6);

		System.out.println(result[0]);
		System.out.println(result[1]);
		System.out.println(result[2]);

	}

	/**
	 * btspositions holds btsnumber x,y,z triples in metres, and distance holds at least btsnumber
	 * ranges. The start point is the station centroid for x and y and the mean station height
	 * minus 30 for z. Five Gauss-Newton steps then update only x and y, and z keeps that start
	 * value until the height search.
	 */
	private double[] calcUtPosition(double[] btspositions, double[] distance,
			int btsnumber) {
		double[] utposition = new double[3];
		double[] tempdistance = new double[btsnumber];
		double[][] jacobinimatrix = new double[2][2];
		double[] updatedMATRIX = new double[2];

		// assume the UT sits 30 meters (bts height) below the BTS
		utposition[0] = 0.00;
		utposition[1] = 0.00;
		utposition[2] = 0.00;
		// initial UT position: mean of the BTS positions
		for (int i = 0; i < btsnumber; i++) {
			utposition[0] = utposition[0] + btspositions[3 * i] / btsnumber;
			utposition[1] = utposition[1] + btspositions[3 * i + 1] / btsnumber;
			utposition[2] = utposition[2] + (btspositions[3 * i + 2] - 30)
					/ btsnumber;
		}

		for (int i = 0; i < 5; i++) {
			// Predicted range from each station to the current estimate, using the current z.
			for (int j = 0; j < btsnumber; j++) {
				tempdistance[j] = Math.sqrt(
				// Calculate the distance between each Base Station and the UT
						(btspositions[3 * j] - utposition[0])
								* (btspositions[3 * j] - utposition[0])
								+ (btspositions[3 * j + 1] - utposition[1])
								* (btspositions[3 * j + 1] - utposition[1])
								+ (btspositions[3 * j + 2] - utposition[2])
								* (btspositions[3 * j + 2] - utposition[2]));
			}

			for (int j = 0; j < 2; j++)
				for (int k = 0; k < 2; k++) {
					jacobinimatrix[j][k] = 0;
				}

			for (int k = 0; k < 2; k++) {
				updatedMATRIX[k] = 0.00;
			}

			// Each station j>0 adds its residual, (predicted t0 - tj) minus (measured d0 - dj),
			// times a gradient term g = (s0 - u)/t0 - (sj - u)/tj per axis. updatedMATRIX sums
			// residual x g, and jacobinimatrix sums g x g, which is the 2x2 normal matrix.
			for (int j = 0; j < btsnumber - 1; j++) {
				updatedMATRIX[0] = updatedMATRIX[0]
						+ ((tempdistance[0] - tempdistance[j + 1]) - (distance[0] - distance[j + 1]))
						* (((btspositions[0] - utposition[0]) / (tempdistance[0]) - ((btspositions[3 * j + 3] - utposition[0]) / (tempdistance[j + 1]))));
				jacobinimatrix[0][0] = jacobinimatrix[0][0]
						+ ((btspositions[0] - utposition[0]) / (tempdistance[0]) - ((btspositions[3 * j + 3] - utposition[0]) / (tempdistance[j + 1])))
						* ((btspositions[0] - utposition[0])
								/ (tempdistance[0]) - ((btspositions[3 * j + 3] - utposition[0]) / (tempdistance[j + 1])));
				updatedMATRIX[1] = updatedMATRIX[1]
						+ ((tempdistance[0] - tempdistance[j + 1]) - (distance[0] - distance[j + 1]))
						* (((btspositions[0 + 1] - utposition[1]) / (tempdistance[0]) - ((btspositions[3 * j + 3 + 1] - utposition[1]) / (tempdistance[j + 1]))));

				jacobinimatrix[1][1] = jacobinimatrix[1][1]
						+ ((btspositions[0 + 1] - utposition[1]) / (tempdistance[0]) - ((btspositions[3 * j + 3 + 1] - utposition[1]) / (tempdistance[j + 1])))
						* ((btspositions[0 + 1] - utposition[1])
								/ (tempdistance[0]) - ((btspositions[3 * j + 3 + 1] - utposition[1]) / (tempdistance[j + 1])));

				jacobinimatrix[1][0] = jacobinimatrix[1][0]
						+ ((btspositions[0 + 1] - utposition[1]) / (tempdistance[0]) - ((btspositions[3 * j + 3 + 1] - utposition[1]) / (tempdistance[j + 1])))
						* ((btspositions[0] - utposition[0])
								/ (tempdistance[0]) - ((btspositions[3 * j + 3] - utposition[0]) / (tempdistance[j + 1])));
				// The normal matrix is symmetric, so the off-diagonal is copied.
				jacobinimatrix[0][1] = jacobinimatrix[1][0];

			}

			// invert the Jacobini Matrix
			double tempcoeff = 1D;
			// tempcoeff is the determinant, and dividing the adjugate by it gives the inverse in
			// place. A zero determinant, as with a single station, yields infinite or NaN
			// coordinates, because double division does not throw.
			tempcoeff = (jacobinimatrix[0][0])
					* (jacobinimatrix[1][1])
					- (jacobinimatrix[0][1]) * (jacobinimatrix[1][0]);
			jacobinimatrix[0][1] = -jacobinimatrix[0][1] / tempcoeff;
			jacobinimatrix[1][0] = -jacobinimatrix[1][0] / tempcoeff;

			// interchanging the values of the 1st element and 4th element
			double temp = jacobinimatrix[0][0];
			jacobinimatrix[0][0] = (jacobinimatrix[1][1]) / tempcoeff;
			jacobinimatrix[1][1] = temp / tempcoeff;

			for (int j = 0; j < 2; j++) {

				// Adds the inverse times the summed residual-gradient vector, moving x and y
				// toward a smaller sum of squared range-difference errors.
				utposition[j] = utposition[j] + (jacobinimatrix[j][0]
						* updatedMATRIX[0] + jacobinimatrix[j][1]
						* updatedMATRIX[1]);
			}
		}
		// x and y are fixed by the LSM iterations above; search for the best
		// height z
		double bestz = utposition[2];
		// the start point of the Least Mean Vary Square z
		double current_z = utposition[2] + 30;
		double bestsquare = 999999999;
		double tempsquare = 0.00;

		// Each candidate height is scored with the same station-0 range differences as the fit.
		// The strict comparison keeps the first of equal scores.
		for (int i = 0; i < 10; i++) {
			tempsquare = 0.00;
			for (int j = 0; j < btsnumber; j++) {
				tempdistance[j] = Math.sqrt(
										(btspositions[3 * j] - utposition[0])
										* (btspositions[3 * j] - utposition[0])
										+ (btspositions[3 * j + 1] - utposition[1])
										* (btspositions[3 * j + 1] - utposition[1])
										+ (btspositions[3 * j + 2] - current_z)
										* (btspositions[3 * j + 2] - current_z));
			}
			for (int j = 0; j < btsnumber - 1; j++) {
				tempsquare = tempsquare + ((distance[0] - distance[j + 1]) - (tempdistance[0] - tempdistance[j + 1]))
										* ((distance[0] - distance[j + 1]) - (tempdistance[0] - tempdistance[j + 1]));
			}

			if (tempsquare < bestsquare) {
				bestsquare = tempsquare;
				bestz = current_z;
			}

			// Because the step grows with i, the ten tested heights are z0, z0, z0-5, z0-15,
			// z0-30, z0-50, z0-75, z0-105, z0-140 and z0-180.
			current_z = current_z - i * 5;

		}

		utposition[2] = bestz;
		return utposition;
	}

	/**
	 * Each btslist element must be a Coordinate. Each distance is parsed from its toString, so
	 * Double or numeric String values both work. The station count comes from btslist, so
	 * distancelist needs at least as many entries.
	 */
	public Coordinate calcUtCoordinate(List btslist, List distancelist) {
		Coordinate coordinate = new Coordinate();
		double[] btspositions = new double[3 * btslist.size()];
		for (int i = 0; i < btslist.size(); i++) {
			Coordinate bts = (Coordinate) btslist.get(i);
			btspositions[3 * (i)] = bts.xposition;
			btspositions[3 * (i) + 1] = bts.yposition;
			btspositions[3 * (i) + 2] = bts.zposition;
		}

		double[] distance = new double[distancelist.size()];

		for (int i = 0; i < distancelist.size(); i++) {
			distance[i] = Double.parseDouble(distancelist.get(i).toString());
		}

		double[] c = calcUtPosition(btspositions, distance, btslist.size());

		coordinate.xposition = c[0];
		coordinate.yposition = c[1];
		coordinate.zposition = c[2];

		return coordinate;
	}

	/**
	 * Equirectangular projection around gpsbase: metres east are scaled by the cosine of the base
	 * latitude, and metres north are not. For example, 0.001 degrees of latitude above the base
	 * gives 0.001 x pi/180 x 6371000 ≈ 111.19 m. The height is copied as is, not taken relative to
	 * the base.
	 */
	public Coordinate convertGpsToCoordinate(GPSData gpsbase, GPSData gpsarg) {
		Coordinate coordinate = new Coordinate();
		// 注意海拔高度不在该处转换
		// 以标准地球半径计算
		coordinate.xposition = (gpsarg.getLongitude() - gpsbase.getLongitude())
				* Math.cos(gpsbase.getLatitude() * Math.PI / 180) * Math.PI / 180 * R;
		coordinate.yposition = (gpsarg.getLatitude() - gpsbase.getLatitude())
				* Math.PI / 180 * R;
		coordinate.zposition = gpsarg.getHeight();
		return coordinate;
	}

	/**
	 * Inverts convertGpsToCoordinate: dividing by pi x R and multiplying by 180 turns metres into
	 * degrees, so 111.19 m north gives 0.001 degrees; z becomes the height.
	 */
	public GPSData convertCoordinateToGps(GPSData gpsbase,
			Coordinate coordinate) {
		GPSData gps = new GPSData();
		// 20015086.79602057 = PI * R，以标准地球半径计算
		double lon = coordinate.xposition * 180
				/ (20015086.79602057 * Math.cos(gpsbase.getLatitude() * Math.PI / 180))
				+ gpsbase.getLongitude();
		double lat = coordinate.yposition * 180 / 20015086.79602057
				+ gpsbase.getLatitude();
		gps.setLongitude(lon);
		gps.setLatitude(lat);
		gps.setHeight(coordinate.zposition);
		return gps;
	}

	/**
	 * Projects distance metres from gpsBase: the cosine of the angle feeds longitude and the sine
	 * feeds latitude, and the base height is kept. The radius runs linearly from R2 at the equator
	 * to R1 at the pole. At latitude 30 it is 6356725 + 21412 x 60/90 ≈ 6370999.7 m, so 1000 m at
	 * angle 90 adds about 0.008993 degrees of latitude.
	 */
	public GPSData calcGpsByDistAndAngle(GPSData gpsBase, double distance,
			int angle) {
		GPSData gps = new GPSData();
		// 标准地球半径计算
		double lon = gpsBase.getLongitude() + distance
				* Math.cos(angle * (Math.PI / 180)) * (180 / Math.PI)
				/ ((R1 + (R2 - R1)*(90-gpsBase.getLatitude())/90) * Math.cos(gpsBase.getLatitude()
						* (Math.PI / 180)));
		// 经纬度按float取有效位数
		lon = new BigDecimal(String.valueOf(Double.valueOf(lon).floatValue()))
				.doubleValue();

		double lat = gpsBase.getLatitude() + distance
				* Math.sin(angle * (Math.PI / 180)) * (180 / Math.PI)
				/ (R1 + (R2 - R1)*(90-gpsBase.getLatitude())/90);
		// Like longitude, latitude is rounded through float and its String form, which keeps
		// roughly seven significant digits.
		lat = new BigDecimal(String.valueOf(Double.valueOf(lat).floatValue()))
				.doubleValue();
		gps.setLongitude(lon);
		gps.setLatitude(lat);
		gps.setHeight(gpsBase.getHeight());
		return gps;
	}

	// 计算两点间的均地距离
	public double calcDistance(GPSData gpspoint1, GPSData gpspoint2) {
		double distance = R
				* Math.acos(Math.min(1.0D, Math.cos(gpspoint1.getLatitude() / 180 * Math.PI)
						* Math.cos(gpspoint1.getLongitude() / 180 * Math.PI)
						* Math.cos(gpspoint2.getLatitude() / 180 * Math.PI)
						* Math.cos(gpspoint2.getLongitude() / 180 * Math.PI)
						+ Math.cos(gpspoint1.getLatitude() / 180 * Math.PI)
						* Math.sin(gpspoint1.getLongitude() / 180 * Math.PI)
						* Math.cos(gpspoint2.getLatitude() / 180 * Math.PI)
						* Math.sin(gpspoint2.getLongitude() / 180 * Math.PI)
						+ Math.sin(gpspoint1.getLatitude() / 180 * Math.PI)
						* Math.sin(gpspoint2.getLatitude() / 180 * Math.PI)));

		return distance;
	}

	/**
	 * Reads the first 8 entries of weightI and weightQ. Both w0 arrays are overwritten in the
	 * caller's storage with 1 and 0, so the reference weight becomes 1 + 0j and A and B equal
	 * weightI and weightQ. ant_type 0 scans 0..358 degrees and 1 scans -90..89; any other value
	 * builds no table, scans nothing and returns 0.
	 */
	public int doa_cal(int[] weightI, int[] weightQ, int[] w0I, int[] w0Q,
			int ant_type) {

		// ant_type 0: 0~358度扫描; 1: -90~89度扫描
		double step = Math.PI / 4, theta;
		double againfor45[][] = new double[8][360];
		double againfor45Q[][] = new double[8][360];
		double againforfulm[][] = new double[8][360];
		double againforfulmQ[][] = new double[8][360];
		double realfd[] = new double[360];
		double imagfd[] = new double[360];
		double A[] = new double[8];
		double B[] = new double[8];
		double fd[] = new double[360];
		double fd_ln[] = new double[360];

		// 参考权值固定为 1 + 0j
		for (int i = 0; i < w0I.length; i++) {
			w0I[i] = 1;
			w0Q[i] = 0;
		}

		switch (ant_type) {
		case 0:
			// gain factors for 8 elements with a 45 degree step
			for (int m = 0; m < 8; m++)
				for (int n = 0; n < 359; n++) {

					// Phase of element m at scan angle n for elements 45 degrees apart; its cosine
					// and sine become the in-phase and quadrature table entries.
					theta = step * m - n * Math.PI / 180;
					theta = Math.PI * (Math.cos(theta) - Math.cos(n * Math.PI / 180)) / 2 / Math.sin(step / 2);

					againfor45[m][n] = Math.cos(theta);
					againfor45Q[m][n] = Math.sin(theta);
				}
			break;
		case 1:
			// gain factors for 8 elements over -90..89 degrees
			for (int m = 0; m < 8; m++) {
				for (int n = -90; n < 90; n++) {
					// Linear-array phase -m x pi x sin(n), stored at index n + 90 so that -90
					// lands at 0.
					theta = -m * Math.PI * Math.sin(n * Math.PI / 180);
					againforfulm[m][n + 90] = Math.cos(theta);
					againforfulmQ[m][n + 90] = Math.sin(theta);
				}
			}
			break;
		}

		for (int i = 0; i < 8; i++) {
			// A: real part, B: imaginary part of weight / w0 (integer division)
			A[i] = (weightI[i] * w0I[i] + weightQ[i] * w0Q[i])/ (w0I[i] * w0I[i] + w0Q[i] * w0Q[i]);

			B[i] = (w0I[i] * weightQ[i] - weightI[i] * w0Q[i])/ (w0I[i] * w0I[i] + w0Q[i] * w0Q[i]);
		
		}

		// the DOA is the angle at which the power fd peaks
		double choose_Mpeak = 0;
		int choose_maxpeak = 0;

		switch (ant_type) {
		case 0:
			for (int n = 0; n < 359; n++) {
				realfd[n] = 0.00;
				imagfd[n] = 0.00;
				for (int m = 0; m < 8; m++) {

					// realfd and imagfd accumulate the conjugated weight A - jB times the table
					// entry cos + j sin, and fd is its squared magnitude, the array power at that
					// angle.
					realfd[n] = realfd[n] + A[m] * againfor45[m][n] + B[m] * againfor45Q[m][n];

					imagfd[n] = imagfd[n] + A[m] * againfor45Q[m][n] - B[m] * againfor45[m][n];

				}

				fd[n] = realfd[n] * realfd[n] + imagfd[n] * imagfd[n];
				fd_ln[n] = 20 * Math.log10(fd[n]);

				// The log scale does not change which angle peaks. Because the search starts at 0,
				// the result stays 0 when no angle exceeds 0 dB, that is, when fd never exceeds 1.
				// Equal peaks keep the first angle.
				if (choose_Mpeak < fd_ln[n]) {
					choose_Mpeak = fd_ln[n];
					choose_maxpeak = n;

				}

			}
			break;
		case 1:
			for (int n = 0; n < 180; n++) {

				realfd[n] = 0.00;
				imagfd[n] = 0.00;
				for (int m = 0; m < 8; m++) {
					realfd[n] = realfd[n] + A[m] * againforfulm[m][n] + B[m] * againforfulmQ[m][n];

					imagfd[n] = imagfd[n] + A[m] * againforfulmQ[m][n] - B[m] * againforfulm[m][n];

				}

				fd[n] = realfd[n] * realfd[n] + imagfd[n] * imagfd[n];

				fd_ln[n] = 10 * Math.log10(fd[n]);

				if (choose_Mpeak < fd_ln[n]) {
					choose_Mpeak = fd_ln[n];
					// Index n maps back to -90..89 degrees.
					choose_maxpeak = n - 90;

				}

			}
			break;
		}

		return choose_maxpeak;
	}

}
