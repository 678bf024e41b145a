/*
 * Declares one callback that receives an item description string.
 */
package com.pelromex.mcwill.ems.guiclient.platform;

public interface ActionClass {
	public void setItemDescrition(String itemDes) ;
}
