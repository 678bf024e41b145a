/*
 * Checked exception type for the antijamming package; it declares no state of its own.
 */
package com.ixsarex.btsbiz.antijamming;

public class AntijammingException extends Exception {
    private static final long serialVersionUID = 4813060359169961498L;

}
