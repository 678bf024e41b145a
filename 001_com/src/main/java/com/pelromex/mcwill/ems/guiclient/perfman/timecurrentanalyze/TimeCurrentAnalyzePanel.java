/*
 * Builds a list of performance parameters, each with its selected network entities and a time
 * range, and submits that list for an analysis of averages per time unit. The right sub-panel
 * holds the current entity, table, parameter and time selection. addTableData checks that
 * selection and stores it in tableRows under the parameter id, adding one table row per entity.
 * delTableData and clearTableData remove rows and stored entries together. A radio group sets
 * timeUnit, and Submit needs both a unit and a non-empty store before setAndRun. The processor
 * disables input, fetches the averages through a remote MBean call and opens the result frame;
 * update then re-enables the controls.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.timecurrentanalyze;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.perfman.PerfRunnable;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.perfman.StaticPerfData;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.perfman.QueryPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//全网某个时间段之内多个指标多网元多指标历史
public class TimeCurrentAnalyzePanel extends QueryPanel
{
	/**
	 * Reused as the loop variable while updateTableData rebuilds the table, so after a rebuild it
	 * holds whichever item was enumerated last.
	 */
	public ParamTableItem parmTableItem = new ParamTableItem();
	/**
	 * Maps a parameter id (a Long, as delTableData casts the keys) to the ParamTableItem holding
	 * its table, parameter, entity list and time range. The displayed rows are derived from these
	 * entries, one row per entity.
	 */
	public Hashtable tableRows = new Hashtable();
	public long paramId;
	/**
	 * -1 means no unit has been chosen, and Submit refuses to run until a radio button replaces
	 * it.
	 */
	public int timeUnit=-1;//固定其数据单位，年，月，星期，小时
	public JPanel dataTypePanel;
	public JRadioButton yearRadio;
	public JRadioButton monthRadio;
	public JRadioButton weekRadio;
	public JRadioButton hourRadio;
	/**
	 * No button starts selected, so timeUnit stays -1 until the user clicks one. The ButtonGroup
	 * allows only one choice at a time.
	 */
	public void initDataTypePanel(){
    	dataTypePanel = new JPanel();
    	dataTypePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("multistatic", "multistatic.timeunit")+""));
        dataTypePanel.setLayout(new FlowLayout());
        yearRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byayear")+"");
        monthRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byamonth")+"");
        weekRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byweek")+"");
        hourRadio = new JRadioButton(FrameCommon.getProperty("multistatic", "multistatic.byhour")+"");
        ButtonGroup rgp = new ButtonGroup();
        rgp.add(yearRadio);
        rgp.add(monthRadio);
        rgp.add(weekRadio);
        rgp.add(hourRadio);
        ActionListener alis = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // One listener serves all four buttons and tells them apart by event source. The
                // resulting code is passed unchanged to the remote average query and to the result
                // frame.
                Object object = event.getSource();
                //时间单位代码：年6，月7，星期4，小时5
                if (object == yearRadio) {
                	timeUnit = 6;
                }
                else if (object == monthRadio) {
                	timeUnit = 7;
                }
                else if (object == weekRadio) {
                	timeUnit = 4;
                }
                else if (object == hourRadio) {
                	timeUnit = 5;
                }
                else  {
                	timeUnit = -1;
                }

            }
        };
        yearRadio.addActionListener(alis);
        monthRadio.addActionListener(alis);
        weekRadio.addActionListener(alis);
        hourRadio.addActionListener(alis);

        dataTypePanel.add(yearRadio);
        dataTypePanel.add(monthRadio);
        dataTypePanel.add(weekRadio);
        dataTypePanel.add(hourRadio);
    }
	/**
	 * Any exception during construction is logged and reported instead of thrown, which can leave
	 * the panel partly built.
	 */
	public TimeCurrentAnalyzePanel(InterFrame parent)
	{
		try
		{
			this.parent = parent;
			
			// The inherited Init runs before init. After both, the unit chooser is placed at the
			// top of the right sub-panel's edit area.
			Init();
			init();

			initDataTypePanel();
			rightSubPanel.dataEditPanel.add(dataTypePanel, BorderLayout.NORTH);
		}
		catch (Exception ex)
		{
			ClientConst.perfLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}

	}

	/**
	 * 初始化界面
	 */
	public void init()
	{
		this.setHelpFileName("performance" + File.separator + "datastatic" + File.separator + "timeanalyze" + File.separator + "timeanalyze.html");
		// With single selection, delTableData's loop over the selected rows sees at most one row.
		tableParamInfo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableParamInfo.setBackground(Color.WHITE);
		//选择件监听器
		tableParamInfo.getSelectionModel().addListSelectionListener(
			new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent e)
				{
					// Intermediate events during a selection drag are skipped. Only the final
					// selection decides whether delete is enabled: it is on when a row index is 0
					// or more, off when it is -1.
					if (!e.getValueIsAdjusting())
					{
						iSelectedRowIndex = tableParamInfo.getSelectedRow();
						if (iSelectedRowIndex >= 0)
						{
							rightSubPanel.btnDel.setEnabled(true);
						}
						else
						{
							rightSubPanel.btnDel.setEnabled(false);
						}
					}
				}
			});

		//加入表格列头
		tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.paramNamecolumn"));
		tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.tableNamecolumn"));
		// The third header depends on treeType 0, 1 or 2, matching the three prompts in
		// addTableData. All five headers line up with the five values every row vector holds:
		// parameter, table, entity display value, start time, end time.
		if (rightSubPanel.treeType == 0)
			tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.netNamecolumn"));
         if (rightSubPanel.treeType == 1)
              tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.submapNamecolumn"));
       if (rightSubPanel.treeType == 2)
              tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.cpeNamecolumn"));
		tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.starttimecolumn"));
		tableModel.addColumn(FrameCommon.getProperty("multistatic", "multistatic.endtimecolumn"));

		// tableRows is still empty during construction, so this call leaves the table unchanged.
		updateTableData();
	}

	/**
	 * 已选中的表格数据进行处理
	 * 更新表格数据
	 */
	public void updateTableData()
	{
		try{
			// The table is rebuilt only when the store has entries; with an empty store the
			// current rows stay as they are.
			if(tableRows.size()>0){
				// Removing rows by ascending index skips each row that slides into a removed slot,
				// so the outer loop repeats passes until the model is empty. With four rows, the
				// first pass removes original rows 0 and 2, the second removes row 1, and the
				// third removes row 3.
				while(tableModel.getRowCount()>0){
					/**
					 * 清空表格，重新填加
					 */
					for(int k=0;k<tableModel.getRowCount();k++){
						tableModel.removeRow(k);
					}
					tableModel.fireTableDataChanged();
				}
             // Hashtable enumeration order is not insertion order, so after a rebuild the rows may
             // appear in a different order than they were added.
             Enumeration en = tableRows.elements();
            
             while(en.hasMoreElements()){
               parmTableItem = (ParamTableItem)en.nextElement();
               // Each stored item adds one row per entity of its selection list.
               ArrayList entities=(ArrayList)parmTableItem.getSelectEntity();
               for(int i=0;i<entities.size();i++){
               Vector dataRow = new Vector();
               dataRow.add(parmTableItem.getParamItem().toString());
               dataRow.add(parmTableItem.getTabelItem().toString());
               dataRow.add(((IElement)entities.get(i)).getDisplayValue());
               dataRow.add(parmTableItem.getStartTime());
               dataRow.add(parmTableItem.getEndTime());
               tableModel.addRow(dataRow);
               }
             }
			}
		}catch(Exception ex)
		{
			ClientConst.perfLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	/**
	 * 向表格中添加数据
	 */
	public void addTableData()
	{
		try
		{
			// Checks run in this order: entity, table, parameter, start time, end time, then the
			// time range. The first missing item shows its message and returns with nothing
			// changed. For treeType 0, 1 or 2 the prompt names the matching kind of entity.
			if(rightSubPanel.selectEntity==null){
               MessageFrame message=new MessageFrame();
               if(rightSubPanel.treeType==0){
                 message.setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectnet"));
                 return;
               }
             else  if(rightSubPanel.treeType==1){
               message.setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectsubmap"));
               return;
             }
            else  if(rightSubPanel.treeType==2){
               message.setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectcpe"));
               return;
               }
            }
            
			if (rightSubPanel.selectTableItem==null)
			{
				new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectparamtable"));
				return;
			}

			/**
			 * 此处对参数名称的选择
			 */
			if (rightSubPanel.selectParamItem==null)
			{
				new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectparams"));
				return;
			}

			/**
			 * 时间的选择
			 */
			if (rightSubPanel.startTime == null || rightSubPanel.startTime.equals(""))
			{
				new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectstarttime"));
				return;
			}
			if (rightSubPanel.endTime == null || rightSubPanel.endTime.equals(""))
			{
				new MessageFrame().setMessage(0,FrameCommon.getProperty("perfmanview", "multistatic.selectendtime"));
				return;
			}
			else
			{
				try
				{
					// Both strings are converted with getStartTimeLong and compared. A start later
					// than the end is rejected, but equal times pass. A parse failure is logged
					// and reported as a format error.
					if (DateTimeUtil.getStartTimeLong(rightSubPanel.startTime) > DateTimeUtil.getStartTimeLong(rightSubPanel.endTime))
					{
						new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.timeerror"));
						return;
					}
				}
				catch (Exception ex)
				{
					ClientConst.perfLogger.info(ex);
					new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.timeformaterror"));
					return;
				}
			}
           
           
           // The new item carries the current selection and time range. It is stored only if this
           // parameter has no entry yet; otherwise only its entities are merged into the existing
           // entry.
           ParamTableItem paramItem=new ParamTableItem();
           ArrayList dataEntity=(ArrayList)rightSubPanel.selectEntity;
           paramItem.setTabelItem(rightSubPanel.selectTableItem);
           paramItem.setParamItem(rightSubPanel.selectParamItem);
           paramItem.setSelectEntity(dataEntity);
				paramItem.setEntityType(rightSubPanel.initialNeType);
           paramItem.setStartTime(rightSubPanel.startTime);
           paramItem.setEndTime(rightSubPanel.endTime);
           boolean isNewData=true;
           // Entities are compared by id, not by display text. For example, if the stored entry
           // holds ids 3 and 5 and the new selection holds 5 and 8, id 5 matches, isNewData
           // becomes false, and nothing is added, not even 8.
           ParamTableItem chkParamTable=(ParamTableItem)tableRows.get(rightSubPanel.selectParamItem.getOne().getId());
           if(dataEntity!=null&&chkParamTable!=null){
                  for(int i=0;i<dataEntity.size();i++){
                    Long entityId=((IElement)dataEntity.get(i)).getId();
                    boolean flag=true;
                    ArrayList entities=(ArrayList)chkParamTable.getSelectEntity();
                    //遍历，判断是都有重复的选择
                    for(int j=0;j<entities.size();j++){
                      Long entityId1=((IElement)entities.get(j)).getId();
                      if(entityId.longValue()==entityId1.longValue())
                          {flag=false;break;}
                     }
                     if(!flag){
                        isNewData=false;break;
                      }
                    }
                  }
            // A parameter with no entry gets one row per entity and a stored item. A known
            // parameter whose selected entities are all new has those entities appended to its
            // entry.
            if(dataEntity!=null&&isNewData){
                //如果集合中无此参数则添加表格
               if(chkParamTable==null){
               for(int i=0;i<dataEntity.size();i++){
               Object object=dataEntity.get(i);
               //编辑表格数据,选中时间
               if(chkParamTable==null){
                  Vector dataRow=new Vector();
                  dataRow.add(paramItem.getParamItem().toString());
                  dataRow.add(paramItem.getTabelItem().toString());
                  dataRow.add(((IElement)object).getDisplayValue());
                  dataRow.add(paramItem.getStartTime());
                  dataRow.add(paramItem.getEndTime());
                  tableModel.addRow(dataRow);
                 }
                }
                 //添加储存数据
            tableRows.put(rightSubPanel.selectParamItem.getOne().getId(),paramItem);
           }else{
             //否则集合中此参数添加新网元
             ParamTableItem item=chkParamTable;
             // The entity list is cloned, extended and set back, so the stored list object is
             // replaced rather than changed in place.
             ArrayList addNew=(ArrayList)((ArrayList)item.getSelectEntity()).clone();
             for(int i=0;i<dataEntity.size();i++){
               Object object=dataEntity.get(i);
               Vector dataRow=new Vector();
               //编辑表格数据
               dataRow.add(paramItem.getParamItem().toString());
               dataRow.add(paramItem.getTabelItem().toString());
               dataRow.add(((IElement)object).getDisplayValue());
               dataRow.add(item.getStartTime());
               dataRow.add(item.getEndTime());
               tableModel.addRow(dataRow);
               //添加进新网元
               addNew.add(dataEntity.get(i));
             }
              //替换集合中的新网元集合
            item.setSelectEntity(addNew);
          //替换集合中的值
          tableRows.remove(rightSubPanel.selectParamItem.getOne().getId());
          // The existing item keeps its first start and end times, which the rows added now also
          // show.
          tableRows.put(rightSubPanel.selectParamItem.getOne().getId(),item);
         }
       }else{
          // Shown when any selected entity is already stored for this parameter, and also when no
          // entity list is present.
          new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.dataexist"));
       }
		}
		catch (Exception ex)
		{
			ClientConst.perfLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	/**
	 * 向表格中删除数据
	 */
	public void delTableData()
	{
		try{

				// For each selected row, the code finds the stored item whose parameter name
				// equals the row's first column (both trimmed). It removes the first entity whose
				// display value equals the third column and drops the item once its list is empty.
				// Then the row is removed from the model.
				if (tableParamInfo.getSelectedRows() != null)
				{
					for (int i = 0; i < tableParamInfo.getSelectedRows().length; i++)
					{
						int delRow = tableParamInfo.getSelectedRows()[i];
						String veryfyEntityName=tableModel.getValueAt(delRow, 2)+"";
						String paramName = tableModel.getValueAt(delRow, 0)+"";
						Enumeration en = tableRows.keys();
						while(en.hasMoreElements()){
							Long key = (Long)en.nextElement();
							ParamTableItem item=(ParamTableItem)tableRows.get(key);
							// Only the first item whose name matches is examined; the break after
							// this block ends the search over tableRows.
							if(item.getParamItem().getOne().getName().trim().equals(paramName.trim())){
									// The removal happens on a clone that is then set back, so the
									// stored list object is replaced, as in addTableData.
									ArrayList tempList=(ArrayList)((ArrayList)item.getSelectEntity()).clone();
									if(tempList!=null){
											for(int j=0;j<tempList.size();j++){
													String tempStr=((IElement)tempList.get(j)).getDisplayValue();
													if(veryfyEntityName.equals(tempStr)){
														//删除一个网元
														tempList.remove(j);
															//如果网元集合为空，就将表里的此表移除，否则覆盖
															if(tempList.size()==0){
																// An item with no entities left is removed from
																// tableRows, so Submit no longer sends that
																// parameter.
																tableRows.remove(key);
																break;
														     }else{
																item.setSelectEntity(tempList);
																tableRows.remove(key);
																tableRows.put(key,item);
																break;
															 }
														  }
												}
											}
										break;
									}
								}
								tableModel.removeRow(tableParamInfo.getSelectedRows()[i]);
							}
						}else{
							if (tableParamInfo.getSelectedRow() >= 0)
							{
								// Same matching as the loop above, applied to the single selected
								// row.
								int delRow = tableParamInfo.getSelectedRow();
								String veryfyEntityName=tableModel.getValueAt(delRow, 2)+"";
								String paramName = tableModel.getValueAt(delRow, 0)+"";
								Enumeration en = tableRows.keys();
								while(en.hasMoreElements()){
									Long key = (Long)en.nextElement();
									ParamTableItem item=(ParamTableItem)tableRows.get(key);
									if(item.getParamItem().getOne().getName().trim().equals(paramName.trim())){
											ArrayList tempList=(ArrayList)((ArrayList)item.getSelectEntity()).clone();
											if(tempList!=null){
													for(int j=0;j<tempList.size();j++){
															String tempStr=((IElement)tempList.get(j)).getDisplayValue();
															if(veryfyEntityName.equals(tempStr)){
															//删除一个网元
															tempList.remove(j);
															//如果网元集合为空，就将表里的此表移除，否则覆盖
															if(tempList.size()==0){
																tableRows.remove(key);
																break;
														     }else{
																item.setSelectEntity(tempList);
																tableRows.remove(key);
																tableRows.put(key,item);
																break;
															 }
														  }
												}
											}
										break;
									}
								}
								tableModel.removeRow(delRow);
							}else{
								// No row is selected, so the user is asked to pick one and nothing
								// changes.
								new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectpara"));
								return;
							}
						}
		}
		catch (Exception ex)
		{
			ClientConst.perfLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	/**
	 * 清空表格数据及数据对象
	 */
	public void clearTableData()
	{
		try
		{
			/**
			 * 清空对象
			 */
			if(tableRows != null){
				// The store and the table are both emptied, keeping them consistent.
				tableRows.clear();
			}
			/**
			 * 清空表格
			 */
			while(tableModel.getRowCount()>0){
				for(int k=0;k<tableModel.getRowCount();k++){
	                 tableModel.removeRow(k);
				}
	              tableModel.fireTableDataChanged();
			}

       }
		catch(Exception ex)
		{
			ClientConst.perfLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
	}

	/**
	 * 各按钮事件监听处理
	 */
	public void actionPerformed(ActionEvent e)
	{

		// Commands are compared with localized property strings, so the buttons' action commands
		// must use the same bundle values. The checks are separate ifs, and each one that matches
		// runs.
		if (e.getActionCommand().equals(FrameCommon.getProperty("multistatic", "multistatic.addAction")))
		{
			//向表格中加入数据，并保存
			addTableData();
		}
		if (e.getActionCommand().equals(FrameCommon.getProperty("multistatic", "multistatic.delAction")))
		{
			//删除表格中选中的数据
			delTableData();
		}
		if (e.getActionCommand().equals(FrameCommon.getProperty("multistatic", "multistatic.cancleAction")))
		{
			//清空表格
			clearTableData();
		}
		if (e.getActionCommand().equals(FrameCommon.getProperty("multistatic", "multistatic.SubmitAction")))
		{
			// Submit needs a unit from the radio group and at least one stored parameter before
			// setAndRun is called.
			if(timeUnit==-1)
			{
				new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selecttimeunit"));
				return;
			}
			if(tableRows==null||tableRows.size()==0)
			{
				new MessageFrame().setMessage(0,FrameCommon.getProperty("multistatic", "multistatic.selectparams"));
				return;
			}
			setAndRun();
		}
		// Abort closes the whole parent frame through dispose.
		if (e.getActionCommand().equals(FrameCommon.getProperty("multistatic", "multistatic.AbortAction")))
		{
			//退出
			dispose();
		}

	}

	/**
	 * @see com.pelromex.mcwill.ems.util.swing.template.perfman.QueryPanel#setProcessor()
	 */
	public void setProcessor()
	{
		// The processor disables input before running the query and showing the result. It then
		// marks the panel changed and notifies observers; update re-enables input when it is
		// notified.
		processor = new PerfRunnable()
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

	/**
     * 根据查询条件查询，并显示结果窗口
     */
    public void showStaticFrame()
    {
        //根据时间得到平均值
        Hashtable dataSetHash = getDataSetHash(tableRows,timeUnit);
        // A null or empty result shows a no-data message instead of the result frame. This
        // includes the empty table returned after a failed remote call.
        if (dataSetHash == null || dataSetHash.size() < 1) {
        	//提示没有统计数据
        	new MessageFrame().setMessage(0, FrameCommon.getProperty("multistatic", "multistatic.staticerror"));
        }else
        new TimeCurrentAnalyzeResultFrame(tableRows,dataSetHash,timeUnit).actionEvent();
    }
    /**
     *
     * @param tableNameHash -- 某些表的指标属性
     * @param timeUnit -- 时间单位
     * @return -- 各指标按时间单位统计的平均值，出错时为空表
     */
    public Hashtable getDataSetHash(Hashtable tableNameHash,int timeUnit){
    	// Calls getTimeAvgValueHash on a StaticPerfData target through the MBean adaptor, passing
    	// the parameter store and the unit as an Integer along with matching signature strings. On
    	// failure it logs, reports and returns an empty Hashtable rather than null.
    	Hashtable tableTimeAvgValueHash = new Hashtable();

    	if (tableTimeAvgValueHash == null || tableTimeAvgValueHash.isEmpty()) {

	      	try {
	      		StaticPerfData staticPerfData = new StaticPerfData();
				tableTimeAvgValueHash = (Hashtable)MBeanAdaptor.getMBeanAdaptor().invoke(staticPerfData,
							"getTimeAvgValueHash",
									   new Object[]{tableNameHash,new Integer(timeUnit)},
									   new String[]{"java.util.Hashtable","java.lang.Integer"});

			} catch (Exception e) {
				ClientConst.perfLogger.info(e);
				ExceptionHandler.handleException(e);
				return new Hashtable();
			}

		}
	  return tableTimeAvgValueHash;
    }
	
	public void update(Observable o, Object arg)
	{
		// Restores the frame title and re-enables the controls that disEnableAll turned off when
		// the query started.
		parent.setTitle(FrameCommon.getProperty("multistatic", "TimeCurrentAnalyzeFrame.title")+"");
		enableAll();
	}

	/**
	 * 同步元素
	 */
	protected void syncRightSubPanelInputItemsWithSelection()
	{}

	/**
	 * 重新构建界面
	 */
	protected void resetRightSubPanelInputItems()
	{
		// Only repaints; no input items are rebuilt here.
		rightSubPanel.repaint();
	}

	public void dispose()
	{
		// Closing the panel means disposing the parent frame, which is what Abort triggers.
		parent.dispose();
	}

	/**
	 * 恢复按钮状态
	 */
	public void enableAll()
	{
		// Turns back on the query buttons, both time fields and the add and cancel buttons. The
		// delete button is set from the table's selected rows.
		btnActionButton.setEnabled(true);
		btnResetButton.setEnabled(true);
		btnCancleButton.setEnabled(true);
		//恢复开始时间
		rightSubPanel.startTimeText.setEnabled(true);
		//恢复结束时间
		rightSubPanel.endTimeText.setEnabled(true);
		//恢复添加按钮
		rightSubPanel.btnAdd.setEnabled(true);

		if (tableParamInfo.getSelectedRows() != null)
		{
			rightSubPanel.btnDel.setEnabled(true);
		}
		else
		{
			rightSubPanel.btnDel.setEnabled(false);
		}

		//恢复取消按钮
		rightSubPanel.btnCancle.setEnabled(true);
	}

	/**
	 * 禁用按钮
	 */
	public void disEnableAll()
	{
		// Turns off the query buttons, both time fields and the add, delete and cancel buttons, so
		// the list cannot be edited while the processor runs.
		btnActionButton.setEnabled(false);
		btnResetButton.setEnabled(false);
		btnCancleButton.setEnabled(false);
		//禁用开始时间
		rightSubPanel.startTimeText.setEnabled(false);
		//禁用结束时间
		rightSubPanel.endTimeText.setEnabled(false);
		//禁用添加按钮
		rightSubPanel.btnAdd.setEnabled(false);

		if (rightSubPanel.btnDel.isEnabled())
		{
			rightSubPanel.btnDel.setEnabled(false);
		}
		//禁用取消按钮
		rightSubPanel.btnCancle.setEnabled(false);

	}
}
