/*
 * Marker interface with no members; runClass keeps only one open instance per implementing class.
 */
package com.pelromex.mcwill.ems.util.swing;

public interface InterMainFrame {
}
