/*
 * Checked exception carrying no state beyond what Exception itself provides.
 */
package com.pelromex.mcwill.ems.fe.resource.cpe;

public class GroupIdUsedException extends Exception {

}
