/*
 * Checked exception carrying nothing beyond what Exception itself provides.
 */
package com.pelromex.mcwill.ems.snmpagent.agentman.exception;

public class ResourceUnavaliableException extends Exception
{

}
