/*
 * Element chooser for a BTS upgrade. On OK it checks that every selected tree node is a BTS and
 * that all share one type, then opens an RRUUpgradeFrame or a BtsUpgradeFrame for them and closes
 * itself. When elment is already set, actionEvent skips the chooser and opens the matching upgrade
 * dialog for that single element.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NeChooseFrame;

import java.io.File;
import java.util.ArrayList;

import javax.swing.tree.TreePath;

public class UpgradVersionChooseNeFrame extends NeChooseFrame
{
	public UpgradVersionChooseNeFrame()
	{
		super();
        
        setTitle(FrameCommon.getProperty("all", "selectne") + "-" + FrameCommon.getProperty("systemversionframe", "bts_upgradate"));
		setHelpFileName("version" + File.separator + "selectbtsugne.html");
	}

	public void okButtonAction()
	{
		TreePath[] paths = neTree.getResourceTree().getSelectionPaths();
		ArrayList ele = new ArrayList();
		// -1 means no type seen yet; the first BTS sets it and each later one must match.
		int preType = -1;
		// With no selection nothing happens and the chooser stays open.
		if (paths != null)
		{
			for (int i = 0; i < paths.length; i++)
			{
				NetElement obj = null;
				TreePath path = paths[i];
				if (path == null)
					continue;
				Object object = ((BasicTreeNode) path.getLastPathComponent()).getObject();
				// A single node that is not a BTS element cancels the whole selection.
				if ((object == null) || !(object instanceof BTS))
				{
					MessageFrame message = new MessageFrame();
					message.setMessage(0, FrameCommon.getProperty("all",
							"selectne"));
					// Returning here keeps the chooser open for another selection.
					return;
				}
				
				if(preType == -1)
				{
					// Only BTS elements reach this point, so the cast to BTS holds.
					preType = ((BTS) object).getType();
				}
				else if(preType != ((BTS) object).getType())
				{
					MessageFrame message = new MessageFrame();
					message.setMessage(0, FrameCommon.getProperty(
							"systemversionframe", "netypenotmatch"));
					return;
				}
				
				ele.add(object);
			}


			// All elements share one type, so the first one decides which upgrade dialog opens.
			if (isRRU((IElement)ele.get(0))) 
			{
				RRUUpgradeFrame frame = new RRUUpgradeFrame(RRUUpgradeFrame.T_NE);
	    		frame.setObjet(ele, 0);
	            frame.actionEvent();
			}
			else 
			{
				BtsUpgradeFrame frame = new BtsUpgradeFrame(0);
	    		frame.setObjet(ele, 0);
	            frame.actionEvent();
			}
			this.dispose();
		}



	}
	
	/**
	 * An element counts as RRU only when it is a BTS whose configured parent type id is 301 or
	 * 401; anything else gives false.
	 */
	private boolean isRRU(IElement element) {
		boolean isRRU = false;
		if (element instanceof BTS) {
			BTS bts = (BTS)element;
			int nodeTypeId = bts.getType();
			int parentTypeId = ConfConst.getInstance().getNeParentTypeId(nodeTypeId);
			if (parentTypeId == 301)	isRRU = true;
			else if(parentTypeId == 401) isRRU = true;
		}
		return isRRU;
	}
	
	public void actionEvent()
	{
		// When elment is set, the tree selection is bypassed and that one element is upgraded
		// directly.
		if(elment != null)
		{
			ArrayList ne = new ArrayList();
			ne.add(elment);
			if (isRRU(elment)) 
			{
				RRUUpgradeFrame frame = new RRUUpgradeFrame(RRUUpgradeFrame.T_NE);
				frame.setObjet(ne, 0);
	            frame.actionEvent();
			}
			else
			{
				BtsUpgradeFrame frame = new BtsUpgradeFrame(0);
				frame.setObjet(ne, 0);
	            frame.actionEvent();
			}
			dispose();
		}
		else
			super.actionEvent();
	}

}
