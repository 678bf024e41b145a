/*
 * Serializable pair of a hardware type and a UT count; hardwareType is a nullable Integer, while
 * utNum is a primitive that defaults to 0.
 */
package com.pelromex.mcwill.ems.shlrut.msg.item;

import java.io.Serializable;

// 按硬件型号统计的 UT 数量
public class UTTypeStatic implements Serializable {
	
	// Fields
	
     private Integer hardwareType;
     
     private long utNum;

	public Integer getHardwareType() {
		return hardwareType;
	}

	public void setHardwareType(Integer hardwareType) {
		this.hardwareType = hardwareType;
	}

	public long getUtNum() {
		return utNum;
	}

	public void setUtNum(long utNum) {
		this.utNum = utNum;
	}
    
   
}
