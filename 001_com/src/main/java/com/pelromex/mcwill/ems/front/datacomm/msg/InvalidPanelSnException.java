/*
 * A checked exception with no fields or constructors of its own.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

public class InvalidPanelSnException extends Exception {
}
