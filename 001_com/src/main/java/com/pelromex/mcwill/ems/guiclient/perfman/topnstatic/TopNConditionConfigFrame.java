/*
 * Builds a dialog where the user picks a submap or network entity, a parameter table, a parameter
 * and a time range, then sets a Top-N count and a sort order to request Top-N statistics. jbInit
 * lays out two tabs, each a right-hand sub panel with its own Top-N condition box. A change
 * listener keeps rightSubPanel and its treeType pointing at the selected tab. The OK button runs
 * actionPerformed, which validates the selection and the Top-N input, stores a ParamTableItem in
 * params and calls setAndRun. The PerfRunnable installed by setProcessor disables the controls,
 * fetches data through getDataSetHash, opens the result frame and notifies observers, whose update
 * re-enables the controls.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.topnstatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.perfman.PerfRunnable;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.perfman.StaticPerfData;
import com.pelromex.mcwill.ems.guiclient.perfman.dataanalyze.NetPanel;
import com.pelromex.mcwill.ems.guiclient.perfman.dataanalyze.SubMapPanel;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.MultiStaticRightSubPanel;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.StrUtil;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.perfman.QueryResultFram;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Hashtable;
import java.util.Observable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as its own action listener for OK and Cancel; the help button gets a separate anonymous
 * listener.
 */
public class TopNConditionConfigFrame
        extends QueryResultFram implements InterMainFrame, ActionListener{

	public NetPanel netPanel;
	public SubMapPanel subMapPanel;
	private JPanel buttonPanel;
	private IconButton okButton = new IconButton(
	           FrameCommon.getProperty("all", "ok"),"images" + File.separator +
	           "button_ok.gif");
	private IconButton resetButton = new IconButton(
	           FrameCommon.getProperty("all", "reset"),"images" + File.separator +
	           "button_reset.gif");
	private IconButton cancelButton = new IconButton(
	           FrameCommon.getProperty("all", "cancel"),"images" + File.separator +
	           "button_cancel.gif");
	protected IconButton helpButton = new IconButton(
	           FrameCommon.getProperty("addmenu", "help"),"images" + File.separator +
	           "help.png");
	/**
	 * While this is empty the help button does nothing; the constructor sets a path under
	 * performance/datastatic/topnanalyze built with File.separator.
	 */
	private String helpFileName = "";
	private String helpHotName = "";
	
	/**
	 * Sub panel of the selected tab. It starts as subMapPanel and is reassigned on each tab
	 * change, so validation, the query and the enable/disable methods all act on the visible tab.
	 */
	MultiStaticRightSubPanel rightSubPanel;
	JTabbedPane contentPanel= new JTabbedPane();
	
	/**
	 * Query conditions keyed by parameter id, each value a ParamTableItem. Entries build up across
	 * submits on one tab and are cleared when the tab changes.
	 */
	Hashtable params = new Hashtable();
	/**
	 * Sort order passed to the result frame: 0 for the ascending choice, 1 for the descending one.
	 */
	int orderBy = 0;
	
	JLabel neTopLabel;
	JTextField neTopNText = new JTextField();
	JLabel submapTopLabel;
	JTextField submapTopNText = new JTextField();
	JComboBox neOrderByComboBox;
	JLabel neOrderByLabel;
	JComboBox submapOrderByComboBox;
    JLabel submapOrderByLabel;
	
	   public TopNConditionConfigFrame()	{

		   this.setHelpFileName("performance"+File.separator+"datastatic"+File.separator+"topnanalyze"+File.separator+"topnanalyze.html");
			// Any exception during layout is logged and passed to ExceptionHandler, and the title
			// and size are then not set.
			try	{
				jbInit();
				this.setTitle(FrameCommon.getProperty("multistatic", "TopNStaticConditionConfig.title")+"");
				this.setSize(640,560);
			}	catch (Exception exception)	{
				ClientConst.perfLogger.info(exception);
				ExceptionHandler.handleException(exception);
			}
		}

	    private void jbInit()
	    {
	    	 neTopLabel = new JLabel(
	                    FrameCommon.getProperty("multistatic",  "TopNStaticConditionConfig.topn") +
	                    ":");
	    	 // both Top-N fields share one document, so they always hold the same text
	    	 FormatDocument forDocument = new FormatDocument("[0-9]*");
	    	 neTopNText.setDocument(forDocument);
	    	 neOrderByLabel = new JLabel(FrameCommon.getProperty("multistatic",  "TopNStaticConditionConfig.orderby")+":");
	    	 neOrderByComboBox = new JComboBox();
	    	 // The items are bundle labels, and actionPerformed maps the selection back to orderBy
	    	 // by comparing that label text.
	    	 neOrderByComboBox.addItem(FrameCommon.getProperty("multistatic",  "TopNStaticConditionConfig.orderbyasc"));
	    	 neOrderByComboBox.addItem(FrameCommon.getProperty("multistatic",  "TopNStaticConditionConfig.orderbydec"));
	    	 
	    	 submapTopLabel = new JLabel(FrameCommon.getProperty("multistatic",  "TopNStaticConditionConfig.topn")+":");
	    	 // Reusing forDocument is what ties the two fields together, so showStaticFrame and
	    	 // getDataSetHash can read neTopNText even when the submap tab is the one submitted.
	    	 submapTopNText.setDocument(forDocument);
	    	 submapOrderByLabel = new JLabel(FrameCommon.getProperty("multistatic",  "TopNStaticConditionConfig.orderby")+":");
	    	 submapOrderByComboBox= new JComboBox();
	    	 submapOrderByComboBox.addItem(FrameCommon.getProperty("multistatic",  "TopNStaticConditionConfig.orderbyasc"));
	    	 submapOrderByComboBox.addItem(FrameCommon.getProperty("multistatic",  "TopNStaticConditionConfig.orderbydec"));
	    	 
	    	 JPanel netConditionPanel = new JPanel();
	    	 // One constraints object is shared by both condition boxes; each row puts the label
	    	 // in column 0 and the field or combo box spanning three columns from column 1.
	    	 GridBagConstraints gbc = new GridBagConstraints();
	         gbc.fill = GridBagConstraints.BOTH;
	         gbc.weightx = 0;
	         gbc.insets.top = 3;
	         gbc.insets.left = 10;
	         gbc.insets.bottom = 3;
	         netConditionPanel.setLayout(new GridBagLayout());
	         netConditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("multistatic",  "TopNStaticConditionConfig.topn")));
	         int row=1;
	         
	         GridBagAdd.add(netConditionPanel, neTopLabel, 0, row,1,gbc);
	         GridBagAdd.add(netConditionPanel,neTopNText, 1, row,3,gbc);	 
	         row+=1;
	         GridBagAdd.add(netConditionPanel, neOrderByLabel, 0, row,1,gbc);
	         GridBagAdd.add(netConditionPanel, neOrderByComboBox, 1, row,3,gbc);
	         
	         // Both sub panels get param type 1 and have the Top-N condition box docked at their
	         // south edge.
	         netPanel = new NetPanel(0, this, false, false);
	         netPanel.setParamType(1);
	         netPanel.add(netConditionPanel, BorderLayout.SOUTH);
	         
	         subMapPanel = new SubMapPanel(1, this, false, false);
	         subMapPanel.setParamType(1);
	         JPanel submapConditionPanel = new JPanel();
	         submapConditionPanel.setLayout(new GridBagLayout());
	         submapConditionPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("multistatic",  "TopNStaticConditionConfig.topn")));
	         row=1;
	         
	         GridBagAdd.add(submapConditionPanel, submapTopLabel, 0, row,1,gbc);
	         GridBagAdd.add(submapConditionPanel,submapTopNText, 1, row,3,gbc);
	         row+=1;
	         GridBagAdd.add(submapConditionPanel, submapOrderByLabel, 0, row,1,gbc);
	         GridBagAdd.add(submapConditionPanel, submapOrderByComboBox, 1, row,3,gbc);
	         subMapPanel.add(submapConditionPanel, BorderLayout.SOUTH);
	         
	         // Tab order fixes the indices the rest of the class relies on: index 0 is the submap
	         // tab and index 1 the network tab.
	         contentPanel.add(""+ FrameCommon.getProperty("multistatic",  "multistatic.bysubmap"), subMapPanel);
	 	     contentPanel.add(""+ FrameCommon.getProperty("multistatic",  "multistatic.bynet"), netPanel);
	 	     // Initial state matches tab 0, so a submit before any tab change uses the submap
	 	     // panel with treeType 1.
	 	     rightSubPanel = subMapPanel;
	 	     rightSubPanel.treeType=1;
	 		 contentPanel.addChangeListener(new ChangeListener() {
	 		        public void stateChanged(ChangeEvent e) {
	 		          // Every tab component must be a MultiStaticRightSubPanel for this cast to
	 		          // succeed.
	 		          rightSubPanel = (MultiStaticRightSubPanel)contentPanel.getSelectedComponent();
	 		          
	                      // treeType 1 means submap and 0 means network; actionPerformed uses it
	                      // to choose the missing-entity message.
	                      if(contentPanel.getSelectedIndex() == 0)
	                      {
	                           rightSubPanel.treeType=1;
	                      }
	                      else if(contentPanel.getSelectedIndex() == 1)
	                      {
	                           rightSubPanel.treeType=0;
	                      }
	                      else
	                      {
	                        	 rightSubPanel.treeType=0;
	                      }
	                  // Clearing params keeps conditions gathered on one tab from being sent with
	                  // a query from the other.
	                  if (params != null) {
	                    params.clear();
	                  }
	                 }
	              });
	 		 
	 		 initButtonPanel();  
	 		 
	         JPanel mainPanel =new JPanel();
	         mainPanel.setLayout(new BorderLayout());
	         mainPanel.add(contentPanel, BorderLayout.CENTER);
	         mainPanel.add(buttonPanel, BorderLayout.SOUTH);
	         this.setContentPane(mainPanel);    
	         
	          // If the bundle has no SubmitAction key, the OK command falls back to "submit"; the
	          // cancel command below falls back to "close" the same way.
	          if(FrameCommon.getProperty("multistatic", "multistatic.SubmitAction")!= null)
	          {
	              this.okButton.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.SubmitAction") + "");
	          }
	          else
	          {
	              this.okButton.setActionCommand("submit");
	          }

	          if(FrameCommon.getProperty("multistatic", "multistatic.AbortAction")!= null)
	          {
	            this.cancelButton.setActionCommand(FrameCommon.getProperty("multistatic", "multistatic.AbortAction") + "");
	          }
	          else
	          {
	               this.cancelButton.setActionCommand("close");
	          }
	              this.okButton.addActionListener(this);
	              this.cancelButton.addActionListener(this);
	                    
	     }
	    
	    
	    /**
	     * Validates in a fixed order (entity, parameter table, parameter, start time, end time,
	     * then the Top-N text and sort order of the active tab), showing one message and returning
	     * at the first failure. Only a full pass builds the condition and calls setAndRun.
	     */
	    public void actionPerformed(ActionEvent e)
	    {
	       if (e.getActionCommand().equals(FrameCommon.getProperty("multistatic","multistatic.SubmitAction")))	{
	    	 // With no entity selected, the message depends on treeType: 0 network, 1 submap, 2
	    	 // CPE.
	    	 if(rightSubPanel.selectEntity==null)
			 {
			      MessageFrame messageOptr= new MessageFrame();
			      if(rightSubPanel.treeType==0)
			      {
			    	  messageOptr.setMessage(0,FrameCommon.getProperty("multistatic",  "multistatic.selectnet"));
				      return;
			      }
			      else if(rightSubPanel.treeType==1)
			      {
			    	  messageOptr.setMessage(0,FrameCommon.getProperty("multistatic",  "multistatic.selectsubmap"));
				      return;
			      }
			      else if(rightSubPanel.treeType==2)
			      {
			    	  messageOptr.setMessage(0,FrameCommon.getProperty("multistatic",  "multistatic.selectcpe"));
				      return;
		          }
			 }
	         if(rightSubPanel.selectTableItem == null)
			 {
			   MessageFrame messageOptr = new MessageFrame();
			   messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectparamtable"));
			   return;
		     }
		     if(rightSubPanel.selectParamItem == null)
			 {
			   MessageFrame messageOptr = new MessageFrame();
			   messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectparams"));
			   return;
		     }
			
		    if(rightSubPanel.startTime == null || rightSubPanel.startTime.equals(""))
		    {
			   MessageFrame messageOptr = new MessageFrame();
		 	   messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectstarttime"));
		 	   return;
		 	 }
		    if(rightSubPanel.endTime == null || rightSubPanel.endTime.equals(""))
		    {
			   MessageFrame messageOptr = new MessageFrame();
		       messageOptr.setMessage(0,FrameCommon.getProperty("perfmanview", "multistatic.selectendtime"));
		       return;
		     }
		 	
           // Index 1 is the network tab, so its own text field and combo box are checked.
           if(contentPanel.getSelectedIndex()==1)
		 	{
		 		// Top-N must be non-blank and shorter than six characters after trimming; for
		 		// example, 99999 passes and 100000 is rejected. Then any text for which
		 		// StrUtil.isNaN returns false is rejected.
		 		if(neTopNText.getText() == null ||neTopNText.getText().trim().equals(""))
		 		{
		 			MessageFrame messageOptr = new MessageFrame();
		 		    messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "TopNStaticResult.topnnullerror"));
		 		    return;
		 		}
		 		else if(neTopNText.getText().trim().length()>=6)
		 		{
		 			MessageFrame messageOptr = new MessageFrame();
		 		    messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "TopNStaticConditionConfig.topntoolen"));
		 		    return;
		 		}
		 		else if(!StrUtil.isNaN(neTopNText.getText()))
		 		{
		 			MessageFrame messageOptr = new MessageFrame();
		 		    messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "TopNStaticResult.topnerror"));
		 		    return;
		 		}
		 		// A label matching neither bundle entry falls back to ascending, orderBy 0.
		 		String v = (String)neOrderByComboBox.getSelectedItem();
		 		if(v.equals(FrameCommon.getProperty("multistatic", "TopNStaticConditionConfig.orderbyasc")))
		 		{
		 			orderBy=0;
		 		}
		 		else if(v.equals(FrameCommon.getProperty("multistatic", "TopNStaticConditionConfig.orderbydec")))
		 		{
		 			orderBy=1;
		 		}
		 		else
		 		{
		 			orderBy=0;
		 		}
		 	}
		 	else if(contentPanel.getSelectedIndex()==0)
		 	{
		 		// Same three Top-N checks and sort-order mapping as the network branch, applied to
		 		// the submap tab's controls.
		 		if(submapTopNText.getText() == null ||submapTopNText.getText().trim().equals(""))
		 		{
		 			MessageFrame messageOptr = new MessageFrame();
		 		    messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "TopNStaticResult.topnnullerror"));
		 		    return;
		 		}
		 		else if(submapTopNText.getText().trim().length()>=6)
		 		{
		 			MessageFrame messageOptr = new MessageFrame();
		 		    messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "TopNStaticConditionConfig.topntoolen"));
		 		    return;
		 		}
		 		else if(!StrUtil.isNaN(submapTopNText.getText()))
		 		{
		 			MessageFrame messageOptr = new MessageFrame();
		 		    messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "TopNStaticResult.topnerror"));
		 		    return;
		 		}
		 		String v = (String)submapOrderByComboBox.getSelectedItem();
		 		if(v.equals(FrameCommon.getProperty("multistatic", "TopNStaticConditionConfig.orderbyasc")))
		 		{
		 			orderBy=0;
		 		}
		 		else if(v.equals(FrameCommon.getProperty("multistatic", "TopNStaticConditionConfig.orderbydec")))
		 		{
		 			orderBy=1;
		 		}
		 		else
		 		{
		 			orderBy=0;
		 		}
		 	}
			// Copies the selected table, parameter, time range and entity from the active sub
			// panel into one condition item.
			ParamTableItem item = new ParamTableItem();
			item.setTabelItem(rightSubPanel.selectTableItem);
			item.setParamItem(rightSubPanel.selectParamItem);
			item.setStartTime(rightSubPanel.startTime);
			item.setEndTime(rightSubPanel.endTime);
			item.setSelectEntity(rightSubPanel.selectEntity);
			
			// Keyed by the id of the parameter item's getOne() result, so submitting the same
			// parameter again replaces its entry while a different parameter adds another.
			params.put(rightSubPanel.selectParamItem.getOne().getId(), item);
		 	
		 	if(params==null||params.size()==0)
		 	{
		 		MessageFrame messageOptr = new MessageFrame();
		 		messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.addcondition"));
		 		return;
		 	}
		 	setAndRun();
		 }
	     // Checked separately from submit, so a command that matches neither key does nothing.
	     if (e.getActionCommand().equals(FrameCommon.getProperty("multistatic",
	            "multistatic.AbortAction"))) 
	     {
	    	 dispose();
	     }
	 }
	   
	    public void initButtonPanel()
	    {
	    	buttonPanel = new JPanel();
	    	buttonPanel.setLayout(new FlowLayout());
	    	buttonPanel.add(okButton);
	    	buttonPanel.add(cancelButton);
	    	buttonPanel.add(helpButton);
	    	// Reads helpFileName at click time and opens nothing while it is empty.
	    	this.helpButton.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent e) {
	                if(!helpFileName.equals(""))
	                BrowserUtil.openPage(helpFileName, helpHotName);
	            }
	          });
	    } 
	   
	    /**
	     * The runnable disables the controls while it works. After showing results it marks a
	     * change and notifies observers, and update then re-enables the controls and resets the
	     * title.
	     */
	    public void setProcessor()
		{
		    this.processor = new PerfRunnable()
				{
		            public void run()
					{
		       	disEnableAll();
				showStaticFrame();
				setChanged();
				notifyObservers();
				}
			};
		}

		public void showStaticFrame()
		{
		  /**连接Mbean获得 静态数据*/
			/**获取经过处理的屏幕显示数据*/
		  Hashtable dataSetHash = new Hashtable();
		  // A null or empty result, including the empty table returned when the remote call fails,
		  // shows an error message instead of a result frame.
		  dataSetHash = getDataSetHash(params);
		  if(dataSetHash== null||dataSetHash.size()<=0)
		  {
			  MessageFrame messageOptr= new MessageFrame();
			  messageOptr.setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.staticerror"));
		  }
		  else
		  {
		   /**显示静态图表对话框*/
		  TopNStaticResultFrame staticFrame = new TopNStaticResultFrame(params,dataSetHash, StrUtil.str2Int(neTopNText.getText()),rightSubPanel.treeType,orderBy);
		  staticFrame.actionEvent();
		  }
		}
		
		/**
		 * Invokes getTopNValueHash remotely through MBeanAdaptor on a new StaticPerfData with the
		 * conditions and the Top-N count. The signature strings must match the argument types
		 * Hashtable and Integer. Any exception is logged and an empty Hashtable is returned.
		 */
		public Hashtable getDataSetHash(Hashtable params)
		{
		       Hashtable dataSetHash =new Hashtable() ;
		       if(dataSetHash == null || dataSetHash.isEmpty())
		 	   {
		        try
		 	    {

		   	      StaticPerfData staticPerfData= new StaticPerfData();
		          dataSetHash = (Hashtable)MBeanAdaptor.getMBeanAdaptor().invoke(staticPerfData,"getTopNValueHash", new Object[]{params,new Integer(StrUtil.str2Int(this.neTopNText.getText()))}, new String[]{"java.util.Hashtable","java.lang.Integer"})  ;
		 	    }
		 	    catch(Exception e)
		 	    {
		 	          ClientConst.perfLogger.info( e);
		              return(new Hashtable());
		 	    }
	 	        }
		        return(dataSetHash); 
		}
	
	    /**
	     * Observer callback after the processor notifies; restores the controls disabled by
	     * disEnableAll and sets the title again.
	     */
	    public void update(Observable o, Object arg) 
	    {
	    	enableAll();
	    	this.setTitle(FrameCommon.getProperty("multistatic", "TopNStaticConditionConfig.title")+"");
	    }
	    /**
	     * Only the time fields of the currently selected sub panel are toggled, together with the
	     * three buttons.
	     */
	    public void enableAll()
	    {
	    	okButton.setEnabled(true);
	    	cancelButton.setEnabled(true);
	    	resetButton.setEnabled(true);
	    	rightSubPanel.startTimeText.setEnabled(true);
	    	rightSubPanel.endTimeText.setEnabled(true);
	    }
	    /**
	     * Counterpart of enableAll, called at the start of the processor's run so OK and Cancel
	     * cannot be clicked while the query is in progress.
	     */
	    public void disEnableAll()
	    {
	    	okButton.setEnabled(false);
	    	cancelButton.setEnabled(false);
	    	resetButton.setEnabled(false);
	    	rightSubPanel.startTimeText.setEnabled(false);
	    	rightSubPanel.endTimeText.setEnabled(false);
	    }
	    
	    
	    public void dispose() {
		      super.dispose();   
		}

		public String getHelpFileName() {
			return helpFileName;
		}

		public void setHelpFileName(String helpFileName) {
			this.helpFileName = helpFileName;
		}

		public String getHelpHotName() {
			return helpHotName;
		}

		public void setHelpHotName(String helpHotName) {
			this.helpHotName = helpHotName;
		}

}
