/*
 * Filters a file chooser by one extension. Directories always pass so the user can navigate, and a
 * null or blank extension accepts every file.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class FileSelectFilter extends FileFilter
{
    public final static String XLS_POSTFIX = "xls";
    public final static String HTM_POSTFIX = "htm";
    public final static String TXT_POSTFIX = "txt";
    public final static String SCRIPT_POSTFIX = "script";

    private String postfix;

    public FileSelectFilter(String postfix)
    {
        this.postfix = postfix;
    }

    public boolean accept(File f)
    {
        if ( f.isDirectory() )
        {
            return true;
        }

        String extension = null;

        //如果不存在后缀名，则肯定是所有文件
        if ( postfix == null || "".equals(postfix.trim()) )
        {
            return true;
        }

        //获得当前文件的扩展名
        extension = this.getExtension( f );

        // The file's extension is lowercased but postfix is compared as given, so a postfix with
        // capitals such as "XLS" matches no file.
        if ( extension != null && extension.equals( postfix ) )
        {
            return true;
        }

        return false;
    }

    /**
     * 返回描述文字
     * @return 返回符合条件文件的后缀名称
     */
    public String getDescription()
    {
        return "." + postfix;
    }

    /**
     * 获得文件的扩展名字
     * @param f 文件句柄
     * @return 文件的扩展名字
     */
    private String getExtension( File f )
    {
        String ext = null;
        String s = f.getName();
        int i = s.lastIndexOf( '.' );

        // A dot at index 0 yields no extension, as in ".profile", and so does a trailing dot.
        // "Report.XLS" gives "xls".
        if ( i > 0 && i < s.length() - 1 )
        {
            ext = s.substring( i + 1 ).toLowerCase();
        }
        return ext;
    }
}
