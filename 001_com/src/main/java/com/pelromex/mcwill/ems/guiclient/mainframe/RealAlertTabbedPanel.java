/*
 * A bottom-tabbed pane whose single tab holds the shared RealAlertPanel in a scroll pane, titled
 * by the fault/realalert FrameCommon property. getInstance creates the pane on its first call and
 * then keeps returning the same one.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.common.FrameCommon;

import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class RealAlertTabbedPanel extends JTabbedPane {
  public RealAlertTabbedPanel() {
    super();
    this.setTabPlacement(JTabbedPane.BOTTOM);
    init();
  }
  public static RealAlertTabbedPanel _instance = null;
  public static RealAlertTabbedPanel getInstance() {
        if (_instance == null) {
            _instance = new RealAlertTabbedPanel();
        }
        return _instance;
    }
  private void init() {
    RealAlertPanel realAlertPanel=RealAlertPanel.getInstance();
    add(new JScrollPane(realAlertPanel),
        FrameCommon.getProperty("fault", "realalert"));
  }


private Hashtable panelHash=new Hashtable();

}
