/*
 * CORBA user exception for CPE manager calls, carrying its reason in why while the repository id
 * becomes the message.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.UserException;

public final class cpeException extends UserException
{

public cpeException()
{
	super(cpeExceptionHelper.id());
	this.why = "";
}

public cpeException(String s, String reason)
{
	// Extra detail s is appended to the message after the id.
	super(cpeExceptionHelper.id() + " " + s);
	this.why = reason;
}

public cpeException(String reason)
{
	super(cpeExceptionHelper.id());
	this.why = reason;
}

public String why;
}
