/*
 * A checked exception carrying no message or cause; only its type conveys meaning.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.common;

public class NoDataException extends Exception {
  public NoDataException() {
    super();
  }
}
