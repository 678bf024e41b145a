/*
 * Background thread that writes a snapshot of the JVM to the "JVMMonitor" log every 300000 ms
 * (five minutes). Each snapshot covers classpath, name and uptime, loaded class count, a memory
 * report and the thread count. getMemoryReport first refreshes the cached MXBean fields and then
 * builds the pool, garbage collection and heap/non-heap sections in that order. The loop ends only
 * when the thread is interrupted during its sleep.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.lang.management.ClassLoadingMXBean;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadMXBean;
import java.util.List;

public class JVMMonitor extends Thread
{
  public static APLogger logger = APLoggerFactory.getInstance().
       getLogger("JVMMonitor", 10);

  /**
   * These four fields are filled by initMemoBeans; the report helpers read pools, gcmbeans and
   * mmbean, so they must run after it.
   */
  private RuntimeMXBean rmbean;
  private MemoryMXBean mmbean;
  private List<MemoryPoolMXBean> pools;
  private List<GarbageCollectorMXBean> gcmbeans;

  RuntimeMXBean mxbean;

  /**
   * Logs one snapshot; the leading empty line separates it from the previous one in the log.
   */
  private void setFactory()
  {
    this.mxbean = ManagementFactory.getRuntimeMXBean();

    logger.info("");
    logger.info("===============virtual machine info===================");
    logger.info("ClassPath：" + this.mxbean.getClassPath());
    logger.info("Name:" + this.mxbean.getName());
    logger.info("Uptime：" + this.mxbean.getUptime());

    logger.info("===============Class load infomation===================");
    ClassLoadingMXBean classLoadingMXBean = ManagementFactory.
        getClassLoadingMXBean();
    logger.info("LoadedClassCount:" + classLoadingMXBean.getLoadedClassCount());
    logger.info("Verbose status:" + classLoadingMXBean.isVerbose());

    logger.info("===============memory info=====================");
    logger.info(getMemoryReport());
    logger.info("===============thread info=====================");
    ThreadMXBean threadMXBean = ManagementFactory.getThreadMXBean();
    logger.info("thread count:" + threadMXBean.getThreadCount());
    logger.info("*****************End**********************");

  }

  /**
   * Calls initMemoBeans first so the private report helpers never read null bean fields; the
   * sections are joined pools, then GC, then heap.
   */
  public String getMemoryReport()
  {
    initMemoBeans();

    StringBuilder sb = new StringBuilder();
    sb.append(getMemoryPoolReport());
    sb.append(getGarbageCollectionReport());
    sb.append(getMemoryMXBeanReport());
    return sb.toString();
  }

  /**
   * Any exception from the ManagementFactory lookups is wrapped in a RuntimeException.
   */
  private void initMemoBeans() throws RuntimeException
  {
    try {
      this.rmbean = ManagementFactory.getRuntimeMXBean();
      this.mmbean = ManagementFactory.getMemoryMXBean();
      this.pools = ManagementFactory.getMemoryPoolMXBeans();
      this.gcmbeans = ManagementFactory.getGarbageCollectorMXBeans();
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Prints init, committed, max and used, one per line; MemoryUsage reports these in bytes, and
   * init and max are -1 when undefined.
   */
  private String mu2String(MemoryUsage mu) {
    StringBuilder sb = new StringBuilder();
    String _init = String.valueOf(mu.getInit());
    sb.append((new StringBuilder()).append("memory.usage.init:").append(_init).
              append("\n").toString());
    String _comm = String.valueOf(mu.getCommitted());
    sb.append((new StringBuilder()).append("memory.usage.comm:").append(_comm).
              append("\n").toString());
    String _max = String.valueOf(mu.getMax());
    sb.append((new StringBuilder()).append("memory.usage.max:").append(_max).
              append("\n").toString());
    String _used = String.valueOf(mu.getUsed());
    sb.append((new StringBuilder()).append("memory.usage.used：").append(_used).
              append("\n").toString());
    return sb.toString();
  }

  /**
   * One block per memory pool: its name, its usage lines and then extra blank lines as separators.
   */
  private String getMemoryPoolReport()
  {
    StringBuilder sb = new StringBuilder();
    sb.append((new StringBuilder()).
              append("MemoryPoolReport==========\n").toString());

    for (MemoryPoolMXBean mp : this.pools) {
      String _name = mp.getName();
      sb.append((new StringBuilder()).append("memory.pool.name:").append(_name).
                append("\n").toString());
      MemoryUsage mu = mp.getUsage();
      sb.append((new StringBuilder()).append(mu2String(mu)).append("\n").
                toString());

      sb.append("\n");
    }
    return sb.toString();
  }

  /**
   * Heap usage, then non-heap usage, then the count of objects pending finalization.
   */
  private String getMemoryMXBeanReport()
  {
    StringBuilder sb = new StringBuilder();

    sb.append((new StringBuilder()).append("MemoryMXBeanReport==========\n").
              toString());

    sb.append((new StringBuilder()).append("heap.mem.usage:\n").toString());
    MemoryUsage mu = this.mmbean.getHeapMemoryUsage();
    sb.append(mu2String(mu));

    sb.append((new StringBuilder()).append("nonheap.mem.usage:\n").toString());
    mu = this.mmbean.getNonHeapMemoryUsage();
    sb.append(mu2String(mu));

    long pending = this.mmbean.getObjectPendingFinalizationCount();
    sb.append((new StringBuilder()).append("obj.fin.pending:").append(pending).
              append("\n").toString());
    return sb.toString();
  }

  /**
   * Per collector, the collection count and the total collection time, which the JMX API gives in
   * milliseconds or -1 when undefined.
   */
  private String getGarbageCollectionReport() {
    StringBuilder sb = new StringBuilder();
    sb.append((new StringBuilder()).
              append("GarbageCollectionReport==========\n").toString());

    for (GarbageCollectorMXBean gcmb : this.gcmbeans) {
      String _name = gcmb.getName();
      sb.append((new StringBuilder()).append("gc.name：").append(_name).append(
          "\n").toString());
      long nc = gcmb.getCollectionCount();
      sb.append((new StringBuilder()).append("gc.numcol:").append(nc).append(
          "\n").toString());
      long ct = gcmb.getCollectionTime();
      sb.append((new StringBuilder()).append("gc.coltime:").append(ct).append(
          "\n").toString());
      sb.append("\n");
    }

    return sb.toString();
  }

  /**
   * The first snapshot is logged right away and then one every five minutes; an interrupt during
   * the sleep prints the stack trace and ends the thread.
   */
  public void run()
  {
    try {
      while (true) {
        setFactory();
        sleep(300000L);
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  public static void main(String[] args) {
    JVMMonitor monitor = new JVMMonitor();
    monitor.start();
  }
}
