/*
 * Business exception carrying a tip string, which ExceptionHandler appends after its duplicate-UID
 * message.
 */
package com.pelromex.mcwill.ems.exception;

public class RcpeUIDConfigedException extends EmsBizException {
  private String tip;

  public RcpeUIDConfigedException(String tip) {
    this.tip = tip;
  }

  public String getTip() {
    return tip;
  }
}
