package com.pelromex.mcwill.ems.be.emscorba.idl;

/**
 * 服务端接口定义
 * 
 */
public interface Ems_I extends Ems_IOperations, org.omg.CORBA.Object,
		org.omg.CORBA.portable.IDLEntity
{
}
