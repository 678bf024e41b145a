package com.pelromex.mcwill.ems.guiclient.mainframe;

import java.util.Observable;

/**
 * The plane chosen in the navigator: writeModel tells the main frame, which rebuilds its menu
 * bar and toolbar for that plane.
 */
public class NavigatorModel extends Observable {

  private static NavigatorModel model = new NavigatorModel();

  public static NavigatorModel getModel() {
    return model;
  }

  public void writeModel(String plane) {
    // Without setChanged, notifyObservers skips the observers and the menu bar stays as it was.
    setChanged();
    notifyObservers(plane);
  }
}
