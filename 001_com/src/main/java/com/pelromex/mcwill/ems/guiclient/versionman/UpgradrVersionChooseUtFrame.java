/*
 * Tree chooser for UT upgrades: on OK it checks that at least one node is selected, that each
 * selected node holds a UT row as an Object[], and that all rows share the type code in element 2.
 * It then hands the rows to UtUpgradeVersionFrame and closes.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.util.ArrayList;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class UpgradrVersionChooseUtFrame extends UtChooseFrame
{
  public UpgradrVersionChooseUtFrame()
  {
    // Runs after the UtChooseFrame constructor, so it replaces the title set in initDataEditPanel.
    this.setTitle(FrameCommon.getProperty("all", "selectut") +
         "-" +
         FrameCommon.getProperty("systemversionframe", "ut_upgrade"));

  }

  public void okButtonAction()
  {
    TreePath[] paths = this.neTree.getSelectionPaths();
    if (paths == null)
    {
      new MessageFrame().setMessage(0,
                                    FrameCommon.getProperty("all",
          "selectut"));
      return;
    }
    ArrayList objList = new ArrayList();
    Object[] o = null;
    int type = -1;
    for(int i=0;i<paths.length;i++)
    {
      TreePath path = paths[i];
      if(path == null)
        continue;
      TreeNode  node = (TreeNode)path.getLastPathComponent();
      Object obj = ((BasicTreeNode)node).getObject();
      if (obj == null || !(obj instanceof Object[]))
      {
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("all",
            "selectut"));
        return;
      }
      // The first row fixes the type; a later row with another type, such as 5 after 3, aborts
      // with a mismatch message and opens nothing.
      if(type==-1)
        type = ((Integer) ((Object[]) obj)[2]).intValue();
      else if(type != ((Integer) ((Object[]) obj)[2]).intValue())
      {
        new MessageFrame().setMessage(0,
                                      FrameCommon.getProperty("systemversionframe", "uttypenotmatch"));
        return;
      }
      objList.add(obj );
    }
    UtUpgradeVersionFrame utChoose = new UtUpgradeVersionFrame();
    utChoose.setObjet(objList,type);
    utChoose.actionEvent();

    this.dispose();
  }
}
