/*
 * Checked exception whose only constructor wraps a cause, passing it to Exception.
 */
package com.pelromex.mcwill.ems.exception.cipher;

public class UtilInitException extends Exception{

  public UtilInitException(Throwable e) {
    super(e);

  }
}
