package com.pelromex.mcwill.ems.util.swing;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for a set of extensions (compared without case); directories always pass
 * so the chooser can navigate.
 */
public class ChooserFileFilter extends FileFilter
{
    private List extensions = new ArrayList();

    private String description = "";

    public void addExtension( String extension )
    {
        // Stored lower-case so that accept matches regardless of case.
        extensions.add( extension.toLowerCase() );
    }

    public void setDescription( String description )
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    public boolean accept( File f )
    {
        if ( f.isDirectory() )
        {
            return true;
        }
        String name = f.getName();
        int i = name.lastIndexOf( '.' );
        // i > 0 gives names like ".cfg" no extension; a name ending in '.' has the empty
        // extension.
        return i > 0 && extensions.contains( name.substring( i + 1 ).toLowerCase() );
    }
}
