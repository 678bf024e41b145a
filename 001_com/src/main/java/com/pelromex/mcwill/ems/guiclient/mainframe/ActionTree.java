/*
 * Builds the main navigation tree from conf/client/navigator_<platform>.xml and shows it on a
 * white panel. init walks the XML: the first two levels become grouping nodes. Deeper elements
 * with children go through createTree recursively, and leaf elements go through createTreeNode,
 * which filters them by role scope, cluster mode and authorization; createActionItem copies each
 * element's attributes into an ActionItem. A node left without children is dropped, so a menu
 * whose entries are all filtered out disappears. A click reports the chosen top-level item to
 * NavigatorModel, and a double-click on a leaf opens its frame.
 */
package com.pelromex.mcwill.ems.guiclient.mainframe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.common.RoleConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.guiclient.confman.ConfFrameFactory;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.InterFrameUtil;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ActionTree
    extends JPanel {

  private DefaultTreeModel operModel;
  private JTree operTree;
  /**
   * Root labelled "EMS "; it is the root even when the XML cannot be read, in which case the tree
   * holds only this node.
   */
  private DefaultMutableTreeNode top;

  public ActionTree() {
    init();
    setBackground(new Color(255, 255, 255));
    add(operTree);
  }

  public void init() {
    top = new DefaultMutableTreeNode("EMS ");
    XmlManage xmlManageMain = new XmlManage();
    String fileName = "navigator";
    // For example, platform "cn" gives navigator_cn.xml; the same property also chooses the
    // description attribute in createActionItem.
    String xmlFileName = fileName + "_" +
        SystemConst.getProperty("platform") + ".xml";
    if (xmlManageMain.read("conf" + File.separator + "client" +
                           File.separator + xmlFileName)) {
      ElementManage firstLevelElementFather = xmlManageMain.getRootElement();
      if (firstLevelElementFather != null) {
        // Cursor style: moveFirstChild positions on the first child, getCurrentElementManage reads
        // the current child, and moveNext advances until it returns false. The do-while runs the
        // body before the first moveNext.
        firstLevelElementFather.moveFirstChild();
        do {
          ElementManage firstLevelElementManage = firstLevelElementFather.
              getCurrentElementManage();
          ActionItem actionItem = this.createActionItem(
              firstLevelElementManage);
          BasicTreeNode firstLevelTreeNode = new BasicTreeNode(actionItem.
              getDescription());
          firstLevelTreeNode.setObject(actionItem);
          // A second-level element without children is never added, because the check below keeps
          // only nodes that have children.
          if (firstLevelElementManage.hasChildren()) {
            firstLevelElementManage.moveFirstChild();
            do {
              ElementManage secondLevelElementManage = firstLevelElementManage.
                  getCurrentElementManage();
              ActionItem secondLevelActionItem = this.createActionItem(
                  secondLevelElementManage);
              BasicTreeNode secondLevelTreeNode = new BasicTreeNode(
                  secondLevelActionItem.getDescription());
              secondLevelTreeNode.setObject(secondLevelActionItem);
              if (secondLevelElementManage.hasChildren()) {
                secondLevelElementManage.moveFirstChild();
                do {
                  ElementManage threadElementManage = secondLevelElementManage.
                      getCurrentElementManage();
                  // From the third level down, elements with children are built recursively and
                  // elements without children become leaves, either of which may come back null
                  // after filtering.
                  if (threadElementManage.hasChildren()) {
                    BasicTreeNode thirdLevelTree = this.createTree(
                        threadElementManage);
                    if (thirdLevelTree != null) {
                      secondLevelTreeNode.add(thirdLevelTree);
                    }
                  }
                  else {
                    BasicTreeNode thirdLevelTree = this.createTreeNode(
                        threadElementManage);
                    if (thirdLevelTree != null) {
                      secondLevelTreeNode.add(thirdLevelTree);
                    }
                  }
                }
                while (secondLevelElementManage.moveNext());
              }

              // Dropped when every child was filtered out, so users see no empty menus.
              if (secondLevelTreeNode.getChildCount() != 0) {
                firstLevelTreeNode.add(secondLevelTreeNode);
              }
            }
            while (firstLevelElementManage.moveNext());
          }

          if (firstLevelTreeNode.getChildCount() != 0) {
            top.add(firstLevelTreeNode);
          }
        }
        while (firstLevelElementFather.moveNext());
      }
    }

    operModel = new DefaultTreeModel(top);
    operTree = new JTree(operModel);
    operTree.setCellRenderer(new ActionItemCellRender());
    operTree.getSelectionModel().setSelectionMode(TreeSelectionModel.
        SINGLE_TREE_SELECTION);
    operTree.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent mouseEvent) {
        try {
          if (!SwingUtilities.isLeftMouseButton(mouseEvent)) {
            return;
          }
          TreePath path = operTree.getPathForLocation(mouseEvent.getX(),
              mouseEvent.getY());
          if (path == null) {
            return;
          }
          // A click on the root alone selects the "main" view.
          if (path.getPathCount() == 1) {
            NavigatorModel.getModel().writeModel("main");
            return;
          }
          // With at least two path components, index 1 is the top-level node, so a click anywhere
          // below a menu reports that menu's name to NavigatorModel.
          BasicTreeNode node = (BasicTreeNode) path.getPathComponent(1);
          ActionItem actionItem = (ActionItem) node.getObject();
          String plane = actionItem.getName();
          NavigatorModel.getModel().writeModel(plane);
          if (mouseEvent.getClickCount() != 2 ||
              !SwingUtilities.isLeftMouseButton(mouseEvent)) {
            return;
          }
          // Acts on the current selection rather than the clicked location; only a node without
          // children opens anything.
          BasicTreeNode treeNode = (BasicTreeNode) operTree.
              getLastSelectedPathComponent();
          if (treeNode != null) {
            if (treeNode.getChildCount() == 0) {
              ActionItem item = (ActionItem) treeNode.getObject();
              String imaxible = item.getIsMaxible();
              String classX = item.getClassName();
              // A class name containing ".ConfFrameFactory" after its first character is routed to
              // the shared factory, together with the item's description and confId. Any other
              // class is started by name, with isMaxible passed along.
              if (classX.indexOf(".ConfFrameFactory") > 0) {
             	  	ConfFrameFactory.getInstance().setTableName(item.getDescription());
             	  	ConfFrameFactory.getInstance().setConfId(item.getConfId());
             	  	ConfFrameFactory.getInstance().action();
             }else {
            	 InterFrameUtil.runClass(classX, imaxible);
            }
          }
          }
        }
        catch (Exception ex) {
          // Any failure while handling a click is only logged.
          ClientConst.logger.info(ex);
        }
      }
    });
  }


  /**
   * Builds a node for an element that has children and adds one node per child, recursing for
   * children that have their own children. It returns null when no child survived, so the caller
   * skips the node. Callers pass only elements for which hasChildren is true, so moveFirstChild
   * lands on a child.
   */
  private BasicTreeNode createTree(ElementManage elementManageLeaf) {
    ActionItem actionItem = this.createActionItem(elementManageLeaf);
    BasicTreeNode leafNode = new BasicTreeNode(actionItem.getDescription());
    leafNode.setObject(actionItem);
    elementManageLeaf.moveFirstChild();
    do {
      ElementManage elementManage = elementManageLeaf.getCurrentElementManage();
      if (elementManage.hasChildren()) {
        BasicTreeNode secondLeafNode = this.createTree(elementManage);
        if (secondLeafNode != null) {
          leafNode.add(secondLeafNode);
        }
      }
      else {
        BasicTreeNode leafNodes = this.createTreeNode(elementManage);
        if (leafNodes != null) {
          leafNode.add(leafNodes);
        }
      }
    }
    while (elementManageLeaf.moveNext());
    if (leafNode.getChildCount() == 0) {
      leafNode = null;
    }
    return leafNode;
  }

  /**
   * Returns null for elements named "seperator", for items outside the current role's GUI scope,
   * for "ClusterConfiguration" items on a non-cluster client, and for items the role may not run
   * (checked by confId and action). Otherwise it returns a leaf holding the item.
   */
  private BasicTreeNode createTreeNode(ElementManage elementManageLeaf) {
    if (!elementManageLeaf.getElementName().equals( //是否为分割线
        "seperator")) {
      ActionItem actionItem = this.createActionItem(elementManageLeaf);
      if( ! RoleConst.getInstance().isGuiScrope(actionItem.getScope()))
    	  return null;
      if("ClusterConfiguration".equals(actionItem.getConfId())){
    	  if (!ClientConst.isClusterClient())
    		  return null;
      }
      if(RoleConst.getInstance().isAuthorOper(actionItem.getConfId(),actionItem.getAction())){
        BasicTreeNode leafNode = new BasicTreeNode(actionItem.getDescription());
        leafNode.setObject(actionItem);
        return leafNode;
      }
      return null;
    } else {
      return null;
    }
  }

  /**
   * Copies each attribute only when it is present, so a missing attribute keeps ActionItem's own
   * default. The description comes from "description_" plus the platform, for example
   * "description_cn".
   */
  private ActionItem createActionItem(ElementManage elementManageFirstLevel) {
    ActionItem actionItem = new ActionItem();
    if (elementManageFirstLevel.getAttributeValue("description_" +
                                                  SystemConst.getProperty(
        "platform")) != null) {
      actionItem.setDescription(elementManageFirstLevel.getAttributeValue(
          "description_" +
          SystemConst.getProperty("platform")));
    }
    if (elementManageFirstLevel.getAttributeValue("name") != null) {
      actionItem.
          setName(elementManageFirstLevel.getAttributeValue("name"));
    }
    if (elementManageFirstLevel.getAttributeValue("icon") != null) {
      actionItem.
          setIcon(elementManageFirstLevel.getAttributeValue("icon"));
    }
    if (elementManageFirstLevel.getAttributeValue("class") != null) {
      actionItem.
          setClassName(elementManageFirstLevel.getAttributeValue("class"));
    }
    if (elementManageFirstLevel.getAttributeValue("isMaxible") != null) {
      actionItem.setIsMaxible(elementManageFirstLevel.getAttributeValue("isMaxible"));
    }
    if (elementManageFirstLevel.getAttributeValue("role") != null) {
      actionItem.
          setRole(elementManageFirstLevel.getAttributeValue("role"));
    }
    if (elementManageFirstLevel.getAttributeValue("confid")!= null){
    	actionItem.setConfId(elementManageFirstLevel.getAttributeValue("confid"));
    }
    if (elementManageFirstLevel.getAttributeValue("action")!= null){
    	actionItem.setAction(elementManageFirstLevel.getAttributeValue("action"));
    }
    if (elementManageFirstLevel.getAttributeValue("scope")!= null){
    	actionItem.setScope(elementManageFirstLevel.getAttributeValue("scope"));
    }
    return actionItem;
  }

}
