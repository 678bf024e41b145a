/*
 * Looks up named properties of an alarm code in the shared codeHash table, which maps an
 * alarm-code string to a Properties set; init is called first while the table is still null. Also
 * holds the two disconnect alarm codes.
 */
package com.pelromex.mcwill.ems.util.fault;

import com.pelromex.mcwill.ems.exception.fault.FaultDBException;

import java.util.Hashtable;
import java.util.Properties;

public abstract class AlarmCode
{

    public static final int BTS_DISCONNECT = 6001;
    public static final int FRONT_DISCONNECT = 6002;
    public static Hashtable codeHash = null;

    public AlarmCode()
    {
    }

    public static void init()
    {
    }

    public static String getAlarmProperty(String alarmCode, String propertyName) throws FaultDBException
    {
        if(codeHash == null)
        {
            init();
        }

        // An unknown code or a missing property raises a FaultDBException naming the code, and
        // also the property in the second case, so a caller never gets null back.
        Properties alarmProperties = (Properties)codeHash.get(alarmCode);
        if(alarmProperties != null)
        {
            String desc = (String)alarmProperties.get(propertyName);
            if(desc == null)
            {
                throw new FaultDBException("alarm code is " + alarmCode + ",and  propertyName is " + propertyName);
            } else
            {
                return desc;
            }
        } else
        {
            throw new FaultDBException("alarm code " + alarmCode);
        }
    }
}
