/*
 * Asks the user to confirm, then deletes either one element or a mixed selection from the topology
 * frame. actionEvent builds the warning text and shows it as an internal dialog over the topology
 * frame; it calls ok only when the answer is OK. In multi mode, graph cells are deleted through
 * the ResourceManagerModel and edges are removed by the topology frame itself.
 */
package com.pelromex.mcwill.ems.guiclient.resource;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.guiclient.resource.topology.GraphCell;
import com.pelromex.mcwill.ems.guiclient.resource.topology.ResourceTopuFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import javax.swing.JOptionPane;

import org.jgraph.graph.DefaultEdge;

public class DelElementInfoFrame {
	private IElement element;
	private ResourceTopuFrame comp;
	private int type = 0;
	private Object[] selectObj;
	
	/**
	 * Mode codes kept in type; the constructor used fixes the mode, and only SINGLE reads element
	 * while only MULTI reads selectObj.
	 */
	private final int MULTI = 0;
	private final int SINGLE = 1;
	
	public DelElementInfoFrame(IElement element,ResourceTopuFrame comp){
		this.element = element;
		this.comp = comp;
		type = SINGLE;
	}
	
	public DelElementInfoFrame(Object[] selectObj,ResourceTopuFrame comp){
		this.selectObj = selectObj;
		this.comp = comp;
		type = MULTI;
	}
	
	private String getInfo(){
		if(type == SINGLE){
			String msg = null;
			// Element types 0, 3, 2 and 4 each have their own message; any other type leaves msg
			// null.
			switch(element.getElementType()){
			case 0 :
				msg = FrameCommon.getProperty("resourcemanagerframe", "deletesubmapinfo");
				break;
			case 3 :
				msg = FrameCommon.getProperty("resourcemanagerframe", "deletebtsinfo");
				break;
			case 2 :
				msg = FrameCommon.getProperty("resourcemanagerframe", "deletecpeinfo");
				break;
			case 4 :
				msg = FrameCommon.getProperty("resourcemanagerframe", "deletefrontinfo");	
				break;
			}
			return msg;
		}else{
			return FrameCommon.getProperty("resourcemanagerframe", "deleteattentions");
		}
	}
	
	public void ok(){
		try{
			if(type == SINGLE){
				deleteElement(element);
			}else{
				for(int i = 0; i < selectObj.length; i++){
					//删除结点
					if(selectObj[i] instanceof GraphCell){
						GraphCell cell = (GraphCell)selectObj[i];
						if(cell != null){
							deleteElement(cell.getObject());
						}
					}
					//删除连线
					else if(selectObj[i] instanceof DefaultEdge){
						deleteEdge((DefaultEdge)selectObj[i]);
					}
				}
			}		
		}catch(Exception ex){
			ClientConst.resourceLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}
	
	private void deleteEdge(DefaultEdge edge){
    	comp.removeEdge(edge);
	}
	
	private void deleteElement(Object object){
		try{
			// Front is tested before the general IElement case so fronts go through removeFront;
			// exceptions are caught here, so one failed deletion is reported and the loop in ok
			// goes on with the rest.
			if(object instanceof Front){
				ResourceManagerModel.getInstance().removeFront((Front)object);
			}else if(object instanceof IElement){
				ResourceManagerModel.getInstance().removeElement((IElement)object);
			}
		}catch(Exception ex){
			ClientConst.resourceLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}
	
	public void actionEvent(){
		String msg = getInfo();
		if(type == SINGLE)
			msg = msg.replaceAll("\\[to\\]", element.getDisplayValue());
		
		int answer = JOptionPane.showInternalConfirmDialog(comp,
				msg,
				FrameCommon.getProperty("all", "warning"),
				JOptionPane.OK_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE);
				
		if(answer == JOptionPane.OK_OPTION)
			ok();
	}
	
}
