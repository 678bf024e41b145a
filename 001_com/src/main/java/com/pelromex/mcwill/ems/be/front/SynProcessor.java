/*
 * Abstract class with no members, so subclasses inherit nothing from it.
 */
package com.pelromex.mcwill.ems.be.front;

public abstract class SynProcessor {
    
}
