/*
 * Lists alerts 200 rows per page and lets the user acknowledge, clear, export, refresh and open a
 * detail view of any selected alert. setSearchCase wires an AlertSearchCase into an
 * AlertSearchModel and refills the table; the columns come from that search case's titles, and
 * renderers and minimum widths are looked up by those localized titles. Acknowledge and clear send
 * a status code for each selected alert ID to FaultPolicyModel instead of editing rows locally.
 * The frame observes both FaultPolicyModel and the "Alert" JMS receiver, reloads the current page
 * on each notification, and unregisters from both in dispose.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ModuleConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.cellrender.DateCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.EntityCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.FaultStatusCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.FaultTypeCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.SeverityCellRender;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.manframe.SingleManFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

/**
 * <p><strong>告警查询结果</strong></p>
 * <p>显示告警列表，可确认、清除、导出和刷新告警。</p>
 */
public class AlertResultFrame extends SingleManFrame
{
    /**
     * This one value sets both the search model's rows per page and the frame's page size, so the
     * two stay equal.
     */
    public static final int DEFAULT_ALERT_PAGESIZE = 200;
    public IconButton buttonRefresh = new IconButton("","images"+File.separator+"refresh.png");
    public IconButton buttonExport = new IconButton("","images"+File.separator+"operatorlog.png");

    //排序的sql后缀字符串
    public String[] orderBy = {" order by c.Name "," order by a.Severity ",
                               " order by a.Time "," order by a.FaultType ",
                               " order by a.EntityTypeId "," order by a.FaultCode ",
                               " order by a.Timestamp "};

    //需要排序的列索引
    public int[] sortableColumns = {0,1,2,5,6,8,9};

    public AlertResultFrame(){
      // Plain construction uses database-side sorting.
      this(true);
    }
    public AlertResultFrame(boolean DBPageSearch){
      // The search case is set first and the frame is built after it; the table then allows only
      // one contiguous run of selected rows, which the acknowledge and clear loops read.
      setSearchCase(new AlertSearchCase());
      initFrame();
      this.setSize(950,650);
      table.getSelectionModel().setSelectionMode(
          ListSelectionModel.SINGLE_INTERVAL_SELECTION);  // 设置table为单区间选择模式

      // With DBPageSearch set, column sorting goes through SortManager, using the current
      // condition SQL and the suffixes above; otherwise no sort manager is attached here.
      if (DBPageSearch) {
        new SortManager(this.table,
                        this,
                        searchCase.getConditionSQL(),
                        this.sortableColumns,
                        this.orderBy);
      }
      try
      {
        // Registering lets update reload the page when FaultPolicyModel notifies or an Alert JMS
        // message arrives; a failure is only logged, and the frame then has no live refresh.
        FaultPolicyModel.getInstance().addObserver(this);
      	JMSReceiverFactory jmsrf = (JMSReceiverFactory) ServiceMan.
          getInstance().getServiceInstance("JMSReceiverFactory");
        jmsrf.getJMSReceiver("Alert").addObserver(this);
      }
      catch (Exception ex1)
      {
          ClientConst.faultLogger.info(ex1);
      }
      //设置选中告警时的按钮激活
      this.updateToolbar();

      this.maximizeFrame();
    }

    /**
     * 弹出界面用
     * @param type int
     */
    public AlertResultFrame(int type){
        // This is the popup path: it sets type 1 and builds no UI here, so the frame is built
        // later, when setSearchCase sees type 1.
        this.setType(1);
        try
        {
        	FaultPolicyModel.getInstance().addObserver(this);
        	JMSReceiverFactory jmsrf = (JMSReceiverFactory) ServiceMan.
           getInstance().getServiceInstance("JMSReceiverFactory");
         jmsrf.getJMSReceiver("Alert").addObserver(this);
        }
        catch (Exception ex1)
        {
            ClientConst.faultLogger.info(ex1);
        }
    }

    private void updateToolbar(){
    	// The add and delete buttons become acknowledge and clear, matching addOneData and
    	// deleteOneData.
    	buttonAdd.setToolTipText(FrameCommon.getProperty("fault","ok"));
        buttonDelete.setToolTipText(FrameCommon.getProperty("fault","clear"));  //清除
        buttonEdit.setVisible(false);

        //导出查询结果
        buttonExport.setRolloverIcon(APImageIcon.createImage("images"+File.separator+"operatorlog.png"));
        buttonExport.setToolTipText(FrameCommon.getProperty("addcpeframe","exportresult"));
        // Export is inserted at index 8 first; refresh is then inserted at index 5, which shifts
        // export to index 9, so swapping the two steps changes the final layout.
        toolbar.add(buttonExport,8);
        buttonExport.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent e)
            {
              exportResultAction();
            }
        });

      //刷新
      buttonRefresh.setRolloverIcon(APImageIcon.createImage("images"+File.separator+"refresh_mo.png"));
      buttonRefresh.setToolTipText(FrameCommon.getProperty(
              "all","refresh"));
      toolbar.add(buttonRefresh,5);
      buttonRefresh.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e)
        {
          refreshAction();
        }
      });
      this.checkToolbar();
    }
    /**
     * 执行刷新
     */
    private void refreshAction(){
      // Runs the query again with the current search case, then redraws the table from the result.
      searchModel.search();
      this.updateTableInfo();
    }

    /**
     * <p><strong>实现确认告警</strong></p>
     *<p>更新表格中对应记录的状态</p>
     */
    @Override
    public void addOneData(){
      try
      {
          // Cancelling the confirmation does nothing; with no selection, a please-choose message
          // is shown instead.
          if (this.table.getSelectedRowCount() > 0)
          {
              if (JOptionPane.showInternalConfirmDialog(this, FrameCommon.getProperty(
                      "fault", "sureok"),
                      SystemConst.getProperty("systemname"), JOptionPane.OK_CANCEL_OPTION)
                  !=
                  JOptionPane.OK_OPTION)
              {
                  return;
              }           
              //预处理选中项
              List ackIDList = new ArrayList();
              // Selected view row indices are used directly as dataVector indices, and any index
              // past its size is skipped; element 0 of each row is the alert ID, so selecting rows
              // 3 to 5 yields three IDs.
              int[] selectedRows = this.table.getSelectedRows();
              int realRow = 0;
              for (int i = 0; i < selectedRows.length; i++)
              {
                  realRow = selectedRows[i];
                  if (realRow < this.dataVector.size())
                  {
                      Vector adata = (Vector) this.dataVector.get(realRow);
                      Long ackID = (Long) adata.get(0);
                      ackIDList.add(ackID);
                  }
              }
              Iterator it = ackIDList.iterator();
              Long alertID;
              while (it.hasNext())
              {
                  alertID = (Long) it.next();
                  // Status 2 is sent for each ID; the table is not edited here, and the current
                  // page is reloaded when a notification reaches update.
                  FaultPolicyModel.getInstance().setAlertStatus(2, (alertID));                   
              }
          }
          else
          {
              MessageFrame messageframe = new MessageFrame();
              messageframe.setMessage(0,
                                      FrameCommon.getProperty(
                      "manframe", "plschoose"));
          }
      }
      catch(RuntimeException rex){
            // Runtime failures are only logged, while other exceptions are logged and also shown
            // to the user through ExceptionHandler.
            ClientConst.faultLogger.info(rex);
      }
        catch (Exception ex1)
        {
            ClientConst.faultLogger.info(ex1);
            ExceptionHandler.handleException(ex1);
        }
    }


    @Override
    public void updateOneData(){
    }

    @Override
    public void setType(int type)
    {
        // Only the value is stored; type 1 is what setSearchCase checks before building the popup
        // frame.
        this.type = type;
    }

  /**
     * <p><strong>清除告警</strong></p>
     * 在表格中将对应ID的告警的状态修改
     */
    @Override
    public void deleteOneData()
    {
        // Same flow as addOneData, but status 3 is sent for each selected alert ID.
        try
        {
            if (this.table.getSelectedRowCount() > 0)
            {
                if (JOptionPane.showInternalConfirmDialog(this, FrameCommon.getProperty(
                        "fault", "sureclear"),
                        SystemConst.getProperty("systemname"), JOptionPane.OK_CANCEL_OPTION)
                    !=
                    JOptionPane.OK_OPTION)
                {
                    return;
                }
                //预处理删除项
                List ackIDList = new ArrayList();
                int[] selectedRows = this.table.getSelectedRows();
                int realRow = 0;
                for (int i = 0; i < selectedRows.length; i++)
                {
                    realRow = selectedRows[i];
                    if (realRow < this.dataVector.size())
                    {
                        Vector adata = (Vector) this.dataVector.get(realRow);
                        Long ackID = (Long) adata.get(0);
                        ackIDList.add(ackID);
                    }
                }
                Iterator it = ackIDList.iterator();
                Long alertID;
                while (it.hasNext())
                {
                    alertID = (Long) it.next();

                    FaultPolicyModel.getInstance().setAlertStatus(3, (alertID));
                }
            }
            else
            {
                MessageFrame messageframe = new MessageFrame();
                messageframe.setMessage(0,
                                        FrameCommon.getProperty(
                        "manframe", "plschoose"));
            }
        }
        catch (RuntimeException rex1)
        {
            ClientConst.faultLogger.info(rex1);
        }
        catch (Exception ex)
        {
            ClientConst.faultLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
    }


    @Override
    protected void buttonDelete_actionPerformed(){
      // The delete button clears the selected alerts instead of removing rows.
      deleteOneData();
    }

    /**
     * 用于显示某一行数据（双击某一行实现）
     */
    @Override
    public void displayOneData() {
		// Builds the vector that AlertEditFrame.setData reads: first the text each column's
		// renderer shows for the selected row, so the dialog shows the same descriptions as the
		// table, then raw row elements 9 to 12, and last element 0, the alert ID.
		AlertEditFrame frame = new AlertEditFrame();
		Vector v = new Vector();

		for (int i = 0; i < table.getColumnCount(); i++) {
			// 获得单元格的渲染器
			JLabel label = (JLabel) table.getCellRenderer(table
					.getSelectedRow(), i).getTableCellRendererComponent(table,
					table.getValueAt(table.getSelectedRow(), i), true, false,
					table.getSelectedRow(), i);
			v.add(label.getText());
		}
			
		for (int i = 9; i < 13; i++) {
			v.add(((Vector) dataVector.get(table.getSelectedRow()))
							.get(i));
		}
		v.add(((Vector) dataVector.get(table.getSelectedRow())).get(0));//将该告警的ID放
		frame.setData(v);
		frame.actionEvent();
    }

    /**
     * <p><strong>JMS接收</strong></p>
     * 收到通知后刷新当前页
     * @param observable Observable
     * @param object Object
     */
    @Override
    public void update(Observable observable, Object object) {
        // A notification from either observed source reloads the current page, whatever argument
        // it carries.
        updateCurrentPageTableInfo(true);
    }

    /**
     * 设置SearchCase并重新设置页面大小
     * @param searchCase SearchCase
     */
    @Override
    public void setSearchCase(SearchCase searchCase)
    {
      // A new AlertSearchModel replaces the previous one, and the page-size combo box is set to
      // its rows per page, 200.
      this.searchCase = searchCase;
      this.searchModel = new AlertSearchModel(searchCase, DEFAULT_ALERT_PAGESIZE);
      this.setPageSize(DEFAULT_ALERT_PAGESIZE);

      // Type 1 is the popup path, whose constructor built no UI, so the frame, the selection mode
      // and the toolbar are set up here instead.
      if (this.type == 1)
      {
        this.setTitleName(FrameCommon.getProperty("fault",
            "alertresult"));
        initFrame();
        this.table.getSelectionModel().setSelectionMode(
            ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        //设置选中告警时的按钮激活
        this.updateToolbar();
        this.maximizeFrame();
      }
      //调用更新数据
      updateTableInfo();
      this.comboxPageCount.setSelectedItem(this.searchModel.getRowOfPage() +
                                           "");
      this.buttonAdd.setToolTipText(FrameCommon.getProperty("fault",
          "ok"));
      this.buttonDelete.setToolTipText(FrameCommon.getProperty("fault",
          "clear"));
    }

    //设置列宽
    @Override
    public void setColumnWidth()
    {
     // Columns are found by localized title, so these keys must match AlertSearchCase's titles;
     // JTable.getColumn throws IllegalArgumentException for a title it does not have.
     table.getColumn(FrameCommon.getProperty( //级别
                "fault","severity")).setMinWidth(55);
      table.getColumn(FrameCommon.getProperty( //发生时间
                "fault","time")).setMinWidth(105);
 table.getColumn(FrameCommon.getProperty( //告警内容
                "fault","content")).setMinWidth(320);
 table.getColumn(FrameCommon.getProperty( //状态
                "fault","status")).setMinWidth(40);
      table.getColumn(FrameCommon.getProperty( //网元
                "fault","netelement")).setMinWidth(80);
    }

    //设置表格数据显示格式
    @Override
    public void setCellRender()
    {
        // The superclass renderers are set first, then five columns get their own renderers, found
        // by title.
        super.setCellRender();
      //设置级别的显示风格为：图片+描述
        table.getColumn(FrameCommon.getProperty(
                  "fault","severity")).setCellRenderer(
              new SeverityCellRender());
      //业务实体
      table.getColumn(FrameCommon.getProperty(
                  "fault","entity")).setCellRenderer(
              new EntityCellRender(ModuleConst.FAULT));
      //故障类型
      table.getColumn(FrameCommon.getProperty(
                  "fault","type")).setCellRenderer(
              new FaultTypeCellRender());
      //时间
      table.getColumn(FrameCommon.getProperty(
                  "fault","time")).setCellRenderer(
              new DateCellRender());
      //状态
      table.getColumn(FrameCommon.getProperty(
                  "fault","status")).setCellRenderer(
          new FaultStatusCellRender());
  
    }

    //导出查询结果
    private void exportResultAction()
    {
      // The export dialog receives the same search case, so it queries with the current
      // conditions.
      FaultSearchResultExportFrame frame = new FaultSearchResultExportFrame();
      //传入当前的searchCase，用以查询具体的告警信息
      frame.setSearchCase(this.searchCase);
      frame.actionEvent();
    }

    @Override
    public void dispose() {
      try
      {
        // Both registrations must be removed before disposing, or the model and the JMS receiver
        // keep references to this frame and keep calling update on it; a failure is logged and
        // disposal continues.
        FaultPolicyModel.getInstance().deleteObserver(this);
        JMSReceiverFactory jmsrf = (JMSReceiverFactory) ServiceMan.
        getInstance().getServiceInstance("JMSReceiverFactory");
        jmsrf.getJMSReceiver("Alert").deleteObserver(this);
      }
      catch (Exception ex)
      {
          ClientConst.faultLogger.info(ex);
      }
      super.dispose();
    }


}
