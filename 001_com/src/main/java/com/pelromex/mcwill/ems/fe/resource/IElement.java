/*
 * Contract for serializable elements linked into a parent-child tree through Long ids, each giving
 * a display string, an integer status, an integer type and a timestamp.
 */
package com.pelromex.mcwill.ems.fe.resource;

public interface IElement
    extends java.io.Serializable {

  /**
   * Integer type codes, each distinct, spanning 0 to 6.
   */
  public     static final int T_NE=1;
  public     static final  int T_BTS=3;
  public     static final  int T_FRONT=4;
  public     static final  int T_CPE=2;
  public     static final  int T_RPT=5;
  public     static final  int T_SUBMAP=0;
   public     static final  int T_ZONERES=6;

  public void setId(Long id);

  public void setParentID(Long parentID);

  public Long getId();

   public Long getParentID();

  public String getDisplayValue();

/**
 * getStatus()
 *
 * @return int
 */
public int getStatus();

/**
 * getElementType()
 *
 * @return int
 */
public int getElementType();
    
	Long getTimeStamp();
    
	void setTimeStamp(Long timeStamp);

}
