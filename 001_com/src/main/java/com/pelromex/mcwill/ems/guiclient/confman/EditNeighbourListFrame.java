/*
 * Dialog for adding or editing the neighbours of a base station, chosen from a RptResourceTree. A
 * neighbour is either a whole station (tree element type 3) or a cell (type 5). The owning
 * NeighbourListFrame supplies the stations being configured, the current neighbour list and the
 * add/update callbacks. actionEvent prunes the tree and then hands over to the base class.
 * setTConfSubBtsneighborlist or setTConfSubBtsRptneighborlist store a record and preselect its
 * node, which switches the dialog into edit mode. On OK, checkInfo validates every selected node,
 * the getters turn the selection into records for the owner, and the dialog closes only when the
 * owner accepts them.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.RemoteBTSFreqValidator;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.mainframe.RptResourceTree;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;

public class EditNeighbourListFrame extends NormalRecordEdit {
	private RptResourceTree resourceTree;

	private JLabel selectbtsLabel;

	/**
	 * Station neighbour record being edited; null when adding. When set, its id and parentid are
	 * copied into every record built by getTConfSubBtsneighborlist, and it is exempted from tree
	 * pruning.
	 */
	private TConfSubBtsneighborlist conf;

	private NeighbourListFrame frame;

	/**
	 * Cell neighbour record being edited; null when not editing a cell. It is passed to the owner
	 * as the old value on update and is exempted from tree pruning.
	 */
	private TConfSubBtsRptneighborlist oldrptconf;

	private TConfSubBtsRptneighborlist newrptconf;

	public EditNeighbourListFrame(NeighbourListFrame frame) {
		this.frame = frame;
		this.setSize(500, 300);
		this.setTitle(FrameCommon.getProperty("confframe", "nl_add_title"));
		setHelpFileName("config" + File.separator + "addneighborlist.html");
		// resourceTree must already be built by initComponent when this runs. The field has no
		// initializer, so a value assigned while the superclass constructor runs is kept.
		resourceTree.setBtsType(frame.getBtsType());
	}

	public void initComponent() {

		resourceTree = new RptResourceTree(3);
		selectbtsLabel = new JLabel(FrameCommon.getProperty("confframe", "nl_selectbts"));

	}

	private void layoutPanel() {

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		this.dataEditPanel.setLayout(gridbag);
		this.dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("confframe",
				"nl_info_title")));

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;

		int row_y = 0;

		c.gridx = 3;
		
		JScrollPane rtsp = new JScrollPane(resourceTree);
		rtsp.setPreferredSize(new Dimension(200,200));

		GridBagAdd.add(dataEditPanel, selectbtsLabel, 0, row_y, 1, c);
		GridBagAdd.add(dataEditPanel, rtsp,  1, row_y, 3, c);
	}	

	public void initDataEditPanel() {
		this.initComponent();
		this.layoutPanel();
	}
    
	/**
	 * 获得添加或修改邻区的数据，外层调用
	 */
	public List<TConfSubBtsneighborlist> getTConfSubBtsneighborlist() {
		List<TConfSubBtsneighborlist> ret = new ArrayList<TConfSubBtsneighborlist>();
		// getSelectionPaths returns null when nothing is selected, so this loop relies on
		// checkInfo having rejected an empty selection.
		TreePath[] paths = resourceTree.getResourceTree().getSelectionPaths();
		for (TreePath path : paths) {

			TConfSubBtsneighborlist starget = new TConfSubBtsneighborlist();

			Object obj = ((BasicTreeNode) path.getLastPathComponent())
					.getObject();
			IElement ielement = (IElement) obj;
			// Only type-3 nodes fill the record. Any other selected node still adds an empty
			// record, so the list always has one entry per selected path.
			if (ielement.getElementType() == 3) {
				if (conf != null) // 得到原来的id、parentid
				{
					starget.setId(conf.getId());
					starget.setParentid(conf.getParentid());
				}
				starget.setNeighborId(((NetElement) obj).getId());
			}
			ret.add(starget);
		}
		return ret;
	}

	/**
	 * 获得添加或修改小区邻区的数据，外层调用
	 */
	public List<TConfSubBtsRptneighborlist> getTConfSubBtsRptneighborlist() {
		List<TConfSubBtsRptneighborlist> ret = new ArrayList<TConfSubBtsRptneighborlist>();

		TreePath[] paths = resourceTree.getResourceTree().getSelectionPaths();
		for (TreePath path : paths) {

			TConfSubBtsRptneighborlist starget = new TConfSubBtsRptneighborlist();

			Object obj = ((BasicTreeNode) path.getLastPathComponent())
					.getObject();
			IElement ielement = (IElement) obj;
			// For a cell node, the parent id comes from the element and the neighbour is its
			// TConfRpt eid, so the object must be both an IElement and a TConfRpt.
			if (ielement.getElementType() == 5) {
				starget.setParentid(((IElement) obj).getParentID());
				starget.setNeighborRpt(((TConfRpt) obj).getEid());
			}
			ret.add(starget);
		}
		return ret;
	}

	/**
	 * 将邻区数据传过来给本界面使用，外层调用
	 */
	public void setTConfSubBtsneighborlist(TConfSubBtsneighborlist tconf) {
		this.conf = tconf;
		if (conf != null) {
			this.setTitle(FrameCommon.getProperty("confframe", "nl_upt_title"));
			this.setHelpFileName("config" + File.separator + "updateneighborlist.html");
			try {
				// The stored neighbour id is looked up with type argument 1 and preselected. If
				// the lookup throws, the error is only logged and the selection is left to the
				// user.
				NetElement neighborBts = (NetElement) ResourceManagerModel.getInstance()
						.getElement(tconf.getNeighborId(), 1);
				this.resourceTree.setSelectElement(neighborBts);

			} catch (Exception e) {
				ClientConst.configLogger.info(e);
			}
		}
	}

	/**
	 * 将小区邻区数据传过来给本界面使用，外层调用
	 */
	public void setTConfSubBtsRptneighborlist(TConfSubBtsRptneighborlist tconf) {
		this.oldrptconf = tconf;
		if (oldrptconf != null) {
			this.setTitle(FrameCommon.getProperty("confframe", "nl_upt_title"));
			this.setHelpFileName("config" + File.separator + "updateneighborlist.html");
			try {
				// Same as for stations, but the cell is looked up with type argument 5.
				IElement neighborCell = ResourceManagerModel.getInstance().getElement(oldrptconf.getNeighborRpt(), 5);
				this.resourceTree.setSelectElement(neighborCell);

			} catch (Exception e) {
				ClientConst.configLogger.info(e);
			}
		}

	}

	/**
	 * 校验数据
	 */
	public boolean checkInfo() {

		// 是否选择了小区
		if (this.resourceTree.getResourceTree().getSelectionPaths() == null
				|| this.resourceTree.getResourceTree().getSelectionPaths().length == 0) {
			new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE,
					FrameCommon.getProperty("all", "selectne"));
			return false;
		} else {
			TreePath[] paths = resourceTree.getResourceTree().getSelectionPaths();
			for (TreePath path : paths) {
				BasicTreeNode bt = (BasicTreeNode)path.getLastPathComponent();
				Object obj = bt.getObject();
				IElement ielement = (IElement) obj;

				// In edit mode the selected node must match the kind of record being edited: a
				// NetElement for a station neighbour, a TConfRpt for a cell neighbour.
				if (this.conf != null) {
					if (bt.getObject() == null || !(bt.getObject() instanceof NetElement)) {
						new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE,
										FrameCommon.getProperty("all", "selectne"));
						return false;
					}
				}
				if (this.oldrptconf != null) {
					if (bt.getObject() == null || !(bt.getObject() instanceof TConfRpt)) {
						new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE,
								FrameCommon.getProperty("all", "selectrpt"));
						return false;
					}
				}

				TConfSubBtsneighborlist neighborConf = null;
				NetElement btselem = null;
				// Finds the station the selection belongs to. A type-3 node is the station itself;
				// any other node is treated as a cell whose parent tree node holds its station.
				if(ielement.getElementType()==3)
				{
				btselem = (NetElement) bt.getObject();
				}else
				{
					// 小区节点取其父节点的基站
					BasicTreeNode bt2 = (BasicTreeNode)bt.getParent();
					btselem = (NetElement) bt2.getObject();
				}
				// Stations in the owner's id list are the ones being configured, so picking one
				// would make a station its own neighbour.
				if (frame.getIdList().contains(btselem.getId())) {
					new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE,
							FrameCommon.getProperty("confframe", "nl_ownneighbor"));
					return false;
				}
				try {
					// Type and frequency checks run only when exactly one station is being
					// configured; with several, they are skipped.
					if (frame.getIdList().size() == 1) {
						Long eid = (Long) frame.getIdList().get(0);
						NetElement ne = ResourceManagerModel.getInstance().getNetElement(eid);
						// Types are compared modulo 100. For example, 304 and 204 both leave 4 and
						// pass, while 304 and 305 are rejected.
						if (ne.getType() % 100 != btselem.getType() % 100) {
							new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE,
											FrameCommon.getProperty("confframe", "nl_neighbortype"));
							return false;
						}
						if(!RemoteBTSFreqValidator.validateNeighborRemoteBtsFreq(btselem.getId(), btselem.getType(), eid, ne.getType())){//判断邻区确定依据是否相同
							new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE, FrameCommon.getProperty("confframe", "nl_neighbor_choose"));
							return false;
						}
					}

					// Duplicate check against the owner's neighbour list. The entry being edited
					// is skipped so that saving it unchanged is not flagged.
					ArrayList<TConfSubBtsneighborlist> confList = frame.getConfList();
					for (int i = 0; i < confList.size(); i++) {
						neighborConf = confList.get(i);
						if (this.conf != null) {
							if (this.conf.getId() == neighborConf.getId()) {
								continue; // 是修改，跳过此项
							}
						}
						if(ielement.getElementType()==3)
						{
							if (neighborConf.getNeighborId().longValue() == btselem.getId().longValue()) {
								new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE,
										FrameCommon.getProperty("confframe", "nl_hasexist"));
								return false;
							}
						}
						else if(ielement.getElementType()==5)
						{
							//判断小区邻区是否再对应的邻区基站中
							if(neighborConf.lstTConfSubBtsRptneighborlist!=null && neighborConf.getNeighborId().longValue() == btselem.getId().longValue() )
							{
								// A cell counts as a duplicate only if an entry already names the
								// same station and that entry's cell list holds this cell's eid.
								Long rptid = ((TConfRpt)ielement).getEid();
								ListIterator<TConfSubBtsRptneighborlist> iter_subrpt =  neighborConf.lstTConfSubBtsRptneighborlist.listIterator();
								while(iter_subrpt.hasNext())
								{
									TConfSubBtsRptneighborlist tconfnew =  iter_subrpt.next();
									if( tconfnew.getNeighborRpt().equals(rptid) )
									 {
										new MessageFrame().setMessage(JOptionPane.ERROR_MESSAGE,
												FrameCommon.getProperty("confframe", "nl_hasexist"));
										return false;	
									 }
								}
							}
							
						}
					}

				} catch (Exception e) {
					// Any exception here is logged and shown, and the loop moves on to the next
					// path without making the check fail.
					ClientConst.configLogger.info(e);
					ExceptionHandler.handleException(e);
				}
			}
        return true;
		}
	}

	public void okButtonAction() {
		if (checkInfo()) {
			// getSelectionPath returns only the first selected path, so its element type decides
			// for the whole selection whether the station list or the cell list is sent.
			TreePath path = resourceTree.getResourceTree().getSelectionPath();
			Object obj = ((BasicTreeNode) path.getLastPathComponent()).getObject();
			IElement ielement = (IElement) obj;
			if (conf == null && oldrptconf == null) { // 添加一条
				if(ielement.getElementType()==3)
				{
					// If the owner rejects the records, the dialog stays open for correction.
					if (frame.addTConfSubBtsneighborlist(this
							.getTConfSubBtsneighborlist())) {
						this.dispose();
					}
				}else{
					if (frame.addTConfSubBtsRptneighborlist(this
							.getTConfSubBtsRptneighborlist())) {
						this.dispose();
					}
				}
			} else { // 修改一条
				if(ielement.getElementType()==3)
				{
				if (frame.updateTConfSubBtsneighborlist(getTConfSubBtsneighborlist())) {
					this.dispose();
				}
				}
				else
				{
					if (frame.updateTConfSubBtsRptneighborlist(oldrptconf,this.getTConfSubBtsRptneighborlist()))
					{
						this.dispose();	
					}
				}
			}
		}
	}

	public void resetButtonAction() {
		// Re-applying the stored records restores the title, help file and tree selection of the
		// edited entry. In add mode nothing is reset.
		if (conf != null) {
			setTConfSubBtsneighborlist(conf);
		}
		
		if(oldrptconf!=null)
		{
			setTConfSubBtsRptneighborlist(oldrptconf);
		}
	}
	
    public void actionEvent()
    {
    	// Pruning runs first, so the tree is already filtered when the base class handles the
    	// event.
    	filterResourceTree();
    	
    	super.actionEvent();
    }
    
    // 从资源树中去掉已选的网元和已配置的邻区
    private void filterResourceTree()
    {
    	// Removes the elements the owner is configuring, so they cannot be picked as their own
    	// neighbours.
    	List sellist = frame.getObjList();
    	for(Object obj : sellist)
    	{
    		if(obj instanceof IElement)
    		{
    			IElement ise = (IElement)obj;
    			resourceTree.deleteElement(ise);
    		}
    	}
    	
    	ArrayList<TConfSubBtsneighborlist> conflist =  frame.getConfList();
		{
			for(TConfSubBtsneighborlist neighborConf : conflist)
			{
				if(this.conf!=null)
				{
				if(this.conf.getId().longValue()==neighborConf.getId().longValue())
				{
					continue; //是修改,且修改的就是本基站，那么就继续添加
				}
				}
				// An entry with a non-empty cell list has each listed cell removed. An entry
				// without one stands for a whole-station neighbour.
				List<TConfSubBtsRptneighborlist> rptlist = neighborConf.lstTConfSubBtsRptneighborlist;//对邻区小区基站配置
				if(rptlist!=null  && !rptlist.isEmpty())
				{
					for(TConfSubBtsRptneighborlist rpt : rptlist)
					{
						if(this.oldrptconf!=null)
						{
						if(this.oldrptconf.getId().longValue()==rpt.getId().longValue())
						{
							continue; //是修改,且修改的就是本小区，那么就继续添加
						}
						}
						long neighborbts = rpt.getNeighborRpt(); 
						try {
							// Cells are looked up with type 5. A failed lookup is logged and that
							// cell stays in the tree.
							IElement netele = ResourceManagerModel.getInstance().getElement(Long.valueOf(neighborbts), 5);
						    resourceTree.deleteElement(netele);
						} catch (Exception e) {
							ClientConst.configLogger.info(e);
						}
					}
				}
				else
				{
					long neighborbts = neighborConf.getNeighborId(); 
					try {
						IElement netele = ResourceManagerModel.getInstance().getElement(Long.valueOf(neighborbts), 1);
					    // The station node is removed only when hasSubElement is false for it, so
					    // a station that still has sub-elements in the tree is kept.
					    if(!resourceTree.hasSubElement(netele))
					    {
					    	resourceTree.deleteElement(netele);
					    }
					   
					} catch (Exception e) {
						ClientConst.configLogger.info(e);
					}
				}
			}
		}
    }
    
}
