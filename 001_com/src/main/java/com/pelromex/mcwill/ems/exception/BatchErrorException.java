/*
 * Checked exception that gathers several per-item failures, each an ExceptionItem pairing an item
 * id with the exception raised for that item; ExceptionHandler turns every pair into one line of
 * the combined message.
 */
package com.pelromex.mcwill.ems.exception;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BatchErrorException extends Exception {

  /**
   * Starts empty; callers fill it through the returned live list.
   */
  private List<ExceptionItem> targetExceptions = new ArrayList<ExceptionItem>();

  public List<ExceptionItem> getTargetExceptions() {
    return targetExceptions;
  }

  /**
   * Serializable holder for one failed item: the id labels the line, and the exception supplies
   * its text.
   */
  public static class ExceptionItem implements Serializable {

    private Exception targetException;

    private String itemId;

    public String getItemId() {
      return itemId;
    }

    public void setItemId(String itemId) {
      this.itemId = itemId;
    }

    public Exception getTargetException() {
      return targetException;
    }

    public void setTargetException(Exception targetException) {
      this.targetException = targetException;

    }

  }
}
