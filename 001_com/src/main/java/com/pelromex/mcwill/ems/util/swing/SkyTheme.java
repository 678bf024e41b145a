package com.pelromex.mcwill.ems.util.swing;

import java.awt.Color;
import java.awt.Font;
import java.io.File;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * Metal theme in blue tones. Metal colors not overridden below come from the DefaultMetalTheme
 * defaults, which are built on the six palette getters.
 */
public class SkyTheme extends DefaultMetalTheme {

  /**
   * This is the darkest palette entry. Its RGB is also written out as a literal (17, 17, 142) in
   * several getters below, so changing it here does not change those.
   */
  private final ColorUIResource primary1 = new ColorUIResource(17, 17, 142);

  private final ColorUIResource primary2 = new ColorUIResource(158, 184, 224);

  private final ColorUIResource primary3 = new ColorUIResource(162, 200, 232);

  private final ColorUIResource secondary1 = new ColorUIResource(81, 63, 173);

  private final ColorUIResource secondary2 = new ColorUIResource(172, 185, 244);

  /**
   * Same RGB as primary3 and as the literals in getControl and getMenuBackground. These are
   * separate objects, so each must be edited on its own.
   */
  private final ColorUIResource secondary3 = new ColorUIResource(162, 200, 232);

  private final ColorUIResource black = new ColorUIResource(Color.BLACK);

  private final ColorUIResource white = new ColorUIResource(Color.WHITE);

  public SkyTheme() {
    // UIManager.put changes global defaults, so building this theme changes the icons of every
    // JTree created afterwards, whichever theme is active; the last theme constructed wins. Any
    // exception ends the block silently: icons already put stay, and later keys keep their earlier
    // values.
    try {
      UIManager.put("Tree.collapsedIcon",
          APImageIcon.createImage("images" + File.separator + "tree_close.gif"));
      UIManager.put("Tree.expandedIcon",
          APImageIcon.createImage("images" + File.separator + "tree_open.gif"));
      UIManager.put("Tree.leafIcon", APImageIcon.createImage("images" + File.separator
          + "usertester.png"));

      // Open and closed branch nodes use the same image as leaves.
      UIManager.put("Tree.openIcon", APImageIcon.createImage("images" + File.separator
          + "usertester.png"));
      UIManager.put("Tree.closedIcon", APImageIcon.createImage("images" + File.separator
          + "usertester.png"));
    } catch (Exception e) {}

  }

  public String getName() {
    return "sky";
  }

  /**
   * All text fonts are plain SansSerif 12; only the window title font is larger, at 14. Each call
   * builds a new FontUIResource.
   */
  public javax.swing.plaf.FontUIResource getMenuTextFont() {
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
  public javax.swing.plaf.ColorUIResource getFocusColor() {
    // Focus, desktop and primary control shadow all resolve to primary2.
    return primary2;
  }

  /*
   * Defines the primary color used for the background of desktop panes.
   */
  public javax.swing.plaf.ColorUIResource getDesktopColor() {
    return primary2;
  }

  /*
   * Defines the secondary color used to fill areas of components.
   */
  public javax.swing.plaf.ColorUIResource getControl() {
    // A new object on each call with the same RGB as primary3, not the primary3 instance.
    return new ColorUIResource(162, 200, 232);
  }

  /*
   * Defines the secondary color used for shaded areas of components.
   */
  public javax.swing.plaf.ColorUIResource getControlShadow() {
    return new ColorUIResource(144, 157, 214);
  }

  /*
   * Defines the secondary color used for implied 3D effects of components.
   */
  public javax.swing.plaf.ColorUIResource getControlDarkShadow() {
    return secondary1;
  }

  /*
   * Defines the primary color used to fill shaded areas of components.
   */
  public javax.swing.plaf.ColorUIResource getPrimaryControl() {
    return primary3;
  }

  /*
   * Defines the primary color used for shaded areas of components.
   */
  public javax.swing.plaf.ColorUIResource getPrimaryControlShadow() {
    return primary2;
  }

  /*
   * Defines the primary color used for implied 3D effects of components.
   */
  public javax.swing.plaf.ColorUIResource getPrimaryControlDarkShadow() {
    return primary1;
  }

  /*
   * Defines the primary color used for displaying component property
   * information.
   */
  public javax.swing.plaf.ColorUIResource getPrimaryprimaryControlInfo() {
    return new ColorUIResource(17, 17, 142);
  }

  /*
   * Defines the color used for system text.
   */
  public javax.swing.plaf.ColorUIResource getSystemTextColor() {
    return primary1;
  }

  /*
   * Defines the primary color used for standard text.
   */
  public javax.swing.plaf.ColorUIResource getControlTextColor() {
    // Control, user, highlighted, menu and selected accelerator text repeat primary1's RGB as
    // literals, so a palette change leaves them as they are.
    return new ColorUIResource(17, 17, 142);
  }

  /**
   * Defines the primary color used for disabled text.
   */
  public javax.swing.plaf.ColorUIResource getInactiveControlTextColor() {
    return new ColorUIResource(119, 119, 158);
  }

  /**
   * Defines the color used for disabled system text.
   */
  public javax.swing.plaf.ColorUIResource getInactiveSystemTextColor() {
    return secondary2;
  }

  /**
   * Defines the color used for user text.
   */
  public javax.swing.plaf.ColorUIResource getUserTextColor() {
    return new ColorUIResource(17, 17, 142);
  }

  /**
   * Defines the primary color used for the background of selected items in a
   * text component.
   */
  public javax.swing.plaf.ColorUIResource getTextHighlightColor() {
    return new ColorUIResource(141, 206, 252);
  }

  /**
   * Defines the secondary color used for the foreground of selected items in a
   * text component.
   */
  public javax.swing.plaf.ColorUIResource getHighlightedTextColor() {
    return new ColorUIResource(17, 17, 142);
  }

  /**
   * Defines the color used for window backgrounds.
   */
  public javax.swing.plaf.ColorUIResource getWindowBackground() {
    return new ColorUIResource(218, 239, 249);
  }

  /**
   * Defines the color used for the background of titles, such as internal
   * frame titles.
   */
  public javax.swing.plaf.ColorUIResource getWindowTitleBackground() {
    return new ColorUIResource(114, 144, 205);
  }

  /**
   * Defines the color used for the foreground color of titles, such as
   * internal frame titles.
   */
  public javax.swing.plaf.ColorUIResource getWindowTitleForeground() {
    return new ColorUIResource(219, 240, 249);
  }

  /**
   * Defines the main color used for the background color of menu bars.
   */
  public javax.swing.plaf.ColorUIResource getMenuBackground() {
    return new ColorUIResource(162, 200, 232);
  }

  /**
   * Defines the color used for the foreground of menu items.
   */
  public javax.swing.plaf.ColorUIResource getMenuForeground() {
    return new ColorUIResource(17, 17, 142);
  }

  /**
   * Defines the color used for the background of selected menu items.
   */
  public javax.swing.plaf.ColorUIResource getMenuSelectedBackground() {
    return new ColorUIResource(218, 230, 255);
  }

  /**
   * Defines the secondary color used for the foreground of selected menu items.
   */
  public javax.swing.plaf.ColorUIResource getMenuSelectedForeground() {
    return new ColorUIResource(17, 17, 142);
  }

  /**
   * Defines the primary color used for the font of disabled menu items.
   */
  public javax.swing.plaf.ColorUIResource getMenuDisabledForeground() {
    return new ColorUIResource(129, 138, 178);
  }

  /**
   * Defines the primary color used for the background of separators.
   */
  public javax.swing.plaf.ColorUIResource getSeparatorBackground() {
    return new ColorUIResource(185, 195, 239);
  }

  /**
   * Defines the secondary color used for the foreground of separators.
   */
  public javax.swing.plaf.ColorUIResource getSeparatorForeground() {
    return primary1;
  }

  /**
   * Defines the primary color used for menu item accelerator text.
   */
  public javax.swing.plaf.ColorUIResource getAcceleratorForeground() {
    return primary1;
  }

  /**
   * Defines the secondary color used for selected menu item accelerator text.
   */
  public javax.swing.plaf.ColorUIResource getAcceleratorSelectedForeground() {
    return new ColorUIResource(17, 17, 142);
  }
}
