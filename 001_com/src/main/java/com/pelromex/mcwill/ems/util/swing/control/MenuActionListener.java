package com.pelromex.mcwill.ems.util.swing.control;

import com.pelromex.mcwill.ems.guiclient.confman.ConfFrameFactory;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;
import com.pelromex.mcwill.ems.util.xml.ElementManage;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Runs the window named by the "class" attribute of a main menu item. A ConfFrameFactory item
 * opens the network element chooser for its confid, titled with the menu text; any other class
 * is started by runClass with isMaxible. MenuNetActionListener does the same for one element.
 */
public class MenuActionListener implements ActionListener {
  ElementManage menuElement;

  public MenuActionListener(ElementManage menu) {
    menuElement = menu;
  }

  public ElementManage getMenuElement() {
    return menuElement;
  }

  public void setMenuElement(ElementManage menuElement) {
    this.menuElement = menuElement;
  }

  public void actionPerformed(ActionEvent e) {
    String menuClass = menuElement.getAttributeValue("class");
    String isMax = menuElement.getAttributeValue("isMaxible");
    // indexOf > 0 needs a package before ".ConfFrameFactory", so the bare class name does not
    // match.
    if (menuClass.indexOf(".ConfFrameFactory") > 0) {
      // The event source must be a JMenuItem; its text becomes the chooser's table name.
      JMenuItem mi = (JMenuItem) e.getSource();
      // These are set on the shared instance right before action, so each menu item overwrites the
      // previous values.
      ConfFrameFactory.getInstance().setTableName(mi.getText());
      ConfFrameFactory.getInstance().setConfId(menuElement.getAttributeValue("confid"));
      ConfFrameFactory.getInstance().action();
    }
    else {
      InterFrameUtil.runClass(menuClass, isMax);
    }
  }
}
