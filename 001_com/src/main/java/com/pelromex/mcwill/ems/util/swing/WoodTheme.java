package com.pelromex.mcwill.ems.util.swing;

import java.awt.Color;
import java.awt.Font;
import java.io.File;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * Metal theme in brown and beige. Colors not overridden below come from the DefaultMetalTheme
 * defaults built on the six palette getters.
 */
public class WoodTheme extends DefaultMetalTheme {

  private final ColorUIResource primary1 = new ColorUIResource(102, 51, 0);

  private final ColorUIResource primary2 = new ColorUIResource(242, 222, 170);

  private final ColorUIResource primary3 = new ColorUIResource(242, 197, 100);

  private final ColorUIResource secondary1 = new ColorUIResource(102, 51, 51);

  private final ColorUIResource secondary2 = new ColorUIResource(255, 204, 153);

  private final ColorUIResource secondary3 = new ColorUIResource(212, 188, 163);

  private final ColorUIResource black = new ColorUIResource(Color.BLACK);

  private final ColorUIResource white = new ColorUIResource(Color.WHITE);

  public WoodTheme() {
    // As in SkyTheme, these icons go into the global UIManager defaults for all later JTrees, and
    // the last theme built wins. Any exception stops the block silently, leaving later keys
    // unchanged.
    try {
      UIManager.put("Tree.collapsedIcon",
          APImageIcon.createImage("images" + File.separator + "add.GIF"));
      UIManager.put("Tree.expandedIcon",
          APImageIcon.createImage("images" + File.separator + "minus.GIF"));
      UIManager.put("Tree.leafIcon", APImageIcon.createImage("images" + File.separator
          + "treeleaf.jpg"));

      UIManager.put("Tree.openIcon", APImageIcon.createImage("images" + File.separator
          + "treeleaf.jpg"));
      UIManager.put("Tree.closedIcon", APImageIcon.createImage("images" + File.separator
          + "treeleaf.jpg"));
    } catch (Exception e) {}

  }

  public String getName() {
    // The reported name is "nature", not the class name.
    return "nature";
  }

  public javax.swing.plaf.FontUIResource getMenuTextFont() {
    // Text fonts are plain SansSerif 12 and the window title is 14. A new object is built on each
    // call.
    return new FontUIResource("SansSerif", Font.PLAIN, 12);
  }

  public javax.swing.plaf.FontUIResource getControlTextFont() {
    return new FontUIResource("SansSerif", Font.PLAIN, 12);
  }

  public javax.swing.plaf.FontUIResource getSystemTextFont() {
    return new FontUIResource(new Font("SansSerif", Font.PLAIN, 12));
  }

  public javax.swing.plaf.FontUIResource getUserTextFont() {
    return new FontUIResource(new Font("SansSerif", Font.PLAIN, 12));
  }

  public javax.swing.plaf.FontUIResource getWindowTitleFont() {
    return new FontUIResource(new Font("SansSerif", Font.PLAIN, 14));
  }

  public javax.swing.plaf.FontUIResource getSubTextFont() {
    return new FontUIResource(new Font("SansSerif", Font.PLAIN, 12));
  }

  private FontUIResource getFont() {
    return new FontUIResource(new Font("SansSerif", Font.PLAIN, 12));
  }

  protected ColorUIResource getPrimary1() {
    return primary1;
  }

  protected ColorUIResource getPrimary2() {
    return primary2;
  }

  protected ColorUIResource getPrimary3() {
    return primary3;
  }

  protected ColorUIResource getSecondary1() {
    return secondary1;
  }

  protected ColorUIResource getSecondary2() {
    return secondary2;
  }

  protected ColorUIResource getSecondary3() {
    return secondary3;
  }

  /*
   * Defines the primary color used for focus indication,
   */
  public ColorUIResource getFocusColor() {
    return primary2;
  }

  /*
   * Defines the primary color used for the background of desktop panes.
   */
  public ColorUIResource getDesktopColor() {
    return primary2;
  }

  /*
   * Defines the secondary color used to fill areas of components.
   */
  public ColorUIResource getControl() {
    // The control fill reuses the secondary3 instance, while getMenuBackground repeats its RGB as
    // a new object, so editing secondary3 changes only this one.
    return secondary3;
  }

  /*
   * Defines the secondary color used for shaded areas of components.
   */
  public ColorUIResource getControlShadow() {
    // Same RGB as primary2 but a separate object, so edits to primary2 do not reach it.
    return new ColorUIResource(242, 222, 170);
  }

  /*
   * Defines the secondary color used for implied 3D effects of components.
   */
  public ColorUIResource getControlDarkShadow() {
    return secondary1;
  }

  /*
   * Defines the primary color used to fill shaded areas of components.
   */
  public ColorUIResource getPrimaryControl() {
    return primary3;
  }

  /*
   * Defines the primary color used for shaded areas of components.
   */
  public ColorUIResource getPrimaryControlShadow() {
    return primary2;
  }

  /*
   * Defines the primary color used for implied 3D effects of components.
   */
  public ColorUIResource getPrimaryControlDarkShadow() {
    return primary1;
  }

  /*
   * Defines the primary color used for displaying component property
   * information.
   */
  public ColorUIResource getPrimaryControlInfo() {
    return black;
  }

  /*
   * Defines the color used for system text.
   */
  public ColorUIResource getSystemTextColor() {
    return primary1;
  }

  /*
   * Defines the primary color used for standard text.
   */
  public ColorUIResource getControlTextColor() {
    return black;
  }

  /**
   * Defines the primary color used for disabled text.
   */
  public ColorUIResource getInactiveControlTextColor() {
    // Disabled control text is white, as is the separator background.
    return white;
  }

  /**
   * Defines the color used for disabled system text.
   */
  public ColorUIResource getInactiveSystemTextColor() {
    return secondary2;
  }

  /**
   * Defines the color used for user text.
   */
  public ColorUIResource getUserTextColor() {
    return black;
  }

  /**
   * Defines the primary color used for the background of selected items in a
   * text component.
   */
  public ColorUIResource getTextHighlightColor() {
    // Text selection puts primary3 behind black highlighted text.
    return primary3;
  }

  /**
   * Defines the secondary color used for the foreground of selected items in a
   * text component.
   */
  public ColorUIResource getHighlightedTextColor() {
    return black;
  }

  /**
   * Defines the color used for window backgrounds.
   */
  public ColorUIResource getWindowBackground() {
    return new ColorUIResource(255, 255, 204);
  }

  /**
   * Defines the color used for the background of titles, such as internal
   * frame titles.
   */
  public ColorUIResource getWindowTitleBackground() {
    // Dark green title background, with black title text from getWindowTitleForeground.
    return new ColorUIResource(35, 96, 33);
  }

  /**
   * Defines the secondary color used for the foreground color of titles, such
   * as internal frame titles.
   */
  public ColorUIResource getWindowTitleForeground() {
    return black;
  }

  /**
   * Defines the main color used for the background color of menu bars.
   */
  public ColorUIResource getMenuBackground() {
    return new ColorUIResource(212, 188, 163);
  }

  /**
   * Defines the color used for the foreground of menu items.
   */
  public ColorUIResource getMenuForeground() {
    return black;
  }

  /**
   * Defines the color used for the background of selected menu items.
   */
  public ColorUIResource getMenuSelectedBackground() {
    // Selected menu items share primary2 with focus and desktop.
    return primary2;
  }

  /**
   * Defines the color used for the foreground of selected menu items.
   */
  public ColorUIResource getMenuSelectedForeground() {
    return black;
  }

  /**
   * Defines the color used for the font of disabled menu items.
   */
  public ColorUIResource getMenuDisabledForeground() {
    // Disabled menu text and inactive system text both use secondary2.
    return secondary2;
  }

  /**
   * Defines the color used for the background of separators.
   */
  public ColorUIResource getSeparatorBackground() {
    return white;
  }

  /**
   * Defines the color used for the foreground of separators.
   */
  public ColorUIResource getSeparatorForeground() {
    return primary1;
  }

  /**
   * Defines the primary color used for menu item accelerator text.
   */
  public ColorUIResource getAcceleratorForeground() {
    return primary1;
  }

  /**
   * Defines the color used for selected menu item accelerator text.
   */
  public ColorUIResource getAcceleratorSelectedForeground() {
    return black;
  }

}
