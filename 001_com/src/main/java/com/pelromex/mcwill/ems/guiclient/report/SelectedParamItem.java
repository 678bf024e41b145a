/*
 * Pairs a parameter item with a statistic code and gives the pair a readable label.
 */
package com.pelromex.mcwill.ems.guiclient.report;

import com.pelromex.mcwill.ems.common.PerfConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;

public class SelectedParamItem {

  private ParamItem one = null;

  private Integer statics = null;

  public SelectedParamItem(ParamItem one, Integer statics) {
    this.one = one;
    this.statics = statics;
  }

  /**
   * get one
   * 
   * @return Returns the one.
   */
  public ParamItem getOne() {
    return one;
  }

  /**
   * get statics
   * 
   * @return Returns the statics.
   */
  public Integer getStatics() {
    return statics;
  }

  public String toString() {
    // The platform property picks the Chinese parameter name when it equals "cn" and the English
    // name otherwise; a hyphen and the PerfConst statistic text follow.
    if (SystemConst.getProperty("platform").equals("cn")) {
      return one.getOne().getParamNameCn() + "-"
          + PerfConst.getStaticsOne(statics);
    }
    else {
      return one.getOne().getParamNameEn() + "-"
          + PerfConst.getStaticsOne(statics);
    }
  }

}
