/*
 * A text field that holds up to two hex digits and moves focus to linked neighbour fields, so that
 * a row of them can be filled in one typing pass. The constructor installs a filtering document
 * and a key listener. The listener sends focus to prevComponent or nextComponent on arrow keys, on
 * backspace at the start, on '-', or once two characters are in. setPrevNextComponent links the
 * fields; until it is called, the neighbours are freshly created fields.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * MAC编码的文本输入域
 * 
 */
class JTextMacSpace extends JTextField
{

    public JTextMacSpace textMacspace;
    public boolean bFirstLostFocus = true;
    public boolean isCanFocus = false;
    public JTextField prevComponent = new JTextField();
    public JTextField nextComponent = new JTextField();

    public JTextMacSpace()
    {
        // The document gets a hex-digit pattern and a maximum length of 2, so the field holds a
        // value such as "3F".
        FormatDocument ft = new FormatDocument( "[0-9a-fA-F]*" );
        ft.setMaxLen( 2 );
        setDocument( ft );
        setMidHorizontal();
        addKeySet();
    }

    public void setPrevNextComponent( JTextField prev, JTextField next )
    {
        prevComponent = prev;
        nextComponent = next;
    }

    //设置居中 等同this.setHorizontalAlignment(JTextField.CENTER)
    public void setMidHorizontal()
    {
        setHorizontalAlignment( JTextField.CENTER );
    }

    /**
     * A null target is ignored, so a field with no neighbour keeps focus.
     */
    public void gotoComponent( JComponent target )
    {
        if ( target != null )
        {
            target.requestFocus();
        }
    }

    //键盘设定
    private void addKeySet()
    {
        this.addKeyListener( new KeyAdapter()
        {

            public void keyPressed( KeyEvent event )
            {
                if ( event.getKeyCode() == KeyEvent.VK_LEFT )
                {
                    if ( getCaretPosition() == 0 )
                    {
                        gotoComponent( prevComponent );
                    }
                }
                else if ( event.getKeyCode() == KeyEvent.VK_UP )
                {
                    // The neighbour's text is selected before focusing, so typing there replaces
                    // its digits instead of adding to them.
                    if ( prevComponent != null )
                    {
                        prevComponent.selectAll();
                    }
                    gotoComponent( prevComponent );
                }
                else if ( event.getKeyCode() == KeyEvent.VK_DOWN )
                {
                    if ( nextComponent != null )
                    {
                        nextComponent.selectAll();
                    }
                    gotoComponent( nextComponent );
                }
                else if ( event.getKeyCode() == KeyEvent.VK_RIGHT )
                {
                    int position = getCaretPosition();
                    // Right moves on only at the end of the text or in an empty field; with "A"
                    // and the caret at 1, position equals length 1, so focus leaves.
                    int length = getText().trim().length();
                    if ( position == length || length == 0 )
                    {
                        gotoComponent( nextComponent );
                    }
                }
                else if ( event.getKeyCode() == KeyEvent.VK_BACK_SPACE )
                {
                    if ( getCaretPosition() == 0 )
                    {
                        gotoComponent( prevComponent );
                    }
                }
                else if ( event.getKeyChar() == '-' )
                {
                    // '-' advances only when the field has text and nothing is selected, so typing
                    // "3F-" moves to the next field.
                    if ( getText().trim().length() > 0 && getSelectedText() == null )
                    {
                        if ( nextComponent != null )
                        {
                            nextComponent.selectAll();
                        }
                        gotoComponent( nextComponent );
                    }
                }
            }

            public void keyReleased( KeyEvent event )
            {
                if ( Character.isLetterOrDigit( event.getKeyChar() ) )
                {
                    // With one character typed the caret sits at 1. After the second it reaches 2,
                    // so focus moves on without an extra key.
                    if ( getCaretPosition() >= 2 )
                    {
                        gotoComponent( nextComponent );
                    }
                }
            }
        } );
    }
}
