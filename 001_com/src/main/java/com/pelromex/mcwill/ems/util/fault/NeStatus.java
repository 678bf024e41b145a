/*
 * Numbers network element states from 1 to 5; the fields are static but not final, so they can be
 * reassigned.
 */
package com.pelromex.mcwill.ems.util.fault;

public class NeStatus
{

    public static int NE_STATUS_NOT_REGISTERED = 1;
    public static int NE_STATUS_NORMAL = 2;
    public static int NE_STATUS_ALERT = 3;
    public static int NE_STATUS_HEARTBEAT_ERROR = 4;
    public static int NE_STATUS_LINK_ERROR = 5;

    public NeStatus()
    {
    }

}
