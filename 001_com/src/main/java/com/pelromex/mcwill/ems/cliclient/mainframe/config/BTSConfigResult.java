/*
 * Holds a result code for one btsid; the result is read and written under the object's lock, while
 * btsid is not.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe.config;

public class BTSConfigResult
{
  private String btsid;
  private int result;

  public String getBtsid()
  {
    return this.btsid;
  }

  public void setBtsid(String input) {
    this.btsid = input;
  }

  public synchronized int getResult() {
    return this.result;
  }

  public synchronized void setResult(int input) {
    this.result = input;
  }
}
