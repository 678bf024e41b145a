/*
 * Opens a prefilled creation dialog for the element chosen for copying in ResourceTopuFrame. On OK
 * it saves a new element built from that input under the topology frame's current submap. The
 * constructor picks and fills the info panel by element type, then initComponent lays it out, with
 * a locked submap tree for types 0 and 3. okButtonAction clears the id so the model stores a new
 * object rather than the copied one. It then sends the element to addFront or addElement depending
 * on its kind.
 */
package com.pelromex.mcwill.ems.guiclient.resource;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.mainframe.ResourceTree;
import com.pelromex.mcwill.ems.guiclient.resource.cpe.CPEInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.front.FrontInfoPanel;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.NetElementInfoPanel;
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

public class PasteElementFrame extends NormalRecordEdit{
	private ResourceTree tree;
	private ElementInfoPanel contentPanel = null; 
	private ResourceTopuFrame frame;
	private IElement obj = null;

	public PasteElementFrame(ResourceTopuFrame frame){
		this.frame = frame;
		// The source is read through a static call on ResourceTopuFrame, so it does not depend on
		// the frame passed in.
		obj = (IElement)ResourceTopuFrame.getSelectObjectToCopy();
			
		switch(obj.getElementType()){
		case 0 :
			contentPanel = new SubmapInfoPanel();
			contentPanel.setElement(obj);
			setTitle(FrameCommon.getProperty("addsubmapframe", "title"));
			setHelpFileName("resource"+File.separator+"addsubmap.html");
			break;
		// Type 2 sets no title, only the help page.
		case 2:
			contentPanel = new CPEInfoPanel();
			contentPanel.setElement(obj);
			setHelpFileName("resource"+File.separator+"addcpe.html");
			break;
		case 3 :
			contentPanel = new NetElementInfoPanel();
			((NetElementInfoPanel)contentPanel).setElement(obj,true);
			setTitle(FrameCommon.getProperty("addneframe", "title"));
			setHelpFileName("resource"+File.separator+"addbts.html");
			break;
		case 4:
			contentPanel = new FrontInfoPanel();
			contentPanel.setElement(obj);
			setTitle(FrameCommon.getProperty("addfrontframe", "title"));
			setHelpFileName("resource"+File.separator+"addfront.html");
			break;
		}
		
		initComponent();		
	}
	
	private void initComponent(){
		if(obj == null)
			return;

		// Types 3 and 0 show a disabled tree preselected to the frame's current submap; the tree
		// is 200 pixels high for submaps and 150 for type 3.
		if((obj.getElementType() == 3)||(obj.getElementType() == 0)){
			//若是设备或子图,增加图组选择	
			tree = new ResourceTree(1);
			tree.setEnable(false);
			tree.setSelectElement(frame.getSubmap());
			
			JScrollPane pane = new JScrollPane(tree);
			pane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("addsubmapframe", "selectsubmap")));
			if(obj.getElementType() != 3){
				pane.setPreferredSize(new Dimension(200,200));
			}
			else{
				pane.setPreferredSize(new Dimension(200,150));
			}
			
			if(obj.getElementType() == 0){
				JPanel all = new JPanel();
				all.setLayout(new BorderLayout());
				all.add(pane,BorderLayout.NORTH);
				all.add(contentPanel,BorderLayout.SOUTH);
				
				dataEditPanel.setLayout(new GridLayout(1,2));
                dataEditPanel.add(all);
                // Submaps get two columns, the right one being the submap panel's preview.
                dataEditPanel.add(((SubmapInfoPanel)contentPanel).getPrePanel());
				
			}
			else{
				dataEditPanel.setLayout(new BorderLayout());
				dataEditPanel.add(pane, BorderLayout.NORTH);
				dataEditPanel.add(contentPanel, BorderLayout.SOUTH);
			}						
		}
		//其他类型不增加父图的选择
		else{
			dataEditPanel.setLayout(new BorderLayout());
			dataEditPanel.add(contentPanel,BorderLayout.SOUTH);
		}
		// The window size comes from the content panel, after the layout is built.
		setSize(contentPanel.getFrameSize());
	}
	
	/**
	 * Left empty because the constructor builds the layout through initComponent.
	 */
	@Override
	public void initDataEditPanel() {
	}

	public void okButtonAction(){
		Submap submap = frame.getSubmap();
		if(contentPanel.checkInfo()){
			// The parent id below comes from the topology frame's submap, not from the tree, which
			// is disabled.
			IElement element = contentPanel.getElement(true);

			//设置umid与父图id以保存新创建对象
			element.setId(null);
			element.setParentID(submap.getId());
			try{
				// Fronts and BTS elements are stored with status 2; a submap is added first and
				// only then gets its background image, keyed by the id it holds after addElement.
				if(element.getElementType() == 4){
					((Front)element).setStatus(2);
					ResourceManagerModel.getInstance().addFront((Front)element);
				}else if(element instanceof Submap){
					ResourceManagerModel.getInstance().addElement(element);
					ResourceManagerModel.getInstance().updateSubmapBackImage(element.getId(),((SubmapInfoPanel)contentPanel).getImage());
				}else{
					if(element instanceof BTS)
						((BTS)element).setStatus(2);	
					ResourceManagerModel.getInstance().addElement(element);
				}
				// Closed only when storing succeeds; otherwise the error is logged and shown and
				// the dialog stays open.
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
