/*
 * Checked marker exception that adds nothing to what Exception provides.
 */
package com.pelromex.mcwill.ems.exception.fault;

public class OperationTypeException extends Exception{

}
