/*
 * Base state for exporters: the data model, the resource to export, a script buffer, the export
 * type, and the network-element type and BTS software version that AllConfigExport uses to filter
 * config types. Subclasses supply checkResource and export.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;

public abstract class AbstractExport implements ExportInterface {
  private String btssoftwareversion;
  private int netype;
  protected String resourceID;
  protected CLIDataModel model;
  /**
   * Subclasses append their generated commands here. AllConfigExport.export appends without
   * resetting it, so each call adds to what earlier calls left.
   */
  protected StringBuffer commandScript = new StringBuffer();
  protected int exportType;


  public AbstractExport(CLIDataModel model) {
    this.model = model;
  }
  public abstract String export() throws Exception;
  public abstract boolean checkResource() throws Exception;

  public void setResourceID(String resourceID) {
    this.resourceID = resourceID;
  }

  public StringBuffer getCommandScript() {
    return commandScript;
  }

  public void setCommandScript(StringBuffer commandScript) {
    this.commandScript = commandScript;
  }

  public int getExportType() {
    return exportType;
  }

  public void setExportType(int exportType) {
    this.exportType = exportType;
  }

  public String getBtssoftwareversion() {
    return btssoftwareversion;
  }

  public void setBtssoftwareversion(String btssoftwareversion) {
    this.btssoftwareversion = btssoftwareversion;
  }
  public int getNetype() {
    return netype;
  }

  public void setNetype(int netype) {
    this.netype = netype;
  }
}
