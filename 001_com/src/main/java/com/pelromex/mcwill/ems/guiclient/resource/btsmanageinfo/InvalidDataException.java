/*
 * A checked exception with nothing beyond the default constructor.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

public class InvalidDataException extends Exception {

}
