/*
 * Opens an AWT window whose File menu lets the user pick a video file and play it with JMF. Menu
 * clicks go through actionPerformed to play, stop or exit. play creates a fresh Player and
 * registers this frame as its listener. When the player reports RealizeCompleteEvent,
 * controllerUpdate places the video in the centre and the player's controls at the bottom. Closing
 * the window or choosing Exit ends the whole JVM.
 */
package com.pelromex.mcwill.ems.util.fault.noticefunction;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.media.RealizeCompleteEvent;

public class VideoPlayer1 extends Frame implements ControllerListener, ActionListener {

    /**
     * Holds the player created most recently; stop acts only on this one.
     */
    Player videoPlayer;         // make an instance of player
    String filename;     // take in the video file as string  

    public VideoPlayer1(String title) 
    {
        super(title);
        addWindowListener(new WindowAdapter() 
                { public void windowClosing(WindowEvent e) 
                  { 
                   dispose();
                   System.exit(0);
                  }
                });

        MenuBar mbar = new MenuBar();
        setMenuBar(mbar);
        Menu menuFile = new Menu("File");
        mbar.add(menuFile);
        MenuItem menuItem = new MenuItem("Play");
        menuItem.addActionListener(this);
        menuFile.add(menuItem);
        menuItem = new MenuItem("Stop");
        menuItem.addActionListener(this);
        menuFile.add(menuItem);
        menuItem = new MenuItem("Exit");
        menuItem.addActionListener(this);
        menuFile.add(menuItem);

        validate();
        // The frame is shown inside the constructor, so main sets its size and position after it
        // is already visible.
        setVisible(true);
    }

    public void actionPerformed(ActionEvent event) 
    {
        // A menu item's action command defaults to its label, so these comparisons must match the
        // labels exactly.
        String cmd = event.getActionCommand().toString();
        if (cmd.equals("Play")) play();
        if (cmd.equals("Stop")) stop(); 
        if (cmd.equals("Exit")) 
        { 
            dispose();
            System.exit(0);
        }
    }

private void stop() {
  if(videoPlayer!=null) videoPlayer.stop();
}

 private void play() 
  { try{ 
     FileDialog d = new FileDialog(this, "Choose Video", 
                                                 FileDialog.LOAD);
     // The dialog is modal and blocks until closed; on cancel, the path is built from null parts,
     // and the resulting error lands in the catch block.
     d.show();
     filename=d.getDirectory()+d.getFile();
     videoPlayer = Manager.createPlayer(new MediaLocator("file:///"+filename));
    videoPlayer.addControllerListener(this);
  
     // Starting a player that is not yet realized makes JMF realize and prefetch it first, which
     // produces the RealizeCompleteEvent handled below.
     videoPlayer.start();
    }
    catch(Exception e){System.out.println("Error"+e);}    
  }


    synchronized public void controllerUpdate(ControllerEvent event) 
    {
	System.out.println("Event: " + event);        
        // the player is realized, so its components are available
        if (event instanceof RealizeCompleteEvent) {

            Component comp;

            // Audio-only media has no visual component, so only the message is printed.
            if ((comp = videoPlayer.getVisualComponent()) != null) 
            {
                add("Center", comp);
            }

            else System.out.println("Unable to get visual component");

            if ((comp = videoPlayer.getControlPanelComponent()) !=null) 
	        {
		    add("South",comp);
	}
            // Re-lays out the frame so the components added above become visible.
            validate();   
        }

  
    }

    public static void main(String[] args)
    {
 
        VideoPlayer1 win = new VideoPlayer1("videoPlayer1");
        win.setSize(300, 300);
        win.setLocation(250, 300);
        
   
        
    }
}
