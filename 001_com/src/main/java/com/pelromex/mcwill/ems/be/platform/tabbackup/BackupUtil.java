/*
 * Date helpers for scheduling backups: the first run of a daily time of day, the split of a time
 * string into numbers, and the one-day repeat period.
 */
package com.pelromex.mcwill.ems.be.platform.tabbackup;

import java.util.Calendar;
import java.util.Date;

public class BackupUtil
{
    public static Date firstExecuteTime(int hour, int minute, int second)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND.
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        // Today while the time is still ahead, else tomorrow: called at 01:00 with 23:00 gives
        // 23:00 today, at 23:30 gives 23:00 the next day.
        if (!calendar.getTime().after(new Date()))
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static int[] parseTimeString(String timeStr, String separator)
    {
        // split takes a regular expression; "23:30" with ":" gives {23, 30, 0}, missing parts stay
        // 0, and more than three parts throw ArrayIndexOutOfBoundsException.
        String[] strs = timeStr.split(separator);
        int[] timea = new int[3];
        for (int i = 0; i < strs.length; i++)
        {
            timea[i] = Integer.parseInt(strs[i]);
        }
        return timea;
    }

    public static long defaultPeriod()
    {
        // 24 × 60 × 60 × 1000 ms, one day.
        return 86400000L;
    }
}
