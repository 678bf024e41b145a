/*
 * Static helpers for the location server: parse a space-separated GPS reply into GPSData or a
 * LocationException, hand out cycling transaction IDs, and build the SAG list from the
 * sagLocationServerInfo setting in LocationConfig.
 */
package com.ixsarex.location.server.util;

import com.ixsarex.common.udp.util.TransIdUtil;
import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.common.SagInfo;
import com.ixsarex.location.server.exception.LocationException;

import java.util.ArrayList;
import java.util.List;

import org.jfree.util.Log;

public class LocationUtil {
    private static TransIdUtil transutil = new TransIdUtil();

    private static int mTransactionID = 30001;

    /**
     * Expects "code longitude latitude height" separated by single spaces; for example, "0 10.5
     * 20.25 30" gives longitude 10.5, latitude 20.25 and height 30. Code 1 maps to
     * GET_UTGPS_ERROR, 2 to UT_NOGPS, and any other nonzero code to LOCRSP_RESULT_ERROR.
     */
    public static GPSData parseGPGGA(String gpsData)
            throws LocationException {
        try {

            GPSData data = new GPSData();
            String[] gpsdatas = gpsData.split(" ");

            int error_code = Integer.parseInt(gpsdatas[0]);

            if (error_code == 0) {

                // 经度
                data.setLongitude(Float.parseFloat(gpsdatas[1]));
                // 纬度
                data.setLatitude(Float.parseFloat(gpsdatas[2]));
                // 高度
                data.setHeight(Float.parseFloat(gpsdatas[3]));
            }
            else {
                int err;
                switch (error_code) {
                case 1:
                    err = LocationError.GET_UTGPS_ERROR;
                    break;
                case 2:
                    err = LocationError.UT_NOGPS;
                    break;
                default:
                    err = LocationError.LOCRSP_RESULT_ERROR;
                    break;
                }
                throw new LocationException(err);
            }

            return data;

        }

        catch (LocationException e) {
            throw e;
        }
        catch (Exception e) {
            Log.error("LocationUtil.parseGPGGA:" + e.getMessage());
            throw new LocationException(LocationError.GPS_FORMAT_ERROR);
        }

    }

    /**
     * Counts up to 32767 and then wraps to 30001; the first call returns 30002, and the call after
     * one returning 32767 gives 30001.
     */
    public static int getTransId() {
        if (mTransactionID < 32767) {
            mTransactionID++;
        }
        else {
            mTransactionID = 30001;
        }
        return mTransactionID;
    }

    /**
     * Reads entries as "id,ip" separated by ";"; for example, "1,hostA;2,hostB" gives SAG 1 and
     * SAG 2. A null setting, or a first entry without exactly two fields, gives an empty list.
     * Only the first entry is checked, so a later malformed entry throws to the caller.
     * LocationConfig must already be initialized.
     */
    public static List getSagInfo() {
        List sagInfos = new ArrayList();
        String sagLocationServerInfo = LocationConfig.getInstance()
                .getProperty("sagLocationServerInfo");

        if (sagLocationServerInfo == null
                || sagLocationServerInfo.split(";")[0].split(",").length != 2) {
            return sagInfos;
        }
        else {
            String[] sagInfo = sagLocationServerInfo.split(";");

            for (int i = 0; i < sagInfo.length; i++) {
                SagInfo sag = new SagInfo();
                sag.setSagId(Integer.parseInt(sagInfo[i].split(",")[0]));
                sag.setLocationServerIp(sagInfo[i].split(",")[1]);
                sagInfos.add(sag);
            }

            return sagInfos;
        }
    }
}
