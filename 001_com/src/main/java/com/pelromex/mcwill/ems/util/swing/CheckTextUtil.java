package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Checks of the text typed in an edit panel: a failed check shows the warning of its key in
 * framecommon table "checkmessage".
 */
public class CheckTextUtil
{
    /**
     * True when text has minLen to maxLen characters and, if regex is not null, matches it;
     * else shows the warning of key and returns false.
     */
    public static boolean checkText( Component parent, String text, String regex, int minLen,
                                     int maxLen, String key )
    {
        if ( isValid( text, regex, minLen, maxLen ) )
        {
            return true;
        }
        showWarningMSG( parent, FrameCommon.getProperty( "checkmessage", key ) );
        return false;
    }

    static boolean isValid( String text, String regex, int minLen, int maxLen )
    {
        // Null counts as empty text, so it passes only if minLen is 0 and regex is null or matches
        // "".
        if ( text == null )
        {
            text = "";
        }
        if ( text.length() < minLen || text.length() > maxLen )
        {
            return false;
        }
        // matches needs the whole text to match the regex, not just a part of it.
        return regex == null || text.matches( regex );
    }

    public static void showWarningMSG( Component parent, String message )
    {
        // The warning has no title and is shown as an internal dialog of parent.
        JOptionPane.showInternalMessageDialog( parent, message, null, JOptionPane.WARNING_MESSAGE );
    }
}
