/*
 * Key listener on the command field that starts the frame's exit confirmation when Escape is
 * released, and does nothing while the controller's model reports input disabled.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class CLIMainFrameKeyAction extends KeyAdapter
{
	private CLIMainFrame frame;
	
	public CLIMainFrameKeyAction(CLIMainFrame frame)
	{
		this.frame=frame;
	}
	
    @Override
	public void keyReleased(KeyEvent e)
    {
		if(!frame.getController().getModel().isInputEnable())
		{
			return ;
		}
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            //ESC 退出
            frame.exitSys();
        }
    }
}
