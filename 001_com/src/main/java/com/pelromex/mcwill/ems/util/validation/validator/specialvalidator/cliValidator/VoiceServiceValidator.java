/*
 * Checks voice-service values as "/"-separated "number-flag" rows through the base class's row
 * loop, adding a bound on the number.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

public class VoiceServiceValidator
    extends TowLayerValueValidator {

  private final String reg = "[0-9]{1,2}-[0-1]{1}";

  /**
   * checkRow
   *
   * @param row String
   * @return boolean
   * @throws Exception
   */
  protected  boolean checkRow(String row) throws Exception {
    // The pattern guarantees one or two digits before the dash, so parsing succeeds; "45-1" fails
    // as above 31.
    int tsNo = Integer.parseInt(row.split("-")[0]);
    if (tsNo < 0 || tsNo > 31)
      return false;
    return true;
  }

  public static void main(String[] args) {
        VoiceServiceValidator v= new VoiceServiceValidator();
        String str="0-0/1-0/2-0";
        try {
            v.validate(str,null);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

  protected String getReg() {
    return reg;
  }
}
