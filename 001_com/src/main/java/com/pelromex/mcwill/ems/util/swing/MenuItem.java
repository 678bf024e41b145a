/*
 * Declares an empty class with no fields or methods.
 */
package com.pelromex.mcwill.ems.util.swing;

public class MenuItem
{

}
