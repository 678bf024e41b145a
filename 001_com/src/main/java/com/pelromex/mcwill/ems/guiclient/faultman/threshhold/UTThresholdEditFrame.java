/*
 * Dialog for adding, editing or viewing one TFlUttypeThreshold: the user picks a table, parameter,
 * severity and compare type from single-selection lists and types a threshold value and a cycle
 * count. initDataEditPanel builds every control and must run before setThreshold or setDataType,
 * which read those fields. Choosing a table refills the parameter list, and choosing a parameter
 * updates the unit label. okButtonAction runs checkInfo, copies the choices into policy, and adds
 * it (dataType 0) or updates it (dataType 1) through FaultPolicyModel, while dataType 2 disables
 * the inputs.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.threshhold;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold;
import com.pelromex.mcwill.ems.util.perfman.PerfConst;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.cellrender.JListCellRender;
import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;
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

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UTThresholdEditFrame extends NormalRecordEdit
{
	private JList tableList;
	private JList paramList;
	private JList severityList;
	private JList compareTypeList;
	private JTextField contentField;
	private JLabel unitLabel;
	private JLabel cycleLabel;
	private JTextField timesField;
	private JLabel cycleLabelUnit;


	/**
	 * Last table the parameter list was built for; the table listener compares against it so that
	 * selecting the same table again does not rebuild the parameter list.
	 */
	private TableItem initialTableItem = null;
	/**
	 * Record being edited: set by setThreshold, replaced by a new object in okButtonAction in add
	 * mode, and reused by resetButtonAction to refill a fresh dialog.
	 */
	private TFlUttypeThreshold policy = null;

	public void initDataEditPanel()
	{
		setTitle(FrameCommon.getProperty("faultpolicy", "utthreshold.title"));
		//create label
		JLabel compareTypeLabel = new JLabel(FrameCommon.getProperty("faultpolicy", "threshold.comparetype") + ":");
		// The list index maps to the stored compare type as index + 1, so the first entry is 1 and
		// the second is 2; setThreshold and okButtonAction both rely on this order.
		DefaultListModel model = new DefaultListModel();
		model.addElement(FrameCommon.getProperty("faultpolicy", "threshold.gt"));
		model.addElement(FrameCommon.getProperty("faultpolicy", "threshold.lt"));
		compareTypeList = new JList(model);
		JScrollPane compareTypeScrollPane = new JScrollPane(compareTypeList);
		compareTypeScrollPane.setPreferredSize(new Dimension(200, 100));
		compareTypeLabel.setVerticalAlignment(JLabel.TOP);

		JLabel contentLabel = new JLabel(FrameCommon.getProperty("faultpolicy", "threshold.threshold") + ":");
		contentField = new JTextField("");
		// The pattern accepts an optional minus and digits with an optional dot and trailing
		// digits, such as "-12.5" or "7.", up to 20 characters; checkInfo still requires text and
		// runs the validator on it.
		FormatDocument textDocument = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		textDocument.setMaxLen(20);
		contentField.setDocument(textDocument);
		contentField.setBorder(LineBorder.createGrayLineBorder());
		contentLabel.setVerticalAlignment(JLabel.TOP);


		JLabel tableLabel = new JLabel(FrameCommon.getProperty("faultpolicy", "threshold.table") + ":");
		tableList = new JList();
		tableList.setModel(PerfTableListFactory.createCPETableModel());
		JScrollPane tableScrollPane = new JScrollPane(tableList);
		tableScrollPane.setPreferredSize(new Dimension(200, 100));
		tableLabel.setVerticalAlignment(JLabel.TOP);
		tableList.addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{


				// Also fires when setThreshold selects a table; the parameter model is rebuilt
				// only when the table differs from initialTableItem, so reselecting the same table
				// keeps the chosen parameter.
				if ( !((TableItem)tableList.getSelectedValue()).equals(initialTableItem) )
				{
					initialTableItem = (TableItem)tableList.getSelectedValue();
					DefaultListModel model = PerfTableListFactory.createCPEParamModel(initialTableItem);
					
					//只保留moc为1的指标
					DefaultListModel newmodel = new DefaultListModel();
					// Because of this filter, a stored threshold whose parameter has a moc other
					// than 1 finds no match in setThreshold.
					for (int i = 0; i < model.size(); i++) {
						ParamItem elem = (ParamItem)model.get(i);
						int moc = elem.getOne().getMoc().intValue();
						if (moc == 1) {
							newmodel.addElement(elem);
						}
					}
					// JList.setModel clears the selection, so the parameter listener runs with no
					// selection and blanks the unit label.
					paramList.setModel(newmodel);
				}
			}
		});

		JLabel severityLabel = new JLabel(FrameCommon.getProperty("fault", "severity") + ":");
		severityList = FaultEntityListFactory.createSeverityList(FaultEntityListFactory.ALERT);
		JScrollPane severityScrollPane = new JScrollPane(severityList);
		severityScrollPane.setPreferredSize(new Dimension(200, 100));
		severityLabel.setVerticalAlignment(JLabel.TOP);

		JLabel paramLabel = new JLabel(FrameCommon.getProperty("faultpolicy", "threshold.param") + ":");
		paramList = new JList();
		// Starts empty and is only filled once a table is chosen, so no parameter can be picked
		// before that.
		paramList.setModel(new DefaultListModel());
		JScrollPane paramScrollPane = new JScrollPane(paramList);
		paramScrollPane.setPreferredSize(new Dimension(200, 100));
		paramLabel.setVerticalAlignment(JLabel.TOP);
		paramList.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e){
				// A null selection happens when the model is swapped; unitLabel is created later
				// in this method, which works only because this list stays empty until a table is
				// chosen.
				ParamItem item = (ParamItem) paramList.getSelectedValue();
				if(item==null){
					unitLabel.setText("");
					return ;
				}
				String tail = "";
				// Accumulated parameters are shown as a rate: if the unit text is U, the label
				// reads U, a slash and the localized word from the "second" key.
				if(item.getOne().getParamType().intValue()==PerfConst.ACCUMALTION)
					tail = "/" + FrameCommon.getProperty("all", "second");
				
				String unit = item.getOne().getUnit();

				// The unit code is used as a key in the "all" property group; an empty code or a
				// missing translation both leave the label blank.
				if (unit == null || "".equals(unit)) {
					unitLabel.setText("");
				} else {
					
					String unitDesc = FrameCommon.getProperty("all", unit);
					if (unitDesc == null || "".equals(unitDesc)) {
						unitLabel.setText("");
					} else {
						unitLabel.setText(unitDesc + tail);
					}
				}
			}
		});
		
		cycleLabel = new JLabel(FrameCommon.getProperty("faultpolicy", "utthreshold.cycle") + ":");
		timesField = new JTextField();
		// Same pattern as the threshold field but only 5 characters; the text is later parsed with
		// new Integer, so a decimal or lone "-" passes here and is rejected in checkInfo.
		FormatDocument textDocument2 = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		textDocument2.setMaxLen(5);
		timesField.setDocument(textDocument2);
		timesField.setBorder(LineBorder.createGrayLineBorder());
		cycleLabel.setVerticalAlignment(JLabel.TOP);


		cycleLabelUnit = new JLabel(FrameCommon.getProperty("faultpolicy", "utthreshold.times15min"));

		JPanel paramPanel = new JPanel();
		paramPanel.setLayout(new GridBagLayout());
		paramPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
		                                      FrameCommon.getProperty("faultpolicy", "threshold.condition")));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;
		// Controls are added in four groups (table and parameter, severity and compare type,
		// threshold and unit, cycle and its unit text), with j increased between groups.
		int j = 1;
		GridBagAdd.add(paramPanel, tableLabel, 0, j, 1, gbc);
		GridBagAdd.add(paramPanel, tableScrollPane, 1, j, 3, gbc);
		GridBagAdd.add(paramPanel, paramLabel, 2, j, 1, gbc);
		GridBagAdd.add(paramPanel, paramScrollPane, 3, j, 3, gbc);
		j++;

		GridBagAdd.add(paramPanel, severityLabel, 0, j, 1, gbc);
		GridBagAdd.add(paramPanel, severityScrollPane, 1, j, 3, gbc);
		GridBagAdd.add(paramPanel, compareTypeLabel, 2, j, 1, gbc);
		GridBagAdd.add(paramPanel, compareTypeScrollPane, 3, j, 3, gbc);
		j++;
		GridBagAdd.add(paramPanel, contentLabel, 0, j, 1, gbc);
		GridBagAdd.add(paramPanel, contentField, 1, j, 3, gbc);
		unitLabel = new JLabel("");
		GridBagAdd.add(paramPanel, unitLabel, 2, j, 3, gbc);
		j++;
		GridBagAdd.add(paramPanel, cycleLabel, 0, j, 1, gbc);
		GridBagAdd.add(paramPanel, timesField, 1, j, 3, gbc);
		GridBagAdd.add(paramPanel, cycleLabelUnit, 2, j, 3, gbc);

		tableList.setCellRenderer(new JListCellRender());
		paramList.setCellRenderer(new JListCellRender());
		severityList.setCellRenderer(new JListCellRender());
		compareTypeList.setCellRenderer(new JListCellRender());



		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(paramPanel, BorderLayout.CENTER);

		setSize(680, 360);

		// Starts in add mode; callers that edit or view switch the mode afterwards, as
		// resetButtonAction does with 1.
		setDataType(0);

		tableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		paramList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		severityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		compareTypeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		setHelpFileName("fault" + File.separator + "utthreshold.html");

	}

	public UTThresholdEditFrame()
	{
	}

	/**
	 * Must run after initDataEditPanel. The table goes first because its setSelectedIndex fires
	 * the table listener, which refills the parameter model; only after that can the parameter
	 * loop find the stored parameter. When nothing matches, that list's selection is left as it
	 * was.
	 */
	public void setThreshold(TFlUttypeThreshold threshold)
	{
		policy = threshold;
		ListModel tbl = tableList.getModel();
		for (int i = 0; i < tbl.getSize(); i++)
		{
			TableItem item = (TableItem)tbl.getElementAt(i);
			if (item.getOne().getId().equals(threshold.getTableId()))
			{
				tableList.setSelectedIndex(i);
				break;
			}
		}
		ListModel param = paramList.getModel();
		for(int i = 0; i<param.getSize(); i++){
			ParamItem item = (ParamItem)param.getElementAt(i);
			if(item.getOne().getId().equals(threshold.getParamId())){
				paramList.setSelectedIndex(i);
				break;
			}
		}
		
		
		DefaultListModel sv = (DefaultListModel)severityList.getModel();
		for (int i = 0; i < sv.getSize(); i++)
		{
			PropertyItem item = (PropertyItem)sv.get(i);
			// Severity items hold their id as the string property "ID", so the stored Long is
			// compared through toString, e.g. 3 matches "3".
			if (item.getOne().getProperty("ID").equals(threshold.getSeverity().toString()))
			{
				severityList.setSelectedIndex(i);
				break;
			}
		}


		// Stored compare types 1 and 2 select list indexes 0 and 1.
		compareTypeList.setSelectedIndex(threshold.getCompareType().intValue() - 1);

		contentField.setText(FrameCommon.getSafeDisplayValue(threshold.getValue()));
		
		// The interval is shown as plain integer text, e.g. 4 becomes "4".
		int time = threshold.getPfInterval().intValue();
		timesField.setText(new Integer(time).toString());
	}


	
	public void setUnit(String unit) {
		this.unitLabel.setText(unit);
	}
	/**
	 * Mode 2 disables every input control after the superclass records the mode; modes 0 and 1
	 * change nothing here. Needs the lists to exist, so call it after initDataEditPanel.
	 */
	public void setDataType(int dataType)
	{
		super.setDataType(dataType);
		switch (dataType)
		{
			case 2:
			{
				tableList.setEnabled(false);
				compareTypeList.setEnabled(false);
				paramList.setEnabled(false);
				severityList.setEnabled(false);
				contentField.setEnabled(false);
				//调整周期
				timesField.setEnabled(false);
				break;
			}
		}
	}

	public void okButtonAction()
	{
		if (checkInfo())
		{
			// In add mode a new record is built; in update mode the object passed to setThreshold
			// is changed in place, before the server call is made.
			if (dataType == 0)
			{
				policy = new TFlUttypeThreshold();
			}

			policy.setTableId( ((TableItem)tableList.getSelectedValue()).getOne().getId());
			policy.setParamId( ((ParamItem)paramList.getSelectedValue()).getOne().getId());
			// The severity id string is parsed into a Long, e.g. "3" becomes 3.
			policy.setSeverity(new Long(((PropertyItem)severityList.getSelectedValue()).getOne().getProperty("ID")));
			// Inverse of the mapping in setThreshold: index 0 is stored as 1 and index 1 as 2.
			policy.setCompareType(new Long((long)(compareTypeList.getSelectedIndex() + 1)));

			if (contentField.getText() != null)
				policy.setValue(new Double(contentField.getText()));
			
			if (timesField.getText() != null){
				// checkInfo has already rejected a cycle that is not an integer, such as "1.5" or "-".
				Integer times = new Integer(timesField.getText());
				policy.setPfInterval(new Integer(times.intValue()));
			}

			try
			{
				// Mode 2 matches neither case, so the dialog closes without saving anything.
				switch (dataType)
				{
					case 0:
						FaultPolicyModel.getInstance().addObject(policy, 11);
						break;
					case 1:
						policy.setId(policy.getId());
						FaultPolicyModel.getInstance().updateObject(policy, 11);
				}
				// Reached only when the add or update returns normally; after an exception the
				// dialog stays open once the error is logged and shown.
				dispose();
			}
			catch (Exception e)
			{
				ClientConst.faultLogger.info(e);
				ExceptionHandler.handleException(e);
			}
		}
	}

	/**
	 * checkInfo
	 *
	 * @return boolean
	 */
	public boolean checkInfo()
	{
		try
		{
			// Any empty field produces one message listing every missing item, one per line, e.g.
			// no table and no cycle gives two lines; the checks after this block run only when
			// every field is filled.
			if (tableList.getSelectedValue() == null || paramList.getSelectedValue() == null ||
			    severityList.getSelectedValue() == null ||
			    compareTypeList.getSelectedValue() == null ||
			    contentField.getText() == null ||
			    contentField.getText().equals("") ||
				    timesField.getText() == null ||
				    timesField.getText().equals(""))
			{
				String message = "";
				if (tableList.getSelectedValue() == null)
				{
					message += FrameCommon.getProperty("faultpolicy", "threshold.table") +
					           FrameCommon.getProperty("all", "notempty") + "\n";
				}
				if (paramList.getSelectedValue() == null)
				{
					message += FrameCommon.getProperty("faultpolicy", "threshold.param") +
					           FrameCommon.getProperty("all", "notempty") + "\n";
				}
				if (severityList.getSelectedValue() == null)
				{
					message += FrameCommon.getProperty("fault", "severity") +
					           FrameCommon.getProperty("all", "notempty") + "\n";
				}
				if (compareTypeList.getSelectedValue() == null)
				{
					message += FrameCommon.getProperty("faultpolicy", "threshold.comparetype") +
					           FrameCommon.getProperty("all", "notempty") + "\n";
				}
				if (contentField.getText() == null || contentField.getText().equals(""))
				{
					message += FrameCommon.getProperty("faultpolicy", "threshold.threshold") +
					           FrameCommon.getProperty("all", "notempty") + "\n";
				}
				if (timesField.getText() == null || timesField.getText().equals(""))
				{
					message += FrameCommon.getProperty("faultpolicy", "utthreshold.cycle") +
					           FrameCommon.getProperty("all", "notempty") + "\n";
				}
				MessageFrame messageFrame = new MessageFrame();
				messageFrame.setMessage(0, message);

				return false;
			}

			//验证门限值
			if (contentField.getText() != null && !contentField.getText().equals(""))
			{
				// The threshold text is checked by the shared validator under the entity class
				// name and the item "value", and its error hint is shown after the localized
				// threshold label.
				ValidateMessage message = new ValidateMessage();
				message.setItemTable(TFlUttypeThreshold.class.getName());
				message.setItemName("value");
				message.setValue(contentField.getText());
				ValidateResult res = ValidateFactory.getValidator().validateOne(message);
				if (!res.isCorrect())
				{
					MessageFrame messageFrame = new MessageFrame();
					messageFrame.setMessage(0,
					                        FrameCommon.getProperty(
							              "faultpolicy", "threshold.threshold") + ":" +
					                        res.getErrorHint());

					return false;
				}
			}
			// A cycle that is not a whole number, or is the literal "0", is rejected; "00" or "-1" pass this check.
			if (timesField.getText() != null && (timesField.getText().equals("0") || !timesField.getText().matches("-?[0-9]+")))
			{
				MessageFrame messageFrame = new MessageFrame();
				messageFrame.setMessage(0,
						FrameCommon.getProperty(
				              "faultpolicy", "utthreshold.cycleerr"));

				return false;
			}
			return true;
		}
		catch (Exception e)
		{
			// An exception thrown while checking is logged and reported, and the form counts as
			// invalid.
			ClientConst.faultLogger.info(e);
			ExceptionHandler.handleException(e);
			return false;
		}
	}

	/**
	 * Reset rebuilds the dialog instead of clearing fields: add mode opens a blank new frame,
	 * while any other mode opens a frame in update mode and refills it from policy.
	 */
	public void resetButtonAction()
	{
		if (dataType == 0)
		{
			this.dispose();
			UTThresholdEditFrame editFrame = new UTThresholdEditFrame();
			editFrame.actionEvent();
		}
		else
		{
			this.dispose();
			UTThresholdEditFrame editFrame = new UTThresholdEditFrame();
			editFrame.setDataType(1);
			editFrame.actionEvent();
			editFrame.setThreshold(policy);
		}
	}

}
