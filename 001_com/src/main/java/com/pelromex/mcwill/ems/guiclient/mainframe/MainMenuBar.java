/*
 * Builds the client's Swing menus from XML files under conf/client and conf/menu, and filters
 * their entries by the current role's scope and operation rights. Menu bars are cached by group
 * and menu name, and popup menus by name. One shared instance is reached through getInstance; its
 * constructor prepares the mainmenu and panelmenu tables and builds every popup at once. Bars are
 * built on first request by getMenuBar, which also appends a window menu and a help menu for the
 * mainmenu group. Node-specific popups and the template bar are rebuilt on every request for the
 * node id and type passed in.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlPK;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;
import com.pelromex.mcwill.ems.util.swing.control.MenuActionListener;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.help.CSH;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;

public class MainMenuBar {
  /**
   * Shared instance, created lazily by getInstance on its first call.
   */
  public static MainMenuBar _instance;
  private String menufile = "";
  private String curGroup = new String();
  private static XmlManage menuXmlManage = new XmlManage();
  /**
   * Two-level cache: the group name ("mainmenu" or "panelmenu") maps to a Hashtable, which maps a
   * menu name to its built JMenuBar.
   */
  private Properties menuBar = new Properties();
  /**
   * Popup menus keyed by module name; filled by buildPopup and replaced by buildbtsPopup for
   * node-specific popups.
   */
  private Properties popupMenu = new Properties();
  private static ElementManage rootElementManage;
  private static ElementManage curElementManage;
  private static ElementManage lastElementManage;
  /**
   * Holds the element most recently turned into a menu item. Each MenuActionListener receives the
   * value as a constructor argument when it is created, so later overwrites do not change
   * listeners already attached.
   */
  private static ElementManage element;

  private JMenu helpMenu;
  private JMenu windowMenu;
  /**
   * Menu items whose "class" attribute equals this name get an extra per-node authorization check
   * when a node id and type are supplied.
   */
  private final String cfgClass = "com.pelromex.mcwill.ems.guiclient.confman.ConfFrameFactory";

  /**
   * Only the two group tables created here exist, so buildeModuleMenuBar and buildTemplateMenuBar
   * can store bars only for these group names. Popups are built eagerly, so the first getInstance
   * call reads all popup XML files.
   */
  public MainMenuBar() {
    this.menuBar.put("mainmenu", new Hashtable());
    this.menuBar.put("panelmenu", new Hashtable());
    buildPopup();
  }

  /**
   * The first call constructs the instance, which builds all popup menus; later calls return the
   * same object.
   */
  public static MainMenuBar getInstance() {
    return (_instance == null) ? (_instance = new MainMenuBar()) : _instance;
  }

  /**
   * Reads navigator_<platform>.xml and treats each top-level child as a group. Each group is
   * passed to buildeModuleMenuBar under the "mainmenu" table, keyed by its name attribute, so one
   * navigator file can define several main-menu bars.
   */
  public void buildMainMenuBar() {
    XmlManage xmlManage = new XmlManage();
    String navigator_name = "navigator";
    // With platform "x", the file read is conf/client/navigator_x.xml.
    String menuFileNamePath =
        navigator_name + "_" + SystemConst.getProperty("platform") + ".xml";
    if (xmlManage.read("conf" + File.separator + "client" + File.separator
                       + menuFileNamePath)) {
      ElementManage root = xmlManage.getRootElement();
      if (root != null) {
        root.moveFirstChild();
        // The do-while assumes the root has at least one child once moveFirstChild has run; each
        // pass processes the current child and moveNext advances to the next one.
        do {
          ElementManage element = root.getCurrentElementManage();
          String groupName = element.getAttributeValue("name");
          // No node id or type is passed, so the per-node check in createMenuItem is skipped for
          // main-menu items.
          buildeModuleMenuBar(element,"mainmenu",groupName,null,null);
        } while (root.moveNext());
      }
    }
  }

  /**
   * Turns each child of the parent element into a top-level JMenu and collects them into one
   * JMenuBar, stored under menuName in the table for groupName. Grandchildren with children become
   * submenus through createMenu, grandchildren without children become items through
   * createMenuItem, and elements named "seperator" become separators. A child with no children of
   * its own produces no menu. A menu is added to the bar only if something remains after separator
   * cleanup.
   */
  public void buildeModuleMenuBar(ElementManage parentElementManage,String groupName, String menuName,Integer divId,String typeFlag){
	  ElementManage menuElementManage = parentElementManage;
      	  if (menuElementManage.hasChildren()) {
          JMenuBar menuBar = new JMenuBar();
          menuElementManage.moveFirstChild();
          do {
        	  ElementManage element = menuElementManage.getCurrentElementManage();
              JMenu menu = new JMenu();
              menu.setName(element.getAttributeValue("name"));
              // The platform-specific description ("description_" plus the platform property)
              // wins, and plain "description" is the fallback when it is absent.
              String menuDesc = element.getAttributeValue("description_" +SystemConst.getProperty("platform"));
              if (menuDesc==null){
              		menuDesc = element.getAttributeValue("description");
              }
              // A mnemonic "F" gives the label "Desc(F)". Without one, four trailing spaces are
              // appended instead.
              if (element.getAttributeValue("mnemonic")!=null&&!element.getAttributeValue("mnemonic").equals("")){
              		menu.setText(menuDesc + "(" + element.getAttributeValue("mnemonic") + ")");
              }else{
                  	menu.setText(menuDesc + "    ");
              }
              // Only the first character of the mnemonic attribute is used as the keyboard
              // mnemonic.
              if (element.getAttributeValue("mnemonic")!=null&&!element.getAttributeValue("mnemonic").equals("")){
              		menu.setMnemonic(element.getAttributeValue("mnemonic").charAt(0));
              }
              if (element.hasChildren()) {
                  element.moveFirstChild();
                  do {
                      ElementManage elementLevel2 = element.getCurrentElementManage();
                      // The separator test comes before the children test here, so a "seperator"
                      // element is always a separator even if it has children.
                      if (!elementLevel2.getElementName().equals("seperator")){
	                      if (elementLevel2.hasChildren()) {
	                    	  JMenu childrenMenu = this.createMenu(elementLevel2,divId,typeFlag);
	                        if (childrenMenu != null) {
	                          menu.add(childrenMenu);
	                        }
	                      }
	                      else {
	                    	  JMenuItem menuItem = this.createMenuItem(elementLevel2,divId,typeFlag);
	                        if (menuItem != null) {
	                          menu.add(menuItem);
	                        }
	                      }
                      } else{
                      	  menu.addSeparator();
                      }
                  } while (element.moveNext());
                  // Cleanup can empty the menu, for example when every item was refused by
                  // authorization; the null and count checks keep such menus off the bar.
                  JMenu menuToBeReturned = handleSeparatorMenu(menu);
                  if (menuToBeReturned != null && menuToBeReturned.getItemCount() > 0) {
                    menuBar.add(menuToBeReturned);
                  }

                }
          } while (menuElementManage.moveNext());
              // The bar is stored even when it holds no menus, so a later lookup finds an empty
              // bar rather than nothing.
              Hashtable ht = (Hashtable)this.menuBar.get(groupName);
              ht.put(menuName,menuBar);

    }
 }
  /**
   *
   * @param groupName String
   * @param divId Integer
   * @param typeFlag String
   * @return boolean
   */
  public boolean buildMenuBar(String groupName,Integer divId,String typeFlag) {
	  // For "mainmenu" the navigator bars are built first. Then conf/menu/menu.xml is read, and
	  // each module under the child named groupName is built from <filename>_<platform>.xml into a
	  // bar keyed by the module's name attribute. The method returns true whether or not any file
	  // could be read.
	  if (groupName.equals("mainmenu")){
		  buildMainMenuBar();
	  }
    XmlManage xmlManage = new XmlManage();
    String menuFileNamePath = "conf" + File.separator + "menu" + File.separator + "menu.xml";
    if (xmlManage.read(menuFileNamePath)) {
        ElementManage root = xmlManage.getRootElement();
        ElementManage element = root.selectChild(groupName);
	      if (element != null) {
	        element.moveFirstChild();
	        do {
	          ElementManage module = element.getCurrentElementManage();
	          String moduleName = module.getAttributeValue("name");
	          String moduleFile = module.getAttributeValue("filename");
	          // Inside a do-while, continue jumps to the moveNext condition, so a module whose
	          // file cannot be read is skipped and the loop goes on with the next module.
	          if (!xmlManage.read("conf" + File.separator + "menu" + File.separator + moduleFile +"_" +SystemConst.getProperty("platform") +".xml")){
	          		continue;
	          }
	          ElementManage menuElementManage = xmlManage.getRootElement();
	          buildeModuleMenuBar(menuElementManage,groupName,moduleName,divId,typeFlag);
	        } while (element.moveNext());
	      }
    }
    return true;
  }

  /**
   * <p>Title: createMenu</p>
   * <p>Description: </p>
   * @param menuElementManage ElementManage
   * @return Menu
   */
  private JMenu createMenu(ElementManage menuElementManage ,Integer divId,String atypeFlag) {
    // Builds a submenu recursively from an element with children. Its text uses the same
    // description fallback as the top-level menus, and its icon is either the named image or
    // menu_backgroud.gif. The result is null when nothing is left after separator cleanup, so
    // callers only attach non-empty submenus.
    JMenu menu = new JMenu();
    String menuDesc_1 = menuElementManage.getAttributeValue("description_" +SystemConst.getProperty("platform"));
    if (menuDesc_1==null){
    		menuDesc_1 = menuElementManage.getAttributeValue("description");
    }
    menu.setText(menuDesc_1);
    if (menuElementManage.getAttributeValue("icon") != null) {
      APImageIcon icon = APImageIcon.createImage("images"+File.separator+ menuElementManage.getAttributeValue("icon"));
      menu.setIcon(icon);
    }
    else {
      APImageIcon icon = APImageIcon.createImage("images"+File.separator+"menu_backgroud.gif");
      menu.setIcon(icon);
    }
    ElementManage e = menuElementManage.getCurrentElementManage();
    // The same do-while pattern as elsewhere: every child of the current element is visited once,
    // starting from the first.
    e.moveFirstChild();
    do {
      ElementManage elementLevel2 =  e.getCurrentElementManage();
      if (elementLevel2.hasChildren()) {

        JMenu childrenMenu = this.createMenu(elementLevel2,divId,atypeFlag);
        if (childrenMenu != null) {
          menu.add(childrenMenu);
        }
      }
      else {
       // Here the children test comes first, so only a childless element named "seperator" turns
       // into a separator.
       if (elementLevel2.getElementName().equals("seperator")){
      	  menu.addSeparator();
        }else{
	        JMenuItem menuItem = this.createMenuItem(elementLevel2,divId,atypeFlag);
	        if (menuItem != null) {
	          menu.add(menuItem);
	        }
      	}
      }
    } while (e.moveNext());
    // The returned reference is not needed because the menu is cleaned in place; the count check
    // below decides whether it is dropped.
    handleSeparatorMenu(menu);
    if (menu.getItemCount() == 0) {
      menu = null;
    }
    return menu;
  }

  /**
   * <p>Title: handleSeparatorMenu</p>
   * <p>Description: 子菜单最后一个分离器要删除，孩子菜单如果没有任何菜单Item则菜单也要
   * 被删除</p>
   * @param menu JMenu
   * @return JMenu
   */
  private JMenu handleSeparatorMenu(JMenu menu) {
    // Runs two passes. A backward pass removes each separator that directly precedes another
    // separator, so a run of separators keeps only its last one. Submenus count as JMenuItem and
    // reset the run. A second pass drops a lone separator or a leading and trailing separator.
    // Example: [sep, A, sep, sep, B, sep] becomes [sep, A, sep, B, sep], then [A, sep, B]. The
    // result is null if no components are left, and getItemCount counts separators too.
    Component[] menuComps = menu.getMenuComponents();
    boolean lastWasSeparator =false;
    for (int i = menuComps.length-1;i>=0;i--){
         Component menuComp=menuComps[i];
      	if (menuComp instanceof JMenuItem){
      		lastWasSeparator=false;
      	}else if(menuComp instanceof JSeparator){
      		if (!lastWasSeparator){
      			lastWasSeparator=true;
      		}else{
      			menu.remove(menuComp);
      		}

      	}
    }
    // The array is fetched again because the first pass removed components, and the end checks
    // must look at the current first and last entries.
    menuComps = menu.getMenuComponents();  //re-get the component
    int compCnt =menuComps.length;
    Component lastComp=null;
    Component firstComp =null;
    if (compCnt==1){
    	Component singComp = menuComps[0];
    	if (singComp instanceof JSeparator){
    		menu.remove(singComp);
    	}
    }else if(compCnt>1){
      lastComp = menuComps[compCnt - 1];
      firstComp = menuComps[0];
      // Removal is by component reference, not index, so removing the last entry first does not
      // shift which component is removed as the first entry.
      if (lastComp instanceof JSeparator) {
      	menu.remove(lastComp);
      }
      if (firstComp instanceof JSeparator) {
      	menu.remove(firstComp);
      }
    }
    if (menu.getItemCount() == 0) {
      menu = null;
    }
    return menu;
  }
  /**
   * The popup version of the cleanup above works over getSubElements. It keeps its own count,
   * decremented on each end removal, and returns null when that count reaches zero.
   */
  private JPopupMenu handleSeparatorMenu(JPopupMenu menu) {

    MenuElement[] menuElements = menu.getSubElements();
    boolean lastWasSeparator =false;
    for (int i = menuElements.length - 1; i >= 0; i--) {
          Component menuComp = menuElements[i].getComponent();
      	if (menuComp instanceof JMenuItem){
      		lastWasSeparator=false;
      	}else if(menuComp instanceof JSeparator){
      		if (!lastWasSeparator){
      			lastWasSeparator=true;
      		}else{
              menu.remove(menuComp);
            }

      	}
    } // End for()
    menuElements = menu.getSubElements();  //re-get the component
    int elemCnt =menuElements.length;
    Component lastComp=null;
    Component firstComp =null;
    if (elemCnt==1){
    	Component singComp =menuElements[0].getComponent();
        if ( singComp instanceof JSeparator) {
          menu.remove(singComp);
        }
    }else if(elemCnt>1){

      MenuElement l=menuElements[elemCnt - 1];
      MenuElement f=menuElements[0];
      lastComp = l.getComponent();
      firstComp = f.getComponent();

      if (lastComp instanceof JSeparator) {
        menu.remove(lastComp);
      	elemCnt--;
      }
      if (firstComp instanceof JSeparator) {
        menu.remove(firstComp);
        elemCnt--;
      }
    }
    if (elemCnt == 0) {
      menu = null;
    }

    return menu;
  }


  /**
   * <p>Title: createMenuItem</p>
   * <p>Description: </p>
   * @param elementLevel2 ElementManage
   * @return MenuItem
   */
  private JMenuItem createMenuItem(ElementManage elementLevel2,Integer divId,String atypeFlag) {
    // Returns null to leave an entry out when any of these fails: the element's scope is not a GUI
    // scope of the current role; the role may not perform the element's action on its confid; it
    // is the ClusterConfiguration entry on a non-cluster client; or it opens the configuration
    // frame factory and the role lacks node-level rights for the given node id and type. The node
    // check runs only when both divId and atypeFlag are non-null.
    JMenuItem menuItem = new JMenuItem();
    if (!RoleConst.getInstance().isGuiScrope(elementLevel2.getAttributeValue("scope"))){
    	return null;
    }
    if (!RoleConst.getInstance().isAuthorOper(elementLevel2.getAttributeValue("confid"),elementLevel2.getAttributeValue("action"))){
	    	return null;
    }
    if ("ClusterConfiguration".equals(elementLevel2.getAttributeValue("confid")) &&
            !ClientConst.isClusterClient()) {
      return null;
    }
    if ( this.cfgClass.equals(elementLevel2.getAttributeValue("class"))) {
      if (divId !=null && atypeFlag!=null){
	    	if (!RoleConst.getInstance().isBtsAuthorOper(divId,atypeFlag,elementLevel2.getAttributeValue("confid"),elementLevel2.getAttributeValue("action"))){
		    	return null;
	    	}
      }
    }
    // For items the mnemonic attribute is a hotkey such as "Ctrl+S" and becomes an accelerator
    // rather than a mnemonic; see setMenuAccelerator.
    if (elementLevel2.getAttributeValue("mnemonic")!=null&&!elementLevel2.getAttributeValue("mnemonic").equals("")){
		  	 this.setMenuAccelerator(menuItem,elementLevel2.getAttributeValue("mnemonic"));
	}

    String menuDesc_1 = elementLevel2.getAttributeValue("description_" + SystemConst.getProperty("platform"));
    if (menuDesc_1 == null) {
      menuDesc_1 = elementLevel2.getAttributeValue("description");
    }
    menuItem.setText(menuDesc_1);
    if (elementLevel2.getAttributeValue("icon") != null) {
      APImageIcon icon = APImageIcon.createImage("images"+File.separator+ elementLevel2.getAttributeValue("icon"));
      menuItem.setIcon(icon);
    }
    else {
      APImageIcon icon = APImageIcon.createImage("images"+File.separator+"menu_backgroud.gif");
      menuItem.setIcon(icon);
    }
    // Reference element
    element = elementLevel2.getCurrentElementManage();
    menuItem.addActionListener(new MenuActionListener(element));
    return menuItem;
  }

  /**
   * <p>Title: buildWindowMenu</p>
   * <p>Description: </p>
   * @return boolean
   */
  public boolean buildWindowMenu() {
    // Builds the shared Window menu with four actions, separated by separators: cascade, tile,
    // close all, and close all but the first frame. Every action works on the internal frames of
    // the main frame's desktop as returned at the moment of the click. If building fails,
    // windowMenu is replaced by an empty menu and false is returned; later calls of getMenuBar
    // then find it non-null and add it as it is.
    try {
      windowMenu = new JMenu();
      windowMenu.setText(FrameCommon.getProperty("addmenu", "window") + "(W)");
      windowMenu.setMnemonic('W');

      JMenuItem allMenuTitle = new JMenuItem();
      allMenuTitle.setText(FrameCommon.getProperty("addmenu", "cascade"));
      allMenuTitle.setIcon(APImageIcon.createImage("images"+File.separator+"menu_chart_query.gif"));
      JMenuItem activeMenuTitle = new JMenuItem();
      activeMenuTitle.setText(FrameCommon.getProperty("addmenu", "horizontal"));
      activeMenuTitle.setIcon(APImageIcon.createImage("images"+File.separator+"menu_chart_query.gif"));
      JMenuItem closeTitle = new JMenuItem();
      closeTitle.setText(FrameCommon.getProperty("addmenu", "closeall"));
      closeTitle.setIcon(APImageIcon.createImage("images"+File.separator+"menu_chart_query.gif"));
      JMenuItem infoTitle = new JMenuItem();
      infoTitle.setText(FrameCommon.getProperty("addmenu", "closeother"));
      infoTitle.setIcon(APImageIcon.createImage("images"+File.separator+"menu_chart_query.gif"));
      windowMenu.add(allMenuTitle);
      windowMenu.addSeparator();
      windowMenu.add(activeMenuTitle);
      windowMenu.addSeparator();
      windowMenu.add(closeTitle);
      windowMenu.addSeparator();
      windowMenu.add(infoTitle);
      //window
      allMenuTitle.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          MainFrame mainFrame= EMSApplet.getInstance().getMainFrame();
          try {
            JInternalFrame[] jInFrames = mainFrame.desktop.getAllFrames();
            for (int i = 0;i<jInFrames.length;i++){
              // Cascade: each frame is shifted by i*30 pixels, with the vertical step scaled by
              // height/width. Example: a 900x600 desktop with 3 frames gives 900/3 = 300 > 30, so
              // frame 2 goes to (60, 60*600/900) = (60, 40). When width/count is 30 or less, the
              // frames are spread evenly across the desktop by i/(n-1) instead.
              int spacingX = 30;  // Spacing of the InternalFrame
              int toLefts = 0;  // Distance from the left border of the InternalFrame.
              int toUps = 0;  // Distance from the top border of the InternalFrame.
              Point point = new Point();
              // A single frame goes to the origin; this also keeps the division by (length - 1)
              // below from running with a zero divisor.
              if (jInFrames.length == 1) {
                toLefts = 0;
                toUps = 0;
              } else {
                if (mainFrame.getDesktop().getWidth() /jInFrames.length > spacingX) {
                  toLefts = spacingX*i;
                  toUps = spacingX*i *mainFrame.getDesktop().getHeight()/ mainFrame.getDesktop().getWidth();
                } else {
                  toLefts = mainFrame.getDesktop().getWidth() * i /(jInFrames.length -1);
                  toUps = mainFrame.getDesktop().getHeight() * i /(jInFrames.length -1);
                }
				}
              point.setLocation(toLefts, toUps);
              // Each frame is de-iconified, raised and selected in turn, so the last frame in the
              // array ends up on top and selected. setIcon and setSelected may throw veto
              // exceptions, which the catch below logs.
              jInFrames[i].setIcon(false);
              jInFrames[i].moveToFront();
              jInFrames[i].setLocation(point);
              jInFrames[i].setSelected(true);
              mainFrame.getDesktop().repaint();
            }
			 mainFrame.getDesktop().repaint();
          } catch (Exception ex) {
            ClientConst.logger.info(ex);
          }
        }
      });
      activeMenuTitle.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          MainFrame mainFrame= EMSApplet.getInstance().getMainFrame();
          try {
          JInternalFrame[] jInFrames = mainFrame.desktop.getAllFrames();
          if ( jInFrames.length == 0) {
            return;
          }
          Rectangle rectangle = mainFrame.desktop.getBounds();
          // Tile: columns = floor(sqrt(n)) and rows = ceil(n/columns); the last row takes the
          // remainder. Example n = 5: 2 columns and 3 rows, height H/3. The last row holds 1
          // frame, so frame 4 gets the full width at y = 2*height, and frames 0 to 3 fill a 2x2
          // grid of width W/2. For n = 4 all rows are full and only the grid loop runs.
          int columnCount =  (int) Math.sqrt(jInFrames.length);
          int rowCount = (int) Math.ceil( (double) jInFrames.length / columnCount);
          // number of frames in the last row
          int lastRowCount = jInFrames.length - columnCount * (rowCount - 1);
          int tmpWidth = 0;
          int height = 0;

          // must caculate every time,since the form's size may be changed
          if (lastRowCount == 0) {
            rowCount--;
            height = rectangle.height / rowCount;
          }
          else {
          	height = rectangle.height / rowCount;
            if ( lastRowCount < columnCount) { // the last row volume
            rowCount--;
            // The last, partly filled row is laid out separately, splitting the full width among
            // its frames. rowCount has already been reduced, so the grid loop below covers only
            // the full rows.
            int width = rectangle.width / lastRowCount;
            for (int i = 0; i < lastRowCount; i++) {
              jInFrames[columnCount*rowCount + i].setBounds(i*width, rowCount*height, width, height);
           }
            }
          }
          tmpWidth = rectangle.width / columnCount;

          // Frames are placed in array order, row by row: index col + row*columns.
          for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < columnCount; col++) {
            	 jInFrames[col + row*columnCount].setIcon(false);
                 jInFrames[col + row*columnCount].moveToFront();
              jInFrames[col + row*columnCount].setBounds(col*tmpWidth, row*height,
                  tmpWidth, height);
            }
          }
          }catch (Exception ex) {
        	  ClientConst.logger.info(ex);
        	}
        }
        });

      closeTitle.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          MainFrame mainFrame = EMSApplet.getInstance().getMainFrame();
          try {
            JInternalFrame[] jInFrames = mainFrame.desktop.getAllFrames();
            for (int i = 0;i<jInFrames.length;i++){
                // dispose closes each internal frame. The desktop is repainted afterwards to clear
                // what they left on screen.
                jInFrames[i].dispose();
            }
            mainFrame.getDesktop().repaint();
          } catch (Exception ex) {
            ClientConst.logger.info(ex);
          }
        }
      });
      infoTitle.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          MainFrame mainFrame = EMSApplet.getInstance().getMainFrame();
          try {
            JInternalFrame[] jInFrames = mainFrame.desktop.getAllFrames();
            // Starting at index 1 keeps only the first frame returned by getAllFrames and disposes
            // all the others.
            for (int i = 1;i<jInFrames.length;i++){
            	jInFrames[i].dispose();
            }
            mainFrame.getDesktop().repaint();
          } catch (Exception ex) {
        	  ClientConst.logger.info(ex);
          }
        }
      });

    } catch (Exception e) {
    	ClientConst.logger.info(e);
      windowMenu = new JMenu();
      return false;
    }
    return true;
  }

  /**
   * <p>Title: buildHelpMenu</p>
   * <p>Description: </p>
   * @return boolean
   */
  public boolean buildHelpMenu() {
    // Builds the shared Help menu: a Help item backed by a JavaHelp help set, a separator, and an
    // About item that opens AboutFrame through InterFrameUtil. On failure helpMenu becomes an
    // empty menu and false is returned.
    try {
      helpMenu = new JMenu();
      helpMenu.setText(FrameCommon.getProperty("addmenu", "help") + "(H)");
      helpMenu.setMnemonic('H');

      JMenuItem aboutTitle = new JMenuItem();
      aboutTitle.setText(FrameCommon.getProperty("addmenu", "about"));
      aboutTitle.setIcon(APImageIcon.createImage("images"+File.separator+"menu_chart_query.gif"));
      aboutTitle.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            InterFrameUtil.runClass("com.pelromex.mcwill.ems.guiclient.mainframe.AboutFrame","false");
        }
      });
      JMenuItem helpTitle = new JMenuItem();
      helpTitle.setText(FrameCommon.getProperty("addmenu", "help"));
      helpTitle.setIcon(APImageIcon.createImage("images"+File.separator+"menu_chart_query.gif"));
      try {
				// The help set is located through this class's loader under the name "EMS_" plus
				// the platform property. If loading fails, the error is only logged and the Help
				// item is still added, but with no action.
				ClassLoader cl = this.getClass().getClassLoader();
				URL hsURL = HelpSet.findHelpSet(cl,"EMS_"+SystemConst.getProperty("platform"));
				HelpSet hs = new HelpSet(cl,hsURL);
				HelpBroker hb =  hs.createHelpBroker();
				 helpTitle.addActionListener(new CSH.DisplayHelpFromSource(hb));
		}catch (Exception he){
			ClientConst.logger.info(he);
		}

      helpMenu.add(helpTitle);
      helpMenu.addSeparator();
      helpMenu.add(aboutTitle);

    } catch (Exception e) {
    	ClientConst.logger.info(e);
      helpMenu = new JMenu();
      return false;
    }
    return true;
  }

  /**
   * <p>Title: getMenuBar</p>
   * <p>Description: </p>
   * @param group String
   * @param menuName String
   * @return JMenuBar
   */
  public JMenuBar getMenuBar(String group,String menuName,Integer divId,String typeFlag) {

	// Returns the cached bar for group and menuName, building the group with buildMenuBar when its
	// table is empty. The lookup after building reuses groupBars, which is the same Hashtable the
	// build fills. For "mainmenu" a missing bar becomes an empty one, and the shared window and
	// help menus are appended. A Swing component has one parent, so adding them moves them from
	// any bar they were on before.
	JMenuBar menuBar = null;
	Hashtable groupBars = (Hashtable)this.menuBar.get(group);
	// The whole group is built only once, on the first request; after that a name missing from a
	// non-empty table yields null for groups other than "mainmenu".
	if (groupBars!=null&&groupBars.size()>0){
		menuBar = (JMenuBar)groupBars.get(menuName);
	}else{
		if (buildMenuBar(group,divId,typeFlag)){
		     menuBar = (JMenuBar)groupBars.get(menuName);
		}else{
		     menuBar = new JMenuBar();
		 }
	}
	if (menuBar == null && group.equals("mainmenu")) {
		menuBar = new JMenuBar();
	}
	if (group.equals("mainmenu")){
		if (windowMenu == null) {
			if (buildWindowMenu()) {menuBar.add(this.windowMenu);}
		} else {
			menuBar.add(this.windowMenu);
		}
		if (helpMenu == null) {
			if (buildHelpMenu()) {menuBar.add(this.helpMenu);}
		} else {
			menuBar.add(this.helpMenu);
		}
	}

	return menuBar;
}



  /**
   * Reads conf/menu/popupmenu.xml and builds one JPopupMenu per module from
   * <filename>_<platform>.xml, stored under the module's name. No node id or type is passed, so no
   * node-level checks apply. Separators are added as listed and no separator cleanup runs here.
   */
  public void buildPopup(){
    XmlManage xmlManage = new XmlManage();
    String menuFileNamePath = "conf" + File.separator + "menu" + File.separator + "popupmenu.xml";
    if (xmlManage.read(menuFileNamePath)) {
        ElementManage root = xmlManage.getRootElement();
	      if (root != null) {
	        root.moveFirstChild();
	        do {
	          ElementManage module = root.getCurrentElementManage();
	          String moduleName = module.getAttributeValue("name");
	          String moduleFile = module.getAttributeValue("filename");
	          if (!xmlManage.read("conf" + File.separator + "menu" + File.separator + moduleFile +"_" +SystemConst.getProperty("platform") +".xml")){
	          		continue;
	          }
	          ElementManage menuElementManage = xmlManage.getRootElement();



			  if (menuElementManage.hasChildren()) {
	              JPopupMenu menu = new JPopupMenu();
	              menuElementManage.moveFirstChild();
	              do {
	            	  ElementManage element = menuElementManage.getCurrentElementManage();
                  if (!element.getElementName().equals("seperator")){

                      if (element.hasChildren()) {
                    	  JMenu childrenMenu = this.createMenu(element,null,null);
                        if (childrenMenu != null) {
                          menu.add(childrenMenu);
                        }
                      }
                      else {
                    	  JMenuItem menuItem = this.createMenuItem(element,null,null);
                        if (menuItem != null) {
                          menu.add(menuItem);
                        }
                      }
                  } else{
                  	  menu.addSeparator();
                  }

	              } while (menuElementManage.moveNext());
	              popupMenu.put(moduleName,menu);

	            }

    } while(root.moveNext());
	      }
    }
}

  /**
   * Returns the cached popup, or null if no popup of that name was built.
   */
  public JPopupMenu getPopupMenu(String popupMenuName){

	  return (JPopupMenu)this.popupMenu.get(popupMenuName);

  }
  /**
   * The two node popups are rebuilt on every call for the given node, replacing the cached copy;
   * every other name is served from the cache built at construction.
   */
  public JPopupMenu getPopupMenu(String popupMenuName,Integer divId,String typeFlag){
	  if (popupMenuName.equals("bts_popup")||popupMenuName.equals("btscluster_popup")){
      buildbtsPopup(popupMenuName,divId,typeFlag);
	  }
	  return this.getPopupMenu(popupMenuName);
  }

  /**
   * Rebuilds only the popup module named popupMenu, applying node-level authorization with divId
   * and typeFlag. Separators are deferred: a separator element only sets a flag, and one separator
   * is added just before the next item actually added, and only after some item is already
   * present. Example: [sep, A, sep, sep, B refused, C] gives A, separator, C, with no leading,
   * trailing or doubled separators.
   */
  public void buildbtsPopup(String popupMenu,Integer divId,String typeFlag){
    XmlManage xmlManage = new XmlManage();
    String menuFileNamePath = "conf" + File.separator + "menu" + File.separator + "popupmenu.xml";
    if (xmlManage.read(menuFileNamePath)) {
        ElementManage root = xmlManage.getRootElement();
	      if (root != null) {
	        root.moveFirstChild();
	        do {
	          ElementManage moduleElement = root.getCurrentElementManage();
	          // Inside the do-while, continue goes to root.moveNext, so non-matching modules are
	          // skipped without stopping the scan.
	          if (!moduleElement.getAttributeValue("name").equals(popupMenu)){
		        	continue;
		      }
	          String moduleFile = moduleElement.getAttributeValue("filename");
	          if (!xmlManage.read("conf" + File.separator + "menu" + File.separator + moduleFile +"_" +SystemConst.getProperty("platform") +".xml")){
		      		continue;
		      }
	          ElementManage menuElementManage = xmlManage.getRootElement();



			  if (menuElementManage.hasChildren()) {
	              JPopupMenu popupJMenu = new JPopupMenu();
	              menuElementManage.moveFirstChild();
	              boolean separator=false;
	              boolean hasMenuItem=false;
	              do {
	            	  ElementManage element = menuElementManage.getCurrentElementManage();
                  if (!element.getElementName().equals("seperator")){

                      if (element.hasChildren()) {
                    	  JMenu childrenMenu = this.createMenu(element,divId,typeFlag);
                        if (childrenMenu != null) {
                          if (separator &&hasMenuItem){
                          	  popupJMenu.addSeparator();
                              separator = false;
                          }
                          popupJMenu.add(childrenMenu);
                          hasMenuItem = true;
                        }
                      }
                      else {
                    	  JMenuItem menuItem = this.createMenuItem(element,divId,typeFlag);
                        if (menuItem != null) {

                          if (separator &&hasMenuItem){
                          	popupJMenu.addSeparator();
                              separator = false;
                          }
                          popupJMenu.add(menuItem);
                          hasMenuItem=true;
                        }
                      }
                  } else{
                  	  separator = true;
                  }

	              } while (menuElementManage.moveNext());
	              this.popupMenu.put(popupMenu,popupJMenu);

	            }

				} while(root.moveNext());
	      }
  }

}
  /******************************** Menu Hot Key**********************************************************/
    private void setMenuAccelerator(JMenuItem menuItem,String hotKey){
        // Parses hotkeys of the form "Mod+Key". Only "Alt" and "Ctrl" prefixes set an accelerator,
        // and text with no '+' or a leading '+' sets none. "Alt+F4" maps to F4 with Alt. Otherwise
        // the first character after '+' is passed as an int key code, which matches the VK_
        // constants for uppercase letters and digits, so "Ctrl+S" gives Ctrl-S.
        String keyType = null; // Alt+F Ctrl+S ....
        String innerKey = null;
        if (hotKey.indexOf("+")<0){
          	keyType =null;
        		innerKey = hotKey;
	}	else
	if (hotKey.indexOf("+")>0){
		  		 keyType = hotKey.substring(0,hotKey.indexOf("+"));
		  		 innerKey = hotKey.substring(hotKey.indexOf("+")+1,hotKey.length());
		  	}
		  	 if (keyType!= null){
		  	   if (keyType.equals("Alt")){
		  	   	  if (innerKey.equals("F4")){
		  	   	  	menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, ActionEvent.ALT_MASK));
		  	   	  }else{
		  	  	 	 menuItem.setAccelerator(KeyStroke.getKeyStroke(innerKey.charAt(0), KeyEvent.ALT_MASK));
		  	  	}
		  	  }else if (keyType.equals("Ctrl")){
		  	  	    menuItem.setAccelerator(KeyStroke.getKeyStroke(innerKey.charAt(0), KeyEvent.CTRL_MASK));
		  	  }
	}
    }
    /**
     * Filters a frame's popup menu by the current role's per-menu permissions for confId. With no
     * permission map the menu is returned unchanged. Otherwise checkPopuMenu edits the given menu
     * in place, and the result can be null if every entry is removed.
     */
    public JPopupMenu getFramePopMenu(String confId,JPopupMenu confMenu) {
    	JPopupMenu framePopMenu = confMenu;
    	HashMap map = RoleConst.getInstance().getMenuAuthor(confId);
    	if (map == null){
    		return framePopMenu;
    	}
    	return (JPopupMenu)this.checkPopuMenu(confMenu,map);
    }
    /**
     * Dispatches one component to the matching check. Components that are not a separator, menu
     * item or popup return null, so the caller removes them. JMenu is tested before the plain item
     * case because JMenu is a subclass of JMenuItem.
     */
    private Component check(Component comp,HashMap map) {
    	if (!(comp instanceof JSeparator) &&!(comp instanceof JMenuItem)&&!(comp instanceof JPopupMenu)){
    		return null;
    	}
    	Component retComp = comp;
    	if (comp instanceof JSeparator) {
    		// separators are kept as they are
    	} else if (comp instanceof JMenu) {
    		retComp = this.checkMenu(comp,map);
    	} else if (comp instanceof JPopupMenu) {
    		retComp = this.checkPopuMenu(comp,map);
    	} else {
    		retComp = this.checkMenuItem((JMenuItem)comp,map);
    	}
    	return retComp;
    }
    /**
     * Sub-elements are visited from last to first, and each one whose check returns null is
     * removed. Separator cleanup then runs on the result. In Swing a JMenu's sub-element is its
     * popup menu, so check passes it on to checkPopuMenu.
     */
    private Component checkMenu(Component comp, HashMap map){
    	if (!(comp instanceof JMenu)){
    		return null;
    	}
    	JMenu menu = (JMenu)comp;
    	MenuElement[] menuElements = menu.getSubElements();
     	 for (int i = menuElements.length - 1; i >= 0; i--) {
      	  MenuElement orginalElement = menuElements[i];
      	  Component orginalComponent = orginalElement.getComponent();
      	  Component retComp = this.check(orginalComponent,map);
        	if (retComp ==null){
           	menu.remove(orginalComponent);
        	}
     	 }
      menu = handleSeparatorMenu(menu);
      return menu;
    }
    /**
     * The popup form of the same filter: removes refused children, then cleans separators, and
     * returns null when nothing is left.
     */
    private Component checkPopuMenu(Component comp, HashMap map){
    	if (!(comp instanceof JPopupMenu)){
    		return null;
    	}
    	JPopupMenu menu = (JPopupMenu)comp;
     	MenuElement[] menuElements = menu.getSubElements();
     	 for (int i = menuElements.length - 1; i >= 0; i--) {
      	  MenuElement orginalElement = menuElements[i];
      	  Component orginalComponent = orginalElement.getComponent();
      	  Component retComp = this.check(orginalComponent,map);
        	if (retComp ==null){
           	menu.remove(orginalComponent);
        	}
     	 }
      menu = handleSeparatorMenu(menu);
      return menu;
    }
    /**
     * Permissions are keyed by the item's visible text. An item with no entry is kept, and an item
     * with an entry is kept only if the role may perform that confId and action. The action
     * Integer 3, for example, is checked as "3".
     */
    private JMenuItem checkMenuItem(JMenuItem comp, HashMap map){
    	if (!(comp instanceof JMenuItem)){
    		return null;
    	}
    	JMenuItem menuItem = comp;
    	TDdConfControlPK authDefined = (TDdConfControlPK)map.get(comp.getText());
	   	if (authDefined!=null){
    		if (!RoleConst.getInstance().isAuthorOper(authDefined.getConfId(), Integer.toString(authDefined.getAction().intValue()))){
    			return null;
    		}
    	 }
    	return menuItem;
    }
    /**
     * The "template" bar in the given group's table is rebuilt on each call. The platform argument
     * is used as the group key, so it has to name one of the tables made in the constructor. An
     * empty bar is returned when the build fails.
     */
    public JMenuBar getTemplateMenuBar(String platform, Integer divId,
                                       String typeFlag, List structTempNameList) {
        JMenuBar menuBarTem = (JMenuBar) null;
        Hashtable menuBarHashtable = (Hashtable) this.menuBar.get(platform);
        // The "template" entry is rebuilt on each request for the given node and template list.
        if (buildTemplateMenuBar(platform, divId, typeFlag, structTempNameList)) {
            menuBarTem = (JMenuBar) menuBarHashtable.get("template");
        } else {
            menuBarTem = new JMenuBar();
        }
        return menuBarTem;
    }
    /**
     * Reads conf/menu/apbtsmenu_<platform>.xml and builds one top-level menu per child of its root
     * through createTemplateMenu at level 0. Only non-empty menus go on the bar, which is stored
     * under "template" in the group's table. Returns false when the file cannot be read or its
     * root has no children.
     */
    public boolean buildTemplateMenuBar(String group,Integer drvNodeId,String drvNodeType,List templateConfGroupId){
        String menuFileNamePath = "conf" + File.separator + "menu" + File.separator + "apbtsmenu" + "_" +SystemConst.getProperty("platform") +".xml";
        XmlManage xmlManage = new XmlManage();
        if (!xmlManage.read(menuFileNamePath)){
            return false;
        }
        //build Menu
        ElementManage moduleElementManage = xmlManage.getRootElement();
        if (!moduleElementManage.hasChildren()){
            return false;
        }
        String platform = SystemConst.getProperty("platform");
        JMenuBar menuBar = new JMenuBar();
        moduleElementManage.moveFirstChild();
        do{
            JMenu menu = createTemplateMenu(moduleElementManage,drvNodeId,drvNodeType,templateConfGroupId,platform,0);
            if(menu!=null&&menu.getItemCount()>0){
                menuBar.add(menu);
            }
        }while(moduleElementManage.moveNext());
        Hashtable ht = (Hashtable)this.menuBar.get(group);
        ht.put("template",menuBar);
        return true;
    }
    /**
     * Builds a template menu recursively. Level 0 marks a top-level menu: its text gets the "(X)"
     * or four-space mnemonic suffix, and it gets no icon. Deeper menus get an icon instead. Items
     * come from createTemplateMenuItem, which keeps only configuration ids in templateConfGroupId.
     * The menu is null when nothing survives separator cleanup.
     */
    private JMenu createTemplateMenu(ElementManage moduleElementManage,Integer drvNodeId,String drvNodeType,List templateConfGroupId,String platform,int level){
        JMenu menu = new JMenu();
        menu.setName(moduleElementManage.getAttributeValue("name"));
        String menuDesc_1 = moduleElementManage.getAttributeValue("description_" +platform);
        if (menuDesc_1==null){
              menuDesc_1 = moduleElementManage.getAttributeValue("description");
        }
        String mnemonic = moduleElementManage.getAttributeValue("mnemonic");
        String mnemonicStr = "    ";
        if (mnemonic!=null&&!mnemonic.equals("")){
            char mnemonicChar =mnemonic.charAt(0);
            menu.setMnemonic(mnemonicChar);
            mnemonicStr = "("+mnemonic+")";
        }
        if(level==0){
            menuDesc_1+=mnemonicStr;
        }
        menu.setText(menuDesc_1);
        //set icon
        String iconFileName = moduleElementManage.getAttributeValue("icon");
        if(iconFileName==null||iconFileName.equals("")){
            iconFileName = "menu_backgroud.gif";
        }
        if(level>0){
            menu.setIcon(APImageIcon.createImage("images"+File.separator+iconFileName));
        }
        ElementManage currentElementManage = moduleElementManage.getCurrentElementManage();
        currentElementManage.moveFirstChild();
        do{
            ElementManage currentElementLevel = currentElementManage.getCurrentElementManage();
            String elementName =  currentElementLevel.getElementName();
            if (elementName.equals("seperator")){
                menu.addSeparator();
            }else if (currentElementLevel.hasChildren()){
                // level is raised before each nested submenu, so sibling submenus get growing
                // values. Only the difference between zero and positive is used, so every nested
                // menu still gets an icon and no suffix.
                level++;
	            JMenu childMenu = createTemplateMenu(currentElementLevel,drvNodeId,drvNodeType,templateConfGroupId,platform,level);
	            if (childMenu!=null){
	                menu.add(childMenu);
	            }
            }else{
	            JMenuItem menuItem = createTemplateMenuItem(currentElementLevel,drvNodeId,drvNodeType,templateConfGroupId,platform);
	            if (menuItem!=null){
	                menu.add(menuItem);
	            }
            }
        }while(currentElementManage.moveNext());
        handleSeparatorMenu(menu);
        if(menu.getItemCount()==0){
            menu = null;
        }
        return menu;
    }
    /**
     * createTemplateMenuItem
     *
     * @param currentElementLevel ElementManage   menu item element
     * @param drvNodeId Integer
     * @param drvNodeType String
     * @param templateConfGroupId List
     * @param platform String
     * @return JMenuItem
     */
    private JMenuItem createTemplateMenuItem(ElementManage currentElementLevel, Integer drvNodeId, String drvNodeType, List templateConfGroupId, String platform) {
        // Like createMenuItem, but an item also needs a non-empty confid that appears in
        // templateConfGroupId, so only the template's configuration groups appear. The role,
        // cluster and node checks follow in the same order, and any failure returns null. The icon
        // falls back to menu_backgroud.gif when the attribute is missing or empty.
        String confId = currentElementLevel.getAttributeValue("confid");
        if (confId == null || confId.equals("")) {
            return null;
        }
        if (!templateConfGroupId.contains(confId)) {
            return null;
        }
        if (!RoleConst.getInstance().isGuiScrope(currentElementLevel.
                getAttributeValue("scope"))) {
            return null;
        }
        if (!RoleConst.getInstance().isAuthorOper(confId, currentElementLevel.
                getAttributeValue("action"))) {
            return null;
        }
        if ("ClusterConfiguration".equals(confId) &&
            !ClientConst.isClusterClient()) {
            return null;
        }
        if (cfgClass.equals(currentElementLevel.getAttributeValue("class"))) {
            if (drvNodeId != null && drvNodeType != null) {
                if (!RoleConst.getInstance().isBtsAuthorOper(drvNodeId,
                        drvNodeType, confId,
                        currentElementLevel.getAttributeValue("action"))) {
                    return null;
                }
            }
        }
        JMenuItem menuItem = new JMenuItem();
        String mnemonic = currentElementLevel.getAttributeValue("mnemonic");
        if (mnemonic != null && !mnemonic.equals("")) {
            setMenuAccelerator(menuItem, mnemonic);
        }
        String menuDesc_1 = currentElementLevel.getAttributeValue(
                "description_" + platform);
        if (menuDesc_1 == null) {
            menuDesc_1 = currentElementLevel.getAttributeValue("description");
        }
        menuItem.setText(menuDesc_1);
        String iconFileName = currentElementLevel.getAttributeValue("icon");
        if (iconFileName == null || iconFileName.equals("")) {
            iconFileName = "menu_backgroud.gif";
        }
        menuItem.setIcon(APImageIcon.createImage("images" + File.separator +
                iconFileName));
        element = currentElementLevel.getCurrentElementManage();
        menuItem.addActionListener(new MenuActionListener(element));
        return menuItem;
    }

}
