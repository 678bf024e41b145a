/*
 * Pairs a subcarrier number with its name; a new instance starts with id -1 and an empty name.
 */
package com.ixsarex.telnet.CommonStruct;

/**子载波相关
 * 子载波相关*/
public class CStrCarrierInfo {
    public int id;//子载波号
    public String name;//子载波名称  
    public CStrCarrierInfo () {
        id = -1;
        name = "";
    }
}
