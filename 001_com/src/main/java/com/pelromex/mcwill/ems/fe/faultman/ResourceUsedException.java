/*
 * Checked exception with no message or fields, so only its type carries meaning.
 */
package com.pelromex.mcwill.ems.fe.faultman;

public class ResourceUsedException extends Exception
{
	public ResourceUsedException()
    {
        super();
    }
}
