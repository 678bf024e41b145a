/*
 * Abstract chooser of network elements for a version download. okButtonAction collects the
 * selected tree nodes and requires each to hold a network element of one shared type. It then
 * opens DownloadVersionFrame in mode 0 with that list and type. Subclasses supply action().
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NeChooseFrame;

import java.util.ArrayList;

import javax.swing.tree.TreePath;

public abstract class VersionChooseNeFrame extends NeChooseFrame {

	public VersionChooseNeFrame(){
		this.setTitle(FrameCommon.getProperty("all","selectne")
                +"-"+FrameCommon.getProperty("systemversionframe","bts_dowload"));
	}
	
	public void okButtonAction() {
		TreePath pathes[] = neTree.getResourceTree().getSelectionPaths();
		// With no selection, a prompt is shown and the frame stays open.
		if (pathes == null) {
			MessageFrame message = new MessageFrame();
			message.setMessage(0,
                    FrameCommon.getProperty("all","selectne"));
			return;
		}
		ArrayList ne = new ArrayList();
		int type = -1;
		for (int i = 0; i < pathes.length; i++) {
			BasicTreeNode node = null;
			TreePath path = pathes[i];
			if (path != null) {
				node = (BasicTreeNode) path.getLastPathComponent();
				Object obj = node.getObject();
				// 选中的不是网元时提示选择网元
				if (obj == null
						|| (!(obj instanceof NetElement))) {
					MessageFrame message = new MessageFrame();
					message.setMessage(0,
                            FrameCommon.getProperty("all","selectne"));
					return;
				} else {
					NetElement e = (NetElement)obj;
					// The first element fixes the type, read through BTS.getType. A later element
					// of a different type ends the action without a message, and no download frame
					// opens.
					if(type == -1){
						type = ((BTS)e).getType();
					}else{
						if(type != ((BTS)e).getType()){
							return;
						}
					}
					ne.add(obj);
				}
			}
		}
		// Unlike the rpt and UT choosers, this frame stays open after the download frame is shown.
		DownloadVersionFrame f = new DownloadVersionFrame(0);
		f.setObjet(ne, type);
		f.actionEvent();		
	}

	public abstract void action();
}
