/*
 * Shows a paged, sortable table of alert records and lets the user acknowledge or clear the
 * selected one by setting its status through FaultPolicyModel. RptAlertSearchCase fetches the rows
 * and RptAlertSearchModel cuts them down to the displayed columns. The inherited dataVector keeps
 * the full rows, whose element 0 is the record key used for status changes. The frame registers as
 * an observer on FaultPolicyModel and on the UTAlert JMS receiver, re-running the search when
 * either notifies. dispose removes both registrations.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.cellrender.DateCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.EidCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.FaultStatusCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SeverityCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.UTFaultTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;


public class RptAlertResultFrame extends SingleManFrame{
	
	/**
	 * Order clauses line up by index with sortableColumns; SortManager uses them to choose the
	 * ordering for the clicked column.
	 */
	public String orderBy[] = {" order by a.Eid ", " order by c.UserId ", " order by a.NeId ", " order by a.Time ",
	                            "order by a.Content", "order by a.Severity", "order by a.Status", "order by a.FaultType",};

	public int sortableColumns[] = {0, 1, 2, 3, 4, 5, 6, 7};
	
	public RptAlertResultFrame() {
		this(true);
	}

	public RptAlertResultFrame(boolean enableSort) {
		super();

		// The search case must be set before the SortManager below, which reads its condition SQL
		// at construction time.
		this.setSearchCase(new RptAlertSearchCase());
		FrameCommon.getProperty("fault", "Rptalertresult");
		this.setTitleName(FrameCommon.getProperty("fault", "Rptalertresult"));
		
		this.initFrame();
		if (enableSort) {
           new SortManager(table,this,this.searchCase.getConditionSQL(),
                             sortableColumns,orderBy);
		}
		// A failed registration is only logged, so the frame still opens but does not refresh
		// itself on alert changes.
		try {
			FaultPolicyModel.getInstance().addObserver(this);
			 ((JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory")).getJMSReceiver("UTAlert").addObserver(this);
			
		}
		catch (Exception ex) {
			ClientConst.faultLogger.info(ex);
		}
		setButtonDisplay();
		this.setSize(620,600);	
	}

	/**
	 * Sets type 1 whatever argument is passed and sets no search case; a later setSearchCase call
	 * then also sets the title, runs initFrame and applies the button settings.
	 */
	public RptAlertResultFrame(int type) {
		super();
		this.setType(1);
		try {
			FaultPolicyModel.getInstance().addObserver(this);
			 ((JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory")).getJMSReceiver("UTAlert").addObserver(this);
		}
		catch (Exception ex) {
			ClientConst.faultLogger.info(ex);
		}
		setButtonDisplay();
		this.setSize(620,600);
	}

	private void setButtonDisplay()
	{
		buttonAdd.setToolTipText(FrameCommon.getProperty("fault", "ok"));
        buttonDelete.setToolTipText(FrameCommon.getProperty("fault", "clear"));
		// Edit is hidden, which matches the empty updateOneData.
		this.buttonEdit.setVisible(false);
		checkToolbar();
	}
	


	public void setType(int nType) {
		type = nType;
	}

	/**
	 * The acknowledge action asks for confirmation and then sets status 2 on the key taken from
	 * column 0 of the full data row. The table's selected row index is used directly as the
	 * dataVector index.
	 */
	public void addOneData() {
		try {
			if (table.getSelectedRowCount() > 0) {
				this.curselLine = table.getSelectedRow();
				Long eidfe = (Long) ( (Vector) dataVector.get(table.
						getSelectedRow())).get(0);
				if (JOptionPane.showInternalConfirmDialog(this, FrameCommon.
						getProperty("fault", "sureok"), SystemConst.
						getProperty("systemname"), JOptionPane.OK_CANCEL_OPTION) ==
						JOptionPane.OK_OPTION) {
					
					// Nothing is reloaded here; the table refreshes only if a notification reaches
					// update.
					FaultPolicyModel.getInstance().setUTAlertStatus(2, eidfe);
				}
			}
			else {
				new MessageFrame().setMessage(0,
						FrameCommon.getProperty("manframe", "plschoose"));
			}
		}
		catch (Exception ex) {
			ClientConst.faultLogger.info(ex);
		}
	}

	/**
	 * Empty; the edit button is hidden by setButtonDisplay.
	 */
	public void updateOneData() {

	}

	/**
	 * Does not check the selection itself. buttonDelete_actionPerformed calls it only after
	 * confirming that a row is selected, and any exception is logged and passed to
	 * ExceptionHandler.
	 */
	public void deleteOneData() {
		try {
			Long eidfe = (Long) ( (Vector) dataVector.get(table.
		            getSelectedRow())).get(0);
			FaultPolicyModel.getInstance().setUTAlertStatus(3, eidfe);
		}
		catch (Exception ex) {
			ClientConst.faultLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}

	}

	protected void buttonDelete_actionPerformed() {
		try {
			  if (table.getSelectedRowCount() > 0){
		      this.curselLine = table.getSelectedRow();
		      if (JOptionPane.showInternalConfirmDialog(this,FrameCommon.getProperty("fault", "sureclear"),
		                  SystemConst.getProperty("systemname"),JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION)
		      {
		        deleteOneData();
		        // Reloads the current page after the clear, so the changed status shows without
		        // waiting for a notification.
		        getCurPageData(curPage,1);
		      	}
			}
		    else{
			  new MessageFrame().setMessage(0,FrameCommon.getProperty("manframe", "plschoose"));
		    	}
		}
		catch (Exception ex) {
			ClientConst.faultLogger.info(ex);
		}

	}
	/**
	 * Passes each visible cell through its own renderer to get the displayed text, such as a
	 * formatted time or a severity name. Every renderer must therefore return a JLabel. The hidden
	 * record key from dataVector is added last, and the list goes to RtpAlertEditFrame.
	 */
	public void displayOneData() {
		RtpAlertEditFrame displayF=new RtpAlertEditFrame();
		Vector v=new Vector();
		for (int i=0;i<table.getColumnCount();i++)
		{
		    JLabel label=(JLabel)table.getCellRenderer(table.getSelectedRow(),i).getTableCellRendererComponent(table, table.getValueAt(table.getSelectedRow(),i),true,false,table.getSelectedRow(),i);
		    v.add(label.getText());
		}
		v.add(((Vector)dataVector.get(table.getSelectedRow())).get(0));
		displayF.setData(v);
		displayF.actionEvent();
	}

	/**
	 * FaultPolicyModel notifications always trigger a re-search. Any other source must pass a
	 * javax.jms.ObjectMessage, and a refresh happens only when its payload equals "utfault".
	 */
	public void update(Observable o, Object arg) {
		if(o instanceof FaultPolicyModel )
		{
			this.searchModel.search();
            updateTableInfo();
		}
		else {
			// the "utfault" message of the UTAlert topic (the JMS receiver hands on the message)
			try {
				if ("utfault".equals(((ObjectMessage) arg).getObject())) {
					this.searchModel.search();
					updateTableInfo();
				}
			} catch (JMSException ex) {
				ClientConst.faultLogger.info(ex);
			}
		}
	}

	 /**
	  * Replaces the search model with one built on the new case. For type 1 it also resets the
	  * title, frame and buttons. It then reloads the table and sets the page-size combo to the
	  * model's rows per page, written as a string.
	  */
	 public void setSearchCase(SearchCase searchCase)
	  {
	      this.searchCase=searchCase;
	      searchModel = new RptAlertSearchModel(searchCase);    
	     if(this.type==1)
	      {
	        this.setTitleName(FrameCommon.getProperty("fault", "Rptalertresult"));
	        this.initFrame();
	        setButtonDisplay();
	      }
	      updateTableInfo();
	      comboxPageCount.setSelectedItem(searchModel.getRowOfPage()+"");
	  }
    /**
     * Renderers are found by their localized column header, so these keys must match the titles
     * from RptAlertSearchCase. Both the Eid and the connected-BTS columns use EidCellRender.
     */
    public void setCellRender(){
    	super.setCellRender();
    	table.getColumn(FrameCommon.getProperty("resourcemanagerframe","rpt_eid")).setCellRenderer(new EidCellRender());
    	table.getColumn(FrameCommon.getProperty("resourcemanagerframe","rpt_connectbts")).setCellRenderer(new EidCellRender());
    	table.getColumn(FrameCommon.getProperty("fault","severity")).setCellRenderer(new SeverityCellRender());
		table.getColumn(FrameCommon.getProperty("fault","status")).setCellRenderer(new FaultStatusCellRender());
		table.getColumn(FrameCommon.getProperty("fault","type")).setCellRenderer(new UTFaultTypeCellRender());
		table.getColumn(FrameCommon.getProperty("fault","time")).setCellRenderer(new DateCellRender());
    	
    }
	/**
	 * Both observers are removed before super.dispose, so a closed frame no longer re-runs
	 * searches.
	 */
	public void dispose() {
		try {
			 FaultPolicyModel.getInstance().deleteObserver(this);
			 ((JMSReceiverFactory)ServiceMan.getInstance().getServiceInstance("JMSReceiverFactory")).getJMSReceiver("UTAlert").deleteObserver(this);
		}
		catch (Exception ex) {
			ClientConst.faultLogger.info(ex);
		}
		super.dispose();
	}
	
	}
