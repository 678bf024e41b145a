/*
 * Tree dialog that picks the network elements to receive a software download and hands them to
 * ZModelDownloadSoftwareFrame. Every selected node must hold a NetElement and all must share one
 * type; otherwise a message is shown and the dialog stays open. When an element was preset, the
 * tree is skipped and the download window opens at once.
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

public class ZModelDownloadSoftwareChooseNeFrame extends NeChooseFrame {
	public ZModelDownloadSoftwareChooseNeFrame(){
		super();
		setTitle(FrameCommon.getProperty("all","selectne")+"-"+FrameCommon.getProperty("systemversionframe","zmodel_dowload_0"));
		setHelpFileName("version"+File.separator+"selectzmoduledlne.html");
	}
	
	public void okButtonAction(){
		TreePath[] paths = neTree.getResourceTree().getSelectionPaths();
		// No selection at all is answered with the select-element prompt.
		if(paths==null){
			new MessageFrame().setMessage(0,
				FrameCommon.getProperty("all","selectne"));
			return;
		}
		// -1 marks that no type has been taken yet; the first element sets it and every later one
		// must match it.
		int type = -1;
		ArrayList objlist = new ArrayList();
		for(int i =0;i<paths.length;i++){
			TreePath path = paths[i];
			if(path!=null){
				BasicTreeNode treeNode = (BasicTreeNode) path.getLastPathComponent();
				Object obj = treeNode.getObject();
				if(obj==null||!(obj instanceof NetElement)){
					new MessageFrame().setMessage(0,
						FrameCommon.getProperty("all","selectne"));	
						return;
				}else{
					if(type==-1){
						type = ((BTS) obj).getType();
					}else if(type!=((BTS) obj).getType()){
							MessageFrame frame = new MessageFrame();
							frame.setMessage(0,FrameCommon.getProperty("systemversionframe","netypenotmatch"));
							return;
					}
					objlist.add(obj);	
				}
			}
		}
		// The download window receives the checked list before actionEvent opens it, and this
		// dialog then closes.
		ZModelDownloadSoftwareFrame frame = new ZModelDownloadSoftwareFrame();
		frame.setObjet(objlist);
		frame.actionEvent();
		dispose();
	}
	
	//已指定网元时直接打开下载界面
	public void actionEvent(){
		if(elment!=null){
			ArrayList objlist = new ArrayList();
			objlist.add(elment);
			ZModelDownloadSoftwareFrame frame = new ZModelDownloadSoftwareFrame();
			frame.setObjet(objlist);
			frame.actionEvent();
			dispose();	
		}else{
			super.actionEvent();
		}
	}
}
