/*
 * Wraps a filter from the util swing package and forwards accept and getDescription to it.
 * setDocType replaces the wrapped filter, so the extension shown follows the last type set.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportsave;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The report file dialog's filter: doc type 0 shows Excel files (".xls"), any other type HTML
 * files (".htm").
 */
public class FileSelectFilter extends FileFilter
{
    /**
     * Starts as doc type 0, the Excel filter, until setDocType is called.
     */
    private com.pelromex.mcwill.ems.util.swing.FileSelectFilter filter = newFilter(0);

    public void setDocType(int docType)
    {
        filter = newFilter(docType);
    }

    public boolean accept(File f)
    {
        return filter.accept(f);
    }

    public String getDescription()
    {
        return filter.getDescription();
    }

    private static com.pelromex.mcwill.ems.util.swing.FileSelectFilter newFilter(int docType)
    {
        return new com.pelromex.mcwill.ems.util.swing.FileSelectFilter(0 == docType
            ? com.pelromex.mcwill.ems.util.swing.FileSelectFilter.XLS_POSTFIX
            : com.pelromex.mcwill.ems.util.swing.FileSelectFilter.HTM_POSTFIX);
    }
}
