package com.pelromex.mcwill.ems.guiclient.perfman.recordquery;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.DateChooser;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class RecordQueryFrame extends NormalRecordEdit implements InterMainFrame {

	private JTree tree;			//网元树对象
	private JList tableList;
	private JList paramList;
	
	/**
	 * Type id whose tables are currently listed; it is passed on to createParamModel and to
	 * ParamTableItem.setEntityType, and it holds the raw element type id when that type is not
	 * found in the configured list.
	 */
	private int initialNeType = 0;
	/**
	 * Last table whose parameter list was loaded; a new table selection is compared with it so
	 * that re-selecting the same table keeps the parameter list and its selection.
	 */
	private TableItem initialTableItem = null;
	private TableItem selectTableItem = null;
	private ParamItem selectParamItem = null;
	/**
	 * Snapshot of the parameters selected when OK was pressed.
	 */
	private Object[] initialParamItem = null;
	private ArrayList selectParamList = new ArrayList();		//已选择的参数列表
	/**
	 * The NetElement picked in the tree, or null when a node of another kind is selected;
	 * okButtonAction stops with a message while it is null.
	 */
	private Object selectEntity;
	
	/**
	 * Kept in step with the date buttons by their change listeners, but okButtonAction reads the
	 * button text again before using them.
	 */
	String startTime = "";
	String endTime = "";
	
	private JButton startButton;
	private JButton endButton;
	private DateButton startTimeText;
	private DateButton endTimeText;
	private JLabel startLabel;
	private JLabel endLabel;
	
	//设置时间的显示方式
	private String dateFormat = "yyyy-MM-dd";
	private DateChooser startDateChooser;
	private DateChooser endDateChooser;
	
	/**
	 * Creates no components; the whole layout is built in initDataEditPanel.
	 */
	public RecordQueryFrame() {
	}
	
	//初始化信息录入界面
	public void initDataEditPanel() {
		//设置标题和帮助信息
		setTitle(FrameCommon.getProperty("perfdataquery", "recordqueryframe.title")+"");
		// The help path is joined with File.separator so it resolves with the platform's own
		// separator.
		setHelpFileName("performance"+File.separator+"datatstatic"+File.separator+"recordquery"+File.separator+
				"recordquery.html");
		//创建树
		tree = NeTreeFactory.getInstance().createNeTree(0);
		JScrollPane treeScrollPane = new JScrollPane(tree);
		treeScrollPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("perfdataquery","selctne")));
		treeScrollPane.setPreferredSize(new Dimension(200,150));
		//树只能单选
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		//树选择事件监听器
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			// Turns a tree selection into a table list. An element's type is looked up, replaced
			// by a parent type when it is not an instance type, and that type's tables are loaded;
			// any other node empties both lists.
			public void valueChanged(TreeSelectionEvent evt){
				//获取选择的树节点
				TreePath path = tree.getSelectionPath();
				// A null path, as when the selection is cleared, leaves both lists as they were.
				if (path != null){
					BasicTreeNode selectNode = (BasicTreeNode)path.getLastPathComponent();
					//获取树上对应的网元或者子网或者网段对象
					Object obj = selectNode.getObject();
					// The previous selection is forgotten first, so a stale table or parameter
					// cannot carry over to the new node.
					selectEntity = null;
					selectTableItem = null;
					selectParamItem = null;
					initialTableItem = null;
					//如果其是网元对象
					if (obj instanceof NetElement) {
						selectEntity = obj;
						// With -1 here, the later comparison differs for every non-negative type
						// id, so the table list is rebuilt on each element selection.
						initialNeType = -1;
						NetElement ne = (NetElement)selectEntity;
						int neTypeId = ne.getType();
						List neTypeList;
						TRmNeType neType = null;
						neTypeList = ConfConst.getInstance().getNeTypeList();
						//获得此网元的小类
						for (int j = 0; j < neTypeList.size(); j++) {
							if (((TRmNeType)neTypeList.get(j)).getId().intValue() == neTypeId) {
								neType = (TRmNeType)neTypeList.get(j);
								break;
							}
						}
						// Unknown type: both lists are emptied, but selectEntity stays set, so OK
						// goes on to stop at the table check because no table can be chosen.
						if (neType == null) {
							tableList.setModel(new DefaultListModel());
							paramList.setModel(new DefaultListModel());
							initialNeType = neTypeId;
							return;
						}
						//如果小类为非实例则获得父类
						if (neType.getIsType().intValue() == 0) {
							for (int j = 0; j < neTypeList.size(); j++) {
								if (((TRmNeType)neTypeList.get(j)).getId().equals(neType.getNeParentTypeId())) {
									neType = (TRmNeType)neTypeList.get(j);
									if (neType.getIsType().intValue() == 1)
										break;
								}
							}
						}
						//小类没有改变不需要重新调页面
						if (neType.getId().intValue() != initialNeType && neType.getId() != null) {
							// A new table model invalidates any parameter list, so paramList is
							// reset to empty alongside it.
							tableList.setModel(PerfTableListFactory.createTableModel(neType.getId().intValue()));
							paramList.setModel(new DefaultListModel());
							initialNeType = neType.getId().intValue();
						}
					//不是网元对象，表格清空
					}else {
						// Nodes that are not NetElements, such as subnets, leave nothing to query,
						// so both lists are cleared; initialNeType keeps its last value.
						selectEntity = null;
						selectTableItem = null;
						selectParamItem = null;
						tableList.setModel(new DefaultListModel());
						paramList.setModel(new DefaultListModel());
					}
				}
			}
		} );

		JLabel tableLabel = new JLabel(FrameCommon.getProperty("perfdataquery", "recordqueryframe.tablelist")+":");
		tableList = new JList();
		tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane tableListScrollPane = new JScrollPane(tableList);
		tableListScrollPane.setPreferredSize(new Dimension(200,100));
		tableLabel.setVerticalAlignment(SwingConstants.TOP);
		tableList.addListSelectionListener(new ListSelectionListener(){

			// The tree listener resets initialTableItem to null, so after any element change the
			// first table selection always reloads the parameters.
			public void valueChanged(ListSelectionEvent e) {
				if (tableList.getSelectedValue() != null) {
					if (!((TableItem)tableList.getSelectedValue()).equals(initialTableItem)) {
						selectParamItem = null;
						initialTableItem = (TableItem)tableList.getSelectedValue();
						// Parameters are looked up with both the table and the current type id, so
						// the same table can list different parameters for different element
						// types.
						DefaultListModel listModel = PerfTableListFactory.createParamModel(initialTableItem,initialNeType);
						DefaultListModel defaultModel = new DefaultListModel();
						for(int i=0;i<listModel.size();i++){
							ParamItem paramItem = (ParamItem)listModel.get(i);
							TDdPerfParam one = paramItem.getOne();
							Integer isStaticParam = one.getParamClassType();
							//跳过参数类别为1的参数
							if(isStaticParam!=null&&isStaticParam.intValue()==1){
								continue;
							}
						    defaultModel.addElement(paramItem);
						}
						paramList.setModel(defaultModel);
						selectTableItem = initialTableItem;
					}else {
						selectTableItem = initialTableItem;
					}
				//表格清空
				}else {
					// No table is selected, for example after the tree listener swapped the model,
					// so the parameter list is emptied too.
					selectTableItem = null;
					selectParamItem = null;
					paramList.setModel(new DefaultListModel());
				}
			}
			
		});
		JLabel paramLabel = new JLabel(FrameCommon.getProperty("perfdataquery", "recordqueryframe.paramlist")+":");
		paramList = new JList();
		// Several parameters may be chosen; each one selected becomes a query column in
		// okButtonAction.
		paramList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		JScrollPane paramListScrollPane = new JScrollPane(paramList);
		paramListScrollPane.setPreferredSize(new Dimension(200,100));
		paramLabel.setVerticalAlignment(SwingConstants.TOP);
		//选择参数监听器
		paramList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {

			}
		});
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BorderLayout());
		// The tree fills the centre of the top panel so it takes any extra space.
		topPanel.add(treeScrollPane,BorderLayout.CENTER);
		
		//选择信息的条件
		JPanel mainPanel = new JPanel();
		GridBagLayout gridBag = new GridBagLayout();
		mainPanel.setLayout(gridBag);

		mainPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("perfdataquery", "recordqueryframe.condition")));

		//时间组件
		endTimeText = new DateButton(this,FrameCommon.getProperty("report","endtime"));
		startTimeText = new DateButton(this,FrameCommon.getProperty("report","starttime"));
		startTimeText.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				startTime = startTimeText.getText();
			}
		});
				
		endTimeText.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				endTime = endTimeText.getText();
			}
		});
				
		startLabel = new JLabel(FrameCommon.getProperty("perfdataquery", "recordqueryframe.startime")+":");
		JPanel startPanel = new JPanel();
		startPanel.setLayout(gridBag);
		endLabel = new JLabel(FrameCommon.getProperty("perfdataquery", "recordqueryframe.endtime")+":");
		JPanel endPanel = new JPanel();
		endPanel.setLayout(gridBag);
				
		startPanel.setLayout(new BorderLayout());
		startPanel.add(startTimeText,BorderLayout.CENTER);
		endPanel.setLayout(new BorderLayout());
		endPanel.add(endTimeText,BorderLayout.CENTER);
				
		// One constraints object is reused for every cell: cells fill both directions, take no
		// extra width and get 3-pixel top and bottom and 10-pixel left insets.
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		
		// Rows start at 1; each row places a label and then its control, and currentRow advances
		// after each pair.
		int currentRow = 1;
		GridBagAdd.add(mainPanel, tableLabel, 0, currentRow, 1, c);
		GridBagAdd.add(mainPanel, tableListScrollPane, 1, currentRow, 3, c);
		currentRow++;
		GridBagAdd.add(mainPanel, paramLabel, 0, currentRow, 1, c);
		GridBagAdd.add(mainPanel, paramListScrollPane, 1, currentRow, 3, c);
		currentRow++;
		GridBagAdd.add(mainPanel, startLabel, 0, currentRow, 1, c);
		GridBagAdd.add(mainPanel, startPanel, 1, currentRow, 3, c);
		currentRow++;
		GridBagAdd.add(mainPanel, endLabel, 0, currentRow, 1, c);
		GridBagAdd.add(mainPanel, endPanel, 1, currentRow, 3, c);
		
		dataEditPanel.setLayout(new BorderLayout());
		// The tree goes in the centre and the conditions in the south, so resizing the dialog
		// grows only the tree.
		dataEditPanel.add(topPanel,BorderLayout.CENTER);
		dataEditPanel.add(mainPanel,BorderLayout.SOUTH);
		
		// The reset button is hidden, matching the empty resetButtonAction.
		resetButton.setVisible(false);
		//设置画布显示的大小
		setMinimumSize(new Dimension(640,520));
		setSize(640,520);
	}

	/**
	 * The checks run in order: element, table, parameters, start time, end time, then time order.
	 * The first failure shows a message and returns before any query is built.
	 */
	public void okButtonAction() {
		//将选择的网元放入传到下个界面的对象中
		if (selectEntity == null) {
			new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectnet"));
			return;
		}
		
		//和选择的表格
		if (tableList.getSelectedValue()==null) {
			new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectparamtable"));
			return;
		}
		
		//和选中的参数
		if (paramList.getSelectedValues() == null|| paramList.getSelectedValues().length==0) {
			new MessageFrame().setMessage(0,FrameCommon.getProperty("perfmanview", "paramselect.selectParam"));
			return;
		}
				
		// Cleared first so that pressing OK again does not add the earlier parameters a second
		// time.
		selectParamList.clear();
		initialParamItem = paramList.getSelectedValues();
				//得到选择的参数列表
		for (int i = 0; i < paramList.getSelectedValues().length; i++) {
			selectParamList.add(initialParamItem[i]);
		}
		
		//开始时间和结束时间
		startTime = startTimeText.getText();
		endTime = endTimeText.getText();
		
		if (startTime == null || startTime.equals("")) {
			new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectstarttime"));
			return;
		}
		if (endTime == null || endTime.equals("")) {
			new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectendtime"));
			return;
		}
						
		try {
			// A start that parses later than the end is rejected. Any exception while parsing
			// either date is logged and reported as a format error.
			if (DateTimeUtil.getStartTimeLong(startTime) > DateTimeUtil.getStartTimeLong(endTime)) {
				new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.timeerror"));
				return;
			}
		}catch(Exception ex) {
			ClientConst.perfLogger.info(ex);
			new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.timeformaterror"));
			return;
		}
		
		ParamTableItem PTItem = new ParamTableItem();
		PTItem.setTabelItem((TableItem)tableList.getSelectedValue());
		PTItem.setSelectEntity(selectEntity);
		PTItem.setEntityType(initialNeType);
		RealDataSearchCase realDataSearchCase = new RealDataSearchCase();
		realDataSearchCase.setParamList(selectParamList);
		realDataSearchCase.setParamTableItem(PTItem);
		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer.append("select ");
		// The lower bound comes from getStartTimeLong and the upper bound from getEndTimeLong, so
		// the two dates are converted differently.
		long intStartTime = DateTimeUtil.getStartTimeLong(startTime);
		long intEndTime = DateTimeUtil.getEndTimeLong(endTime);
		String classPath = ((TableItem)tableList.getSelectedValue()).getOne().getHibernateClass();
		boolean bRet = true;
		// One "para.<name>," column per selected parameter, in selection order. The trailing comma
		// is followed by the time columns added later. A parameter with an empty name ends the
		// method without opening a result frame.
		for (int i = 0; i < selectParamList.size(); i++) {
			String temp = ((ParamItem)selectParamList.get(i)).getOne().getHibernateName();
			if(temp==null||temp.equals("")){
				bRet = false;
				break;
			}
			sqlBuffer.append("para."+temp.trim()+",");
		}
		if (bRet == false) {
			return;
		}
		try {
			// The class name is prefixed with the entity package and loaded only to confirm that
			// it exists. A null name or a missing class ends the method after logging.
			if (classPath != null) {
			    classPath = "com.pelromex.mcwill.ems.dbEntity."+classPath;
				Class.forName(classPath);
			}else{
				bRet = false;
			}
		}catch (ClassNotFoundException ex) {
			ClientConst.perfLogger.info(ex);
			bRet = false;
		}
		if (bRet == false) {
			return;
		}
		if (bRet) {
			// With parameters a and b and element id 7, the result is "select
			// para.a,para.b,para.PfStartTime,para.PfEndTime from <class> para where para.NeId=7
			// and para.PfStartTime>=S and para.PfEndTime<=E".
			sqlBuffer.append("para.PfStartTime,para.PfEndTime from ");
			sqlBuffer.append(classPath+" para where ");
			sqlBuffer.append("para.NeId="+ ((IElement)selectEntity).getId() + " ");
			sqlBuffer.append("and para.PfStartTime>="+ intStartTime + " ");
			sqlBuffer.append("and para.PfEndTime<=" + intEndTime);
		}
		realDataSearchCase.setConditionSQL(sqlBuffer.toString());
				
		// One sort clause for each result column, in column order: the parameters, then
		// PfStartTime, then PfEndTime, giving n+2 entries for n parameters.
		String[] sqlArray = new String[selectParamList.size()+2];
		for (int i = 0; i < selectParamList.size(); i++) {
			TDdPerfParam perfParam = ((ParamItem)selectParamList.get(i)).getOne();
			sqlArray[i] = " order by para." + perfParam.getHibernateName().trim() + " ";
		}
		sqlArray[selectParamList.size()] = " order by para.PfStartTime";
		sqlArray[selectParamList.size() + 1] = " order by para.PfEndTime";
				
		// Maps column i to sort clause i; it is the identity 0..n+1, kept the same length as
		// sqlArray.
		int[] temparray = new int[selectParamList.size()+2];
		for (int i = 0; i < selectParamList.size(); i++) {
			temparray[i] = i;
		}
		temparray[selectParamList.size()] = selectParamList.size();
		temparray[selectParamList.size() + 1] = selectParamList.size() + 1;
		// The result frame gets the search case. SortManager is given the frame's table, the base
		// query and the two parallel arrays before actionEvent is called.
		RealRecordResultFrame realRecordResultFrame = new RealRecordResultFrame(realDataSearchCase);
		SortManager sortManager = new SortManager(realRecordResultFrame.table,realRecordResultFrame,sqlBuffer.toString(),temparray,sqlArray);
		realRecordResultFrame.actionEvent();
	}

	/**
	 * Always accepts; all input checks are done inside okButtonAction.
	 */
	public boolean checkInfo() {
		return true;
	}

	public void resetButtonAction() {

	}
	//选中并展开给定网元对应的树节点
	public void setElement(ArrayList nodeIdentify,boolean isMultiSelect) {
		//获得树的根节点
		DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();
		// Each given element is looked up from the root. Elements that are found are expanded and
		// selected together, and those not found are skipped. The tree is then enabled only when
		// isMultiSelect is true, so passing false locks the preset selection.
		BasicTreeNode rootNode = (BasicTreeNode)treeModel.getRoot();
		ArrayList treePathList = new ArrayList();
		
		//根据树节点的id获得相应的树节点对象
		for (int i=0;i<nodeIdentify.size();i++) {
			IElement entity = (IElement)nodeIdentify.get(i);
			BasicTreeNode treeNode = findNode(entity,treeModel,rootNode);
			if (treeNode != null) {
				TreePath treePath = new TreePath(treeModel.getPathToRoot(treeNode));
				TreePath path = new TreePath(treeModel.getPathToRoot(treeNode));
				tree.expandPath(path);
				treePathList.add(treePath);
			}
		}
		TreePath[] treePathArray = new TreePath[treePathList.size()];
		treePathList.toArray(treePathArray);
		tree.setSelectionPaths(treePathArray);
		tree.setEnabled(isMultiSelect);
	}
	
	//根据树节点的id获得相应的树节点对象
	private BasicTreeNode findNode(IElement info,DefaultTreeModel treeModel,BasicTreeNode treeNode) {
		// Depth-first pre-order search that returns the first node matching both id and parent id,
		// so the same element under two parents stays distinct. Nodes holding other objects are
		// only descended, and null means no match anywhere below treeNode.
		BasicTreeNode returnNode = null;
		IElement entity;
	    if(treeNode.getObject() instanceof IElement){
	         entity = (IElement)(treeNode.getObject());
	         if (entity.getId().equals(info.getId()) && entity.getParentID().equals(info.getParentID())) {
	              return treeNode;
	         }
	    }
		// Children are searched in index order, and the first subtree that yields a match ends the
		// loop.
		for(int i=0; i< treeNode.getChildCount(); i++){
		     returnNode = findNode(info,treeModel,(BasicTreeNode)treeNode.getChildAt(i));
			 if (returnNode != null) {
				  return returnNode;
			 }
		}
		return null;
	}
	

}
