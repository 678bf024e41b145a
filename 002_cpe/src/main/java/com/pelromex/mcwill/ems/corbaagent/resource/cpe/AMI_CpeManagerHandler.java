/*
 * Combines the generated reply operations with the CORBA object, IDL entity and Messaging
 * ReplyHandler roles into one reference type.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe;

import org.omg.CORBA.portable.IDLEntity;
import org.omg.Messaging.ReplyHandler;

public interface AMI_CpeManagerHandler extends AMI_CpeManagerHandlerOperations, 
		org.omg.CORBA.Object,
		IDLEntity,
		ReplyHandler
{
} // interface AMI_CpeManagerHandler
