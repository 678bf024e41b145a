package com.pelromex.mcwill.ems.util.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * One octet of an IP address: a JTextSpace where a '.' typed after some digits moves on to the
 * next octet, selected whole.
 */
class JTextIPSpace extends JTextSpace
{
    public JTextIPSpace( String text, int maxValue, boolean isCanFocus )
    {
        super( maxValue, isCanFocus );
        setText( text );
        this.addKeyListener( new KeyAdapter()
        {
            public void keyPressed( KeyEvent event )
            {
                // Only acts with digits typed and nothing selected; setPrevNextComponent may have
                // set nextComponent to null.
                if ( event.getKeyChar() == '.' && getText().trim().length() > 0
                        && getSelectedText() == null && nextComponent != null )
                {
                    // Selecting all first lets the next digits replace the old octet.
                    nextComponent.selectAll();
                    gotoComponent( nextComponent );
                }
            }
        } );
    }
}
