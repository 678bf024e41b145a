/*
 * Listens for Enter on the command field. Text equal to "cls" clears the output, and any other
 * text, including empty, goes to the handler. The field is then cleared and the key event
 * consumed. Other keys are ignored.
 */
package com.pelromex.mcwill.ems.front.test.cli;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CommandTFieldKeyAction extends KeyAdapter {
	
	private CLIMainFrame frame;
	
	CommandHandler mCommandHandler;
	
	public CommandTFieldKeyAction(CLIMainFrame frame,CommandHandler ch) {
		this.frame = frame;
		mCommandHandler = ch;
	}

	public void keyPressed(KeyEvent e) {
		
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			if (frame.getCommandTFieldText().equals("cls")){
				frame.cls();
			}else{
				mCommandHandler.handle(frame.getCommandTFieldText());
			}
			frame.setCommandTFieldText("");
			e.consume();
			return;
		}

	}

}
