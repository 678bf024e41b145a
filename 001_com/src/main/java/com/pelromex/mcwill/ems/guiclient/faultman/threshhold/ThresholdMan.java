package com.pelromex.mcwill.ems.guiclient.faultman.threshhold;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TFlThreshold;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.cellrender.CompareTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SeverityCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.UnitCellRenderer;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.util.Observable;
import java.util.Vector;

import javax.swing.JLabel;

/**
 * 类<code>ThresholdMan</code>是阈值策略的管理类。<br>
 * 实现：初始化，阈值策略的添加，删除和修改。
 */
public class ThresholdMan extends SingleManFrame implements InterMainFrame
{
	/**
	 * Default ordering by severity; column 3 is the only column the user can sort.
	 */
	String[] orderBy=new String[]{" order by a.Severity "};
    int[] sortableColumns=new int[]{3};
	final SortManager sort;
	/**
	 * Creates a default ThresHoldMan object
	 */
	public ThresholdMan()
	{
		super();
		setSearchCase(new ThresholdSearchCase());
		this.setTitleName
				(FrameCommon.getProperty("faultpolicy", "threshold.mantitle"));
		this.initFrame();
		//add the sort manager at last.
		sort=new SortManager(table,this,searchCase.getConditionSQL(),
							 		sortableColumns,orderBy);
		// Registered so that any add, update or delete through FaultPolicyModel refreshes this
		// list; dispose removes the registration.
		FaultPolicyModel.getInstance().addObserver(this);
		this.setType(1);
		this.setSize(620,600);
	}
	
	 /**
	  * The method for adding a threshold  .Used when the add button
	  * is clicked
	  */
	public void addOneData()
	{
		ThresholdEditFrame addDlg=new ThresholdEditFrame();
		addDlg.actionEvent();
	}
	
	/**
	 * The method for updating a threshold  .Used when the update button
	 * is clicked
	 */
	public void updateOneData()
	{
		ThresholdEditFrame updateDlg=new ThresholdEditFrame();
		updateDlg.setDataType(1);
		// Update mode must be set before setThreshold, because the edit frame keeps the record
		// only for update mode.
		updateDlg.setThreshold(this.getPolicy());
		updateDlg.actionEvent();
		// The unit text is read from the rendered cell of column 6 of the selected row, so it
		// matches what the table shows.
		updateDlg.setUnit(((JLabel)table.getCellRenderer(table.getSelectedRow(),6).
				getTableCellRendererComponent(table,table.getValueAt(table.getSelectedRow(),6),
				true,false,table.getSelectedRow(),6)).getText());
	}
	
	/**
	 * The method for deleting  a  threshold  .Used when the delete button
	 * is clicked
	 */
	public void deleteOneData()
	{
		try
		{
			FaultPolicyModel.getInstance().deleteObject(
									(this.getPolicy()).getId(),1);
		}
		catch(Exception e)
		{
			ClientConst.faultLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	
	/**
	 * Shows the selected threshold.
	 */
	public void displayOneData()
	{
		ThresholdEditFrame displayDlg=new ThresholdEditFrame();
		displayDlg.setDataType(2);
		displayDlg.setThreshold(this.getPolicy());
		displayDlg.actionEvent();
		displayDlg.setUnit(((JLabel)table.getCellRenderer(table.getSelectedRow(),6).
				getTableCellRendererComponent(table,table.getValueAt(table.getSelectedRow(),6),
				true,false,table.getSelectedRow(),6)).getText());
	}
	
	/**
	 * The method is passive, and is invoked once its external object
	 * invoke setChange() and notifyObservers() .
	 * @param observable java.util.Observable 
	 * @param object java.lang.Object
	 */
    public void update(Observable observable,Object object)
    {
    	if(observable instanceof FaultPolicyModel)
    	{
			// Re-runs the search before redrawing so that the table reflects the changed data.
			searchModel.search();
    		updateTableInfo();
    	}
    }
    
    /**
     * Sets the New search case's search
     * @param searchCase
     */
    public void setSearchCase(SearchCase searchCase)
    {
    	this.searchCase=searchCase;
    	// Each new search case gets its own search model, and the page-size box is synced to it.
    	this.searchModel=new ThresholdSearchModel(searchCase);
    	updateTableInfo();
    	comboxPageCount.setSelectedItem(String.valueOf(searchModel.
        		getRowOfPage()));
    }
    
    /**
     * Gets the selected threshold.
     * @return TFlThreshold,the selected threshold.
     */
    public TFlThreshold getPolicy()
    {
    	// Assumes a row is selected; with none, getSelectedRow returns -1 and dataVector.get
    	// fails.
    	int thisrow=table.getSelectedRow();
    	TFlThreshold policy=new TFlThreshold();
    	// Row layout: 0 id, 1 ne id, 2 table id, 3 param id, 4 severity, 5 compare type, 6 value.
    	// Null cells leave the field unset.
    	Vector v=(Vector)dataVector.get(thisrow);
    	if((Long)v.get(0)!=null)
        {
        	policy.setId((Long)v.get(0));
        }
    	
    	if((Long)v.get(1)!=null)
        {
        	policy.setNeId((Long)v.get(1));
        }
    	
    	if((Long)v.get(2)!=null)
        {
        	policy.setTableId((Long)v.get(2));
        }
    	
    	if((Long)v.get(3)!=null)
        {
        	policy.setParamId((Long)v.get(3));
        }
        
        if(v.get(4)!=null)
        {
        	policy.setSeverity((Integer)v.get(4));
        }
        
        if(v.get(5)!=null)
        {
        	policy.setCompareType((Integer)v.get(5));
        }
        
        if(v.get(6)!=null)
        {
        	policy.setValue((Double)v.get(6));
        }
    	return policy;
    }
    
    /**
     * The method is used to disposed this object.
     */
    public void dispose()
    {
    	super.dispose();
    	// Unregisters so that a closed frame no longer receives model updates.
    	FaultPolicyModel.getInstance().deleteObserver(this);
    }
    
    /**
     * The method is used to set the table's cell renderer.
     */
    public void setCellRender()
    {
    	super.setCellRender();
        // Columns are found by their display titles, so the property texts must match the column
        // names used by the search model.
        table.getColumn
        	(FrameCommon.getProperty("fault","severity")).setCellRenderer
        												(new SeverityCellRender());
        table.getColumn
	        	(FrameCommon.getProperty("faultpolicy", "threshold.comparetype")
	        				).setCellRenderer(new CompareTypeCellRender());
        table.getColumn
        		(FrameCommon.getProperty("all", "unit")).setCellRenderer
        												(new UnitCellRenderer());
    }
}
