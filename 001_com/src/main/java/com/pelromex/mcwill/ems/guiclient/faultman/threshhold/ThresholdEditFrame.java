/*
 * Builds and runs a Swing dialog for adding, updating or viewing one fault threshold policy, a
 * TFlThreshold tied to a network element, a measurement table, a parameter, a severity, a
 * comparison direction and a numeric value. Choices cascade: picking a tree node loads that
 * element type's tables, picking a table loads its parameters, and picking a parameter shows its
 * unit. initialNeType and initialTableItem remember what is already loaded, so a repeated pick
 * does not rebuild the lists. setThreshold replays the same cascade to preselect a stored record.
 * okButtonAction validates through checkInfo, copies the selections into the policy and adds or
 * updates it through FaultPolicyModel.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.threshhold;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TFlThreshold;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.util.perfman.PerfConst;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.cellrender.JListCellRender;
import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.PerfTableListFactory;
import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListModel;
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
 * This class to showing and editing  the threshold to 
 * the netElement.
 */
public class ThresholdEditFrame extends NormalRecordEdit
{
	private JTree tree;
	private JList tableList;
	private JList paramList;
	private JList severityList;
	private JList compareTypeList;
	private JTextField contentField;
	private JLabel unitLabel;
	private EnableSelectPanel forceFlagPanel;
	
	/**
	 * Network element type whose tables are in tableList; 0 means no type's tables are loaded. The
	 * tree listener compares against it to skip reloading when another element of the same type is
	 * picked.
	 */
	private int initialNeType=0;	//the selected ne type.
	//the selected table .
	private TableItem initialTableItem = null;
	
	/**
	 * Record being edited: the one passed to setThreshold in update or display mode, or a new
	 * instance created by okButtonAction in add mode.
	 */
	private TFlThreshold policy=null;
	/**
	 * Creates a default ThresHoldEditFrame object
	 */
	public ThresholdEditFrame()
	{
		super();
	}
	
	/**
	 * This method is used to initialize threshold edit panel
	 */
	public void initDataEditPanel()
	{
		this.setTitle(FrameCommon.getProperty("faultpolicy", "threshold.title"));
        if(tree!=null)
        {
        	tree=null;
        }
        // The tree is rebuilt on every call, so each dialog has its own tree and selection state.
        tree=NeTreeFactory.getInstance().createNeTree(0);
        JScrollPane treeScroll=new JScrollPane(tree);
        treeScroll.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("faultpolicy","selctne")));
        treeScroll.setPreferredSize(new Dimension(200,150));
        
		tree.addTreeSelectionListener(new TreeSelectionListener()
    	{
			// Turns a network element selection into its type id and loads that type's tables,
			// clearing both lists for any node that is not a network element.
			public void valueChanged(TreeSelectionEvent e)
			{
				TreePath path=tree.getSelectionPath();
				if(path!=null)
				{
					BasicTreeNode node=(BasicTreeNode)path.getLastPathComponent();
					if(node.getObject() instanceof NetElement)
					{
						int neType=((NetElement)node.getObject()).getType();
						boolean ok=false;
						TRmNeType tmpNeType=null;
						List neTypeList=ConfConst.getInstance()
						  					.getNeTypeList();
				        // Linear search of the configured type list for the entry whose id equals
				        // the element's type; stops at the first match.
				        for(int i=0;i<neTypeList.size();i++)
				        {
				        	if(((TRmNeType)neTypeList.get(i)).getId().intValue()==neType)
				        	{
				        		tmpNeType=(TRmNeType)neTypeList.get(i);
				        		ok=true;
				        		break;
				        	}
				        }
				        if(tmpNeType!=null)
				        {
				        	// A type entry with isType 0 borrows its parent's tables: an element
				        	// of such a type whose parent type id is 12 loads the tables of type
				        	// 12.
				        	if(tmpNeType.getIsType().intValue()==0)
				        	{
				        		neType = tmpNeType.getNeParentTypeId().intValue();
				        	}
				        }
				        // When the type is not configured, both lists are emptied and the type is
				        // recorded, so the check below finds no change and loads nothing.
				        if(!ok)
				        {
				        	tableList.setModel(new DefaultListModel());
				        	paramList.setModel(new DefaultListModel());
				        	initialNeType=neType;
				        }
				        
				        // Tables are reloaded only when the resolved type differs from the one
				        // already loaded; the parameter list is emptied because its table is no
				        // longer listed.
				        if(neType!=initialNeType)
				        {
				        	tableList.setModel(PerfTableListFactory.createTableModel(neType,true));
				        	paramList.setModel(new DefaultListModel());
				        	initialNeType=neType;
				        }
					}
					else
					{
						tableList.setModel(new DefaultListModel());
			        	paramList.setModel(new DefaultListModel());
			        	initialNeType=0;
					}
				}
			}
    	});
        
        JLabel compareLabel=new JLabel(FrameCommon.getProperty("faultpolicy", "threshold.comparetype")+":");
        DefaultListModel compareModel = new DefaultListModel();
        // Entry order is significant: index 0 is stored as compare type 1 and index 1 as compare
        // type 2 by okButtonAction, and setThreshold maps them back by subtracting 1.
        compareModel.addElement(FrameCommon.getProperty("faultpolicy", "threshold.gt"));
        compareModel.addElement(FrameCommon.getProperty("faultpolicy", "threshold.lt"));
        compareTypeList=new JList(compareModel);
        JScrollPane compareScroll=new JScrollPane(compareTypeList);
        compareScroll.setPreferredSize(new Dimension(200,100));
        compareLabel.setVerticalAlignment(SwingConstants.TOP);
        
        JLabel thresholdLabel=new JLabel(FrameCommon.getProperty("faultpolicy", "threshold.threshold")+":");
        contentField=new JTextField("");
        // The pattern matches an optional minus followed by optional digits, or digits, a dot and
        // optional fraction digits. So "", "-", "12", "-3." and "0.25" match while "1e3" and "+5"
        // do not; it is combined with a 20-character limit.
        FormatDocument doc=new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
        doc.setMaxLen(20);
        contentField.setDocument(doc);
        contentField.setBorder(LineBorder.createGrayLineBorder());
        thresholdLabel.setVerticalAlignment(SwingConstants.TOP);

        JLabel tableLabel=new JLabel(FrameCommon.getProperty("faultpolicy","threshold.table")+":");
        tableList=new JList();
        JScrollPane tableScroll=new JScrollPane(tableList);
        tableScroll.setPreferredSize(new Dimension(200,100));
        tableLabel.setVerticalAlignment(SwingConstants.TOP);
        tableList.addListSelectionListener(new ListSelectionListener()
		{

			// Loads the parameters of the newly chosen table for the current element type, keeping
			// only those whose moc value is 1.
			public void valueChanged(ListSelectionEvent e0)
			{
				TableItem selectedTable = (TableItem)tableList.getSelectedValue();
				// the selection is cleared when the table model is replaced
				if(selectedTable!=null && !selectedTable.equals(initialTableItem))
				{
					initialTableItem = (TableItem)
					      tableList.getSelectedValue();
					
					DefaultListModel model = PerfTableListFactory.createParamModel
					  (initialTableItem,initialNeType,true);
					DefaultListModel model1 = new DefaultListModel();
					for(int i=0;i<model.size();i++)
					{
						ParamItem item0 = (ParamItem)model.get(i);
						if(item0.getOne().getMoc().intValue()==1)
						{
							model1.addElement(item0);
						}
					}
					paramList.setModel(model1);
				}
			}
        });
        
        JLabel severityLabel=new JLabel(FrameCommon.getProperty("fault", "severity")+":");
        severityList=FaultEntityListFactory.createSeverityList
        						(FaultEntityListFactory.ALERT);
        JScrollPane severityScroll=new JScrollPane(severityList);
        severityScroll.setPreferredSize(new Dimension(200,100));
        severityLabel.setVerticalAlignment(SwingConstants.TOP);
        
		JLabel paramLabel=new JLabel(FrameCommon.getProperty("faultpolicy","threshold.param")+":");
		paramList=new JList();
        JScrollPane paramScroll=new JScrollPane(paramList);
        paramScroll.setPreferredSize(new Dimension(200,100));
        paramLabel.setVerticalAlignment(SwingConstants.TOP);
        paramList.addListSelectionListener(new ListSelectionListener()
		{
			// Shows the localized unit for the chosen parameter, or an empty label when no
			// parameter is chosen or its unit is missing or has no localized text.
			public void valueChanged(ListSelectionEvent e0)
			{
				
				ParamItem param=(ParamItem)paramList.getSelectedValue();
				if(param==null)
				{
					unitLabel.setText("");
				}
				else
				{
					String pUnit="";
					// Accumulation parameters get a per-second suffix, so a unit whose localized
					// text is "kbit" shows as "kbit/" followed by the localized word for second.
					if(param.getOne().getParamType().intValue()==PerfConst.ACCUMALTION)
					{
						pUnit="/"+FrameCommon.getProperty("all","second");
					}
					String unit=param.getOne().getUnit();
					if(unit==null || "".equals(unit))
					{
						unitLabel.setText("");
					}
					else
					{
						String str=FrameCommon.getProperty("all",unit);
						if(str==null || "".equals(str))
						{
							unitLabel.setText("");
						}
						else
						{
							unitLabel.setText(str+pUnit);
						}
					}
				}
				
			}
        });

        JPanel treePanel=new JPanel();
        treePanel.setLayout(new BorderLayout());
        treePanel.add(treeScroll,BorderLayout.CENTER);
        
        JPanel tmpPanel=new JPanel();
    	tmpPanel.setLayout(new GridBagLayout());
    	tmpPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), 
    					FrameCommon.getProperty("faultpolicy","threshold.condition")));

        // Three rows share these constraints: table and parameter, then severity and compare type,
        // then threshold value and unit label, each label placed left of its control.
        GridBagConstraints c=new GridBagConstraints();
    	c.fill=GridBagConstraints.BOTH;
    	c.weightx=0;
    	c.insets.top=3;
    	c.insets.left=10;
    	c.insets.bottom=3;
    	int rowIndex=1;
    	int colIndex=0;
    	GridBagAdd.add(tmpPanel,tableLabel,colIndex,
    								rowIndex,1,c);
    	colIndex=colIndex+1;
    	GridBagAdd.add(tmpPanel,tableScroll,colIndex,
    								rowIndex,3,c);
    	colIndex=colIndex+1;
    	GridBagAdd.add(tmpPanel,paramLabel,colIndex,
    								rowIndex,1,c);
    	colIndex=colIndex+1;
    	GridBagAdd.add(tmpPanel,paramScroll,colIndex,
													rowIndex,3,c);
		
    	rowIndex=rowIndex+1;
    	colIndex=0;
    	GridBagAdd.add(tmpPanel,severityLabel,colIndex,
												rowIndex,1,c);
		colIndex=colIndex+1;
		GridBagAdd.add(tmpPanel,severityScroll,colIndex,
													rowIndex,3,c);
    	colIndex=colIndex+1;
    	GridBagAdd.add(tmpPanel,compareLabel,colIndex,
													rowIndex,1,c);
		colIndex=colIndex+1;
    	GridBagAdd.add(tmpPanel,compareScroll,colIndex,
    												rowIndex,3,c);
    	
		rowIndex=rowIndex+1;
		colIndex=0;
		GridBagAdd.add(tmpPanel,thresholdLabel,colIndex,
													rowIndex,1,c);
		colIndex=colIndex+1;
    	GridBagAdd.add(tmpPanel,contentField,colIndex,
													rowIndex,3,c);
    	// Created here, after the list listeners were registered; the parameter listener only
    	// reads it once a selection event occurs.
    	unitLabel=new JLabel("");
		colIndex=colIndex+1;
    	GridBagAdd.add(tmpPanel,unitLabel,colIndex,
													rowIndex,3,c);
    	
		tableList.setCellRenderer(new JListCellRender());
		paramList.setCellRenderer(new JListCellRender());
		severityList.setCellRenderer(new JListCellRender());
		compareTypeList.setCellRenderer(new JListCellRender());
    	
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(treePanel, BorderLayout.CENTER);
        dataEditPanel.add(tmpPanel, BorderLayout.SOUTH);     

        setSize(680,510);
        // Starts in add mode; callers switch the mode after construction through setDataType.
        this.setDataType(0);
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        paramList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        severityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        compareTypeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.setHelpFileName("fault"+File.separator+"threshold.html");
	}
	
	/**
	 * Sets the given threshold's value to edit component.
	 * @param policy TFlThreshold The set threshold value
	 */
    public void setThreshold(TFlThreshold policy)
    {
    	// Order matters: the tree selection fires the tree listener, which loads the tables, the
    	// table selection then loads the parameters, and only after that can the parameter be
    	// found and selected.
    	this.policy=policy;
    	DefaultTreeModel model=(DefaultTreeModel)(tree.getModel());
		BasicTreeNode rootNode=(BasicTreeNode)(model.getRoot());
		BasicTreeNode selectNode=NeTreeFactory
						.findNode(policy.getNeId(), 3, model, rootNode);
		if(selectNode!=null)
		{
			tree.setSelectionPath(new TreePath(model.getPathToRoot(selectNode)));
			tree.expandPath(new TreePath(model.getPathToRoot(selectNode)));
		}
        
        ListModel model1=tableList.getModel();
		for(int i=0;i<model1.getSize();i++)
        {
        	// Tables and parameters are matched by id, severity by its ID property compared as a
        	// string with the stored integer.
        	if(((TableItem)(model1.getElementAt(i))).getOne().getId().equals(policy.getTableId()))
        	{
        		tableList.setSelectedIndex(i);
        		break;
        	}
        }
		ListModel paramModel = paramList.getModel();
        for(int i=0;i<paramModel.getSize();i++)
        {
        	if(((ParamItem)(paramModel.getElementAt(i))).getOne().
        				getId().equals(policy.getParamId()))
        	{
        		paramList.setSelectedIndex(i);
        		break;
        	}
        }
        
        DefaultListModel  tmpModel=(DefaultListModel)(severityList.getModel());
        for(int i=0;i<tmpModel.getSize();i++)
        {
        	if(((PropertyItem)(tmpModel.get(i))).getOne()
        		.getProperty("ID").equals(policy.getSeverity().toString()))
        	{
        		severityList.setSelectedIndex(i);
        		break;
        	}
        }
        // Stored compare types start at 1 while list indexes start at 0, so type 2 selects the
        // second entry.
        compareTypeList.setSelectedIndex(policy.getCompareType().intValue()-1);
        contentField.setText(FrameCommon.getSafeDisplayValue(policy.getValue()));
    }
    
    /**
     * Sets the given parameter's unit.
     * @param unit
	 */
    public void setUnit(String unit)
    {
    	// Overwrites whatever the parameter listener put into the label with text supplied by the
    	// caller.
    	unitLabel.setText(unit);
    }
    
	/**
     * The method is used to set dataType.and default is always the add
     * @param dataType int:The set data type
	 */
    public void setDataType(int dataType)
    {
    	// Mode 0 is add and mode 2 is display, which disables every input; any other mode, such as
    	// update, only reaches the superclass and leaves the inputs editable.
    	super.setDataType(dataType);
    	switch(dataType)
        {
        	case 0:break;
        	case 2:
        		tree.setEnabled(false);
        		tableList.setEnabled(false);
        		compareTypeList.setEnabled(false);
        		paramList.setEnabled(false);
        		severityList.setEnabled(false);
        		contentField.setEnabled(false);
        		break;
        	
        }
    }
    
	/**
	 * Sets the okButton's action event
	 */
    public void okButtonAction()
    {
    	
 		if(this.checkInfo())
 		{
 			// In add mode a fresh record is filled; in other modes the record given to
 			// setThreshold is changed in place.
 			if(dataType==0)
			{
        		policy=new TFlThreshold();
			}
  			
 			// checkInfo has already required a tree selection; a node that is not a network
 			// element shows a message and returns, keeping the dialog open with nothing saved.
 			if(tree.getSelectionPath()!=null)
	   		{
	   			BasicTreeNode node=(BasicTreeNode)(tree.getSelectionPath().getLastPathComponent());
	   			if(node.getObject() instanceof NetElement)
	   			{
		   			policy.setNeId(((NetElement)(node.getObject())).getId());
	   			}
	   			else
	   			{
	   				MessageFrame dialog=new MessageFrame();
	   				dialog.setMessage(0,
	   								FrameCommon.getProperty("faultpolicy","plschoosene"));
	   				
	   				return;
	   			}
	   		}
  			// These casts rely on checkInfo having required a selection in every list.
  			policy.setTableId(((TableItem)
  					(tableList.getSelectedValue())).getOne().getId());
  			policy.setParamId(((ParamItem)
  					(paramList.getSelectedValue())).getOne().getId());
  			
  			policy.setSeverity(new Integer(((PropertyItem)(severityList.
  										getSelectedValue())).getOne().getProperty("ID")));
  			
 			// Stores the list position plus one, the inverse of the mapping in setThreshold.
 			policy.setCompareType(new Integer(compareTypeList.
 										getSelectedIndex()+1));
 			if(contentField.getText()!=null)
   			{
   				// The text was required non-empty and validated in checkInfo; a parse failure here
   				// raises NumberFormatException outside the try below.
   				policy.setValue(new Double(contentField.getText()));
   			}
 			
 			try
   			{
   				// Mode 0 adds and mode 1 updates the record; any other mode saves nothing and the
   				// dialog still closes.
   				switch(dataType)
   				{
	   				case 0:	   					
	   					FaultPolicyModel.getInstance().addObject(policy,
	   															1);
	   					break;
	   				case 1:
	   					policy.setId(policy.getId());
	   					FaultPolicyModel.getInstance().updateObject
	   									(policy,1);
	   					break;
   				}
   				// Reached only when the save did not throw; on failure the error is logged and
   				// shown, and the dialog stays open for another attempt.
   				this.dispose();
   			}
   			catch(Exception e)
   			{
   				ClientConst.faultLogger.info(e);
   				ExceptionHandler.handleException(e);
   			}
    	}
    	
    }
    
    /**
     * The method is used to check information.
     * @return false--information not right,True --information right.
     */
    public boolean checkInfo()
    {
    	try
    	{
    		// Every empty field is reported together: each adds one localized "name not empty"
    		// line to a single message, so missing table and severity produce two lines in one
    		// dialog.
    		if(tree.getSelectionPath()==null
				|| tableList.getSelectedValue()==null 
				|| paramList.getSelectedValue()==null 
				|| severityList.getSelectedValue()==null
				|| compareTypeList.getSelectedValue()==null
				|| contentField.getText()==null
				|| contentField.getText().equals(""))
    		{
    			String notNull="";
    			if(tree.getSelectionPath()==null)
    			{
    				notNull=notNull+FrameCommon.getProperty("fault", "netelement")
    								+FrameCommon.getProperty("all", "notempty")+"\n";
    			}
    			if(tableList.getSelectedValue()==null)
    			{
    				notNull=notNull+FrameCommon.getProperty("faultpolicy", "threshold.table")
    							+FrameCommon.getProperty("all", "notempty")+"\n";
    			}
    			
    			if(paramList.getSelectedValue()==null)
    			{
    				notNull=notNull+FrameCommon.getProperty("faultpolicy", "threshold.param")
    							+FrameCommon.getProperty("all", "notempty")+"\n";
    			}
    			
    			if(severityList.getSelectedValue()==null)
    			{
    				notNull=notNull+FrameCommon.getProperty("fault", "severity")
    							+FrameCommon.getProperty("all", "notempty")+"\n";
    			}
    			if(compareTypeList.getSelectedValue()==null)
    			{
    				notNull=notNull+FrameCommon.getProperty("faultpolicy", "threshold.comparetype")
    							+FrameCommon.getProperty("all", "notempty")+"\n";
    			}
    			
    			if(contentField.getText()==null
    				|| contentField.getText().equals(""))
    				{
    					notNull=notNull+FrameCommon.getProperty("faultpolicy","threshold.threshold")
								+FrameCommon.getProperty("all", "notempty")+"\n";
    				}
    			MessageFrame dialog=new MessageFrame();
    			dialog.setMessage(0, notNull);
    			return false;
    		}
    		
    		if(contentField.getText()==null
    			|| contentField.getText().equals(""))
    		{
    			return true;
    		}
    		
    		// After the emptiness checks, the text is checked by the shared validator under the
    		// TFlThreshold "value" field; a rejection shows its hint prefixed by the threshold
    		// label.
    		ValidateMessage valiMessage=new ValidateMessage();
    		valiMessage.setItemTable(TFlThreshold.class.getName());
    		valiMessage.setItemName("value");
    		valiMessage.setValue(contentField.getText());
    		ValidateResult vResult=ValidateFactory
    								.getValidator().validateOne(valiMessage);
    		if(vResult.isCorrect())
    		{
    			return true;
    		}
    		else
    		{
    			MessageFrame dialog=new MessageFrame();
    			dialog.setMessage(0, 
    				FrameCommon.getProperty("faultpolicy","threshold.threshold")+":"
    				+vResult.getErrorHint());
    			return false;
    		}
    	}
    	catch(Exception nbe)
    	{
    		ClientConst.faultLogger.info(nbe);
    		ExceptionHandler.handleException(nbe);
    		return false;
    	}
    }
    
    /**
	 * Sets the resetButton's action event.
	 */
    public void resetButtonAction()
    {
    	// Reset closes this dialog and opens a new one: an empty add dialog in add mode, or
    	// otherwise an update dialog preloaded with the held record.
    	if(dataType==0)
    	{
    		this.dispose();
    		new ThresholdEditFrame().actionEvent();
    	}
    	else
    	{
    		this.dispose();
    		ThresholdEditFrame addDlg=new ThresholdEditFrame();
    		addDlg.setDataType(1);
    		addDlg.actionEvent();
    		addDlg.setThreshold(policy);
    	}
    }
}
