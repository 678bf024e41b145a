/*
 * Declares a single boolean method, initProperties, for implementing classes.
 */
package com.pelromex.mcwill.ems.util;

public interface Const
{
  boolean initProperties() ;
}
