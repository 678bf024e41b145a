/*
 * Checked exception that offers three constructors: one with no arguments, one taking a message
 * and one taking a cause.
 */
package com.pelromex.mcwill.ems.exception.fault;

public class FaultDBException extends Exception {

  public FaultDBException() {

  }

  public FaultDBException(String s) {
    super(s);
  }

  public FaultDBException(Throwable e) {
    super(e);
  }

}
