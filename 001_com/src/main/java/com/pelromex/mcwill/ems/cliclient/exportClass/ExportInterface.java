/*
 * Exporter contract: set a resource ID, validate with checkResource, then call export to get
 * script text.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass;

public interface ExportInterface {
  public abstract String export() throws Exception;
  public abstract void setResourceID(String resourceID);
  public abstract boolean checkResource() throws Exception;
}
