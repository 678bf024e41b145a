package com.pelromex.mcwill.ems.be.perfman;

/**
 * A performance file ends in the middle of a record head.
 */
public class InvalidPerfHeadDefineException extends Exception {
}
