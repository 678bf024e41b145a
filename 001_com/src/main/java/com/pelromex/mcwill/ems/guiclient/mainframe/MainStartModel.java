package com.pelromex.mcwill.ems.guiclient.mainframe;

import java.util.Observable;

/**
 * Start of the main window: the main frame writes to it once built, and the splash window that
 * observes it closes.
 */
public class MainStartModel extends Observable {

  /**
   * Created when the class loads, so every caller shares this one instance.
   */
  private static MainStartModel instance = new MainStartModel();

  public static MainStartModel getInstance() {
    return instance;
  }

  /**
   * setChanged must come first, or notifyObservers tells no observer.
   */
  public void writeObservers(Object arg) {
    setChanged();
    notifyObservers(arg);
  }
}
