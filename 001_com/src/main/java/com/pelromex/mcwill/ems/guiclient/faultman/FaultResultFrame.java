/*
 * Shows fault search results page by page in a table, with column sorting, a per-row detail view
 * and an export button in place of add, edit and delete. The no-argument path installs a
 * FaultSearchCase, which builds a FaultSearchModel with 200-row pages, then sets up the frame,
 * optionally a SortManager, and the toolbar. The int constructor calls no initFrame and sets type
 * 1, which makes a later setSearchCase call run initFrame, the toolbar change, the table refresh
 * and maximizing. As an Observer, the frame re-runs the search on each notification.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ModuleConst;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.DateCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.EntityCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.FaultTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SeverityCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;
import java.util.Vector;

public class FaultResultFrame extends SingleManFrame
{
	public static final int DEFAULT_FAULT_PAGESIZE = 200;
    
    //导出按钮
    private IconButton buttonExport = new IconButton("",
        "images" + File.separator + "operatorlog.png");
    
    //排序字句
    public String[] orderBy =
        {" order by c.Name ", " order by a.Severity ", " order by a.Time ",
        " order by a.FaultType ", " order by a.EntityTypeId ",
        " order by a.FaultCode ", " order by a.Timestamp "};
         
    //可以排序的列
    public int[] sortableColumns =
        {0, 1, 2, 4, 5, 7, 8};
    
    /**
     * 构造函数
     */
    public FaultResultFrame()
    {
        this(true);
    }
    
    //加上参数sort的构造函数
    public FaultResultFrame(boolean sort)
    {
        super();
        setSearchCase(new FaultSearchCase());
        setTitleName(FrameCommon.getProperty("fault", "faultresult"));
        initFrame();
        setSize(900, 600);        
        if(sort)
        {
             // orderBy and sortableColumns are parallel, so entry i of one goes with entry i of
             // the other: column 2 sorts by " order by a.Time " and column 8 by " order by
             // a.Timestamp ". The condition SQL is read once here, when the sort manager is built.
             new SortManager(table, this, searchCase.getConditionSQL(),sortableColumns, orderBy);
        }
        updateToolbar();
        maximizeFrame();        
    }

    public FaultResultFrame(int type)
    {
        super();
        // Type 1 tells setSearchCase to do the frame setup that this constructor leaves out.
        setType(1);
    }

    //根据用户输入的条件进行搜索，并更新界面上的显示
    public void setSearchCase(SearchCase searchCase)
    {
         //初始化成员和界面上的变量
         this.searchCase = searchCase;
         // A new model is built on each call, tied to the given case with pages of
         // DEFAULT_FAULT_PAGESIZE rows.
         searchModel = new FaultSearchModel(searchCase,
             FaultResultFrame.DEFAULT_FAULT_PAGESIZE);
         setTitleName(FrameCommon.getProperty("fault", "faultresult"));
         setPageSize(DEFAULT_FAULT_PAGESIZE);
         if (type == 1)
         {
            initFrame();
            updateToolbar();
            updateTableInfo();
            maximizeFrame();
         }
         // The page-count combo holds strings, so the model's rows per page is turned into text,
         // e.g. 200 becomes "200".
         comboxPageCount.setSelectedItem(searchModel.getRowOfPage() + "");
    }
    
    /**
     * These three are empty because updateToolbar hides the add, edit and delete buttons.
     */
    public void addOneData()
    {}
    
    public void updateOneData()
    {}
    
    public void deleteOneData()
    {}
    
    public void setType(int type)
    {
        this.type = type;
    }
    
    /**
     * Opens an EventEditFrame for the table's selected row, using that index directly into
     * dataVector, so a row must be selected when this runs.
     */
    public void displayOneData()
    {
         //创建EventEditFrame类的实例
         EventEditFrame frame = new EventEditFrame();
         //设置EventEditFrame类中的成员data的值
         frame.setData((Vector)dataVector.get(table.getSelectedRow()));
         //初始化EventEditFrame类中各控件达到显示的目的
         frame.actionEvent();        
    }

    //refresh the search result
    public void update(Observable o, Object arg)
    {
        // Queries again with the current case before redrawing, so the table reflects the new
        // query.
        searchModel.search();
        updateTableInfo();
    }
    
    //Add the export button on the toolbar, hide add/edit/delete buttons
    private void updateToolbar()
    {
        buttonExport.setRolloverIcon(APImageIcon.createImage("images"
            + File.separator + "operatorlog.png"));
        buttonExport.setToolTipText(FrameCommon.getProperty("addcpeframe",
            "exportresult"));
        // Inserted at toolbar index 8; the same image also serves as the rollover icon.
        toolbar.add(buttonExport, 8);
        buttonExport.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                exportResultAction();
            }
        });
        buttonAdd.setVisible(false);
        buttonEdit.setVisible(false);
        buttonDelete.setVisible(false);
    }
    
    /**
     * Columns are found by their localized titles, so these keys must match the header text from
     * FaultSearchCase. Severity, time, content and network element get minimum widths of 55, 105,
     * 300 and 80.
     */
    public void setColumnWidth()
    {
        table.getColumn(FrameCommon.getProperty("fault", "severity"))
            .setMinWidth(55);
        table.getColumn(FrameCommon.getProperty("fault", "time")).setMinWidth(
            105);
        table.getColumn(FrameCommon.getProperty("fault", "content"))
            .setMinWidth(300);
        table.getColumn(FrameCommon.getProperty("fault", "netelement"))
            .setMinWidth(80);
    }
    
    public void setCellRender()
    {
        // The base renderers are set first; these four columns then get their own, which replace
        // whatever the base set for them.
        super.setCellRender();
        //setting severity cell render
        table.getColumn(FrameCommon.getProperty("fault", "severity"))
            .setCellRenderer(new SeverityCellRender());
        //setting entity cell render
        table.getColumn(FrameCommon.getProperty("fault", "entity"))
            .setCellRenderer(new EntityCellRender(ModuleConst.FAULT));
        //setting fault type column cell render
        table.getColumn(FrameCommon.getProperty("fault", "type"))
            .setCellRenderer(new FaultTypeCellRender());
        //setting time column cell render
        table.getColumn(FrameCommon.getProperty("fault", "time"))
            .setCellRenderer(new DateCellRender());
    }
    
    private void exportResultAction()
    {
        FaultSearchResultExportFrame fileFrame = new FaultSearchResultExportFrame();
        // The export frame gets the same search case, so it re-runs the current conditions rather
        // than copying the visible table.
        fileFrame.setSearchCase(searchCase);
        fileFrame.actionEvent();
    }
}
