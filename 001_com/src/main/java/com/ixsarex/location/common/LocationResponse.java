/*
 * Wraps an untyped list of response items behind one getter and setter, and stores the list
 * reference exactly as it was passed in.
 */
package com.ixsarex.location.common;

import java.util.List;

public class LocationResponse
{
    private List LocationResponseItemList;

    public List getLocationResponseItemList()
    {
        return LocationResponseItemList;
    }

    public void setLocationResponseItemList(List locationResponseItemList)
    {
        LocationResponseItemList = locationResponseItemList;
    }
}
