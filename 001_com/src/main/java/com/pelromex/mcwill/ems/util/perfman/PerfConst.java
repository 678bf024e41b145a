/*
 * Two public mutable static int codes: ACCUMALTION is 1, STATUS 0.
 */
package com.pelromex.mcwill.ems.util.perfman;

public abstract class PerfConst  {
  public static int ACCUMALTION=1;
  public static int   STATUS=0;
}
