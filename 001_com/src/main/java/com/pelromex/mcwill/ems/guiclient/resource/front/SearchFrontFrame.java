/*
 * Dialog that takes a front name and CORBA port, turns them into an SQL condition fragment and
 * opens a FrontSearchResultFrame filtered by it. The result frame is built without a default
 * sorter and then given its own SearchCase and a SortManager that use the same condition.
 */
package com.pelromex.mcwill.ems.guiclient.resource.front;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class SearchFrontFrame extends ConditionFrame {
	private JTextField portTxt;
	private JTextField nameTxt;
	private JLabel portLabel;
	private JLabel nameLabel;
	public SearchFrontFrame(){
		super();
		this.setTitle(FrameCommon.getProperty("resourcemanagerframe",
				"queryfront_title"));
		this.setSize(400, 180);
	}

	public void initConditionPanel(){
		portTxt = new JTextField();
		// The digit-only pattern lets the port text be appended to the condition as a number
		// without quotes.
		portTxt.setDocument(new FormatDocument("[\\p{Digit}]*"));
		nameTxt = new JTextField();
		// Names are limited to letters, digits and underscores.
		nameTxt.setDocument(new FormatDocument("[\\p{Alnum}_]*"));
		portLabel = new JLabel(FrameCommon.getProperty(
				"addfrontframe", "corbaport"));
		nameLabel = new JLabel(FrameCommon.getProperty(
				"addfrontframe", "name"));
		conditionPanel
				.setBorder(new TitledBorder(LineBorder
						.createGrayLineBorder(), FrameCommon.getProperty(
						"conditionframe", "inputcondition")));
		GridBagLayout gbd = new GridBagLayout();
		
		conditionPanel.setLayout(gbd);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;
		portLabel.setPreferredSize(new Dimension(40, 20));
		nameLabel = new JLabel(FrameCommon.getProperty("addneframe", "name"));
		nameLabel.setPreferredSize(new Dimension(40, 20));
		GridBagAdd.add(conditionPanel, nameLabel, 0, 0, 1, gbc);
		GridBagAdd.add(conditionPanel, nameTxt, 1, 0, 10, gbc);
		GridBagAdd.add(conditionPanel, portLabel, 0, 1, 1, gbc);
		GridBagAdd.add(conditionPanel, portTxt, 1, 1, 10, gbc);
		this.setSize(400, 180);
	}
	
	public void okButtonAction(){
		StringBuffer searchCondition = new StringBuffer();
		// The name filter is always added, so an empty name gives like '%%'. For example, name
		// "ab" and port "3000" give " and n.Name like '%ab%' and s.Corbaport=3000".
		searchCondition.append(" and n.Name like '%").append(nameTxt.getText()).append("%'");
		// The port filter is added only when a port was typed.
		if (portTxt.getText().length() > 0)
			searchCondition.append(" and s.Corbaport=").append(portTxt.getText());

		// False keeps the constructor from attaching a sorter for the default condition; the
		// SortManager below uses this dialog's condition instead.
		FrontSearchResultFrame searchResultFrame = new FrontSearchResultFrame(false);
		SearchCase searchCase = new FrontSearchCase();
		searchCase.setConditionSQL(searchCondition.toString());
		searchResultFrame.setSearchCase(searchCase);
		
		//设置结果窗口的SortManager
		new SortManager(searchResultFrame.table,searchResultFrame,searchCase.getConditionSQL(),
				searchResultFrame.sortableColumns, searchResultFrame.orderBy);
		
		searchResultFrame.actionEvent();
	}
	
	/**
	 * Clears both fields and puts the cursor back in the name field.
	 */
	public void resetButtonAction(){
		nameTxt.setText("");
		portTxt.setText("");
		nameTxt.requestFocus();
	}
}
