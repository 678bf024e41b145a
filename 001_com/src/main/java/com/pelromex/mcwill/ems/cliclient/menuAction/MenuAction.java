/*
 * Common Swing action base for the client's menus and dialog buttons, with an optional name.
 */
package com.pelromex.mcwill.ems.cliclient.menuAction;

import javax.swing.AbstractAction;

public abstract class MenuAction extends AbstractAction
{
  public MenuAction(String name)
  {
    super(name);
  }

  public MenuAction()
  {
  }
}
