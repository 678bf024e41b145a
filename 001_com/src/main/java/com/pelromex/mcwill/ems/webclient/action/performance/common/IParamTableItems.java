/*
 * Declares one operation taking four strings that may fail with ErrorSessionException.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.common;

import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;

public interface IParamTableItems {
  public String test(String p1, String p2, String p3,String  p4)throws ErrorSessionException;
}
