/*
 * Wraps a TDdPerfParam so that toString returns its getParamNameCn value when the "platform"
 * system property equals "cn", and its getParamNameEn value for any other platform value.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;

import java.io.Serializable;

public class ParamItem implements Serializable
{
  private TDdPerfParam one = null;

  public ParamItem(TDdPerfParam one)
  {
    this.one = one;
  }

  public String toString()
  {
      if(SystemConst.getProperty("platform").equals("cn"))
      {
          return one.getParamNameCn();
      }
      else
      {
          return one.getParamNameEn();
      }
  }
  public TDdPerfParam getOne()
  {
    return one;
  }

}
