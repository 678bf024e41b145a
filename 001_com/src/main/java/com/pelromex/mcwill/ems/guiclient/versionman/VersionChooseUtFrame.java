/*
 * Lets the user pick network elements whose UT versions are to be downloaded, and requires that
 * all of them share one type. It hands the list to DownloadUtVersionFrame and closes itself. If an
 * element was set in advance, actionEvent bypasses the tree and opens the download frame for that
 * element alone.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NeChooseFrame;

import java.io.File;
import java.util.ArrayList;

import javax.swing.tree.TreePath;

/**
 * 选择版本下载对应网元
 */
public class VersionChooseUtFrame extends NeChooseFrame {
	
	public VersionChooseUtFrame(){
		this.setTitle(FrameCommon.getProperty("all","selectne")
                +"-"+FrameCommon.getProperty("systemversionframe","ut_download"));
		setHelpFileName("version"+File.separator+"selectutdlne.html");
	}
	
	/**
	 * Walks the selected paths in order and stops at the first problem. A node without a
	 * NetElement brings the selectne prompt; an element whose BTS type differs from the first one
	 * brings netypenotmatch. For example, types 2, 2, 4 fail on the third node, and nothing is
	 * downloaded.
	 */
	public void okButtonAction() {
		TreePath pathes[] = neTree.getResourceTree().getSelectionPaths();
		if (pathes == null) {
			MessageFrame message = new MessageFrame();
			message.setMessage(0,
                    FrameCommon.getProperty("all","selectne"));
			return;
		}
		ArrayList ne = new ArrayList();
		int type = -1;
		// getSelectionPaths returns null when nothing is selected, which is refused above with a
		// prompt to select an element.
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
					// type starts at -1, so the first element always sets it and every later one
					// is compared with it.
					if(type == -1){
						type = ((BTS)e).getType();
					}else{
						if(type != ((BTS)e).getType()){
							MessageFrame message = new MessageFrame();
							message.setMessage(0,
			                            FrameCommon.getProperty("systemversionframe","netypenotmatch"));
							return;
						}
					}
					ne.add(obj);
				}
			}
		}
		// Only a fully valid selection reaches this point; the download frame receives the
		// elements, and this chooser closes.
		DownloadUtVersionFrame f = new DownloadUtVersionFrame();
		f.setElement(ne);
		f.actionEvent();
		this.dispose();
	}
	
	/**
	 * 已指定网元时直接打开下载界面
	 */
	public void actionEvent(){
		// A preset elment makes the chooser open the download frame directly and dispose itself
		// without being shown; otherwise the tree chooser is shown as usual.
		if(elment!=null){
			ArrayList ne = new ArrayList();
			ne.add(elment);
			DownloadUtVersionFrame f = new DownloadUtVersionFrame();
			f.setElement(ne);
			f.actionEvent();
			this.dispose();
		}else
			super.actionEvent();
	}
	

}
