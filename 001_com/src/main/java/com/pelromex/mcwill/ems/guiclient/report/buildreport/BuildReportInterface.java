package com.pelromex.mcwill.ems.guiclient.report.buildreport;

/**
 * Common contract for report builders that write a report file.
 */
public interface BuildReportInterface {

  /**
   * build report file
   * 
   * @throws Exception
   */
  public void build() throws Exception;

}
