/*
 * Wraps a CLIMainFrame and centers it on screen. With no handler supplied, this object becomes the
 * handler and echoes each command back to the output. showCli makes the window visible from a
 * separate Workthread and returns the console at once.
 */
package com.pelromex.mcwill.ems.front.test.cli;

import java.awt.Dimension;
import java.awt.Toolkit;

public class TestCli implements CommandHandler{
	
	public CLIMainFrame frame;

	public TestCli(String title,String tip,CommandHandler ch){
		if (ch == null){
			frame = new CLIMainFrame(title,tip,this);
		}else{
			frame = new CLIMainFrame(title,tip,ch);
		}
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension d = toolkit.getScreenSize();
		Dimension xSize = frame.getSize();
		// Sizes are clamped to the screen only for the centering math; the frame size is
		// unchanged. Example: a 1920x1080 screen and a 554x474 frame give location (683, 303).
		if (xSize.height > d.height) {
			xSize.height = d.height;
		}
		if (xSize.width > d.width) {
			xSize.width = d.width;
		}
		frame.setLocation( (d.width - xSize.width) / 2,
				  (d.height - xSize.height) / 2);
	}
	
	public void show(){
		frame.setVisible(true);
	}

	public static TestCli showCli(String title,String tip,CommandHandler ch){
		TestCli cli = new TestCli(title,tip,ch);
		Workthread wt = new Workthread(cli);
		wt.start();
		return cli;
	}
	
	public void println(String line){
		frame.println(line);
	}
	
	public void print(String line){
		frame.print(line);
	}
	
	public static void main(String[] args){
		TestCli cli = TestCli.showCli("title", "front: ", null);
		cli.println("OK");
	}

	public void handle(String cmd) {
		this.println(cmd);
	}
}
