/*
 * A serializable holder for backup settings: when the backup runs, when it starts, and whether the
 * data goes into one file or several, set and read only through accessors.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import java.io.Serializable;

public class BackUpInfo implements Serializable
{
    //数据存放在一个文件中
    public static final int SAVE_AS_ONE_FILE=0x00;
    //数据存放在多个文件中
    public static final int SAVE_AS_FILES=0X01;

    /**
     * Getter and setter pass the same array reference, so a caller that changes the array also
     * changes this object.
     */
    private int[] backupTime;//备份的时间
    private int startTime;//开始备份的时间
    /**
     * Expected to be SAVE_AS_ONE_FILE or SAVE_AS_FILES, though the setter accepts any int.
     */
    private int saveMethod;//存放方式

    public int[] getBackupTime()
    {
        return backupTime;
    }
    public void setBackupTime(int[] backupTime)
    {
        this.backupTime=backupTime;
    }

    public int getStartTime()
    {
        return startTime;
    }
    public void setStartTime(int startTime)
    {
        this.startTime=startTime;
    }

    public int getSaveMethod()
    {
        return saveMethod;
    }

    public void setSaveMethod(int saveMethod)
    {
        this.saveMethod = saveMethod;
    }

}
