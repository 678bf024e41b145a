/*
 * Collects the conditions for a multi-statistics query and submits them for aggregation. Each
 * condition is a performance parameter, its performance table, one or more selected elements, and
 * a start and end time. Conditions live in tableRows, one ParamTableItem per parameter id, and are
 * shown as rows in tableModel, one row per element. Add, delete and clear change both structures
 * together. Submitting runs processor, which disables the inputs, asks the server through
 * MBeanAdaptor to aggregate tableRows and opens MultiStaticResultFrame with both tables, while
 * update() re-enables the inputs.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.perfman.PerfRunnable;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.perfman.StaticPerfData;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.perfman.QueryPanel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 * 選択したエレメントのパラメータと期間をテーブルデータに登録し、
 * マルチ統計を実行するためのパネル。
 */
public class MultiStaticPanel extends QueryPanel {

	/**
	 * テーブルデータに表示するパラメータ・ネットワークエレメントとパラメータテーブル項目,期間
	 */
	ParamTableItem parmTableItem = new ParamTableItem();
	/**
	 * テーブルデータの値を格納するためのハッシュテーブル
	 */
	Hashtable tableRows = new Hashtable();
	/**
	 * Not read or written by any method of this class.
	 */
	long paramId;

	/**
	 * init() runs after Init(), and it works with tableParamInfo, tableModel and rightSubPanel.
	 * The panel is still returned when either step throws, because the exception is logged and
	 * handed to ExceptionHandler here.
	 */
	public MultiStaticPanel(InterFrame ofther) {
		setHelpFileName("performance" + File.separator + "datastatic"
				+ File.separator + "multistatic" + File.separator
				+ "multistatic.html");

		try {
			parent = ofther;
			this.paraListType = 1;
			this.Init();
			this.init();

		} catch (Exception ee) {
			ClientConst.perfLogger.info(ee);
			// 処理に失敗しました。
			ExceptionHandler.handleException(ee);
		}
	}

	/**
	 * Sets the table to single selection and builds five columns: parameter name, table name, an
	 * element column, start time and end time. delTableData reads column 0 as the parameter name
	 * and column 2 as the element display name, so that column order must be kept.
	 */
	public void init() {

		this.tableParamInfo
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableParamInfo.setBackground(Color.WHITE);

		this.tableParamInfo.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						// Reacts only to the final selection event, so the delete button is
						// toggled once per user selection.
						if (!e.getValueIsAdjusting()) {
							// 行の選択有無に応じて削除ボタンを切り替える
							iSelectedRowIndex = tableParamInfo.getSelectedRow();
							if(iSelectedRowIndex>=0){
								rightSubPanel.btnDel.setEnabled(true);
							}else{
								rightSubPanel.btnDel.setEnabled(false);
							}
							
						}
					}
				});

		tableModel.addColumn(FrameCommon.getProperty("multistatic",
				"multistatic.paramNamecolumn"));
		tableModel.addColumn(FrameCommon.getProperty("multistatic",
				"multistatic.tableNamecolumn"));
		// Only one of the three element headers is added, chosen by treeType: 0 is network, 1 is
		// submap and 2 is CPE.
		if (this.rightSubPanel.treeType == 0) {
			tableModel.addColumn(FrameCommon.getProperty("multistatic",
					"multistatic.netNamecolumn"));
		}
		if (this.rightSubPanel.treeType == 1) {
			tableModel.addColumn(FrameCommon.getProperty("multistatic",
					"multistatic.submapNamecolumn"));
		}
		if (this.rightSubPanel.treeType == 2) {
			tableModel.addColumn(FrameCommon.getProperty("multistatic",
					"multistatic.cpeNamecolumn"));
		}
		tableModel.addColumn(FrameCommon.getProperty("multistatic",
				"multistatic.starttimecolumn"));
		tableModel.addColumn(FrameCommon.getProperty("multistatic",
				"multistatic.endtimecolumn"));

		this.updateTableData();
	}

	/**
	 * すでに入力した情報を上記のテーブルに表示するためのメソッド
	 */
	public void updateTableData() {
		try {
			// When tableRows is empty, existing model rows are left as they are.
			if (tableRows.size() > 0) {
				// The inner loop removes index i while later rows shift down, so each pass removes
				// every other row, and the outer while repeats until none remain. With rows A B C
				// D, the first pass removes A and C, the second removes B and the third removes D.
				while (tableModel.getRowCount() > 0) {
					for (int i = 0; i < tableModel.getRowCount(); i++) {
						tableModel.removeRow(i);
					}
					tableModel.fireTableDataChanged();
				}
				// Rows are rebuilt from tableRows in Hashtable enumeration order, one row per
				// element of each parameter entry.
				for (Enumeration em = tableRows.elements(); em
						.hasMoreElements();) {
					// Reassigns the parmTableItem field, which afterwards holds the last item
					// enumerated.
					parmTableItem = (ParamTableItem) em.nextElement();
					ArrayList entitys = (ArrayList) parmTableItem.getSelectEntity();
					for (int i = 0; i < entitys.size(); i++) {
						Vector one = new Vector();
						one.add(parmTableItem.getParamItem().toString());
						one.add(parmTableItem.getTabelItem().toString());
						one.add(((IElement) entitys.get(i)).getDisplayValue());
						one.add(parmTableItem.getStartTime());
						one.add(parmTableItem.getEndTime());
						tableModel.addRow(one);
					}
				}
			}
		} catch (Exception ee) {
			ClientConst.perfLogger.info(ee);
			// 処理に失敗しました。
			ExceptionHandler.handleException(ee);
		}

	}

	/**
	 * 入力の図に追加ボタンを押すと、既に設定されたネットワークエレメントや期間帯が上記のテーブルデータ
	 * に表示される。
	 */
	public void addTableData() {
		Vector one = null;
		try {

			//選択したエレメントがない場合
			if ((this.rightSubPanel.selectEntity == null)) {
				MessageFrame m = new MessageFrame();
				if (this.rightSubPanel.treeType == 0) {
					m.setMessage(0, FrameCommon.getProperty("multistatic",
							"multistatic.selectnet"));
					// ネットワークエレメントを選択してください。
					return;
				} else if (this.rightSubPanel.treeType == 1) {
					m.setMessage(0, FrameCommon.getProperty("multistatic",
							"multistatic.selectsubmap"));
					// クライアントエレメントを選択してください。
					return;
				} else if (this.rightSubPanel.treeType == 2) {
					m.setMessage(0, FrameCommon.getProperty("multistatic",
							"multistatic.selectcpe"));
					// CPE機器を選択してください。
					return;
				}
			}

			//選択したパラメータテーブル名がない場合
			if ((this.rightSubPanel.selectTableItem == null)) {
				MessageFrame m = new MessageFrame();
				m.setMessage(0, FrameCommon.getProperty("multistatic",
						"multistatic.selectparamtable"));
				// 性能テーブルを選択してください。
				return;
			}

			//選択したパラメータ名がない場合
			if ((this.rightSubPanel.selectParamItem == null)) {
				MessageFrame m = new MessageFrame();
				m.setMessage(0, FrameCommon.getProperty("multistatic",
						"multistatic.selectparams"));
				// 性能パラメータを選択してください。
				return;
			}

			// 開始時間,終了時間が選択されていない時
			if (this.rightSubPanel.startTime == null
					|| this.rightSubPanel.startTime.equals("")) {
				MessageFrame m = new MessageFrame();
				m.setMessage(0, FrameCommon.getProperty("multistatic",
						"multistatic.selectstarttime"));
				// 開始時間を選択してください。
				return;
			}
			if (this.rightSubPanel.endTime == null
					|| this.rightSubPanel.endTime.equals("")) {
				MessageFrame m = new MessageFrame();
				// This message is looked up in the perfmanview property group, unlike the other
				// messages, which use multistatic.
				m.setMessage(0, FrameCommon.getProperty("perfmanview",
						"multistatic.selectendtime"));
				// 終了時間を選択してください。
				return;
			}

			//開始時間は終了時間より遅い場合
			try {
				// 開始時間と、終了時間を長整数に変換して比較する
				long startTime = DateTimeUtil
						.getStartTimeLong(this.rightSubPanel.startTime);
				// Both strings go through getStartTimeLong. Equal start and end times are
				// accepted, and only a start later than the end is rejected. Any parse exception
				// shows timeformaterror instead.
				long endTime = DateTimeUtil
						.getStartTimeLong(this.rightSubPanel.endTime);
				if (startTime > endTime) {
					MessageFrame m = new MessageFrame();
					m.setMessage(0, FrameCommon.getProperty("multistatic",
							"multistatic.timeerror"));
					return;
					// 開始時間は終了時間より遅くすることはできません。
				}
			} catch (Exception e) {
				ClientConst.perfLogger.info(e);
				MessageFrame m = new MessageFrame();
				m.setMessage(0, FrameCommon.getProperty("multistatic",
						"multistatic.timeformaterror"));
				return;
			}

			//選択したエレメント及びパラメータの期間帯一覧リスト（保存用）
			ParamTableItem paramTableItem = new ParamTableItem();
			//選択したエレメント一覧
			ArrayList entitys = (ArrayList) this.rightSubPanel.selectEntity;
			paramTableItem.setTabelItem(this.rightSubPanel.selectTableItem);

			//選択したパラメータ
			paramTableItem.setParamItem(this.rightSubPanel.selectParamItem);

			//選択したエレメント
			paramTableItem.setSelectEntity(entitys);

			//現在選択されているエレメント種類
			paramTableItem.setEntityType(this.rightSubPanel.initialNeType);

			//開始時刻
			paramTableItem.setStartTime(this.rightSubPanel.startTime);

			//終了時刻
			paramTableItem.setEndTime(this.rightSubPanel.endTime);

			boolean flag = true;//入力可能フラグ

			// tableRows is keyed by the selected parameter's getOne().getId(), which delTableData
			// casts to Long. That gives at most one stored item per parameter.
			ParamTableItem pti = (ParamTableItem) this.tableRows
					.get(this.rightSubPanel.selectParamItem.getOne().getId());

			//選択したエレメントがすでに追加されている場合
			if(entitys!=null && pti!=null){
				for (int i = 0; i < entitys.size(); i++) {
					Long id1 = ((IElement) entitys.get(i)).getId();
				
					ArrayList oldEntitys = (ArrayList) pti.getSelectEntity();
					
					boolean flag1 = true;//既存である場合更新不要フラグ
					for (int j = 0; j < oldEntitys.size(); j++) {
						Long id2 = ((IElement) oldEntitys.get(j)).getId();
						if (id1.longValue() == id2.longValue()) {
							flag1 = false;
							break;
						}
					}
					
					if(flag1==false){
						flag=false;
						break;
					}
				}
			}
			
			if (entitys == null || !flag) {
				// データはすでに存在しています。
				MessageFrame m = new MessageFrame();
				m.setMessage(0, FrameCommon.getProperty("multistatic",
						"multistatic.dataexist"));
				return;
			}
			//パラメータがまだテーブルデータに登録されていない場合
			if(pti==null){
				for (int i = 0; i < entitys.size(); i++) {
					if (pti == null) {
						one = new Vector();
						one.add(paramTableItem.getParamItem().getOne()
								.getName());
						one.add(paramTableItem.getTabelItem().getOne().getName());
						one.add(((IElement) entitys.get(i)).getDisplayValue());
						one.add(paramTableItem.getStartTime());
						one.add(paramTableItem.getEndTime());
						this.tableModel.addRow(one);
					}
				}

				//性能の検索パラメータ
				this.tableRows.put(rightSubPanel.selectParamItem.getOne().getId(),
						paramTableItem);
			//パラメータが登録済みの場合はエレメントを追加する
			}else{
				// When the parameter is already registered, the stored item keeps its original
				// table item and times. New rows show the stored table and times, and only the
				// elements are merged into the stored item.
				ParamTableItem paramTableItem1=pti;
				// Elements are appended to a copy of the stored list, and the copy is then set
				// back on the stored item, which is re-put under the same key.
				ArrayList oldEntitys= (ArrayList)((ArrayList)paramTableItem1.getSelectEntity()).clone();
				
				for (int i = 0; i < entitys.size(); i++) {
					one = new Vector();
					one.add(paramTableItem.getParamItem().getOne().getName());
					one.add(paramTableItem1.getTabelItem().getOne().getName());
					one.add(((IElement) entitys.get(i)).getDisplayValue());
					one.add(paramTableItem1.getStartTime());
					one.add(paramTableItem1.getEndTime());
					this.tableModel.addRow(one);
					oldEntitys.add(entitys.get(i));
				}
				paramTableItem1.setSelectEntity(oldEntitys);
				
				//テーブルデータから削除
				this.tableRows.remove(rightSubPanel.selectParamItem.getOne().getId());
				
				//性能の検索パラメータ
				this.tableRows.put(rightSubPanel.selectParamItem.getOne().getId(),
						paramTableItem1);
			}

		} catch (Exception ee) {
			ClientConst.perfLogger.info(ee);
			// 処理に失敗しました。
			ExceptionHandler.handleException(ee);

		}
	}

	/**
	 * テーブルデータから指定項目を削除するためのメソッド
	 */
	public void delTableData() {
		try {
			String neName = "";
			String paramName = "";
			int index;

			//選択された行を削除する
			if (this.tableParamInfo.getSelectedRows() != null) {
				for (int i = 0; i < this.tableParamInfo.getSelectedRows().length; i++) {
					index = this.tableParamInfo.getSelectedRows()[i];
					neName = this.tableModel.getValueAt(index, 2) + "";
					paramName = this.tableModel.getValueAt(index, 0) + "";

					//選択テーブルの該当行を取得
					for (Enumeration em2 = this.tableRows.keys(); em2
							.hasMoreElements();) {
						// Only the first entry whose trimmed parameter name equals column 0 is
						// examined, because of the break after it.
						Long paramid = (Long) em2.nextElement();
						ParamTableItem ptitem = (ParamTableItem) this.tableRows
								.get(paramid);
						if (ptitem.getParamItem().getOne().getName().trim().equals(
								paramName.trim())) {
							ArrayList entitys = (ArrayList) ((ArrayList)ptitem
									.getSelectEntity()).clone();
							if (entitys != null) {
								for (int j = 0; j < entitys.size(); j++) {
									// Elements are matched by display value, so when two elements
									// share a display text, the first one is removed.
									if (neName.equals(((IElement) entitys.get(j))
											.getDisplayValue())) {
										entitys.remove(j);
										// When the last element of a parameter is removed, the
										// whole parameter entry is dropped from tableRows.
										if (entitys.size() == 0) {
											this.tableRows.remove(paramid);
											break;
										}
										ptitem.setSelectEntity(entitys);
										this.tableRows.remove(paramid);
										this.tableRows
												.put(paramid, ptitem);
										break;

									}
								}
							}
							break;
						}
					}

					tableModel.removeRow(this.tableParamInfo.getSelectedRows()[i]);
				}
				return;
			}

			//選択したパラメータがある場合
			if (this.tableParamInfo.getSelectedRow() >= 0) {
				index = this.tableParamInfo.getSelectedRow();
				neName = this.tableModel.getValueAt(index, 2) + "";
				paramName = this.tableModel.getValueAt(index, 0) + "";

				 //選択テーブルの該当行を取得
				for (Enumeration em2 = this.tableRows.keys(); em2
						.hasMoreElements();) {
					Long paramid = (Long) em2.nextElement();
					ParamTableItem ptitem = (ParamTableItem) this.tableRows
							.get(paramid);
					if (ptitem.getParamItem().getOne().getName().trim().equals(
							paramName.trim())) {
						ArrayList entitys = (ArrayList) ((ArrayList)ptitem
								.getSelectEntity()).clone();
						if (entitys != null) {
							for (int j = 0; j < entitys.size(); j++) {
								if (neName.equals(((IElement) entitys.get(j))
										.getDisplayValue())) {
									entitys.remove(j);
									if (entitys.size() == 0) {
										this.tableRows.remove(paramid);
										break;
									}
									ptitem.setSelectEntity(entitys);
									this.tableRows.remove(paramid);
									this.tableRows.put(paramid,
											ptitem);
									break;

								}
							}
						}
						break;
					}
				}
				tableModel.removeRow(index);
				return;
			}

			
			//選択したパラメータ無し
			MessageFrame m = new MessageFrame();
			m.setMessage(0, FrameCommon.getProperty("multistatic",
					"multistatic.selectpara"));
			// 性能パラメータを選択してください。
			return;
		} catch (Exception ee) {
			ClientConst.perfLogger.info(ee);
			// 処理に失敗しました。
			ExceptionHandler.handleException(ee);
		}
	}

	/**
	 * テーブルデータを全部を取り消すためのメソッド
	 */
	public void clearTableData() {
		// Empties both tableRows and tableModel, using the same repeated-pass row removal as
		// updateTableData.
		try {
			if (tableRows != null)
				tableRows.clear();
			while (tableModel.getRowCount() > 0) {
				for (int i = 0; i < tableModel.getRowCount(); i++) {
					tableModel.removeRow(i);
				}
				tableModel.fireTableDataChanged();
			}
		} catch (Exception ee) {
			ClientConst.perfLogger.info(ee);
			ExceptionHandler.handleException(ee);
		}
	}

	/**
	 * 各入力部品にアクションイベントを発生した時の処理を行うためのメソッド
	 * 
	 * @param actionEvent
	 *            アクションイベント
	 */
	public void actionPerformed(ActionEvent actionEvent) {

		// Action commands are compared with strings from the multistatic properties. Each check is
		// separate rather than an else-if chain.
		if (actionEvent.getActionCommand().equals(
				FrameCommon.getProperty("multistatic",
						"multistatic.addAction"))) {
			addTableData();
		}// 追加
		if (actionEvent.getActionCommand().equals(
				FrameCommon.getProperty("multistatic",
						"multistatic.delAction"))) {
			delTableData();
		}// 削除
		if (actionEvent.getActionCommand().equals(
				FrameCommon.getProperty("multistatic",
						"multistatic.cancleAction"))) {
			clearTableData();
		}// クリア

		if (actionEvent.getActionCommand().equals(
				FrameCommon.getProperty("multistatic",
						"multistatic.SubmitAction"))) {
			// Submitting requires at least one stored condition; otherwise a fixed message is
			// shown and nothing runs.
			if (tableRows == null || tableRows.size() == 0) {
				new MessageFrame().setMessage(0, "您没有进行条件配置，请先添加分析条件");
				return;
			}
			this.setAndRun();
		}// 実行

		if (actionEvent.getActionCommand().equals(
				FrameCommon.getProperty("multistatic",
						"multistatic.AbortAction"))) {
			this.dispose();
		}// 閉じる
	}

	/**
	 * 実行する際の処理ロジックを設定します。 全部の選択したネットワークエレメントのパラメータやパラメータテーブルや期間帯を
	 * マルチ統計結果の画面に転送して、結果を表示する。
	 */
	public void setProcessor() {
		// While running, the inputs are disabled, results are fetched and shown, and then
		// observers are notified. update() in this class sets the title and re-enables the inputs
		// when it is called.
		processor = new PerfRunnable() {
			public void run() {
				// 実行ボタン実行禁止
				disEnableAll();
				// 性能操作
				showStaticFrame();
				this.setChanged();
				this.notifyObservers();
			}
		};
	}

	/*
	 * 性能分析画面表示
	 */
	public void showStaticFrame() {
		// A null or empty aggregation result shows staticerror, and no result frame is opened.
		// Otherwise the result frame receives the conditions and the aggregated results together.
		Hashtable subTables = new Hashtable();
		subTables = getDataSetHash(this.tableRows);
		if (subTables != null && subTables.size() > 0) {
			// 性能操作
			(new MultiStaticResultFrame(tableRows, subTables))
					.actionEvent();
		} else {
			// データがありません。
			MessageFrame m = new MessageFrame();
			m.setMessage(0, FrameCommon.getProperty("multistatic",
					"multistatic.staticerror"));
			return;
		}
	}

	/**
	 * 複数のネット網に対して、メジャ性能測定値を集計し 一覧を返す
	 * 
	 * @param tabelRows
	 *            パラメータの期間帯一覧
	 * @return 複数のネット網に対して、メジャ性能測定値を集計した一覧
	 */
	public Hashtable getDataSetHash(Hashtable tabelRows) {
		// Invokes getTotalValueHashByEntityType on a StaticPerfData through MBeanAdaptor, passing
		// the conditions table with the signature java.util.Hashtable. Any exception is logged and
		// an empty Hashtable is returned, which showStaticFrame treats as no data.
		Hashtable subTables = new Hashtable();
		if (subTables == null || subTables.isEmpty()) {
			try {
				StaticPerfData sub = new StaticPerfData();
				subTables = (Hashtable) MBeanAdaptor
						.getMBeanAdaptor()
						.invoke(
								sub,
								"getTotalValueHashByEntityType",
								new Object[] { tabelRows },
								new String[] { "java.util.Hashtable" });
			} catch (Exception ebe) {
				ClientConst.perfLogger.info(ebe);
				// メジャ性能数値統計一覧検索に失敗しました。
				return new Hashtable();
			}
		}
		return subTables;
	}

	/**
	 * タイトルを設定し、入力部品を有効な状態に戻す
	 */
	public void update(Observable arg0, Object arg1) {

		// Restores the frame title and re-enables the inputs that disEnableAll turned off.
		parent.setTitle(FrameCommon.getProperty("multistatic",
				"multistatic.frametitle"));
		enableAll();
	}

	/**
	 * Does nothing for this panel.
	 */
	protected void syncRightSubPanelInputItemsWithSelection() {

	}

	/**
	 * Resetting the right sub-panel inputs only repaints the panel.
	 */
	protected void resetRightSubPanelInputItems() {
		repaint();
	}

	/**
	 * Re-enables the action, reset and cancel buttons, the time fields and the add and clear
	 * buttons. The delete button is enabled or disabled according to the getSelectedRows() check.
	 */
	public void enableAll() {
		this.btnActionButton.setEnabled(true);
		this.btnResetButton.setEnabled(true);
		this.btnCancleButton.setEnabled(true);
		this.rightSubPanel.startTimeText.setEnabled(true);
		this.rightSubPanel.endTimeText.setEnabled(true);
		this.rightSubPanel.btnAdd.setEnabled(true);
		if(this.tableParamInfo.getSelectedRows() !=null){
			this.rightSubPanel.btnDel.setEnabled(true);
		}else{
			this.rightSubPanel.btnDel.setEnabled(false);
		}
		this.rightSubPanel.btnCancle.setEnabled(true);
	}

	/**
	 * Disables the same controls that enableAll turns on, so inputs cannot be changed while a
	 * query runs.
	 */
	public void disEnableAll() {
		this.btnActionButton.setEnabled(false);
		this.btnResetButton.setEnabled(false);
		this.btnCancleButton.setEnabled(false);
		this.rightSubPanel.startTimeText.setEnabled(false);
		this.rightSubPanel.endTimeText.setEnabled(false);
		this.rightSubPanel.btnAdd.setEnabled(false);
		if(this.rightSubPanel.btnDel.isEnabled()){
			this.rightSubPanel.btnDel.setEnabled(false);	
		}
		this.rightSubPanel.btnCancle.setEnabled(false);
	}

	/**
	 * 閉じる時
	 */
	public void dispose() {
		// Closing disposes the parent InterFrame passed to the constructor.
		this.parent.dispose();
	}

}
