package com.pelromex.mcwill.ems.cliclient.menuAction;

/**
 * The file dialog's filter: type 0 shows script files, any other type resource files (".rsc").
 */
public class FileSelectFilter extends com.pelromex.mcwill.ems.util.swing.FileSelectFilter
{
  public FileSelectFilter(int type)
  {
    // Any type other than 0, negative included, selects rsc files.
    super(0 == type ? SCRIPT_POSTFIX : "rsc");
  }
}
