/*
 * Serializable bean for a neighbouring EMS: IP and CORBA port, network id, peer name, and a user
 * name and password, each with a plain getter and setter that does no checking.
 */
package com.pelromex.mcwill.ems.fe.roaming;

import java.io.Serializable;

/**
 * 毗邻EMS: a neighbouring EMS this one roams with, as kept by RoamingConfig; the IP is its key.
 */
public class RelatingEms implements Serializable {
  private String ip;         //毗邻EMS的IP
  private int port;          //CORBA端口
  private String netWorkId;  //所在网络的编号
  private String pairName;   //对端名称
  private String userName;
  /**
   * Not transient, so the password is written together with the other fields whenever the object
   * is serialized.
   */
  private String password;

  public String getIp() {
    return ip;
  }
  public void setIp(String ip) {
    this.ip = ip;
  }
  /**
   * The port is a primitive int and reads 0 until it is set.
   */
  public int getPort() {
    return port;
  }
  public void setPort(int port) {
    this.port = port;
  }
  public String getNetWorkId() {
    return netWorkId;
  }
  public void setNetWorkId(String netWorkId) {
    this.netWorkId = netWorkId;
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
