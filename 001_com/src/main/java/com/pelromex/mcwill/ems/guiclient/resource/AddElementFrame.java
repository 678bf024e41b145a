/*
 * Builds the dialog for creating one resource element: a type code picks a matching info panel,
 * title and help page, and OK turns the panel's input into an element stored through the shared
 * ResourceManagerModel. There are two set-ups. Given a Submap, the frame keeps it as the parent
 * and lays out the panel under a locked tree showing that submap. The new element then gets the
 * submap's id as its parent id. Given only a type code, the frame shows the bare panel sized to
 * it, and the element is stored with no parent id set.
 */
package com.pelromex.mcwill.ems.guiclient.resource;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.CPEInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.NetElementInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.rpt.RPTInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.submap.SubmapInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.topology.ResourceTopuFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class AddElementFrame extends NormalRecordEdit{
	private ResourceTree tree;
    /**
     * Stays null when the frame is built from a bare type code, which makes initDataEditPanel
     * return at once and makes addElement skip the parent id.
     */
    private Submap parent = null;
	private ElementInfoPanel infoPanel;
	private int type;
	
	public AddElementFrame(Submap parent){
		// The submap's own type code picks the panel; parent has to be assigned before
		// initDataEditPanel, which does nothing while parent is null.
		this(parent.getType(),true);
		this.parent = parent;
		initDataEditPanel();
	}
	
	public AddElementFrame(int type){
		this(type,false);
		dataEditPanel.setLayout(new BorderLayout());
		
		infoPanel = createIndoPanel(type);
		dataEditPanel.add(infoPanel, BorderLayout.SOUTH);
		
		Dimension d = infoPanel.getFrameSize();
		setSize(d);
	}
	
	/**
	 * Shared by the public constructors; the boolean argument is not read.
	 */
	private AddElementFrame(int type,boolean all){
		super();
		this.type = type;
	}
	
	public AddElementFrame(ResourceTopuFrame frame){
		// Delegates to the Submap constructor, which already builds the panel; initDataEditPanel
		// starts with removeAll, so this second call rebuilds the layout from a fresh info panel
		// instead of adding a second copy.
		this(frame.getSubmap());
		parent = frame.getSubmap();
		
		initDataEditPanel();
	}

	//标题、帮助信息、infopanel初始化同时进行,但他们是相关的,所以在编写代码时要加以注意
	private ElementInfoPanel createIndoPanel(int type) {
		// Type 0 gives the submap panel, 1 the net element panel, 2 the CPE panel and 5 the
		// repeater panel; any other code returns null and leaves the title and help page
		// unchanged.
		switch(type){
		case 0:
			setTitle(FrameCommon.getProperty("addsubmapframe", "title"));
			setHelpFileName("resource"+File.separator+"addsubmap.html");
			return new SubmapInfoPanel();
		case 1:
			setTitle(FrameCommon.getProperty("addneframe", "title"));
			setHelpFileName("resource"+File.separator+"addbts.html");
		    return new NetElementInfoPanel();
		case 2:
			setTitle(FrameCommon.getProperty("addcpeframe", "title"));
			setHelpFileName("resource"+File.separator+"addcpe.html");
		    return new CPEInfoPanel();
		case 5:
			setTitle(FrameCommon.getProperty("addrptframe", "title"));
			setHelpFileName("resource"+File.separator+"addrepeater.html");
		    return new RPTInfoPanel();
		default:return null;
		}
	}
	
	private void addElement(IElement element) throws Exception{
		//设置父结点的id
		if(parent != null){
			element.setParentID(parent.getId());
		}
		
		ResourceManagerModel.getInstance().addElement(element);
	}

	@Override
	public void initDataEditPanel() {
		if(parent == null)
			return;
		
		infoPanel = createIndoPanel(type);
		
		dataEditPanel.removeAll();
		
		//需要选择父图组时
		if((parent.getElementType() == 3)||(parent.getElementType() == 0)){
			tree = new ResourceTree(1);
			tree.setEnable(false);
			tree.setSelectElement(parent);
			
			JScrollPane pane = new JScrollPane(tree);
			pane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("addsubmapframe", "selectsubmap")));
			pane.setPreferredSize(new Dimension(200,150));

			if(parent.getElementType() == 0){
				JPanel all = new JPanel();
				all.setLayout(new BorderLayout());
				all.add(pane,BorderLayout.NORTH);
				all.add(infoPanel,BorderLayout.SOUTH);
				
				dataEditPanel.setLayout(new GridLayout(1,2));
                dataEditPanel.add(all);
                dataEditPanel.add(((SubmapInfoPanel)infoPanel).getPrePanel());
				
			}
			//若是设备、、、
			else{
				dataEditPanel.add(pane, BorderLayout.NORTH);
	            dataEditPanel.add(infoPanel, BorderLayout.SOUTH);
			}
		}
	    //不需要选择父图组时
		else{
			dataEditPanel.setLayout(new BorderLayout());
			dataEditPanel.add(infoPanel,BorderLayout.SOUTH);
		}
	}

	@Override
	public void okButtonAction() {
		// Nothing is stored unless the panel accepts its input; on any exception the error is
		// logged and reported, and the frame stays open so the entries can be corrected.
		if(infoPanel.checkInfo()){
			try{
			    IElement element = infoPanel.getElement(false);
			    addElement(element);
			    // The background image is saved after addElement, using the id the element holds
			    // at that point.
			    if(type == 0){
			    	ResourceManagerModel.getInstance().updateSubmapBackImage(element.getId(),((SubmapInfoPanel)infoPanel).getImage());
			    }
			    this.dispose();
			}catch(Exception ex){
				ClientConst.resourceLogger.info(ex);
				ExceptionHandler.handleException(ex);
			}
		}
	}

	@Override
	public void resetButtonAction() {
	}
}
