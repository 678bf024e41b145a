/*
 * Plain struct returned by a roaming request: a byte array plus an integer result flag, marshalled
 * by CPERoamResultHelper.
 */
package com.pelromex.mcwill.ems.be.emscorba.idl;

public final class CPERoamResult  implements org.omg.CORBA.portable.IDLEntity
{        
	//用户数据内容
	public byte value[];
	// 操作成功标记
	public int code;
		
	public CPERoamResult() {
	}
	
	public CPERoamResult(final byte[] _value, final int _code) {
		this.value = _value;
		this.code = _code;
	}
	
}
