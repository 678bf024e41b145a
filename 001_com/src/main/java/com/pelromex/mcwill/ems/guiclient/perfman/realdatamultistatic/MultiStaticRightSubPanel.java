/*
 * Builds the data-edit part of a multi-entity statistics panel. The top holds a network-element or
 * submap tree, and below it a condition area holds a table list, a parameter list and start and
 * end date buttons. Selection flows down a chain: picking tree entities fills the table list,
 * picking a table fills the parameter list, and picking a parameter records it. Each earlier step
 * clears the later picks. The chosen entities, table, parameter and dates are kept in public
 * fields for callers to read.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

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
import javax.swing.tree.TreePath;

public class MultiStaticRightSubPanel extends RightSubPanel{
	public JTree tree;
	public JList tableList;
	public JList paramList;
	
	/**
	 * Parent type id of the network elements currently selected. It starts as treeType and is
	 * replaced by ConfConst's parent type of each accepted element, then used to build the table
	 * and parameter models.
	 */
	public int initialNeType=0;
	/**
	 * Last table picked in tableList. The tree listener clears it, so the next table pick always
	 * rebuilds the parameter list.
	 */
	public TableItem initialTableItem=null;
	public TableItem selectTableItem=null;
	public ParamItem selectParamItem=null;
	/**
	 * Holds the ArrayList of objects accepted from the latest tree selection.
	 */
	public Object selectEntity;
	
	/**
	 * Kept in step with the date buttons through their change listeners. Both start as
	 * DateTimeUtil.getDate().
	 */
	public String startTime="";
	public String endTime="";
	public JButton btnStartButton;
	public JButton btnEndButton;
	public DateButton startTimeText;
	public DateButton endTimeText;
	private JLabel startLabel;
	private JLabel endLabel;
	
	/**
	 * 0为获取实体列表为设备类型,树中显示的实体为单个设备
	 * 1为获取实体列表为管理区域类型,树中显示的实体为管理区域对象
	 */
	public int treeType=0;
	
	/**
	 * Chooses the factory methods for the table and parameter models. For treeType 0, values 1 and
	 * 2 use createParamModelByType, and 0 or any other value uses createParamModel.
	 */
	public int paraListType=0;
	public InterFrame parent;
	/**
	 * 时间格式
	 */
	private String dateFormat="yyyy-MM-dd";
	
	/**
	 * Fields are assigned before initCompenent because initDataEditPanel reads treeType,
	 * paraListType and parent while building the components.
	 */
	public MultiStaticRightSubPanel(int treeType,int paraListType,InterFrame parent){
		this.treeType=treeType;
		this.paraListType=paraListType;
		this.parent = parent;
		initCompenent();
	}
	
	/**
	 * Builds nothing: tree, the lists and the date buttons stay null until initDataEditPanel or
	 * initCompenent is called.
	 */
	public MultiStaticRightSubPanel(){}
	/**
	 * 初始化数据编辑面板
	 */
	public void initDataEditPanel(){
		// Seeds the type that a multi-path selection is compared against with treeType.
		initialNeType=treeType;
		String[] colname={"","","",""};
		tree = NeTreeFactory.getInstance().createNeTree(treeType);
		JScrollPane treeScroll = new JScrollPane(tree);
		if(treeType==0)
				treeScroll.setBorder(new TitledBorder(LineBorder
										.createGrayLineBorder(), FrameCommon.getProperty("multistatic","selctne")));
		if(treeType==1)
				treeScroll.setBorder(new TitledBorder(LineBorder
										.createGrayLineBorder(), FrameCommon.getProperty("multistatic","selctmap")));
		treeScroll.setPreferredSize(new Dimension(200,150));
		//select the entity in the tree
		tree.addTreeSelectionListener(new TreeSelectionListener(){
            public void valueChanged(TreeSelectionEvent e){
            	// Walks all currently selected paths and rebuilds the entity list from scratch on
            	// each change.
            	TreePath[] treePaths=tree.getSelectionPaths();
            	ArrayList list = new ArrayList();//用来存储选中树对象
            	if(treePaths!=null){
            		for(int i=0;i<treePaths.length;i++){
            			TreePath treePath = treePaths[i];
                    	if (treePath != null){
                            BasicTreeNode selNode = (BasicTreeNode) treePath.getLastPathComponent();
                            Object entity = selNode.getObject();
                            // Any tree change invalidates the table and parameter picks, so all
                            // three are cleared before the entity is checked.
                            selectTableItem=null;
        					selectParamItem=null;
        					initialTableItem=null;
        					
                            if(treeType==0){
                            	// In device mode only NetElement nodes are accepted. Any other
                            	// node is deselected, both lists are emptied, and the handler
                            	// returns without updating selectEntity. Removing the path changes
                            	// the selection, so the listener runs again for the paths that
                            	// remain.
                            	if(!(entity instanceof NetElement)){
                                	new MessageFrame().setMessage(0, FrameCommon.getProperty("all","selectne"));
                                	tree.removeSelectionPath(treePaths[i]);
                                	tableList.setModel(new DefaultListModel());
                					paramList.setModel(new DefaultListModel());
                                	return;
                                }
                                // Casts to NetElement, the type checked above, so every
                                // NetElement subtype is accepted here.
                                NetElement bts = (NetElement)entity;
                                int neType=ConfConst.getInstance().getNeParentTypeId(bts.getType());
                                // With several paths selected, every element must share the parent
                                // type recorded so far. For example, if the first element maps to
                                // type A and a second maps to B, the second path is deselected
                                // with a warning.
                                if(treePaths.length>1&&initialNeType!=neType){
                                	new MessageFrame().setMessage(0,	FrameCommon.getProperty("all","notsameentitytype"));
                                	tree.removeSelectionPath(treePaths[i]);
                                	return;
                                }
                                
                                initialNeType=neType;
                                // The table model is rebuilt for each accepted path, so after the
                                // loop it matches the last one, which has the same parent type as
                                // the others.
                                tableList.setModel(PerfTableListFactory.createTableModelByType(initialNeType,paraListType));
                				paramList.setModel(new DefaultListModel());
                                list.add(entity);
                            }
                            // In map mode Submap nodes are collected and get the full table list.
                            // Any other node empties both lists, but the loop goes on with the
                            // remaining paths.
                            if(treeType==1){
                            	if(entity instanceof Submap){
                            		list.add(entity);
                            		tableList.setModel(PerfTableListFactory.createAllTableModel(paraListType));
                            		paramList.setModel(new DefaultListModel());
                            	}
                            	else{
                            		tableList.setModel(new DefaultListModel());
                    				paramList.setModel(new DefaultListModel());
                            	}
                            	
                            }
                        }
            		}
            	}
            	selectEntity = list;//将选中树上的对象列表存储起来
            }
        });
		
		
		JLabel tableLabel=new JLabel(FrameCommon.getProperty("multistatic","multistatic.tablelist")+":");
		tableList=new JList();
		tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane tableScroll=new JScrollPane(tableList);
		tableScroll.setPreferredSize(new Dimension(200,100));
		tableLabel.setVerticalAlignment( SwingConstants.TOP);
		tableList.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e){
            	boolean changeFlag=false;
                // A null selection, as after the model is replaced, leaves every field untouched.
                if(tableList.getSelectedValue()!=null){
                	selectParamItem=null;
                	selectTableItem=null;
                	if(initialTableItem==null){
                		changeFlag=true;
                	}
                	else if(!initialTableItem.equals((TableItem)tableList.getSelectedValue())){
                		changeFlag=true;
                	}
                	else{
                		selectTableItem=initialTableItem;
                		changeFlag=false;
                	}
                }
                if(changeFlag){
                	// A new table rebuilds the parameter model from the table and, in device mode,
                	// the stored parent type.
                	initialTableItem=(TableItem)tableList.getSelectedValue();
                	if(initialTableItem!=null){
                		if(treeType==0){
                			switch(paraListType){
                				case 0:
                					paramList.setModel(PerfTableListFactory.createParamModel(initialTableItem,initialNeType));
                							break;
                				case 1:
                					paramList.setModel(PerfTableListFactory.createParamModelByType(initialTableItem,initialNeType,paraListType));
                							break;
                			    case 2:
                			    	paramList.setModel(PerfTableListFactory.createParamModelByType(initialTableItem,initialNeType,paraListType));
                			            	break;
                				default:
                					paramList.setModel(PerfTableListFactory.createParamModel(initialTableItem,initialNeType));
                							break;
                			}
                		}
                		else{
                			paramList.setModel(PerfTableListFactory.createAllParamModel(initialTableItem,paraListType));
                		}
                	}
                	else{
                		paramList.setModel(new DefaultListModel());
                	}
                	selectTableItem=initialTableItem;
				}
            }
        });
		
		//获得选定表的参数列表
		JLabel paramLabel=new JLabel(FrameCommon.getProperty("multistatic","multistatic.paramlist")+":");
		paramList=new JList();
		paramList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane paramScroll=new JScrollPane(paramList);
		paramScroll.setPreferredSize(new Dimension(200,100));
		paramLabel.setVerticalAlignment( SwingConstants.TOP);
		paramList.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e){
       			boolean changeFlag=false;
       			// Only a non-null selection that differs from the stored one replaces
       			// selectParamItem. Clearing the list keeps the last pick until the table or tree
       			// listener resets it.
       			if(paramList.getSelectedValue()!=null){
       				if(selectParamItem==null){
       					changeFlag=true;
       				}
       				else if(!((ParamItem)paramList.getSelectedValue()).equals(selectParamItem))
       					changeFlag=true;
       			}
       			if(changeFlag)
       				selectParamItem=(ParamItem)paramList.getSelectedValue();
            }
        });
		
		JPanel treePanel=new JPanel();
		treePanel.setLayout(new BorderLayout());
		treePanel.add(treeScroll,BorderLayout.CENTER);
		
		GridBagLayout gridLayout=new GridBagLayout();
		JPanel conditionPanel=new JPanel();
		conditionPanel.setLayout(gridLayout);
		conditionPanel.setBorder(new TitledBorder(
				LineBorder.createGrayLineBorder(),FrameCommon.getProperty("multistatic","multistatic.condition")));
		
		startLabel=new JLabel(FrameCommon.getProperty("multistatic","multistatic.startime")+":");
		JPanel startPanel = new JPanel();
		startPanel.setLayout(gridLayout);
		endLabel=new JLabel(FrameCommon.getProperty("multistatic","multistatic.endtime")+":");
		JPanel endPanel = new JPanel();
		endPanel.setLayout(gridLayout);
		
		endTimeText = new DateButton(parent,FrameCommon.getProperty("report","endtime"));
		startTimeText = new DateButton(parent,FrameCommon.getProperty("report","starttime"));
		
		// Both times hold DateTimeUtil.getDate() until the user changes the matching date button.
		startTime = DateTimeUtil.getDate();
		startTimeText.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				startTime=startTimeText.getText();
			}			
		});
		
		endTime = DateTimeUtil.getDate();
		endTimeText.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				endTime=endTimeText.getText();
			}			
		});
		
		startPanel.setLayout(new BorderLayout());
		startPanel.add(startTimeText, BorderLayout.CENTER);
		
		endPanel.setLayout(new BorderLayout());
		endPanel.add(endTimeText, BorderLayout.CENTER);
		
		GridBagConstraints conditionC=new GridBagConstraints();
		conditionC.fill=GridBagConstraints.BOTH;
		conditionC.weightx=0;
		conditionC.insets.top=3;
		conditionC.insets.left=10;
		conditionC.insets.bottom=3;
		// Rows start at y=1 and each holds a label followed by its control, stacked in order:
		// table, parameter, start time, end time.
		int y=1;
		GridBagAdd.add(conditionPanel, tableLabel, 0, y, 1, conditionC);
		GridBagAdd.add(conditionPanel, tableScroll, 1, y, 3, conditionC);
		y++;
		GridBagAdd.add(conditionPanel, paramLabel, 0, y, 1, conditionC);
		GridBagAdd.add(conditionPanel, paramScroll, 1, y, 3, conditionC);
		y++;
		GridBagAdd.add(conditionPanel, startLabel, 0, y, 1, conditionC);
		GridBagAdd.add(conditionPanel, startPanel, 1, y, 3, conditionC);
		y++;
		GridBagAdd.add(conditionPanel, endLabel, 0, y, 1, conditionC);
		GridBagAdd.add(conditionPanel, endPanel, 1, y, 3, conditionC);
		
		// dataEditPanel comes from RightSubPanel, which places it in its own layout after this
		// method returns.
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(treePanel,BorderLayout.CENTER);
		dataEditPanel.add(conditionPanel,BorderLayout.SOUTH);
	}
	/**
	 * 设置参数选择类型标志
	 */
	public void setParamType(int paramType){
		// Changes only the stored type. Models already in the lists are not rebuilt until the next
		// tree or table selection.
		this.paraListType=paramType;
	}
	
	/**
	 * 获取参数选择类型标志
	 * @return int
	 */
	public int getParamType(){
		return this.paraListType;
	}
	/**
	 * 设置父FRAME
	 * @param parent
	 */
	public void setParentInterFrame(InterFrame parent){
		// Must be set before initDataEditPanel runs, because the date buttons receive parent when
		// they are created.
		this.parent=parent;
	}
}
