/*
 * Wraps a scrollable JTable whose model is filled from a title vector and a row vector, with every
 * column drawn by one shared striped renderer. The two-argument constructor stores both vectors
 * and then calls initPanel. The empty constructor builds nothing, so the vectors must be set and
 * initPanel called before the panel shows a table.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.staticmodule.common;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ResultTablePanel extends JPanel {
	
	private Vector tableTitleStr;
	
	private Vector dataTableVector;
	
	private ResultTableModel resutlTableModel;
	
	private JTable table;
	
	/**
	 * One renderer instance serves every column, so all columns share the same row striping.
	 */
	private ResultTableCellRender colorRenderer = new ResultTableCellRender();
		
	public ResultTablePanel() {
		
	}
	
	public ResultTablePanel(Vector tableTitleStr, Vector dataTableVector) {
		this.tableTitleStr=tableTitleStr;
		this.dataTableVector=dataTableVector;
		initPanel();
	}

	public void initPanel() {
		// A preferred size of 400 by 120 pixels; the enclosing layout may still resize the panel.
		this.setPreferredSize(new Dimension(400,120));
		resutlTableModel = new ResultTableModel();
		// Rows and titles go into the model before the JTable is created, so the table takes its
		// columns from these titles.
		resutlTableModel.setDataVector(dataTableVector,tableTitleStr);
		table = new JTable(resutlTableModel);
		// Each column is looked up through its header name, which serves as the column identifier
		// here.
		for(int i=0;i<table.getColumnCount();i++){
	      table.getColumn(table.getColumnName(i)).setCellRenderer(colorRenderer);
		}
		JScrollPane tableScrollPane = new JScrollPane(table);
	    this.setLayout(new BorderLayout());
	    this.add(tableScrollPane);
	    // An empty border of 4 pixels on the left, bottom and right, and none on top.
	    this.setBorder(BorderFactory.createEmptyBorder(0,4,4,4));
	}

	public Vector getTableTitleStr() {
		return tableTitleStr;
	}

	public void setTableTitleStr(Vector tableTitleStr) {
		this.tableTitleStr = tableTitleStr;
	}

	public Vector getDataTableVector() {
		return dataTableVector;
	}

	/**
	 * The model keeps the vectors it received in initPanel; setting new ones here does not refresh
	 * the table.
	 */
	public void setDataTableVector(Vector dataTableVector) {
		this.dataTableVector = dataTableVector;
	}

	public ResultTableModel getResutlTableModel() {
		return resutlTableModel;
	}

	public void setResutlTableModel(ResultTableModel resutlTableModel) {
		this.resutlTableModel = resutlTableModel;
	}

	public JTable getTable() {
		return table;
	}

	public void setTable(JTable table) {
		this.table = table;
	}
}
