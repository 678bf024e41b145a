/*
 * Digit-only field meant to be one link in a chain of such fields. The FormatDocument caps both
 * the number of digits and the value, and a key listener moves focus to the neighbour fields set
 * by setPrevNextComponent. Until that call, both neighbours are fresh JTextFields that sit in no
 * window.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * 数字段的文本输入域: digits up to maxValue, centred; arrows and Backspace at the edges move to
 * the previous or next field, and a full field moves on by itself.
 */
class JTextSpace extends JTextField
{
    public boolean isCanFocus = false;
    /**
     * A null neighbour, set through setPrevNextComponent, is allowed, because gotoComponent skips
     * null targets.
     */
    public JTextField prevComponent = new JTextField();
    public JTextField nextComponent = new JTextField();

    private int maxLen;

    public JTextSpace( int maxValue, boolean isCanFocus )
    {
        this.isCanFocus = isCanFocus;
        // This is the number of digits of maxValue: 255 gives 3, so the document takes at most
        // three digits and the third one moves focus on.
        maxLen = Integer.toString( maxValue ).length();
        FormatDocument ft = new FormatDocument( FormatDocument.DIGIT, maxLen );
        ft.setMaxValue( maxValue );
        setDocument( ft );
        setHorizontalAlignment( JTextField.CENTER );
        addKeySet();
    }

    public void setPrevNextComponent( JTextField prev, JTextField next )
    {
        prevComponent = prev;
        nextComponent = next;
    }

    public void gotoComponent( JComponent target )
    {
        if ( target != null )
        {
            target.requestFocus();
        }
    }

    private void addKeySet()
    {
        this.addKeyListener( new KeyAdapter()
        {
            public void keyPressed( KeyEvent event )
            {
                int code = event.getKeyCode();
                if ( ( code == KeyEvent.VK_LEFT || code == KeyEvent.VK_BACK_SPACE )
                        && getCaretPosition() == 0 )
                {
                    gotoComponent( prevComponent );
                }
                else if ( code == KeyEvent.VK_RIGHT
                        && getCaretPosition() == getText().length() )
                {
                    gotoComponent( nextComponent );
                }
            }

            public void keyReleased( KeyEvent event )
            {
                // This runs on key release, once the typed digit is in the field. With maxLen 3,
                // typing 1, 9, 2 leaves the caret at 3 and jumps to the next field.
                if ( Character.isDigit( event.getKeyChar() ) && getCaretPosition() >= maxLen )
                {
                    gotoComponent( nextComponent );
                }
            }
        } );
    }
}
