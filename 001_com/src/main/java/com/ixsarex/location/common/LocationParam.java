/*
 * Plain holder for location settings. The timeout and the raw-data validity code have getter and
 * setter pairs; maxLoctionForBts has none, so only code inside this class can read or set it.
 */
package com.ixsarex.location.common;

public class LocationParam
{
    /**定位超时时间 ，单位秒，  0：定位一直到成功
     * 
     */
    private int timeout;

    private int maxLoctionForBts;

    /**临时定位原始数据有效期， 1：一小时，2：一天，3：一个月
     * 
     */
    private int locationvalidtime;

    public int getLocationvalidtime()
    {
        return locationvalidtime;
    }

    public void setLocationvalidtime(int locationvalidtime)
    {
        this.locationvalidtime = locationvalidtime;
    }

    public int getTimeout()
    {
        return timeout;
    }

    public void setTimeout(int timeout)
    {
        this.timeout = timeout;
    }


}
