/*
 * Opens and finds internal frames on the main frame's desktop by class name. runClass creates a
 * frame by reflection and places it with getCurPosition; when the class implements InterMainFrame,
 * it reuses an open frame instead. getInterMainFrame looks up an open frame, and
 * isDuplicateMessageFrame reports whether a MessageFrame with the same type and text is already
 * open. runClass and getInterMainFrame log exceptions instead of throwing them.
 */
package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.guiclient.mainframe.MainFrame;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.Point;

import javax.swing.JInternalFrame;

public class InterFrameUtil {

  //日志记录器
  public static APLogger logger = APLoggerFactory.getInstance().getLogger("client",
      10);

  public InterFrameUtil()
  {
  }

  /**
   * Only interfaces the class itself declares are checked, and Class.toString gives "interface
   * <name>", hence endsWith. Open frames are matched by stripping the six-character "class "
   * prefix, so "class a.b.Foo" becomes "a.b.Foo".
   */
  public static void runClass(String className,String isMax)
  {
    MainFrame myMainFrame = EMSApplet.getInstance().getMainFrame();
    try{
      int mark = 0;
      JInternalFrame[] interFrames = myMainFrame.desktop.getAllFrames();
      Class pClass = Class.forName( className );
      Class test[] = pClass.getInterfaces();
      for ( int i = 0; i < test.length; i++ ) {
        if ( test[i].toString().endsWith("InterMainFrame")) {
          mark = 1;
          break;
        }
      }
      // an InterMainFrame is only opened once: bring an existing one to front
      if ( mark != 0 ) {
        for ( int i = 0; i < interFrames.length; i++ ) {
          if ( interFrames[i].getClass().toString().substring(6).equals(className)) {
            if ( interFrames[i].isIcon()) {
              interFrames[i].setIcon(false);
            }
            interFrames[i].moveToFront();
            interFrames[i].setSelected(true);
            return;
          }
        }
      }
      // The class needs a no-argument constructor and must be an InterFrame, or the exception is
      // logged and no frame opens. isMax must equal "true" exactly for the frame to be maximised.
      InterFrame temp = (InterFrame) pClass.newInstance();
      temp.actionEvent();
      temp.setLocation(getCurPosition(temp));
      if(isMax.equals("true")){
          try{
             temp.setMaximum(true);
           }catch(Exception ex){
               ex.printStackTrace();
           }
      }
    }catch ( Exception ex ) {
      logger.info(ex);
      logger.info(ex.toString());
    }
  }

  /**
   * Brings the first open frame of that class to the front and selects it before casting. Returns
   * null when none is open or when the cast fails.
   */
  public static InterMainFrame getInterMainFrame(String className)
  {
    MainFrame myMainFrame = EMSApplet.getInstance().getMainFrame();
    JInternalFrame[] interFrames = myMainFrame.desktop.getAllFrames();
    try{
      for ( int i = 0; i < interFrames.length; i++ ) {
        if ( interFrames[i].getClass().toString().substring(6).equals(className)) {
          interFrames[i].moveToFront();
          interFrames[i].setSelected(true);
          return (InterMainFrame) interFrames[i];
        }
      }
    } catch ( Exception ex ) {
      logger.info(ex);
      logger.info(ex.toString());
    }
    return null;
  }

  /**
   * Centres the frame horizontally on the desktop, and vertically on the desktop height offset by
   * the main frame's y. Desktop 1000x600, frame 400x300 and main frame y 20 give (300, 170).
   */
  public static Point getCurPosition(InterFrame temp)
{
  Point point = new Point();
  point.setLocation(EMSApplet.getInstance().getMainFrame().getDesktop().getWidth() / 2 -
                    temp.getSize().getWidth() / 2,
                    EMSApplet.getInstance().getMainFrame().getLocation().y +
                    EMSApplet.getInstance().getMainFrame().getDesktop().getHeight() / 2 -
                    temp.getSize().getHeight() / 2);
    return point;
  }

  /**
   * Frames whose meesage is null never match. A match is brought to the front as a side effect.
   */
  public static boolean isDuplicateMessageFrame(int messageType,String message){
      JInternalFrame[] interFrames = EMSApplet.getInstance().getMainFrame().desktop.getAllFrames();
      MessageFrame messageFrame;
      for(int i=0;i<interFrames.length;i++){
          if(interFrames[i] instanceof MessageFrame){
              messageFrame=(MessageFrame) interFrames[i];
              if(messageFrame.meesage!=null){
                  if(messageFrame.getMessageType()==messageType && messageFrame.meesage.equals(message)){
                      messageFrame.moveToFront();
                      return true;
                  }
              }
          }
      }
      return false;
  }
}
