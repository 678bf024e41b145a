/*
 * Runs a weekly Oracle database backup as a service by exporting with the exp tool. It can also
 * restore a dump with imp. start() loads the configured weekdays and hour, sorts the days and
 * queues this object on the shared "frontheartbeat" scheduler. It also starts a separate daily
 * table backup on its own Timer. Each run() queues the next firing before exporting, so the cycle
 * continues by itself. The schday, schhour and savemethod fields, set in start(), drive the timing
 * and file naming for run(), run2() and recover().
 */
package com.pelromex.mcwill.ems.be.backup;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.tabbackup.BackupTimerTask;
import com.pelromex.mcwill.ems.be.platform.tabbackup.BackupUtil;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

import com.ixsarex.common.db.sync.DBFilterCollection;

/**
 * Backup database scheduler
 */
public class BackupSchedurer implements Service, Runnable {

    /**
     * The base name for dump files: emsbk.dmp, emsbk_<date>.dmp, and the _bk.dmp copies made of
     * either.
     */
    public static final String BKFilename = "emsbk";    //备份文件名称
    public static final String logFilename = "emsbk.log";
    //------------------------------------------------------
    //---系统设置
    private String oraclePath = "";
    private String bkPath = "";
    private String userid = "";
    private String owners = "";
    /**
     * Holds Calendar DAY_OF_WEEK values (Sunday is 1) sorted ascending, which getNextTime relies
     * on.
     */
    private int[] schday = null;
    /**
     * Used as HOUR_OF_DAY with minute, second and millisecond forced to zero.
     */
    private int schhour = 1;
    /**
     * A value of 1 gives each export a dated file name; any other value reuses emsbk.dmp.
     */
    private int savemethod;
    //定时器
    Scheduler scheduler = null;

    /**
     * Returns false if reading the configuration throws or no scheduler is registered. The table
     * backup's own failures are only logged and still give true.
     */
    public boolean start() {
        try {
            BEModule beMod = BEModule.getInstance();
            savemethod = beMod.getConfig().getSaveMethod();
            int[] desday = beMod.getConfig().getBackupTime();
            if (desday.length > 0) {
                if (desday != null) {
                    // insertion sort of the configured backup days
                    schday = new int[desday.length];
                    // This inserts desday[i] before the first larger entry among the filled slots.
                    // For {5,2,7}, the array goes {5,0,0}, then {2,5,0}, then {2,5,7}.
                    int k;
                    for (int i = 0; i < schday.length; i++) {
                        k = i;
                        for (int j = 0; j <= i; j++) {
                            if (schday[j] > desday[i]) {
                                k = j;
                                break;
                            }
                        }
                        for (int j = schday.length - 1; j > k; j--) {
                            schday[j] = schday[j - 1];
                        }
                        schday[k] = desday[i];
                    }
                } else {
                    schday = new int[]{1};
                }
                schhour = beMod.getConfig().getStarttime();
            } else {
                // With no days configured, the backup runs on Sunday at midnight.
                schday = new int[]{1};
                schhour = 0;
            }
        } catch (Exception re) {
            BEModule.BE_SYS_LOGGER.info(re);
            return false;
        }

        //----------------------------------
        ServiceMan mgr = ServiceMan.getInstance();
        // This scheduler is shared under the "frontheartbeat" name, so it is started here only
        // when not already running.
        scheduler = ((SchedulerMgr) mgr.getServiceInstance("SchedulerMgr")).getScheduler("frontheartbeat");
        if (scheduler == null) {
            return false;
        }
        if (!scheduler.isAlive()) {
            scheduler.start();
        }
        // The first firing may be later today; the repeat firings scheduled in run() never are.
        long firedTime = getCurrTime();
        scheduler.scheduleTask(this, firedTime);
        BEModule.BE_SYS_LOGGER.info("Start next schedure task in " + getsz(firedTime));
        startTableBackup();
        return true;
    }

    /**
     * The table backup (tabbackup): every day at tableBackupTime while tableBackupSwitch is on,
     * leaving out the tables named in tableFilterDir, keeping tableBackupReservedNum backups.
     */
    private void startTableBackup() {
        BEConfiguration config = BEModule.getInstance().getConfig();
        // When the switch is off, no timer is created at all.
        if (!config.getTableBackupSwitch())
            return;
        try {
            // The time string is split on ":" into hour, minute and second, so a value like 2:30:0
            // yields {2,30,0}.
            int[] time = BackupUtil.parseTimeString(config.getTableBackupTime(), ":");
            Date first = BackupUtil.firstExecuteTime(time[0], time[1], time[2]);
            // The timer thread is a daemon, so it does not keep the JVM alive. It repeats every
            // defaultPeriod() from the first execution time.
            new Timer("tablebackup", true).schedule(new BackupTimerTask(DBFilterCollection.create(config
                    .getTableFilterDir()), config.getTableBackupReservedNum()), first, BackupUtil.defaultPeriod());
            BEModule.BE_SYS_LOGGER.info("table backup first at " + getsz(first.getTime()));
        } catch (Exception e) {
            BEModule.BE_SYS_LOGGER.info(e);
        }
    }

    /**
     * Schedules the next backup and exports the database with the Oracle exp tool.
     */
    public void run() {
        // Rescheduling comes first, so the next backup is queued even if the export below throws.
        long firedTime = getNextTime();
        scheduler.scheduleTask(this, firedTime);
        BEModule.BE_SYS_LOGGER.info("Start next schedure task in " + getsz(firedTime));
        
        Runtime rt = null;
        Process exp = null;
        oraclePath = BEModule.getInstance().getConfig().getOraclepath() + File.separator + "bin";   //oracle 路径
        // The paths and credentials are read again from the configuration on every run, so
        // configuration changes apply at the next backup.
        bkPath = System.getProperties().getProperty("user.dir") + File.separator + "backup";
        File df = new File(bkPath);
        // A plain file occupying the backup path is deleted and replaced by a directory.
        if (!df.exists()) {
            df.mkdir();
        } else {
            if (!df.isDirectory()) {
                df.delete();
                df.mkdir();
            }
        }
        userid = BEModule.getInstance().getConfig().getUsrid();
        owners = BEModule.getInstance().getConfig().getOwners();
        String tmpfn;
        if (savemethod == 1) {
            tmpfn = BKFilename + "_" + DateTimeUtil.getNumberDate();
        } else {
            tmpfn = BKFilename;
        }
        //---------------备份文件-----------------
        File file1 = new File(bkPath + File.separator + tmpfn + ".dmp");
        File file2 = new File(bkPath + File.separator + tmpfn + "_bk.dmp");
        //对文件进行备份处理,避免备份完成数据前出现的问题
        if (file1.exists()) {
            // A non-empty previous dump is kept as _bk.dmp before exp overwrites the main file. An
            // empty one is left to be overwritten.
            if (file1.length() > 0) {
                if (file2.exists()) {
                    file2.delete();
                }
                file1.renameTo(file2);
            }
        }
        //保存文件
        String filename = tmpfn + ".dmp";
        // Runtime.exec splits this string on whitespace into the program and its arguments.
        String command = oraclePath + File.separator + "exp.exe"
                + " log=" + bkPath + File.separator + logFilename
                + " file=" + bkPath + File.separator + filename + " buffer=64000 userid=" + userid + " owner=" + owners;
        try {
            rt = Runtime.getRuntime();
            exp = rt.exec(command);
            // Closing stdin means exp gets end of input if it asks for anything. The two drains
            // keep exp from blocking on full output pipes, and run() returns without waiting for
            // the export to finish.
            exp.getOutputStream().close();
            drain(exp.getInputStream());
            drain(exp.getErrorStream());
        } catch (IOException e) {
            System.err.println("IOException " + e.getMessage());
            BEModule.BE_SYS_LOGGER.info(e);
        }
    }

    /**
     * Exports the database into the backup directory without rescheduling.
     */
    public void run2() {
        // Performs the same export as run(), but does not queue another firing. It starts exp and
        // returns without reading its output or waiting for it.
        Runtime rt = null;
        Process exp = null;
        oraclePath = BEModule.getInstance().getConfig().getOraclepath() + File.separator + "bin";   //oracle 路径
        bkPath = System.getProperties().getProperty("user.dir") + File.separator + "backup";
        File df = new File(bkPath);
        if (!df.exists()) {
            df.mkdir();
        } else {
            if (!df.isDirectory()) {
                df.delete();
                df.mkdir();
            }
        }
        userid = BEModule.getInstance().getConfig().getUsrid();
        owners = BEModule.getInstance().getConfig().getOwners();
        String tmpfn;
        if (savemethod == 1) {
            tmpfn = BKFilename + "_" + DateTimeUtil.getNumberDate();
        } else {
            tmpfn = BKFilename;
        }
        //---------------备份文件-----------------
        File file1 = new File(bkPath + File.separator + tmpfn + ".dmp");
        File file2 = new File(bkPath + File.separator + tmpfn + "_bk.dmp");
        //对文件进行备份处理,避免备份完成数据前出现的问题
        if (file1.exists()) {
            if (file1.length() > 0) {
                file1.renameTo(file2);
            }
        }
        //保存文件
        String filename = tmpfn + ".dmp";
        String command = oraclePath + File.separator + "exp.exe"
                + " log=" + bkPath + File.separator + logFilename
                + " file=" + bkPath + File.separator + filename + " buffer=64000 userid=" + userid + " owner=" + owners;
        try {
            rt = Runtime.getRuntime();
            exp = rt.exec(command);
        } catch (IOException e) {
            System.err.println("IOException " + e.getMessage());
            BEModule.BE_SYS_LOGGER.info(e);
        }
    }
    
    /**
     * Restores the database from the backup file with the Oracle imp tool.
     */
    public synchronized void recover() {
        // Synchronized, so two restores started from different threads run this method one at a
        // time.
        Runtime rt = null;
        Process imp = null;
        oraclePath = BEModule.getInstance().getConfig().getOraclepath() + File.separator + "bin";   //oracle 路径
        bkPath = System.getProperties().getProperty("user.dir") + File.separator + "backup";
        userid = BEModule.getInstance().getConfig().getUsrid();
        owners = BEModule.getInstance().getConfig().getOwners();
        String filename;
        // When savemethod is 1, this imports the newest dated dump (emsbk_yyyyMMddHHmmss.dmp, as
        // run() names it; the names sort by date), not the _bk copies.
        if (savemethod == 1) {
            filename = "";
            String[] names = new File(bkPath).list();
            for (int i = 0; names != null && i < names.length; i++) {
                // The names embed the date with fixed-width digits, so the largest string is the
                // newest dump. Because filename starts empty, any match wins the first comparison.
                // If nothing matches or the directory cannot be listed, filename stays empty.
                if (names[i].matches(BKFilename + "_\\d{14}\\.dmp") && names[i].compareTo(filename) > 0) {
                    filename = names[i];
                }
            }
        } else {
            filename = BKFilename + ".dmp";
        }
        //----调用oracle的imp工具完成导入工作
        String command = oraclePath + File.separator + "imp.exe"
                + " log=" + bkPath + File.separator + logFilename
                + " file=" + bkPath + File.separator + filename + " buffer=64000 userid=" + userid + " fromuser=" + owners + " touser=" + owners;
        try {
            rt = Runtime.getRuntime();
            imp = rt.exec(command);
            imp.getOutputStream().close();
            drain(imp.getInputStream());
            drain(imp.getErrorStream());
        } catch (IOException e) {
            System.err.println("IOException " + e.getMessage());
            BEModule.BE_SYS_LOGGER.info(e);
        }
    }

    /**
     * Formats a time for the logs as year-month-day hour:minute:second:millisecond with no zero
     * padding. For example, 1 a.m. prints as 1:0:0:0. The month has 1 added because Calendar.MONTH
     * counts from zero.
     */
    private static String getsz(long mills) {
        String sz = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mills));
        sz += calendar.get(Calendar.YEAR);
        sz += "-" + (calendar.get(Calendar.MONTH) + 1);
        sz += "-" + calendar.get(Calendar.DAY_OF_MONTH);
        sz += " " + calendar.get(Calendar.HOUR_OF_DAY);
        sz += ":" + calendar.get(Calendar.MINUTE);
        sz += ":" + calendar.get(Calendar.SECOND);
        sz += ":" + calendar.get(Calendar.MILLISECOND);
        return sz;
    }

    /**
     * Reads the stream to its end on its own thread and discards the bytes, then closes it. Read
     * and close errors are ignored.
     */
    private static void drain(final InputStream in) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                byte[] buf = new byte[4096];
                try {
                    while (in.read(buf) != -1) {
                    }
                } catch (IOException e) {
                } finally {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
        // A daemon thread, so an unfinished drain never holds the JVM open.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Returns true without cancelling the queued task or the table backup timer.
     */
    public boolean stop() {
        return true;
    }

    /**
     * Calculate the next execution time
     */
    private long getNextTime() {
        return getNextTime(System.currentTimeMillis());
    }

    /**
     * Gives today at schhour when today is a scheduled day and that moment is still ahead.
     * Otherwise it falls through to getNextTime(). With days {2,4} and hour 1, a Monday at 00:30
     * gives Monday 01:00, while Monday at 02:00 gives Wednesday 01:00.
     */
    private long getCurrTime() {
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < schday.length; i++) {
            if (schday[i] == today) {
                now.set(Calendar.HOUR_OF_DAY, schhour);
                now.set(Calendar.MINUTE, 0);
                now.set(Calendar.SECOND, 0);
                now.set(Calendar.MILLISECOND, 0);
                if (now.getTimeInMillis() > System.currentTimeMillis()) {
                    return now.getTimeInMillis();
                }
            }
        }
        return getNextTime();
    }

    /**
     * Picks the first scheduled weekday strictly after the weekday of nexttime, at schhour. If
     * none is later, it wraps to schday[0] in the following week, so a day that is itself
     * scheduled never returns the same day.
     */
    public long getNextTime(long nexttime) {
        Calendar now = Calendar.getInstance();
        now.setFirstDayOfWeek(Calendar.SUNDAY);
        now.setTimeInMillis(nexttime);
        now.set(Calendar.HOUR_OF_DAY, schhour);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);

        int today = now.get(Calendar.DAY_OF_WEEK);
        boolean nextweek = true;
        for (int i = 0; i < schday.length; i++) {
            // Because schday is ascending, the first larger value is the nearest later day.
            if (today < schday[i]) {
                today = schday[i];
                nextweek = false;
                break;
            }
        }
        if (nextweek) {  //已到下一周
            today = schday[0];
        }
        // With Sunday as the first day of the week, this moves within the same Sunday-to-Saturday
        // week. With days {2,6} on a Saturday, it lands on the Monday five days earlier, and the
        // +7 below makes it the next Monday.
        now.set(Calendar.DAY_OF_WEEK, today);
        if (nextweek) { //已到下一周
            // Calendar is lenient by default, so a day of year past the year's end rolls into the
            // next year.
            now.set(Calendar.DAY_OF_YEAR, now.get(Calendar.DAY_OF_YEAR) + 7);
        }
        return now.getTimeInMillis();
    }
    
    /**
     * Runs a single export outside the service framework, with savemethod 0, which writes
     * emsbk.dmp.
     */
    public static void main(String[] args) {
        BackupSchedurer bs = new BackupSchedurer();
        BEConfiguration conf = new BEConfiguration();
        BEModule.getInstance().setConfig(conf);
        conf.init();
        //---系统设置
        bs.oraclePath = conf.getOraclepath();
        bs.bkPath = System.getProperties().getProperty("user.dir") + File.separator + "backup";
        bs.userid = conf.getUsrid();
        bs.owners = conf.getOwners();
        bs.savemethod = 0;
        bs.run2();
    }
}
