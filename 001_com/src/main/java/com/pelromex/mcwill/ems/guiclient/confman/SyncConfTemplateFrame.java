/*
 * Lets the user pick a configuration template for the first selected base station and apply it to
 * that station. setInitInfo builds a query filter from the station's antenna type and resource
 * type, loads the matching templates and passes them to setConf, which fills the combo box and
 * preselects the station's current template. Once checkInfo sees a selection and the user
 * confirms, the processor runs config, which sends the chosen template id and the station id to
 * the data model and then notifies observers. update closes the frame only after resultFlag has
 * moved off -2, which happens only when a sync call returns normally.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SyncConfTemplateFrame extends ConfigFrame {
	private static final long serialVersionUID = 8203280168666268008L;

	private JComboBox templatesBox;

	private JPanel templatePanel;

	/**
	 * Rows of Object[] where index 0 is the template id and index 1 the name shown; combo indices
	 * match row indices, which getConf relies on.
	 */
	private ArrayList availableTemplates;

	/**
	 * -2 means no sync has returned yet; config sets 0 after a successful call, and update checks
	 * it before closing.
	 */
	private int resultFlag = -2;

	/**
	 * Holds the element id taken in setInitInfo; config sends only its first entry.
	 */
	private ArrayList idList;

	public SyncConfTemplateFrame() {
		super();
		setHelpFileName("config" + File.separator + "applyconftemplate.html");
		setSize(450, 150);
	}

	private void initComponent() {
		templatesBox = new JComboBox();
	}

	private void initTemplatePanel() {
		JLabel label = null;
		templatePanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		templatePanel.setLayout(layout);
		templatePanel
				.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
						FrameCommon.getProperty("confframe",
								"confTemplate_syncConfTag")));

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		int row = 0;
		label = new JLabel(FrameCommon.getProperty("confframe",
				"confTemplate_selectSyncConf"));
		GridBagAdd.add(templatePanel, label, 0, row, 1, constraints);
		GridBagAdd.add(templatePanel, templatesBox, 1, row, 3, constraints);
	}

	private void layouPanel() {
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel,
				BoxLayout.Y_AXIS));
		initTemplatePanel(); 
		dataEditPanel.add(templatePanel);
	}

	/**
	 * Assumes objList[0] is a BTS. Example: station template id 7 and rows with ids 3 and 7 select
	 * index 1; if no row matches, the index stays -1, nothing is selected, and checkInfo later
	 * rejects it.
	 */
	private void setConf(Object templates) {
		availableTemplates = (ArrayList) templates;
		NetElement element = (NetElement) objList.get(0);
		setTitle(FrameCommon.getProperty("confframe",
				"confTemplate_syncConfTitle").replaceAll("\\[bts\\]",
				element.getDisplayValue()));
		templatesBox.removeAllItems();
		int selected = -1;
		for (int index = 0; index < availableTemplates.size(); index++) {
			Object item[] = (Object[]) availableTemplates.get(index);
			templatesBox.addItem(item[1]);
			// Each row id goes through Long.parseLong, so a non-numeric id throws
			// NumberFormatException.
			if (((BTS) element).getTemplateId() == Long.parseLong(item[0]
					.toString()))
				selected = index;
		}
		templatesBox.setSelectedIndex(selected);
	}

	@Override
	public void initDataEditPanel() {
		initComponent();
		layouPanel();
	}

	/**
	 * Locks the OK and reset buttons (through the override below) and the combo box while config
	 * runs, so the selection cannot change mid-sync.
	 */
	public void setEditEnable(boolean enable) {
		super.setButtonEnable(enable);
		templatesBox.setEnabled(enable);
	}
 
	@Override
	public void setButtonEnable(boolean enable) {
		okButton.setEnabled(enable);
		resetButton.setEnabled(enable);
	}

	@Override
	public void initializeContol() {
	}

	/**
	 * Reloads the list fetched last, restoring the current-template preselection without a new
	 * query.
	 */
	public void resetButtonAction() {
		setConf(availableTemplates);
	}

	/**
	 * Needs a selected index; with -1 the list lookup throws, so checkInfo has to pass before this
	 * runs.
	 */
	public Long getConf() {
		int selectedIndex = templatesBox.getSelectedIndex();
		Object item[] = ((Object[]) availableTemplates.get(selectedIndex));
		return new Long(item[0].toString());
	}

	@Override
	public boolean checkInfo() {
		if (templatesBox.getSelectedIndex() == -1) {
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("confframe",
							"confTemplate_noSyncConf"));
			return false;
		}
		if (JOptionPane.showInternalConfirmDialog(this, FrameCommon.getProperty("confframe",
				"confTemplate_sureToSync"), FrameCommon.getProperty("confframe", 
				"confTemplate_syncConfTag"), JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
			return false;
		}
		return true;
	}

	@Override
	public void setProcessor() {
		// Observers are notified only after config finishes, whether or not it failed; this is
		// what reaches update.
		processor = new ConfRunnable() {
			public void run() {
				config();
				setChanged();
				notifyObservers();
			}
		};
	}

	private void config() {
		this.setEditEnable(false);
		Long conf = getConf();
		try {
			// A template id of -1 skips the sync, so resultFlag keeps its value.
			if (conf.longValue() != -1) {
				ConfigDataModel.getInstance().syncBTSConfTemplate(conf, (Long)(idList.get(0)), null);
				resultFlag = 0;
				showSyncconfigResultFrame(ConfigResultFrame.T_SYNCCONFTEMPLATE,
						resultFlag, (BTS) objList.get(0));
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		// Runs on every path, because any exception is caught above.
		this.setEditEnable(true);
	}

	public void update(Observable arg0, Object arg1) {
		// Requires exactly one selected element and at least one sync that returned normally;
		// after a failed sync the frame stays open for a retry.
		if (objList.size() == 1 && resultFlag != -2)
			this.dispose();
	}

	@Override
	public void setInitInfo() {
		idList = new ArrayList();
		IElement element = (IElement) objList.get(0);
		idList.add(element.getId());
		List list = new ArrayList();
		try {
			StringBuffer buffer = new StringBuffer();
			BTS bts = (BTS) objList.get(0);
			// Builds a fragment like " and (s3.AntenaType=2) and (type.Id=10 or type.Id=1)" for
			// antenna 2, type 10 and parent 1.
			buffer.append(" and (s3.AntenaType=");
			buffer.append(bts.getAntennaType()).append(")");
			buffer.append(" and (type.Id=");
			buffer.append(bts.getType());
			ResourceType resourceType = ResourceManagerModel.getInstance()
					.getResourceType(new Long(bts.getType()));
			// When isType is true, templates of the parent type are accepted too.
			if (resourceType.isType())
				buffer.append(" or type.Id=").append(
						resourceType.getParentID().longValue());
			buffer.append(")");
			list = ResourceQueryModel.getInstance()
					.getConfTemplateQueryResult(buffer.toString(), null, 0, -1);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		// Runs even after a failed query; the list is then empty, the combo stays empty, and
		// checkInfo refuses.
		setConf(list);
	}
}
