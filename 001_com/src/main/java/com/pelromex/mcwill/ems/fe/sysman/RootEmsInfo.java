package com.pelromex.mcwill.ems.fe.sysman;

import java.io.Serializable;

/**
 * 根EMS信息: the root EMS of a roaming network as kept in conf/rootemsinfo.xml, with the
 * account this EMS uses to reach it over CORBA.
 */
public class RootEmsInfo implements Serializable {
  private long emsId;       //EMS编号
  private String emsIp;     //根EMS的IP
  private int port;         //CORBA端口
  private String pairName;  //对端名称
  /**
   * The account this EMS logs in with at the root EMS. Both fields are serialized with the object.
   */
  private String userName;
  private String password;

  public long getEmsId() {
    return emsId;
  }
  public void setEmsId(long emsId) {
    this.emsId = emsId;
  }
  public String getEmsIp() {
    return emsIp;
  }
  public void setEmsIp(String emsIp) {
    this.emsIp = emsIp;
  }
  public int getPort() {
    return port;
  }
  public void setPort(int port) {
    this.port = port;
  }
  public String getPairName() {
    return pairName;
  }
  public void setPairName(String pairName) {
    this.pairName = pairName;
  }
  public String getUserName() {
    return userName;
  }
  public void setUserName(String userName) {
    this.userName = userName;
  }
  public String getPassword() {
    return password;
  }
  public void setPassword(String password) {
    this.password = password;
  }
}
