/*
 * Builds a search form for alert report records: type, severity and status lists, a content text
 * area, start and end date pickers, and an RptSelectPanel. The inputs become one SQL condition
 * fragment whose every clause starts with " and ". The fragment goes into an RptAlertSearchCase
 * and then to a result frame (OK) or an export frame (Export). Both paths share
 * obtainInputConditionSQL, which returns null to cancel the action. The fields it reads exist only
 * after initConditionPanel has run.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.control.DateButton;
import com.pelromex.mcwill.ems.util.swing.control.FaultEntityListFactory;
import com.pelromex.mcwill.ems.util.swing.control.PropertyItem;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;


public class RptAlertConditionFrame extends ConditionFrame
{
    /**
     * Supplies its own validity check and the last clauses of the condition fragment.
     */
    private RptSelectPanel utselPanel;
	private JList  statusList;
	private JList  severityList;
	private JList  typeList;
    private JTextArea contentField;
    private DateButton startButton;
    private DateButton endButton;
    private JLabel startTime;
    private JLabel endTime;
    protected IconButton exportButton; 
    
		public RptAlertConditionFrame()
	    {
	        super();
	        setResizable(false);
	        setMaximizable(false);
	        this.setDataType(0);
	       // Runs after super() because it rearranges buttonPanel, cancelButton and helpButton,
	       // which the parent constructor must already have created.
	       initExportButton();
	    }
		 private void initExportButton(){
			    // Cancel and help are removed and then added back so that export comes before
			    // them, since add appends at the end of the panel.
			    buttonPanel.remove(cancelButton);
			    buttonPanel.remove(helpButton);
			    exportButton=new IconButton(FrameCommon.getProperty("addcpeframe", "exportresult"),"images"+File.separator+"button_toolbar_save.gif");
			    exportButton.addActionListener(new ActionListener(){
			        public void actionPerformed(ActionEvent e){
			        	export();
			        }
			      }); 
			    buttonPanel.add(exportButton);
			    buttonPanel.add(cancelButton);
			    buttonPanel.add(helpButton);
			  }
	    /**
	     * Creates every component that obtainInputConditionSQL reads; until this runs those fields
	     * are null.
	     */
	    public void initConditionPanel()
	    {
	        super.setTitle(FrameCommon.getProperty("faultpolicy", "Rptalertserachtitle"));
	        utselPanel=new RptSelectPanel();
	        this.setSize(680,560);
	        
			JLabel typeLabel =new JLabel(FrameCommon.getProperty("fault", "type")+":");
			typeList=FaultEntityListFactory.createRptTypeList();
			JScrollPane scrollOne = new JScrollPane(typeList);
			scrollOne.setPreferredSize(new Dimension(200,100));
			typeLabel.setVerticalAlignment(SwingConstants.TOP);
			JLabel severityLabel =new JLabel(FrameCommon.getProperty("fault", "severity")+":");
			severityList=FaultEntityListFactory.createSeverityList(FaultEntityListFactory.ALERT);
			JScrollPane scrollTwo= new JScrollPane(severityList);
			scrollTwo.setPreferredSize(new Dimension(200,100));
			severityLabel.setVerticalAlignment(SwingConstants.TOP);
			JLabel statusLabel =new JLabel(FrameCommon.getProperty("fault", "status")+":");
			statusList=FaultEntityListFactory.createStatusList();
			JScrollPane scrollThree= new JScrollPane(statusList);
			scrollThree.setPreferredSize(new Dimension(200,100));
			statusLabel.setVerticalAlignment(SwingConstants.TOP);
	        JLabel contentLabel=new JLabel(FrameCommon.getProperty("fault", "content")+FrameCommon.getProperty("fault", "contentinclude")+":");
	        contentField=new JTextArea("");
	        // The document takes any text matching ".*" and is given a maximum length of 100.
	        FormatDocument doc=new FormatDocument(".*");
	        doc.setMaxLen(100);
	        contentField.setDocument(doc);
	        contentField.setBorder(LineBorder.createGrayLineBorder());
	        contentField.setLineWrap(true);
			JScrollPane scrollFour = new JScrollPane(contentField);
			contentField.setBorder(LineBorder.createGrayLineBorder());
			scrollFour.setPreferredSize(new Dimension(200,100));
			contentLabel.setVerticalAlignment(SwingConstants.TOP);
	        startButton=new DateButton(this,FrameCommon.getProperty("report", "starttime"));
	        endButton=new DateButton(this,FrameCommon.getProperty("report", "endtime"));
	        startTime=new JLabel(FrameCommon.getProperty("report", "starttime")+":");
	        endTime =new JLabel(FrameCommon.getProperty("report", "endtime")+":"); 	        
			JPanel oplPanel=new JPanel();
			oplPanel.setLayout(new GridBagLayout());
			this.conditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
	                                     FrameCommon.getProperty("faultpolicy", "custom")));
			
			GridBagConstraints gc=new GridBagConstraints();
			gc.fill=GridBagConstraints.BOTH;
			gc.weightx=0;
			gc.insets.top=3;
			gc.insets.left=10;
			gc.insets.bottom=3;
			// Rows start at 1. Each of the three rows holds two label and field pairs, in columns
			// 0 to 3.
			int rows=1;	
			

	    	GridBagAdd.add(oplPanel,typeLabel,0,rows,1,gc);
	    	GridBagAdd.add(oplPanel,scrollOne,1,rows,3,gc);
	    	GridBagAdd.add(oplPanel,severityLabel,2,rows,1,gc);
	    	GridBagAdd.add(oplPanel,scrollTwo,3,rows,3,gc);
	    	rows++;
	    	GridBagAdd.add(oplPanel,statusLabel,0,rows,1,gc);
	    	GridBagAdd.add(oplPanel,scrollThree,1,rows,3,gc);
	    	GridBagAdd.add(oplPanel,contentLabel,2,rows,1,gc);
	    	GridBagAdd.add(oplPanel,scrollFour,3,rows,3,gc);   
	    	rows++;
	    	GridBagAdd.add(oplPanel,startTime,0,rows,1,gc);
	    	GridBagAdd.add(oplPanel,startButton,1,rows,2,gc);
	    	GridBagAdd.add(oplPanel,endTime,2,rows,1,gc);
	    	GridBagAdd.add(oplPanel,endButton,3,rows,2,gc);    	
	    	
			this.conditionPanel.setLayout(new BorderLayout());
			this.conditionPanel.add(oplPanel,BorderLayout.NORTH);
			// The option grid sits at NORTH at its preferred height, and the select panel in
			// CENTER takes the remaining space.
			this.conditionPanel.add(utselPanel,BorderLayout.CENTER);
			

			 // With single selection, getSelectedValue returns the one chosen item, or null when
			 // nothing is chosen, in which case no filter is added.
			 severityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			 typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			 statusList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    	 
	    	this.setHelpFileName("fault"+File.separator+"utalertcondition.html"); 
	    }
	    
	    
	    /**
	     * Returns null after showing why, or a fragment such as " and a.Content like '%it''s%' and
	     * a.Timestamp >S and a.Timestamp <E and a.Status=2" followed by the select panel's
	     * clauses, for content "it's" and status ID 2.
	     */
	    private String obtainInputConditionSQL()
	    { 

	    	// If the select panel's check fails, it returns null without a message from this
	    	// method.
	    	if(!this.utselPanel.checkInfo()) return null;    	
	    	
	    	long startLong=DateTimeUtil.getStartTimeLong(this.startButton.getText());
	        long endLong=DateTimeUtil.getEndTimeLong(this.endButton.getText());
	        // Equal start and end values pass this check, but because both bounds are strict the
	        // query then matches nothing.
	        if(endLong<startLong)
	        {
	            new MessageFrame().setMessage(0,FrameCommon.getProperty("report", "startgtend"));
	            return null;
	        }  
	        
	        String content=this.contentField.getText().trim();
	        String contentStr="";
	        if(!content.equals(""))
	        {
	        	// quotes are doubled so the text stays inside the SQL literal
	        	contentStr+=" and a.Content like '%"+content.replace("'", "''")+"%'";
	        }
	        // The time range is always added, even with no other input. Records stamped exactly at
	        // either bound are excluded.
	        contentStr+=" and a.Timestamp >"+startLong+" and a.Timestamp <"+endLong;
	        
	        if (statusList.getSelectedValue()!=null){
				// The ID is appended with no quotes, so it must be a numeric-style value for the
				// clause to be valid.
				contentStr+=" and a.Status="+((PropertyItem)statusList.getSelectedValue()).getOne().getProperty("ID");
			}
			if (typeList.getSelectedValue()!=null){
				contentStr+=" and a.FaultType="+((PropertyItem)typeList.getSelectedValue()).getOne().getProperty("ID");
			}
			if (severityList.getSelectedValue()!=null){
				contentStr+=" and a.Severity="+((PropertyItem)severityList.getSelectedValue()).getOne().getProperty("ID");
			}	
			
	        contentStr+=this.utselPanel.getConditionSQL();   
	        
	        
	        return contentStr;
	    }
	    
	    
	    public void okButtonAction()
	    {
	        // A null value means validation failed and the message has already been shown, so
	        // nothing opens.
	        String sql=obtainInputConditionSQL();
	        if(sql==null) return;
	        
	        RptAlertResultFrame mf = new RptAlertResultFrame(1);
	        SearchCase sc=new RptAlertSearchCase();
	        // The condition is set before SortManager is built, because the SortManager call reads
	        // it back through mf.searchCase.
	        sc.setConditionSQL(sql);
	        mf.setSearchCase(sc);	        	   
	        new SortManager(mf.table,mf,mf.searchCase.getConditionSQL(),mf.sortableColumns,mf.orderBy);	 
            // Starts the result frame only after the search case and the sort handling are in
            // place.
            mf.actionEvent();   
            
	    
	    }
	    
		/**
		 * Reset discards this window and opens a fresh one, so every selection, the content text
		 * and the dates go back to their defaults.
		 */
		public void resetButtonAction() {
			this.dispose();
			RptAlertConditionFrame af = new RptAlertConditionFrame();
			af.actionEvent();
		}
	    /**
	     * Uses the same validated condition as OK, but hands it to the export frame without
	     * creating a SortManager.
	     */
	    private  void export()
	    { 
	    	String sql=obtainInputConditionSQL();
	        if(sql==null) return;	         
	        SearchCase sc=new RptAlertSearchCase();	        
	        sc.setConditionSQL(sql);
	        FaultSearchResultExportFrame mf=new FaultSearchResultExportFrame();
	        mf.setSearchCase(sc);
	        mf.actionEvent();   	 
	    } 
    
}
