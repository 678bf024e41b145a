/*
 * Contract for the position geometry: multilateration from station distances, conversion between
 * latitude/longitude and a local metre grid around a base point, projecting a point by distance
 * and angle, and DOA angle estimation.
 */
package com.ixsarex.location.server.service;

import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.server.common.Coordinate;

import java.util.List;

public interface LocationCalcService {

	// 由多个基站的坐标及距离来计算UT的坐标
	public Coordinate calcUtCoordinate(List btslist, List distancelist);

	// 计算两点间的均地距离
	public double calcDistance(GPSData gpspoint1, GPSData gpspoint2);

	// 由Coordinate坐标转换成以gpsbase为基点的GPSData
	public GPSData convertCoordinateToGps(GPSData gpsbase,
			Coordinate coordinate);

	// 由GPSData转换成以gpsbase为基点的Coordinate坐标
	public Coordinate convertGpsToCoordinate(GPSData gpsbase, GPSData gpsarg);

	/**
	 * In the implementation shown, angle is in degrees counterclockwise from east.
	 */
	public GPSData calcGpsByDistAndAngle(GPSData gpsBase, double distance,
			int angle);

	// DOA测向计算:传入DOA数据的I、Q部分及天线类型，计算 DOA angle
	public int doa_cal(int[] weightI, int[] weightQ, int[] w0I, int[] w0Q,
			int ant_type);

}
