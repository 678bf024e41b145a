/*
 * Business exception holding a text of used frequencies, which ExceptionHandler appends unchanged
 * after its localized prompt.
 */
package com.pelromex.mcwill.ems.exception;

public class UsedFreqNotAvailableException extends EmsBizException {
  private String usedFreqs;

  public UsedFreqNotAvailableException(String usedFreqs) {
    this.usedFreqs = usedFreqs;
  }

  public String getUsedFreqs() {
    return usedFreqs;
  }
}
