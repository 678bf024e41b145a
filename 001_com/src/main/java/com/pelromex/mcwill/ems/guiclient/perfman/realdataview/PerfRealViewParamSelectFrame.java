/*
 * A dialog that lets the user pick a network element from a tree, one of its parameter tables, one
 * or more parameters and a refresh interval, then starts a real-time data chart. Tree and list
 * listeners keep the selection fields in step: choosing an element reloads the table list, and
 * choosing a table reloads the parameter list. On OK, okButtonAction validates the choices and
 * calls addRealDataTask. That method builds the request message by reflection, opens a temporary
 * JMS topic and sends a start notice through the MBean adaptor. It leaves message, tempTopicName,
 * tempJMSCreator and trueInterval behind for okButtonAction to hand to the chart frame, or returns
 * a numeric error code.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import javax.management.MBeanException;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The tree listener writes to tableList and paramList, so a tree selection must not happen before
 * those lists are created later in initDataEditPanel; the preselection through setElement is done
 * at the end of that method for this reason.
 */
public class PerfRealViewParamSelectFrame extends NormalRecordEdit
implements InterMainFrame {

    //界面
    private JTree tree;
    private JList tableList;
    private JList paramList;
    private JList intervalList;
    
    //选择的参数
    private ArrayList selectParamList=new ArrayList();
    private NetElement selectNetElement;
    private TableItem selectTableItem;
    private String selectInterval="";
    /**
     * Holds the Long returned by the setNotice MBean call; it stays null until addRealDataTask
     * gets that far.
     */
    private Long trueInterval;
    
    //用于显示的选项
    private int initialNeType=0;
    /**
     * Last table whose parameters were loaded; comparing against it stops a reselection of the
     * same table from rebuilding paramList.
     */
    private TableItem initialTableItem=null;
    private Object[] initialParamItem=null;
    String tempTopicName="";
    TempJMSCreator tempJMSCreator;
    public int Moc = -1;
    public Message message;

    /**
     * selectNetElement is assigned before jbInit, and initDataEditPanel preselects that element in
     * the tree only when this field is non-null.
     */
    public PerfRealViewParamSelectFrame(NetElement e) {
	super(e);
	selectNetElement=e;
	jbInit();
    }
	
    /**
     * Builds no UI, so tree and the list fields stay null until initDataEditPanel runs.
     */
    public PerfRealViewParamSelectFrame() {
	
    }
    
    /**如果以后继续在对象参数对话框中添加组件，
     * 就继续在此函数中添加代码已完成整个对话框的界面
     */
    public void initDataEditPanel() {
	setTitle(FrameCommon.getProperty("perfmanview", "paramselect.title"));
	
	// Produces performance/realperf/btsrealperf/btsrealperf.html using the platform path
	// separator.
	setHelpFileName("performance"+File.separator+
			"realperf"+File.separator+
			"btsrealperf"+File.separator+
			"btsrealperf"+".html");
	//定义选择的网元树
	JPanel treePanel=new JPanel();
	treePanel.setLayout(new BorderLayout());
	tree=NeTreeFactory.getInstance().createNeTree(0);
	JScrollPane treeScrollPane=new JScrollPane(tree);
	treeScrollPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("perfmanview","selctne")));
	treeScrollPane.setPreferredSize(new Dimension(200,150));
	// With single selection, getSelectionPath gives the one chosen node, or null when the
	// selection is cleared.
	tree.getSelectionModel().setSelectionMode(
	    TreeSelectionModel.SINGLE_TREE_SELECTION);
	tree.addTreeSelectionListener(new TreeSelectionListener() {
	    public void valueChanged(TreeSelectionEvent e) {
		TreePath selectPaths=tree.getSelectionPath();
		if (selectPaths==null) {
		    return;
		}
		BasicTreeNode selectNode=(BasicTreeNode)selectPaths.
		    getLastPathComponent();
		Object selectObj=selectNode.getObject();
		//重置选择
		selectNetElement=null;
		selectTableItem=null;
		selectParamList.clear();
		initialTableItem=null;
		initialNeType=-1;
		if (selectObj instanceof NetElement) {
		    selectNetElement=(NetElement)selectObj;
		    int netype=((NetElement)selectObj).getType();
		    TRmNeType mytRmNeType=null;
		    // Linear search of the configured type list for the entry whose id equals the
		    // element's type.
		    List neList=ConfConst.getInstance().getNeTypeList();
		    for(int i=0;i<neList.size();i++){
    			if(((TRmNeType)neList.get(i)).getId().intValue()==netype){
    			    mytRmNeType=(TRmNeType)neList.get(i);
    			    break;
    			}
		    }
		    // An unknown type leaves both lists empty, so OK then stops at the table check.
		    if(mytRmNeType == null){
			tableList.setModel(new DefaultListModel());
		        paramList.setModel(new DefaultListModel());
			initialNeType=netype;
			return;
		    }
		    // When the matched type has IsType 0, the loop moves to the entry whose id equals its
		    // parent type id and keeps scanning from there, stopping at an entry with IsType 1.
		    // For example, type 7 (IsType 0) has parent 3 (IsType 0), and 3 has parent 1 (IsType
		    // 1): if 3 comes before 1 in the list, the result is 1; if 1 comes first, it stays at
		    // 3.
		    if(mytRmNeType.getIsType().intValue() == 0){
			for(int i=0;i<neList.size();i++){
			    if(((TRmNeType)neList.get(i)).getId().equals(mytRmNeType.getNeParentTypeId())){
				mytRmNeType=(TRmNeType)neList.get(i);
				if (mytRmNeType.getIsType().intValue() == 1){
				    break;
				}
			    }
			}
		    }
		    if (mytRmNeType.getId().intValue()!=initialNeType&&
			mytRmNeType.getId()!=null) {
			// Tables are listed for the resolved type, and the parameter list is emptied until a
			// table is picked.
			tableList.setModel(PerfTableListFactory.createTableModel(
				mytRmNeType.getId().intValue()));
			paramList.setModel(new DefaultListModel());
			initialNeType=mytRmNeType.getId().intValue();
		    }
		    
		}
		else if (selectObj instanceof Submap) {
		    //重置选择
		    selectNetElement=null;
		    selectTableItem=null;
		    selectParamList.clear();
		    tableList.setModel(new DefaultListModel());
		    paramList.setModel(new DefaultListModel());
		}else {
		    //重置选择
		    selectNetElement=null;
		    selectTableItem=null;
		    selectParamList.clear();
		    tableList.setModel(new DefaultListModel());
		    paramList.setModel(new DefaultListModel());
		}
	    }	    
	});
	treePanel.add(treeScrollPane,BorderLayout.CENTER);
	
	//定义选择的参数表格列表
	JLabel tableLabel=new JLabel(FrameCommon.getProperty("perfmanview","paramselect.tablelist")+":");
	tableList=new JList();
	JScrollPane tableScrollPane=new JScrollPane(tableList);
	tableScrollPane.setPreferredSize(new Dimension(200,75));
	tableLabel.setVerticalAlignment(SwingConstants.TOP);
	tableList.setFixedCellHeight(15);
	tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	tableList.addListSelectionListener(new ListSelectionListener() {
	    public void valueChanged(ListSelectionEvent e) {
		// The selected value is null after the model is replaced, so the table and parameter
		// choices are dropped too.
		if(tableList.getSelectedValue()!=null){
		    if (!((TableItem)tableList.getSelectedValue()).
			    equals(initialTableItem)) {
			initialTableItem=(TableItem)tableList.getSelectedValue();
			selectTableItem=initialTableItem;
			selectParamList.clear();
			// Parameters are looked up with initialNeType, which is the resolved parent type
			// rather than the element's own type.
			paramList.setModel(PerfTableListFactory.createParamModel(
				    initialTableItem,
				    initialNeType));
		    }else {
			selectTableItem=initialTableItem;
		    }
		}
		else{
		    selectTableItem=null;
		    paramList.setModel(new DefaultListModel());
		}
	    }
	});
	
	//定义选择的参数表列表
	JLabel paramLabel=new JLabel(FrameCommon.getProperty("perfmanview","paramselect.paramlist")+":");
	paramList=new JList();
	JScrollPane paramScrollPane=new JScrollPane(paramList);
	paramScrollPane.setPreferredSize(new Dimension(200,75));
	paramLabel.setVerticalAlignment(SwingConstants.TOP);
	paramList.setFixedCellHeight(15);
	paramList.addListSelectionListener(new ListSelectionListener() {
	    public void valueChanged(ListSelectionEvent e) {
	    }
	});
	
	JPanel selectPanel=new JPanel();
	selectPanel.setLayout(new GridBagLayout());
	selectPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("perfmanview","paramselect.condition")));
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.insets.top = 3;
	gridBagConstraints.insets.left = 10;
	gridBagConstraints.insets.bottom = 3;
	int row = 1;
	
	GridBagAdd.add(selectPanel,tableLabel,0,row,1,gridBagConstraints);
	GridBagAdd.add(selectPanel,tableScrollPane,1,row,3,gridBagConstraints);
	row++;
	GridBagAdd.add(selectPanel,paramLabel,0,row,1,gridBagConstraints);
	GridBagAdd.add(selectPanel,paramScrollPane,1,row,3,gridBagConstraints);
		
	JLabel intervalalLabel=new JLabel(FrameCommon.getProperty("perfmanview","paramselect.intervalue")+":");
	intervalList=new JList();
	DefaultListModel intervalModel=new DefaultListModel();
	// Values are seconds; addRealDataTask multiplies the chosen one by 1000 before sending it.
	intervalModel.addElement("1");
	intervalModel.addElement("3");
	intervalModel.addElement("5");
	intervalModel.addElement("10");
	intervalModel.addElement("30");
	intervalList.setModel(intervalModel);
	JScrollPane intervalScrollPane=new JScrollPane(intervalList);
	intervalList.setFixedCellHeight(15);
	intervalList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	intervalList.addListSelectionListener(new ListSelectionListener() {
	    public void valueChanged(ListSelectionEvent e) {
		// Caches the chosen string; selectInterval starts as "", which the OK check treats as no
		// interval chosen.
		if (!((String)intervalList.getSelectedValue()).
			    equals(selectInterval)) {
		    selectInterval=(String)intervalList.getSelectedValue();
		    intervalList.setSelectedIndex(intervalList.getSelectedIndex());
		}
	    }
	});
	intervalScrollPane.setPreferredSize(new Dimension(200,75));
	intervalalLabel.setVerticalAlignment(SwingConstants.TOP);
	row++;
	GridBagAdd.add(selectPanel,intervalalLabel,0,row,1,gridBagConstraints);
	GridBagAdd.add(selectPanel,intervalScrollPane,1,row,3,gridBagConstraints);

	dataEditPanel.setLayout(new BorderLayout());
	dataEditPanel.add(treePanel,BorderLayout.NORTH);
	dataEditPanel.add(selectPanel,BorderLayout.CENTER);

	// Hidden because resetButtonAction does nothing.
	resetButton.setVisible(false);

	// Passing false to setElement disables the tree, so an element given to the constructor cannot
	// be changed in this dialog.
	if(selectNetElement != null){
	    ArrayList objectList=new ArrayList();
	    objectList.add(selectNetElement);
	    setElement(objectList,false);
	}
	
	setMinimumSize(new Dimension(640,480));
	setSize(640,480);
    }

    /**确定操作的实现
     */
    public void okButtonAction() {
	// Checks run in the same order as the form: element, table, parameters, interval. Each failure
	// shows one message and returns without starting anything.
	if (selectNetElement == null) {
	    //请选择网元！
	    MessageFrame messageFrame=new MessageFrame();
	    messageFrame.setMessage(0,
				    FrameCommon.getProperty("perfmanview",
				    "paramselect.selectNetElement"));
	    
	    return;
	}
	if (selectTableItem == null) {
	    //请选择参数表！
	    MessageFrame messageFrame=new MessageFrame();
	    messageFrame.setMessage(0,
				    FrameCommon.getProperty("perfmanview",
				    "paramselect.selectParaTable"));
	    return;
	}
	// Rebuilds selectParamList from the current selection each time OK is pressed, so an earlier
	// attempt leaves no extra entries.
	if(paramList.getSelectedValues() != null){
	    selectParamList.clear();
	    initialParamItem=paramList.getSelectedValues();
	    for (int i=0;i<paramList.getSelectedValues().length;i++) {
		selectParamList.add(initialParamItem[i]);
	    }
	}else{
	    //所选择的网元种类与参数表不匹配!
	    MessageFrame messageFrame=new MessageFrame();
	    messageFrame.setMessage(0,
				    FrameCommon.getProperty("perfmanview",
				    "netypenotmatch"));
	    return;
	}
	// Rejects an empty selection; at least one parameter must be highlighted in paramList.
	if(selectParamList.equals(null)||selectParamList.size()==0){
	    //请至少选择一个需要显示的参数！
	    MessageFrame messageFrame=new MessageFrame();
	    messageFrame.setMessage(0,
				    FrameCommon.getProperty("perfmanview",
				    "paramselect.selectParam"));
	    
	    return;
	}
	if(selectInterval.equals(null)||selectInterval.equals("")){
	    //请选择刷新时间间隔！
	    MessageFrame messageFrame=new MessageFrame();
	    messageFrame.setMessage(0,
				    FrameCommon.getProperty("perfmanview",
				    "paramselect.selectintval"));
	    
	    return;
	}
	// The chart frame is built before the task starts because its chartPanel is the observer that
	// gets registered; message, tempTopicName and the JMS creator are passed again after a
	// successful start because addRealDataTask replaces them.
	RealViewChartFrame chartFrame=new RealViewChartFrame
	(selectParamList,selectNetElement,selectTableItem,selectInterval,message,tempTopicName,tempJMSCreator);
	// Remembered so that cleanup after a failure stops only a creator made by this attempt, not
	// one from an earlier successful start.
	TempJMSCreator previousCreator=tempJMSCreator;
	int returnNum=this.addRealDataTask(chartFrame.chartPanel);
	// Return codes: 0 started; 1 BTS status not 0 or 5; 2 element lookup failed; 3 message could
	// not be built; 4 JMS init failed; 5 no temporary topic; 6 MBeanException; 7 any other failure
	// while starting.
	if (returnNum==0) {
	    chartFrame.setMessage(message);
	    chartFrame.setTrueInterval(this.getTrueInterval());
	    chartFrame.setTempTopicName(tempTopicName);
	    chartFrame.tempJMSCreator=tempJMSCreator;
	    chartFrame.actionEvent();
	} else {
	    MessageFrame messageFrame=new MessageFrame();
	    if (returnNum==1) {
		try {
		    // For code 1 the BTS is fetched again, and a BERequestException carrying its BTS id is
		    // passed to ExceptionHandler instead of showing a plain message.
		    BTS ne=(BTS)ResourceManagerModel.getInstance().getElement(selectNetElement.getId(),1);
		    long btsid=ne.getBtsId();
		    if (ne.getStatus()!=0 &&
		        ne.getStatus()!=5) {
		        BERequestException berException = new BERequestException(16);
		        berException.setEntity_type(65534);
		        berException.setBtsId(btsid);
		        ExceptionHandler.handleException(berException);
		    }
		} catch (Exception e) {
		    ClientConst.perfLogger.info(e);
		}
	    } else if (returnNum>0) {
		// The message key is built from the code; for example, code 3 reads
		// "realviewchart.errorInfo3".
		messageFrame.setMessage(0,FrameCommon.getProperty("perfmanview","realviewchart.errorInfo"+returnNum)+"");
	    } else {
		messageFrame.setMessage(0,FrameCommon.getProperty("perfmanview","realviewchart.norequestmsg")+"");
	    }
	    // On any failure a temporary JMS creator made by this attempt is stopped and its observers
	    // removed, so the chart panel stops receiving data.
	    if(tempJMSCreator!=null && tempJMSCreator!=previousCreator){
		tempJMSCreator.stop();
		tempJMSCreator.deleteObservers();
	    }
	}
    
    }
    
    /**
     * Runs four steps in order: check the BTS, build the message, open the topic, send the start
     * notice. Each step stops at its first failure with its own code. On success it leaves
     * message, tempTopicName, tempJMSCreator and trueInterval set for the caller.
     */
    public int addRealDataTask(Observer observer) {
	//1.获取必要信息
	int errorType=-1;
	long idle=0;
	try {
	    // A non-BTS element fails the cast, and that exception is logged and returned as code 2.
	    BTS ne=(BTS)ResourceManagerModel.getInstance().getElement(selectNetElement.getId(),1);
	    idle=ne.getBtsId();
	    // Only status 0 or 5 lets the task start.
	    if (ne.getStatus()!=0 &&
		ne.getStatus()!=5) {
		return 1;
	    }
	} catch (Exception e) {
	    ClientConst.perfLogger.info(e);
	    return 2;
	}
	try {
	    //根据选择的参数表Class取得输入参数
	    Constructor newmessage=Class.forName(
		selectTableItem.getOne().getMessageName())
		.getConstructor(new Class[]{MessageQueue.class});
	    CommandMsg m=(CommandMsg)newmessage.newInstance(new Object[]{null});
	    // Ties the request to the chosen BTS's own id.
	    m.setBtsID(idle);
	    message=m;
	} catch (Exception e) {
	    ClientConst.perfLogger.info(e);
	    return 3;
	}
	try {
	    // The field is replaced before init, so after code 4 or 5 it still holds this new creator,
	    // and okButtonAction stops it.
	    tempJMSCreator = new TempJMSCreator();
	    if (!tempJMSCreator.init()) {
		return 4;
	    }
	    tempTopicName=tempJMSCreator.getTempTopicName();
	    if(tempTopicName==null){
		return 5;
	    }
	    // The observer is attached before the start notice is sent, so the chart panel is already
	    // listening when data arrives on the topic.
	    tempJMSCreator.addObserver(observer);
	    RealNotice rn=new RealNotice();
	    rn.setContent(message);
	    // "5" becomes 5 and then 5000 milliseconds; a non-numeric string throws and is returned as
	    // code 7.
	    Long ltmp=new Long(selectInterval);
	    ltmp=new Long(ltmp.longValue()*1000);
	    rn.setInterval(ltmp);
	    rn.setTempTopicName(tempTopicName);
	    rn.setAct("start");
	    RealDataNotice realDataNotice = new RealDataNotice();
	    String[] params = new String[] { RealNotice.class.getName() };
	    Object[] objs = new Object[] { rn };
	    // Calls setNotice on the notice MBean with the signature given by RealNotice's class name,
	    // and keeps the Long it returns as the actual refresh interval.
	    trueInterval=(Long)MBeanAdaptor.getMBeanAdaptor().
	        invoke(realDataNotice, "setNotice", objs, params);
	    return 0;
	} catch (MBeanException e) {
	    ClientConst.perfLogger.info(e);
	    return 6;
	}catch (Exception e) {
	    ClientConst.perfLogger.info(e);
	    return 7;
	}
    }
    
    /**
     * Finds a node for each object, expands down to it and selects all found paths. Objects with
     * no node are skipped. Selecting fires the tree listener, which fills the table list for that
     * element.
     */
    public void setElement(java.util.ArrayList objectList,boolean isAdd) {
	DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
	BasicTreeNode root = (BasicTreeNode) model.getRoot();
	ArrayList selectPathList = new ArrayList();
	for(int i=0;i<objectList.size();i++) {
	    BasicTreeNode node=findNode((IElement)objectList.get(i),model,root);
	    if (node!=null) {
		TreePath path=new TreePath(model.getPathToRoot(node));
		tree.expandPath(new TreePath(model.getPathToRoot(node)));
		selectPathList.add(path);
	    }
	}
	TreePath[] paths = new TreePath[selectPathList.size()];
	selectPathList.toArray(paths);
	tree.setSelectionPaths(paths);
	tree.setEnabled(isAdd);
    }
    
    /**
     * Depth-first, parent before children. A node matches only when both id and parent id are
     * equal, and the first match is returned. Null is returned when nothing matches.
     */
    private BasicTreeNode findNode(IElement element,DefaultTreeModel model,BasicTreeNode root) {
	BasicTreeNode node, retNode=null;
	if(root.getObject() instanceof IElement){
	    IElement ele = (IElement)root.getObject();
	    if(ele.getId().equals(element.getId()) && 
		ele.getParentID().equals(element.getParentID())){
		return root;
	    }	    
	}
	for (int i=0;i<root.getChildCount();i++) {
	    node=findNode(element,model,(BasicTreeNode)root.getChildAt(i));
	    if (node!=null) {
		return node;
	    }
	}
	return retNode;
	
    }
    
    /**
     * Left empty; the reset button is hidden in initDataEditPanel.
     */
    public void resetButtonAction() {
	
    }

    /**
     * Null until addRealDataTask completes its MBean call.
     */
    public Long getTrueInterval() {
        return trueInterval;
    }

    public void setTrueInterval(Long trueInterval) {
        this.trueInterval = trueInterval;
    }
}
