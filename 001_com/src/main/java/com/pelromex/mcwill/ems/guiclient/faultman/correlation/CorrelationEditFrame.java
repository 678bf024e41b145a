/*
 * Dialog for creating or editing a fault correlation policy that pairs a network element, alarm
 * code, entity and entity index with a correlated counterpart of each. The two trees drive the
 * entity lists. Selecting a network element resolves its concrete element type and loads that
 * type's entities, and selecting an entity loads its index values, so each side forms a tree,
 * entity, index chain. setPolicy replays a stored policy by selecting items in that same order, so
 * the listeners fill each dependent list before it is searched. okButtonAction copies each
 * non-empty selection into the policy, validates it and passes it to FaultPolicyModel for add or
 * update depending on dataType, while resetButtonAction reopens a fresh frame.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.correlation;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TFlCorrelationPolicy;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.BasicTreeNode;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.cellrender.JListCellRender;
import com.pelromex.mcwill.ems.util.swing.control.AlarmCodeItem;
import com.pelromex.mcwill.ems.util.swing.control.AlarmCodeListFactory;
import com.pelromex.mcwill.ems.util.swing.control.EntityItem;
import com.pelromex.mcwill.ems.util.swing.control.EntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.NeTreeFactory;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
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
 * dataEditPanel, dataType, dispose and actionEvent come from NormalRecordEdit; initDataEditPanel
 * builds the widgets that the overridden OK, reset and setDataType hooks read.
 */
public class CorrelationEditFrame extends NormalRecordEdit {
	/**
	 * Plain fields hold the source side of the correlation and the "correlated" fields the target
	 * side; each pair is filled and read the same way.
	 */
	private JTree tree, treeCorrelation;
	private JList alarmCodeList, correlatedAlarmCodeList;
	private JList entityList, correlatedEntityList;
	private JList entityIndexList, correlatedEntityIndexList;

	//初始类型
	private int initialNeType = 0;
	/**
	 * Resolved element type id whose entities are loaded in correlatedEntityList, mirroring
	 * initialNeType for the source side; treeCorrelationChanged compares against it to skip
	 * reloads and sets it to -1 when no concrete type is found.
	 */
	private int initialNeTypeCorrelation = 0;

	/**
	 * Policy being edited; null until setPolicy runs, and replaced by a new object in
	 * okButtonAction when dataType is 0.
	 */
	private TFlCorrelationPolicy policy = null;

	@Override
	public void initDataEditPanel() {
		setTitle(FrameCommon.getProperty("faultpolicy", "correlation.title"));

		tree = NeTreeFactory.getInstance().createNeTree(0);
		treeCorrelation = NeTreeFactory.getInstance().createNeTree(0);

		JScrollPane jspTree = new JScrollPane(tree), jspTree1 = new JScrollPane(
				treeCorrelation);
		jspTree.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("faultpolicy", "selctne")));//选择网元
		jspTree1.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("faultpolicy", "correlation.selectcorrelatedne")));//选择被关联网元
		jspTree.setPreferredSize(new Dimension(200, 150));
		jspTree1.setPreferredSize(new Dimension(200, 150));

		// Selection changes, including those made by setPolicy through setSelectionPath, reload
		// the entity list of the matching side.
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent event) {
				treeChanged();
			}
		});
		treeCorrelation.addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent event) {
				treeCorrelationChanged();
			}
		});

		JLabel alarmCodeLabel = new JLabel(FrameCommon.getProperty("fault", "alarm_code") + ":");//告警代码
		alarmCodeList = AlarmCodeListFactory.createList();
		JScrollPane jsp_alarm_code = new JScrollPane(alarmCodeList);
		jsp_alarm_code.setPreferredSize(new Dimension(200, 100));

		JLabel alarm_level_code = new JLabel(FrameCommon.getProperty("fault", "correlate_alarm_code")+":");//被关联告警代码
		correlatedAlarmCodeList = AlarmCodeListFactory.createList();
		JScrollPane jsp_alarm_level_code = new JScrollPane(
				correlatedAlarmCodeList);
		jsp_alarm_level_code.setPreferredSize(new Dimension(200, 100));

		
		//设置vertical
		alarmCodeLabel.setVerticalAlignment(SwingConstants.TOP);
		alarm_level_code.setVerticalAlignment(SwingConstants.TOP);

		JLabel entityLabel = new JLabel(FrameCommon.getProperty("fault", "entity") + ":");//实体
		entityList = new JList();
		// Each entity selection rebuilds the index list from the chosen EntityItem, which drops
		// any index chosen before; the correlated list below does the same for its own side.
		entityList.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				entityIndexList.setModel(EntityListFactory
						.createIndexModel((EntityItem) entityList
								.getSelectedValue()));
			}
		});
		JScrollPane jsp_entity_code = new JScrollPane(entityList);
		jsp_entity_code.setPreferredSize(new Dimension(200, 100));

		JLabel correlatedEntityLabel = new JLabel(FrameCommon.getProperty("fault", "correlated_entity") + ":");//被关联实体
		correlatedEntityList = new JList();
		correlatedEntityList.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				correlatedEntityIndexList.setModel(EntityListFactory
						.createIndexModel((EntityItem) correlatedEntityList
								.getSelectedValue()));
			}
		});
		JScrollPane jsp_correlated_entity_code = new JScrollPane(correlatedEntityList);
		jsp_correlated_entity_code.setPreferredSize(new Dimension(200, 100));
	
		//设置vertical
		entityLabel.setVerticalAlignment(SwingConstants.TOP);
		correlatedEntityLabel.setVerticalAlignment(SwingConstants.TOP);
		
		JLabel entityIndexLabel = new JLabel(FrameCommon.getProperty("fault", "entity_index") + ":");//实体索引
		entityIndexList = new JList();
		JScrollPane jsp_entity_index = new JScrollPane(entityIndexList);
		jsp_entity_index.setPreferredSize(new Dimension(200, 100));

		JLabel correlatedEntityIndexLabel = new JLabel(FrameCommon.getProperty("fault", "correlated_entity_index") + ":");//被关联实体索引
		correlatedEntityIndexList = new JList();
		JScrollPane jsp_correlated_entity_index = new JScrollPane(correlatedEntityIndexList);
		jsp_correlated_entity_index.setPreferredSize(new Dimension(200, 100));
		
		//设置vertical
		entityIndexLabel.setVerticalAlignment(SwingConstants.TOP);
		correlatedEntityIndexLabel.setVerticalAlignment(SwingConstants.TOP);

		JPanel osPanel = new JPanel();
		JPanel neTreePanel = new JPanel();
		JPanel neCorrelationPanel = new JPanel();
		osPanel.setLayout(new BorderLayout());
		osPanel.add(jspTree, BorderLayout.CENTER);
		neCorrelationPanel.setLayout(new BorderLayout());
		neCorrelationPanel.add(jspTree1, BorderLayout.CENTER);

		// 定制条件
		JPanel conditionPanel = new JPanel();
		GridBagLayout gridBagLayout = new GridBagLayout();
		conditionPanel.setLayout(gridBagLayout);
		conditionPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("faultpolicy", "correlation.customcondition")));

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.insets.top = 3;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.bottom = 3;

		neTreePanel.setLayout(gridBagLayout);
		GridBagAdd.add(neTreePanel, osPanel, 0, 1, 1, gridBagConstraints);
		GridBagAdd.add(neTreePanel, neCorrelationPanel, 1, 1, 1,
				gridBagConstraints);

		int y = 1;
		GridBagAdd.add(conditionPanel, alarmCodeLabel, 0, y, 1,
				gridBagConstraints);
		GridBagAdd.add(conditionPanel, jsp_alarm_code, 1, y, 3,
				gridBagConstraints);
		GridBagAdd.add(conditionPanel, alarm_level_code, 2, y, 1,
				gridBagConstraints);
		GridBagAdd.add(conditionPanel, jsp_alarm_level_code, 3, y, 3,
				gridBagConstraints);

		y++;
		GridBagAdd.add(conditionPanel, entityLabel, 0, y, 1,
				gridBagConstraints);
		GridBagAdd.add(conditionPanel, jsp_entity_code, 1, y, 3,
				gridBagConstraints);
		GridBagAdd.add(conditionPanel, correlatedEntityLabel, 2, y, 1,
				gridBagConstraints);
		GridBagAdd.add(conditionPanel, jsp_correlated_entity_code, 3, y, 3,
				gridBagConstraints);

		y++;
		GridBagAdd.add(conditionPanel, entityIndexLabel, 0, y, 1,
				gridBagConstraints);
		GridBagAdd.add(conditionPanel, jsp_entity_index, 1, y, 3,
				gridBagConstraints);
		GridBagAdd.add(conditionPanel, correlatedEntityIndexLabel, 2, y, 1,
				gridBagConstraints);
		GridBagAdd.add(conditionPanel, jsp_correlated_entity_index, 3, y, 3,
				gridBagConstraints);


		// The trees panel takes the centre and the condition grid sits below it, so extra window
		// height goes to the trees.
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(neTreePanel, BorderLayout.CENTER);
		dataEditPanel.add(conditionPanel, BorderLayout.SOUTH);

		alarmCodeList.setCellRenderer(new JListCellRender());
		correlatedAlarmCodeList.setCellRenderer(new JListCellRender());
		entityList.setCellRenderer(new JListCellRender());
		correlatedEntityList.setCellRenderer(new JListCellRender());
		entityIndexList.setCellRenderer(new JListCellRender());
		correlatedEntityIndexList.setCellRenderer(new JListCellRender());

		this.setSize(680, 580);
		// Must run after every tree and list exists, because the overridden setDataType touches
		// all of them; mode 0 leaves them enabled.
		setDataType(0);
		// Single selection keeps getSelectionPath and getSelectedValue unambiguous, matching
		// okButtonAction, which stores one value per policy field.
		tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		treeCorrelation.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		alarmCodeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		correlatedAlarmCodeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		entityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		correlatedEntityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		entityIndexList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		correlatedEntityIndexList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Relative help path built with the platform separator, e.g. fault/correlation.html on
		// Unix.
		setHelpFileName("fault" + File.separator + "correlation.html");
	}

	/**
	 * Order matters here. Selecting a tree node fires treeChanged, which loads the entity list,
	 * and selecting an entity fires its listener, which loads the index list, so each later lookup
	 * searches a list the earlier step has just filled. Stored values not found in a list are left
	 * unselected without any message.
	 */
	public void setPolicy(TFlCorrelationPolicy policy) {
		this.policy = policy;
		// 选择网元动作
		if (policy.getNeId() != null) {
			// Locates the stored element's node by id, then both selects and expands its path so
			// it is visible.
			DefaultTreeModel treeModel = (DefaultTreeModel) tree.getModel();
			BasicTreeNode root = (BasicTreeNode) treeModel.getRoot();
			BasicTreeNode node = NeTreeFactory.findNode(policy.getNeId(),
					3, treeModel, root);
			if (node != null) {
				tree.setSelectionPath(new TreePath(treeModel.getPathToRoot(node)));
				tree.expandPath(new TreePath(treeModel.getPathToRoot(node)));
			}
		}
			//选择被关联网元
			if (policy.getCorrelatedNeId() != null) {
				DefaultTreeModel treeModel1 = (DefaultTreeModel) treeCorrelation.getModel();
				BasicTreeNode root1 = (BasicTreeNode) treeModel1.getRoot();
				BasicTreeNode node1 = NeTreeFactory.findNode(policy.getCorrelatedNeId(),
						3, treeModel1, root1);
				if (node1 != null) {
					treeCorrelation.setSelectionPath(new TreePath(treeModel1.getPathToRoot(node1)));
					treeCorrelation.expandPath(new TreePath(treeModel1.getPathToRoot(node1)));
				}
			}

		// 告警代码
		if (policy.getAlarmCode() != null) {
			// Alarm codes are matched by value with equals; the loop stops at the first match.
			DefaultListModel model = (DefaultListModel) alarmCodeList.getModel();
			for (int i = 0; i < model.getSize(); i++) {
				if (((AlarmCodeItem)model.get(i)).getCode().getAlarmCode().equals(policy.getAlarmCode())) {
					alarmCodeList.setSelectedIndex(i);
					break;
				}
			}
		}
		//被关联告警代码
		if (policy.getCorrelateAlarmCode() != null) {
			DefaultListModel model1 = (DefaultListModel) correlatedAlarmCodeList.getModel();
			for (int i = 0; i < model1.getSize(); i++) {
				if (((AlarmCodeItem)model1.get(i)).getCode().getAlarmCode().equals(policy.getCorrelateAlarmCode())) {
					correlatedAlarmCodeList.setSelectedIndex(i);
					break;
				}
			}
		}
		//实体
		if (policy.getEntityId() != null) {
			ListModel model = entityList.getModel();
			for (int i = 0; i < model.getSize(); i++) {
				if (((EntityItem)model.getElementAt(i)).getOne().getId().equals(policy.getEntityId())) {
					entityList.setSelectedIndex(i);
					break;
				}
			}
		}
			//被关联实体
			ListModel model1 = correlatedEntityList.getModel();
			// Each entity id is compared with the stored correlated entity id, and the first match
			// is selected.
			for (int i = 0; i < model1.getSize(); i++) {
				if (((EntityItem)model1.getElementAt(i)).getOne().getId().equals(policy.getCorrelatedEntityId())) {
					correlatedEntityList.setSelectedIndex(i);
					break;
				}
			}
		//实体索引
		if (policy.getEntityIndex() != null) {
			ListModel model = entityIndexList.getModel();
			for (int i = 0; i < model.getSize(); i++) {
				// Index models hold Strings, so the stored Integer is compared through its
				// toString form, e.g. 3 matches "3".
				if (((String)model.getElementAt(i)).equals(policy.getEntityIndex().toString())) {
					entityIndexList.setSelectedIndex(i);
					break;
				}
			}
		}
			//被关联实体索引
			if (policy.getCorrelatedEntityIndex() != null) {
				// Reuses model1; this list was filled when the correlated entity above was
				// selected.
				model1 = correlatedEntityIndexList.getModel();
				for (int i = 0; i < model1.getSize(); i++) {
					if (((String)model1.getElementAt(i)).equals(policy.getCorrelatedEntityIndex().toString())) {
						correlatedEntityIndexList.setSelectedIndex(i);
						break;
					}
				}
			}
	}

	@Override
	public void setDataType(int dataType) {
		super.setDataType(dataType);
		switch (dataType) {
		case 2:
			tree.setEnabled(false);
			treeCorrelation.setEnabled(false);
			alarmCodeList.setEnabled(false);
			correlatedAlarmCodeList.setEnabled(false);
			entityList.setEnabled(false);
			correlatedEntityList.setEnabled(false);
			entityIndexList.setEnabled(false);
			correlatedEntityIndexList.setEnabled(false);
		}
	}

	@Override
	public void okButtonAction() {
		if (checkInfo()) {
			if (dataType == 0) {
				policy = new TFlCorrelationPolicy();
			}
			// A selected tree node must wrap a NetElement. Any other node shows a message and
			// returns with the frame still open, and fields already written to policy stay
			// written.
			if (tree.getSelectionPath() != null) {
				BasicTreeNode node = (BasicTreeNode) tree.getSelectionPath()
						.getLastPathComponent();
				if (!(node.getObject() instanceof NetElement)) {
					new MessageFrame().setMessage(0, FrameCommon.getProperty("faultpolicy", "plschoosene"));//请选择网元
					return;
				}
				policy.setNeId(((NetElement) node.getObject()).getId());
			}
			if (treeCorrelation.getSelectionPath() != null) {
				BasicTreeNode node = (BasicTreeNode) treeCorrelation.getSelectionPath()
						.getLastPathComponent();
				if (!(node.getObject() instanceof NetElement)) {
					new MessageFrame().setMessage(0, FrameCommon.getProperty("faultpolicy", "plschoosene"));//请选择网元
					return;
				}
				policy.setCorrelatedNeId(((NetElement) node.getObject()).getId());
			}
			// 判断告警代码是否选择
			if (alarmCodeList.getSelectedValue() != null) {
				AlarmCodeItem item = (AlarmCodeItem) alarmCodeList.getSelectedValue();
				policy.setAlarmCode(item.getCode().getAlarmCode());
			}
			// 判断被关联告警代码是否选择
			if (correlatedAlarmCodeList.getSelectedValue() != null) {
				AlarmCodeItem item = (AlarmCodeItem) correlatedAlarmCodeList.getSelectedValue();
				policy.setCorrelateAlarmCode(item.getCode().getAlarmCode());
			}
			// 判断实体是否选择
			if (entityList.getSelectedValue() != null) {
				EntityItem item = (EntityItem) entityList.getSelectedValue();
				policy.setEntityId(item.getOne().getId());
			}
			// 判断被关联实体是否选择
			if (correlatedEntityList.getSelectedValue() != null) {
				EntityItem item = (EntityItem) correlatedEntityList.getSelectedValue();
				policy.setCorrelatedEntityId(item.getOne().getId());
			}
			// 判断实体索引是否选择
			if (entityIndexList.getSelectedValue() != null) {
				// Index entries are Strings in the list model and are parsed to Integer here.
				policy.setEntityIndex(new Integer((String) entityIndexList.getSelectedValue()));
			}
			// 判断被关联实体索引是否选择
			if (correlatedEntityIndexList.getSelectedValue() != null) {
				policy.setCorrelatedEntityIndex(new Integer((String) correlatedEntityIndexList.getSelectedValue()));
			}
			// On a valid policy, mode 0 adds it and mode 1 updates it, then the frame closes; any
			// other mode sends nothing but still closes. A failed check shows the validator's
			// hint, and an exception is logged and passed to ExceptionHandler, leaving the frame
			// open in both cases.
			try {
				ValidateResult result = ValidateFactory.getValidator()
						.validateSpecialObject(policy);
				if (result.isCorrect()) {
					switch (dataType) {
					case 0:
						FaultPolicyModel.getInstance().addObject(policy, 0);
						break;
					case 1:
						policy.setId(policy.getId());
						FaultPolicyModel.getInstance().updateObject(policy, 0);
					}
					dispose();
				} else {
					new MessageFrame().setMessage(0, result.getErrorHint());
				}
			} catch (Exception e) {
				ClientConst.faultLogger.info(e);
				ExceptionHandler.handleException(e);
			}
		}
	}

	/**
	 * Returns false, after showing a message, only when all eight inputs are empty; a single
	 * selection on either side is enough to pass.
	 */
	public boolean checkInfo() {
		// 判断是否都为空
		if (tree.getSelectionPath() == null && treeCorrelation.getSelectionPath() == null
				&&alarmCodeList.getSelectedValue() == null && correlatedAlarmCodeList.getSelectedValue() == null
				&&entityList.getSelectedValue() ==null && correlatedEntityList.getSelectedValue() ==null
				&&entityIndexList.getSelectedValue() ==null && correlatedEntityIndexList.getSelectedValue() ==null){
			new MessageFrame().setMessage(0, FrameCommon.getProperty("all", "allInputisnull"));
			return false;
		}
		return true;
	}

	@Override
	public void resetButtonAction() {
		if (dataType == 0) {
			this.dispose();
			new CorrelationEditFrame().actionEvent();
		} else {
			this.dispose();
			CorrelationEditFrame frm = new CorrelationEditFrame();
			frm.setDataType(1);
			frm.actionEvent();
			frm.setPolicy(policy);
		}
	}

	/**
	 * Resolves the selected element's type to a concrete type and loads its entities. Example: an
	 * element of type 7 whose entry has isType 0 and parent 4 with isType 1 resolves to 4. If
	 * initialNeType is already 4, the lists and selections are kept; otherwise the entity list is
	 * rebuilt for 4 and the index list emptied.
	 */
	public void treeChanged() {
		TreePath path = tree.getSelectionPath();
		if (path == null)
			return;
		BasicTreeNode node = (BasicTreeNode) path.getLastPathComponent();
		Object obj = node.getObject();
		// Nodes that do not hold a NetElement leave both lists as they were.
		if (obj instanceof NetElement) {
			NetElement ne = (NetElement) obj;
			int type = ne.getType();
			TRmNeType one = null;
			// Linear search of the configured type list for the element's own type id.
			List neTypeList = ConfConst.getInstance().getNeTypeList();
			for (int i = 0; i < neTypeList.size(); i++) {
				if (((TRmNeType) neTypeList.get(i)).getId().intValue() == type) {
					one = (TRmNeType) neTypeList.get(i);
					break;
				}
			}
			// 向上查找父类型，直到实际网元类型
			while (one.getIsType().intValue() == 0) {
				TRmNeType parent = null;
				for (int i = 0; i < neTypeList.size(); i++) {
					if (((TRmNeType) neTypeList.get(i)).getId().equals(
							one.getNeParentTypeId())) {
						parent = (TRmNeType) neTypeList.get(i);
						break;
					}
				}
				if (parent == null) {
					entityList.setModel(new DefaultListModel());
					entityIndexList.setModel(new DefaultListModel());
					initialNeType = -1;
					return;
				}
				one = parent;
			}
			// Reloading only on a type change keeps the user's entity choice when moving between
			// elements of the same concrete type.
			if (one.getId().intValue() != initialNeType) {
				entityList.setModel(EntityListFactory
						.createListModel(one.getId().intValue()));
				entityIndexList.setModel(new DefaultListModel());
				initialNeType = one.getId().intValue();
			}
		}
	}
	
	/**
	 * Same resolution as treeChanged, applied to the correlated tree and writing only the
	 * correlated entity and index lists and initialNeTypeCorrelation, so each side's lists change
	 * only with its own tree.
	 */
	public void treeCorrelationChanged() {
		TreePath path = treeCorrelation.getSelectionPath();
		if (path == null)
			return;
		BasicTreeNode node = (BasicTreeNode) path.getLastPathComponent();
		Object obj = node.getObject();
		if (obj instanceof NetElement) {
			NetElement ne = (NetElement) obj;
			int type = ne.getType();
			TRmNeType one = null;
			List neTypeList = ConfConst.getInstance().getNeTypeList();
			for (int i = 0; i < neTypeList.size(); i++) {
				if (((TRmNeType) neTypeList.get(i)).getId().intValue() == type) {
					one = (TRmNeType) neTypeList.get(i);
					break;
				}
			}
			// 向上查找父类型，直到实际网元类型
			while (one.getIsType().intValue() == 0) {
				TRmNeType parent = null;
				for (int i = 0; i < neTypeList.size(); i++) {
					if (((TRmNeType) neTypeList.get(i)).getId().equals(
							one.getNeParentTypeId())) {
						parent = (TRmNeType) neTypeList.get(i);
						break;
					}
				}
				if (parent == null) {
					correlatedEntityList.setModel(new DefaultListModel());
					correlatedEntityIndexList.setModel(new DefaultListModel());
					initialNeTypeCorrelation = -1;
					return;
				}
				one = parent;
			}
			// As on the source side, an unchanged concrete type keeps the correlated entity and
			// index selections intact.
			if (one.getId().intValue() != initialNeTypeCorrelation) {
				correlatedEntityList.setModel(EntityListFactory
						.createListModel(one.getId().intValue()));
				correlatedEntityIndexList.setModel(new DefaultListModel());
				initialNeTypeCorrelation = one.getId().intValue();
			}
		}
	}
}
