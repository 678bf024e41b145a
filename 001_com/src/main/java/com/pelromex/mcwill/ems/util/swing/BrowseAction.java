package com.pelromex.mcwill.ems.util.swing;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

/**
 * Browse button action of a FileSelectPanel: select type 1 shows a save dialog (the file gets
 * the postfix when typed without it), any other an open dialog; the chosen path goes into the
 * panel. A null or empty postfix shows all files. With an empty path, a save dialog proposes the
 * initial file name with the panel's extra name part (e.g. a date range) and the postfix.
 */
public class BrowseAction extends AbstractAction
{
    private FileSelectPanel panel;
    private int selecttype;
    private String postfix;
    private String initFileName;

    public BrowseAction( FileSelectPanel panel, int selecttype, String postfix )
    {
        this.panel = panel;
        this.selecttype = selecttype;
        this.postfix = postfix;
    }

    public void actionPerformed( ActionEvent e )
    {
        JFileChooser chooser = new JFileChooser();
        boolean hasPostfix = postfix != null && !"".equals( postfix.trim() );
        // A path already typed into the panel takes precedence over the initial file name.
        if ( !panel.getFilePath().trim().equals( "" ) )
        {
            chooser.setSelectedFile( new File( panel.getFilePath().trim() ) );
        }
        else if ( selecttype == 1 && initFileName != null )
        {
            // For example, initFileName "log", extra part "_a_b" and postfix "csv" give
            // "log_a_b.csv".
            chooser.setSelectedFile( new File( initFileName + panel.getExtraNameInfo()
                    + ( hasPostfix ? "." + postfix : "" ) ) );
        }
        if ( hasPostfix )
        {
            // The filter only limits what is listed; a typed name may still lack the postfix,
            // hence the check below.
            chooser.setFileFilter( new FileSelectFilter( postfix ) );
        }
        int result = selecttype == 1 ? chooser.showSaveDialog( panel ) : chooser.showOpenDialog( panel );
        // Cancel or close leaves the panel's path unchanged.
        if ( result == JFileChooser.APPROVE_OPTION && chooser.getSelectedFile() != null )
        {
            String path = chooser.getSelectedFile().toString();
            // Only saves get the postfix appended; for example, "report" becomes "report.csv".
            if ( selecttype == 1 && hasPostfix && !path.endsWith( "." + postfix ) )
            {
                path = path + "." + postfix;
            }
            panel.setFilePath( path );
        }
    }

    public void setPostfix( String postfix )
    {
        this.postfix = postfix;
    }

    public void setInitFileName( String initFileName )
    {
        this.initFileName = initFileName;
    }
}
