/*
 * Timer callback that starts a TableBackUpTask with the given row filter and day count, but skips
 * the run while a backup is marked as executing.
 */
package com.pelromex.mcwill.ems.be.platform.tabbackup;

import com.ixsarex.common.db.sync.table.TableDataFilter;

import java.util.TimerTask;

public class BackupTimerTask extends TimerTask
{
    /**
     * 是否正在执行
     */
	public static boolean isExecuting = false;
    private TableDataFilter tableDataFilter = null;
    private int backupDays = 0;
    public BackupTimerTask(TableDataFilter tableDataFilter, int backupDays)
    {
        this.tableDataFilter = tableDataFilter;
        this.backupDays = backupDays;
    }

    /**
     * 
     * @see java.util.TimerTask#run()
     */
    public void run()
    {
        if (isExecuting) return;
        isExecuting = true;
        new TableBackUpTask(tableDataFilter, this.backupDays).start();
    }
}
