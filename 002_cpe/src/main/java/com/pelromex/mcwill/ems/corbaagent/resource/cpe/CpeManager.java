/*
 * Typed CORBA object reference for the CpeManager interface, combining its operations with the
 * CORBA object and IDL entity roles.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import org.omg.CORBA.portable.IDLEntity;

public interface CpeManager extends CpeManagerOperations, 
		org.omg.CORBA.Object,
		IDLEntity
{
} // interface CpeManager
