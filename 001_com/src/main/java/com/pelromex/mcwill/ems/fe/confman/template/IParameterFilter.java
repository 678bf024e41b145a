/*
 * Callback that takes a parameter name and value and returns a boolean decision.
 */
package com.pelromex.mcwill.ems.fe.confman.template;

public interface IParameterFilter {
    boolean filter(String name, String value);
}
