/*
 * A serializable value object for the settings of this EMS server: identifiers, server address and
 * name, routing and connection limits, the SHLR code, IP and port, and a data-calculation result
 * flag. Each value is set and read through a plain getter and setter with no checks. In the shown
 * code, ISystemVersionManager passes it through getEmsInfo and updateEmsInfo.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import java.io.Serializable;

/**
 * EMS管理对象
 *
 */

public class EmsInfo implements Serializable{
  /**
   * Primitive fields start at Java's default of 0. The String fields stay null unless set, except
   * netWorkId, which the constructor sets.
   */
  private long  emsId          ;//EMS编号
  private String netWorkId    ;//所在网络的编号
  private String  serverIp     ;//EMS服务器IP
  private String serverName   ;//EMS服务器名称
  private int    emsCode       ;//EMS代码
  private int    initRoutingJumpNum ;//初始路由跳数
  private int    maxGroupConfigNum   ;//最大组网数
  private int maxNMSNum;//NMS最大连接数
  private int SHLRCode; //slhr编码
  private String SHLRIP; //SHLR_IP
  private int SHLRPort;//SHLR的端口
  /**
   * Stored and returned as given; nothing here limits its range.
   */
  private int calDataResult;//数据计算自动提交结果

  public int getCalDataResult() {
    return calDataResult;
  }
  public void setCalDataResult(int calDataResult) {
    this.calDataResult = calDataResult;
  }
  public long getEmsId() {
    return emsId;
  }
  public void setEmsId(long emsId) {
    this.emsId = emsId;
  }
  public String getNetWorkId() {
    return netWorkId;
  }
  public void setNetWorkId(String netWorkId) {
    this.netWorkId = netWorkId;
  }
  public String getServerIp() {
    return serverIp;
  }
  public void setServerIp(String serverIp) {
    this.serverIp = serverIp;
  }
  public String getServerName() {
    return serverName;
  }
  public void setServerName(String serverName) {
    this.serverName = serverName;
  }
  public int getEmsCode() {
    return emsCode;
  }
  public void setEmsCode(int emsCode) {
    this.emsCode = emsCode;
  }
  public int getInitRoutingJumpNum() {
    return initRoutingJumpNum;
  }
  public void setInitRoutingJumpNum(int initRoutingJumpNum) {
    this.initRoutingJumpNum = initRoutingJumpNum;
  }
  public int getMaxGroupConfigNum() {
    return maxGroupConfigNum;
  }
  public void setMaxGroupConfigNum(int maxGroupConfigNum) {
    this.maxGroupConfigNum = maxGroupConfigNum;
  }

  /**
   * Sets netWorkId to an empty string rather than null. serverIp, serverName and SHLRIP are left
   * null. Setting the numeric fields to 0 repeats their defaults.
   */
  public EmsInfo(){
    emsId          =0;
    netWorkId    ="";
    emsCode       =0;
    initRoutingJumpNum =0;
    maxGroupConfigNum  =0;
  }

    public int getSHLRCode() {
        return SHLRCode;
    }

    public void setSHLRCode(int slhr) {
        this.SHLRCode = slhr;
    }

    public String getSHLRIP() {
        return SHLRIP;
    }

    public void setSHLRIP(String sLrIp) {
        SHLRIP = sLrIp;
    }

    public int getSHLRPort() {
        return SHLRPort;
    }

    public void setSHLRPort(int shlrPort) {
        SHLRPort = shlrPort;
    }

    public int getMaxNMSNum() {
        return maxNMSNum;
    }

    public void setMaxNMSNum(int maxNMSNum) {
        this.maxNMSNum = maxNMSNum;
    }
}
