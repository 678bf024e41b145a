/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.pelromex.mcwill.ems.util.fault;

public class FaultEvent
{
}
