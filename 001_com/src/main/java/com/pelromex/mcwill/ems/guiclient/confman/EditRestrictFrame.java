/*
 * Dialog for adding a restricted base-station entry: the user picks a node in a resource tree and,
 * on OK, a forbid-region record keyed on that node's element id is passed to the owning
 * RestrictConfFrame. initDataEditPanel builds the tree and label and then lays them out. checkInfo
 * gates okButtonAction and accepts only a selected node whose object is a NetElement. The window
 * is disposed whenever that check passes.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItemPK;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 添加或修改受限基站的frame界面编辑窗口
 */
public class EditRestrictFrame extends NormalRecordEdit {
  private ResourceTree resourceTree;

  private JLabel selectbtsLabel;

  /**
   * Record produced by this dialog; it starts null and is set only in okButtonAction, where a null
   * value means a new record is built and handed to the owner.
   */
  private TConfForbidRegionItem conf;

  /**
   * Owning window that receives the new record through addTConfForbidRegionItem.
   */
  private RestrictConfFrame frame;
  //------------------------------------------------------------------------------
  public EditRestrictFrame(RestrictConfFrame frame) {
    this.frame = frame;
    setSize(500, 330);
    setTitle(FrameCommon.getProperty("confframe", "restrict_add_title"));
    setHelpFileName("config"+File.separator+"addrestrict.html");
  }
  //------------------------------------------------------------------------------
  public void initComponent() {
    // Creates the widgets that layoutPanel places, so it must run first: layoutPanel wraps
    // resourceTree in a scroll pane.
    resourceTree = new ResourceTree(3);
    selectbtsLabel = new JLabel(FrameCommon.getProperty("confframe",
        "restrict_selectbts"));
  }
  //------------------------------------------------------------------------------
  private void layoutPanel() {
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints con = new  GridBagConstraints();
      dataEditPanel.setLayout(layout);

      dataEditPanel.setBorder(new TitledBorder(LineBorder
          .createGrayLineBorder(), FrameCommon.getProperty("confframe",
          "restrict_info_title")));

      // Shared constraints: cells stretch both ways, get no extra horizontal weight, and are inset
      // 3 at top and bottom and 10 on the left.
      con.fill = GridBagConstraints.BOTH;
      con.weightx = 0;
      con.insets.top = 3;
      con.insets.left = 10;
      con.insets.bottom = 3;
      int i=0;
      con.gridx = 3;

      // The scroll pane's 200x200 preferred size bounds the space the tree takes in the 500x330
      // window.
      JScrollPane treePanel = new JScrollPane(resourceTree);
      treePanel.setPreferredSize(new Dimension(200, 200));

      // Single row: the label sits in column 0 spanning one cell, and the scrolled tree starts at
      // column 1 spanning three.
      GridBagAdd.add(dataEditPanel, selectbtsLabel, 0, i, 1 , con);
      GridBagAdd.add(dataEditPanel, treePanel, 1, i, 3 ,con);
  }
  //------------------------------------------------------------------------------
  public void initDataEditPanel() {
    // Order matters because layoutPanel reads the fields that initComponent creates.
    initComponent();
    layoutPanel();
  }
  //------------------------------------------------------------------------------
  public boolean checkInfo() {
    // Having no selection at all fails with the same message as picking a node of the wrong type.
    if (resourceTree.getResourceTree().getSelectionPath() == null) {
      new MessageFrame().setMessage(0,
          FrameCommon.getProperty("all", "selectne"));
      return false;
    }
    BasicTreeNode node = (BasicTreeNode) resourceTree.getResourceTree()
        .getSelectionPath().getLastPathComponent();
    IElement element = (IElement) node.getObject();
    // The NetElement test runs whether a record is being added or edited; a node without a
    // network element is not accepted.
    if (node.getObject() == null || !(node.getObject() instanceof NetElement)) {
      new MessageFrame().setMessage(0, FrameCommon
          .getProperty("all", "selectne"));
      return false;
    }
    NetElement site =null;
    if (element.getElementType() == 3) {
      site = (NetElement) node.getObject();
    } else {
      site = (NetElement) ((BasicTreeNode) node.getParent()).getObject();
    }
    return true;
  }
  //------------------------------------------------------------------------------
  public void okButtonAction() {
    if (checkInfo()) {
      // The selection is read again after checkInfo has passed, so this node is known to hold a
      // NetElement.
      BasicTreeNode node = (BasicTreeNode) resourceTree.getResourceTree()
          .getSelectionPath().getLastPathComponent();
      IElement element = (IElement) node.getObject();
      // Only a null conf builds a record: the element id is used both as btsid and as the key's
      // neId, with parentid fixed at 0.
      if(conf == null) {
        conf = new TConfForbidRegionItem();
        conf.setBtsid(element.getId());
        TConfForbidRegionItemPK pks = new TConfForbidRegionItemPK();
        pks.setParentid(new Long(0));
        pks.setNeId(element.getId().longValue());
        conf.setId(pks);
        frame.addTConfForbidRegionItem(conf);
      }
      // dispose follows whenever checkInfo passed, whether or not a record was built in this call.
      dispose();
    }
  }
  //------------------------------------------------------------------------------
  public void resetButtonAction() {
    if (conf != null) {
    }
  }
  //------------------------------------------------------------------------------
}
