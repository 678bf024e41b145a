/*
 * Declares an empty class with no fields or methods.
 */
package com.pelromex.mcwill.ems.be.front;

public class CommandCreator {
}
