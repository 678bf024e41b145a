/*
 * Dialog for adding, updating or viewing one filter policy. It offers a network-element tree, an
 * alarm-code list and a free-text content field capped at 100 characters. initDataEditPanel builds
 * the controls, setDataType picks the mode (0 add, 1 update, 2 display), and setPolicy fills the
 * controls from an existing record. On OK, checkInfo validates the input and okButtonAction copies
 * the selections into the policy and saves it through FaultPolicyModel, closing only on success.
 * Reset rebuilds the panel and restores the mode and record.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.filter;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.cellrender.JListCellRender;
import com.pelromex.mcwill.ems.util.swing.control.AlarmCodeItem;
import com.pelromex.mcwill.ems.util.swing.control.AlarmCodeListFactory;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;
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

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class FilterEditFrame extends NormalRecordEdit {
	private JTree tree;
	private JList alarmCodeList;
	private JTextArea contentField;
	/**
	 * The record being edited. setPolicy fills it in update and display mode, OK replaces it with
	 * a new object in add mode, and reset reuses it.
	 */
	private TFlFilterPolicy policy = null;

	public FilterEditFrame() {
		super();
	}

	/**
	 * Creates every control from scratch, which resetButtonAction relies on to discard what the
	 * user typed.
	 */
	public void initDataEditPanel() {
		setTitle(FrameCommon.getProperty("faultpolicy","filterpolicy.title"));
		tree = NeTreeFactory.getInstance().createNeTree(0);
		JScrollPane treeScroller = new JScrollPane(tree);
		treeScroller.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("faultpolicy","selctne")));
		treeScroller.setPreferredSize(new Dimension(200, 150));
		JLabel alarmCodeLabel = new JLabel(FrameCommon.getProperty("fault", "alarm_code") + ":");
		alarmCodeList=AlarmCodeListFactory.createList();
		JScrollPane listScroller = new JScrollPane(alarmCodeList);
		listScroller.setPreferredSize(new Dimension(200, 100));
		alarmCodeLabel.setVerticalAlignment(SwingConstants.TOP);
		//including content match
		JLabel contentLabel= new JLabel(FrameCommon.getProperty("fault","content") +FrameCommon.getProperty("fault","contentinclude")+":");
		contentField= new JTextArea("");
		// The pattern accepts any text, so the document only enforces the 100-character limit.
		FormatDocument document=new FormatDocument(".*");
		document.setMaxLen(100);
		contentField.setDocument(document);
		
		contentField.setBorder(LineBorder.createGrayLineBorder());
		JScrollPane contentScroller = new JScrollPane(contentField);
		contentScroller.setPreferredSize(new Dimension(200, 100));
		contentLabel.setVerticalAlignment(SwingConstants.TOP);

		//layout
		JPanel treePanel = new JPanel();
		treePanel.setLayout(new BorderLayout());
		treePanel.add(treeScroller, BorderLayout.CENTER);

		JPanel listPanel = new JPanel();
		listPanel.setLayout(new GridBagLayout());
		listPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("faultpolicy","filterpolicy.condition")));
		GridBagConstraints gBC = new GridBagConstraints();
		gBC.fill = GridBagConstraints.BOTH;
		gBC.weightx = 0;
		gBC.insets.top = 3;
		gBC.insets.left = 10;
		gBC.insets.bottom = 3;
		int rc = 1;
		GridBagAdd.add(listPanel, alarmCodeLabel, 0, rc, 1,gBC);
		GridBagAdd.add(listPanel, listScroller, 1, rc, 3, gBC);
		rc += 1;
		GridBagAdd.add(listPanel, contentLabel, 0, rc, 1, gBC);
		GridBagAdd.add(listPanel, contentScroller, 1, rc, 3, gBC);
		
		alarmCodeList.setCellRenderer(new JListCellRender());
		
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(treePanel, BorderLayout.CENTER);
		dataEditPanel.add(listPanel, BorderLayout.SOUTH);
		setSize(480, 470);
		// Leaves the dialog in add mode. A caller that wants update or display must call
		// setDataType afterwards, which is why reset saves and restores the mode.
		setDataType(0);
		// Both controls allow a single selection, since okButtonAction reads only one element and
		// one alarm code.
		tree.getSelectionModel().setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
		alarmCodeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setHelpFileName("fault"+File.separator+"filter.html");
	}

	/**
	 * 显示修改记录
	 * 
	 * @param policy
	 *            TFlFilterPolicy
	 */
	public void setPolicy(TFlFilterPolicy policy) {
		// Fields that are null leave the matching control as initDataEditPanel set it up.
		this.policy = policy;
		if(policy.getNeId()!=null){
			DefaultTreeModel m = (DefaultTreeModel) tree.getModel();
			BasicTreeNode rootNode=(BasicTreeNode)m.getRoot();
			BasicTreeNode node=NeTreeFactory.findNode(policy.getNeId(),3,m,rootNode);
			// If no tree node carries this element id, the tree keeps no selection.
			if (node!= null) {
				tree.setSelectionPath(new TreePath(m.getPathToRoot(node)));
				tree.expandPath(new TreePath(m.getPathToRoot(node)));
			}
		}
		Long alarmCode=policy.getAlarmCode();
		if(alarmCode!=null){
			DefaultListModel listModel = (DefaultListModel) alarmCodeList.getModel();
			// A linear scan selects the first entry whose code equals the record's alarm code. If
			// no entry matches, the list stays unselected.
			for (int i = 0; i < listModel.getSize(); i++) {
				Long code = ((AlarmCodeItem) listModel.get(i)).getCode().getAlarmCode();
		 
				if (code.equals(alarmCode)) {
					alarmCodeList.setSelectedIndex(i);
					break;
				}
			}
		}
		String content=policy.getContent();
		if(content!=null){
			contentField.setText(content);			
		}
	}

	/**
	 * 设置对话框的类型
	 * 
	 * @param datatype
	 *            int :ADD、DISPLAY、UPDATE
	 */
	
	public void setDataType(int datatype) {
		super.setDataType(datatype);
		// Only display mode (2) changes the controls, disabling all three inputs; every other mode
		// keeps them editable.
		switch (datatype) {
		case 2:
			tree.setEnabled(false);
			alarmCodeList.setEnabled(false);
			contentField.setEnabled(false);
			break;
		}
	}
	
	/**
	 *确定按钮后的操作
	 */
	public void okButtonAction() {
		// If validation fails, a message has already been shown and nothing is saved.
		if(checkInfo()){
			if (dataType == 0) {
				// Add mode starts from a new record. Other modes write into the record given to
				// setPolicy, so a control left empty keeps that field's old value.
				policy = new TFlFilterPolicy();
			}
			if(tree.getSelectionPath()!=null){
				BasicTreeNode node=(BasicTreeNode)tree.getSelectionPath().getLastPathComponent();
				// A selected node that is not a network element stops the save with a prompt and
				// leaves the dialog open.
				if (node.getObject() instanceof NetElement){
					Long oneNeId = ((NetElement) node.getObject()).getId();
					policy.setNeId(oneNeId);
				}else{
					new MessageFrame().setMessage(0, FrameCommon.getProperty("faultpolicy","plschoosene"));
					return;
				}
				
			}
			if(alarmCodeList.getSelectedValue()!=null)
				policy.setAlarmCode(((AlarmCodeItem) alarmCodeList.getSelectedValue()).getCode().getAlarmCode());
			if(contentField.getText()!=null)
				policy.setContent(contentField.getText());
			try {
				// The 3 passed here is the same value FilterPolicyMan passes when deleting.
				// Display mode matches no case, so OK just closes without saving.
				switch (dataType) {
				case 0:
					FaultPolicyModel.getInstance().addObject(policy,3);
					break;
				case 1:
					policy.setId(policy.getId());
					FaultPolicyModel.getInstance().updateObject(policy,3);
					break;
					}
				// Reached only after a successful save. On an exception the error is logged and
				// shown, and the dialog stays open.
				this.dispose();
			} catch (Exception e) {
				ClientConst.faultLogger.info(e);
				ExceptionHandler.handleException(e);
			}			
		}

	}

	
	/**
	 *判断所填数据
	 */
	public boolean checkInfo(){
		try {
			// Rejects input that has no element, no alarm code and no content; at least one of the
			// three must be given.
			if(tree.getSelectionPath()==null && alarmCodeList.getSelectedValue()==null && (contentField.getText()==null||contentField.getText().equals(""))){
				MessageFrame ms = new MessageFrame();
				ms.setMessage(0, FrameCommon.getProperty("all","allInputisnull"));
				return false;	
			}
			// Empty content is accepted without calling the validator.
			if(contentField.getText()==null||contentField.getText().equals(""))
				return true;
			ValidateMessage validationMessage= new ValidateMessage();
			// The validator finds its rule by the entity class name and the item name content. Its
			// error hint is appended to the content label text.
			validationMessage.setItemTable(TFlFilterPolicy.class.getName());
			validationMessage.setItemName("content");
			validationMessage.setValue(this.contentField.getText());
			ValidateResult result = ValidateFactory.getValidator().validateOne(validationMessage);
			if(!result.isCorrect()){
				MessageFrame ms = new MessageFrame();
				ms.setMessage(0, FrameCommon.getProperty("fault","content") +FrameCommon.getProperty("fault","contentinclude")+":"+result.getErrorHint());
				return false;
			}
			return true;
			
		} catch (Exception ex) {
			ClientConst.faultLogger.info(ex);
			ExceptionHandler.handleException(ex);
			// Any exception during validation counts as invalid, so the save is blocked.
			return false;
		}

	}
	/**
	 *重置按钮后的操作
	 */	
	public void resetButtonAction() {
		if (dataType == 0) {
			dataEditPanel.removeAll();
			initDataEditPanel();
			this.revalidate();
		} else {
			// The mode is saved first because initDataEditPanel resets it to add. It is then
			// restored before setPolicy refills the controls, so display mode stays disabled.
			int type = dataType;
			dataEditPanel.removeAll();
			initDataEditPanel();
			setDataType(type);
			this.revalidate();
			setPolicy(policy);
		}
	}

}
