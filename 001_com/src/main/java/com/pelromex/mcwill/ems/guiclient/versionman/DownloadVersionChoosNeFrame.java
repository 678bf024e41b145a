/*
 * Lets the user pick one or more BTS elements for a version download, or skips the choice when an
 * element was already given. okButtonAction accepts the selection only if every selected node
 * holds a NetElement and all share one type, then opens a DownloadVersionFrame with the list and
 * that type and closes itself.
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

public class DownloadVersionChoosNeFrame extends NeChooseFrame {
	
	public DownloadVersionChoosNeFrame() {
		super();
		this.setTitle(FrameCommon.getProperty("all","selectne")+"-"+FrameCommon.getProperty("systemversionframe", "bts_dowload"));
		this.setHelpFileName("version"+File.separator+"selectbtsdlne.html");
	}

	public void okButtonAction() {
		// getSelectionPaths returns null when nothing is selected, so that case is reported
		// before the loop below.
		TreePath[] path = neTree.getResourceTree().getSelectionPaths();
		if (null == path) {
			new MessageFrame().setMessage(0,FrameCommon.getProperty("all", "selectne"));
			return ;
		}
		//保持选定的基站
		ArrayList btsList = new ArrayList();
		// -1 marks that no type has been taken yet; the first element sets it and each later one
		// must match, so types 5, 5, 7 stop at the third with netypenotmatch and nothing opens.
		int neType = -1;
		for( int i = 0; i < path.length;i++ ){
			TreePath tp = path[i];
			if (null != tp) {
				Object clickedObject = null;
				BasicTreeNode selectedNode = (BasicTreeNode) tp.getLastPathComponent();
				clickedObject = selectedNode.getObject();
				// Any selected node without a NetElement aborts the whole action rather than being
				// skipped.
				if( null == clickedObject || !(clickedObject instanceof NetElement) ){
					new MessageFrame().setMessage(0,FrameCommon.getProperty("all", "selectne"));
					return ;
				}
				
				//查看ne，类型是否一致
				if( -1 == neType ){
					neType = ((BTS)clickedObject).getType();
				}else{
					if( neType != ((BTS)clickedObject).getType() ){
						new MessageFrame().setMessage(0,FrameCommon.getProperty("systemversionframe", "netypenotmatch"));
						return ;
					}
				}
				
				btsList.add(clickedObject);
			}//end if (null != tp)
		}//end for
	
		DownloadVersionFrame version = new DownloadVersionFrame(0);
		version.setObjet(btsList,neType);
		version.actionEvent();
		
		// Closes only after the download frame has been started.
		this.dispose();		
	}
	
	/*覆盖*/
	public void actionEvent() {
		// With an element already set, the chooser is bypassed and a download frame opens for that
		// single element, using its own type; otherwise the inherited behaviour runs.
		if(elment != null){
			ArrayList btsList = new ArrayList();
			btsList.add(elment);
			DownloadVersionFrame version = new DownloadVersionFrame(0);
			version.setObjet(btsList,((BTS)elment).getType());
			version.actionEvent();
			this.dispose();
		}else{
			super.actionEvent();
		}
	}
}
