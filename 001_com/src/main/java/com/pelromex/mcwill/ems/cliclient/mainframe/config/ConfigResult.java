package com.pelromex.mcwill.ems.cliclient.mainframe.config;

import java.util.Date;
import java.util.List;

/**
 * One configuration command sent to a group of base stations: its id, name, time, the "/"-joined
 * BTS ids and one BTSConfigResult per base station.
 */
public class ConfigResult
{
  /**
   * Fields stay 0 or null until set. Nothing here keeps btsID and results in step, so their counts
   * and order rely on whoever fills them.
   */
  private int configID;
  private String configName;
  private Date configDate;
  private String btsID;
  private List results;

  public int getConfigID() {
    return this.configID;
  }

  public void setConfigID(int configID) {
    this.configID = configID;
  }

  public String getConfigName() {
    return this.configName;
  }

  public void setConfigName(String configName) {
    this.configName = configName;
  }

  public Date getConfigDate() {
    return this.configDate;
  }

  public void setConfigDate(Date configDate) {
    this.configDate = configDate;
  }

  public String getBtsID() {
    return this.btsID;
  }

  public void setBtsID(String btsID) {
    this.btsID = btsID;
  }

  public List getResults() {
    return this.results;
  }

  public void setResults(List results) {
    this.results = results;
  }
}
