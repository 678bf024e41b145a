/*
 * Shows HTML pages in a read-only editor pane inside a frame and loads the URL of any activated
 * hyperlink into the same pane. The constructor loads the first page, and showBrowser must then be
 * called to size and show the frame; main only constructs it.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class WEBbrowser extends JFrame
                               implements HyperlinkListener {
  private JEditorPane htmlPane;

  public static void main (String[] args) {
    if (args.length == 0)
      new WEBbrowser("http://www.cs.unm.edu/");
    else
      new WEBbrowser(args[0]);
  }

  public WEBbrowser(String initialURL)  {
	// The title is the system name followed by the localized webbrowser label.
	super(SystemConst.getProperty("systemname")+FrameCommon.getProperty("all", "webbrowser"));
    try {
      htmlPane = new JEditorPane(initialURL); 
      htmlPane.setEditable(false);
      htmlPane.addHyperlinkListener(this);
      JScrollPane scrollPane = new JScrollPane(htmlPane);
      getContentPane().add(scrollPane, BorderLayout.CENTER);
    } catch(IOException ioe) {
      // If the first page cannot be loaded, no pane is added and the frame stays empty.
      System.out.println("Can't build HTML pane for " + initialURL);
    }
  }
  
  public void hyperlinkUpdate(HyperlinkEvent event) {
    // Only ACTIVATED events (clicks) load a page; ENTERED and EXITED hover events are ignored.
    if (event.getEventType() ==
        HyperlinkEvent.EventType.ACTIVATED) {
      try {
        htmlPane.setPage(event.getURL());
      } catch(IOException ioe) {
         System.out.println("Can't follow link to " +
                            event.getURL().toExternalForm());
      }
    }
  } 
    
	public void showBrowser(){
		 Dimension screenSize = getToolkit().getScreenSize();
		 // The frame takes 80% of each screen dimension and is offset by one eighth of that size,
		 // so on a 1920x1080 screen it is 1536x864 at (192, 108).
		 int screenWidth =screenSize.width * 8 / 10; 
		 int screenHeight =screenSize.height * 8 / 10;
	     setBounds(
			screenWidth /8,screenHeight /8, screenWidth , screenHeight );
		 setVisible(true);
  }
}
