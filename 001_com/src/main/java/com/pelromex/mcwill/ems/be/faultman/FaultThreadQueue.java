/*
 * Declares an empty class with no fields or methods.
 */
package com.pelromex.mcwill.ems.be.faultman;

public class FaultThreadQueue {

}
