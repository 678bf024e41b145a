/*
 * Checked exception whose only constructor wraps a cause, passing it to Exception.
 */
package com.pelromex.mcwill.ems.exception.cipher;

public class CipherException extends Exception{

  public CipherException(Throwable e) {
    super(e);
  }

}
