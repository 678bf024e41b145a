/*
 * Edits the neighbour list of one or more selected BTS elements in a table. Each neighbour BTS
 * gets a row, followed by one row per repeater attached to it. setInitInfo loads the stored
 * configuration and calls setConf, which copies its entries into dataList. Every edit, delete,
 * add, update or spreadsheet import changes dataList and then calls updateTableInfo to rebuild the
 * rows from it. Rows find their entry again through a third cell holding the neighbour id and, for
 * repeater rows, through the hex text after "->". On confirmation the processor runs config, which
 * sends getConf's view of dataList either as one synchronous change or as a batch over idList.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.FreqRelatedConfigure;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FileSelectFilter;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ConfirmMessageDlg;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>
 * Title: NeighbourListFrame.java
 * </p>
 *
 * <p>
 * Description: 邻近列表配置窗口
 * </p>
 */
public class NeighbourListFrame extends ConfigFrame {
	
	/** Holds value of property table. */
	private JTable table;
	
	/** Holds value of property title. */
	private static String[] title = {
			FrameCommon.getProperty("confframe", "index"),
			FrameCommon.getProperty("confframe", "nl_bts")
	};
	
	/** Holds value of property resultFlag. */
	private int resultFlag = -2;
	
	/** Holds value of property idList. */
	private ArrayList idList;
  
  /** Holds value of property TConfBtsneighborlist. */
  private TConfBtsneighborlist conf;
  
  /** Holds value of property dataList. */
  private ArrayList dataList;
  
  /** Holds value of property resultList. */
  private ArrayList resultList;
  
  /** Holds value of property btsType. */
  private int btsType;

  /** Holds value of property importButton. */
  protected IconButton importButton;
  
	/** Creates a new instance of NeighbourListFrame */
	public NeighbourListFrame () {
		// The help page is resolved relative to the config help folder, and the title text comes
		// from the confframe resources.
		setHelpFileName("config" + File.separator + "neighborlist.html");
		setTitle(FrameCommon.getProperty("confframe", "nl_title"));
    setSize(450, 350);
	}

	//Main method
	public static void main (String[] args) {
    // This launcher only embeds the frame in a bare JFrame; setInitInfo is never called here, so
    // idList and dataList remain null.
    JFrame frame = new JFrame();
    frame.setContentPane(new NeighbourListFrame());
    frame.setSize(500, 500);
    frame.setVisible(true);
	}

	public void initDataEditPanel () {
    dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), ""));
    table = new JTable();
    // The cell-editing text field accepts digits only, because FormatDocument is given a pattern
    // of zero or more digit characters.
    JTextField tf = new JTextField();
    tf.setDocument(new FormatDocument("[\\p{Digit}]*"));
    table.setCellEditor(new DefaultCellEditor(tf));
    
    
    // The model starts empty, with the two titled columns, and read-only; setEditEnabale switches
    // editing on later.
    NumberTableModel tableModel = new NumberTableModel();
    tableModel.setDataVector(new Object [0][], title);
    tableModel.setEditable(false);
    table.setModel(tableModel);
    table.setDefaultEditor(Number.class, new NumberCellEditor());
    
		dataEditPanel.setLayout(new BorderLayout());
    JScrollPane tableScrollPane = new JScrollPane(table);
    tableScrollPane.setPreferredSize(new Dimension(400, 270));
    dataEditPanel.add(tableScrollPane, BorderLayout.CENTER);
    
    // Right clicks are caught on the scroll pane too, so clicking the empty area below the last
    // row still opens the menu with add.
    tableScrollPane.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed (MouseEvent e) {
        _mouseClicked(e);
      }
    });
    table.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed (MouseEvent e) {
        _mouseClicked(e);
      }
    });
	}
  
  private void _mouseClicked (MouseEvent e) {
    if (SwingUtilities.isRightMouseButton(e)) {
      // The row under the pointer is derived from the click height: with 16-pixel rows, a click at
      // y = 45 gives row 2.
      int row = e.getY() / table.getRowHeight();
      int [] indexs = table.getSelectedRows();
      // A multi-row selection is kept so that delete can act on all of it; otherwise the clicked
      // row becomes the only selection, and a click outside the rows clears the selection.
      if (indexs == null || indexs.length <= 1) {
        if (row <= table.getRowCount() && row >= 0) {
          table.changeSelection(row, 0, false, false);
        } else {
          table.clearSelection();
        }
      }
      getMenu().show(table, e.getX(), e.getY());
    }
  }
  
  private JPopupMenu getMenu () {
    // A new menu is built on every right click so that its items match the current selection.
    JPopupMenu menu = new JPopupMenu();
    JMenuItem addItem = new JMenuItem(FrameCommon.getProperty("confframe", "acl_add"));
    JMenuItem delItem = new JMenuItem(FrameCommon.getProperty("confframe", "acl_del"));
    JMenuItem updItem = new JMenuItem(FrameCommon.getProperty("confframe", "acl_upd"));
    addItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed (ActionEvent e) {
        addAction();
      }
    });
    updItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed (ActionEvent e) {
        updateAction();
      }
    });
    delItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed (ActionEvent e) {
        deleteAction();
      }
    });
  
    // No selection offers only add. One row offers add, delete and update. Several rows offer add
    // and delete, since update works on a single row.
    int[] indexs = table.getSelectedRows();
    if (indexs != null) {
      if (indexs.length == 0) {
        menu.add(addItem);
      } else {
        if (indexs.length == 1) {
          menu.add(addItem);
          menu.add(delItem);
          menu.add(updItem);
        } else {
          menu.add(addItem);
          menu.add(delItem);
        }
      }
    } else {
      menu.add(addItem);
    }
    
    return menu;
  }
  
  public void addAction () {
    // The add dialog opens only while dataList holds fewer than max entries; otherwise a message
    // shows the limit, with max put in place of the [max] placeholder.
    String maxstr = FrameCommon.getProperty("confframe", "max_neighborlist");
    int max = 20;
    if (maxstr != null) Integer.parseInt(maxstr);
    if (dataList.size() >= max) {
      new MessageFrame().setMessage(0,
        FrameCommon.getProperty("confframe", "nl_outof_max").replaceAll("\\[max\\]", max + ""));
      return;
    }
    new EditNeighbourListFrame(this).actionEvent();
  }
  
  public void updateAction () {
    // The selected row's third cell holds the neighbour id written by updateTableInfo, and it is
    // matched against each entry's neighbour id to find the entry to edit; nothing happens with no
    // selection or no match.
    NumberTableModel model = (NumberTableModel)table.getModel();
    Vector rowData = model.getDataVector();
    int row = table.getSelectedRow ();
    if (row == -1) return;
    
    Vector selectedRow = (Vector)rowData.get(row);
    Long id = (Long)selectedRow.get(2);
    TConfSubBtsneighborlist temp = null;
    ListIterator it = dataList.listIterator();
    while (it.hasNext()) {
      TConfSubBtsneighborlist tl = (TConfSubBtsneighborlist)it.next();
      if (tl.getNeighborId().equals(id)) {
        temp = tl;
        break;
      }
    }
    if (temp == null) return;
    
    String edit = selectedRow.get(0).toString();
    // Rows without "->" are neighbour BTS rows and open the BTS editor. Repeater rows carry the
    // repeater id in hex after the arrow, so a label of 0000001A->0000002B selects repeater 43
    // under that neighbour.
    if (edit.indexOf("->") == -1) {
      EditNeighbourListFrame enlFrame = new EditNeighbourListFrame(this);
      enlFrame.setTConfSubBtsneighborlist(temp);
      enlFrame.actionEvent();
    } else {
      Long rpt = Long.valueOf(edit.substring(edit.indexOf("->") + 2), 16);
      
      Object[] allRptConf = temp.lstTConfSubBtsRptneighborlist.toArray();
      for (int i = 0; i < allRptConf.length; i++) {
        TConfSubBtsRptneighborlist rptConf = 
          (TConfSubBtsRptneighborlist)allRptConf[i];
        if (rptConf.getNeighborRpt().equals(rpt)) {
          EditNeighbourListFrame enlFrame = new EditNeighbourListFrame(this);
          enlFrame.setTConfSubBtsRptneighborlist(rptConf);
          enlFrame.actionEvent();
        }
      }
    }
    // Rows are rebuilt from dataList once the editor calls have returned.
    updateTableInfo();
  }
  
  public void deleteAction () {
    NumberTableModel model = (NumberTableModel)table.getModel();
    Vector rowData = model.getDataVector();
    // All selected rows are resolved against rowData before updateTableInfo runs, so the indexes
    // stay valid while dataList shrinks.
    int [] rows = table.getSelectedRows();
    if (rows == null) return;
    
    for (int j = 0; j < rows.length; j++) {
      Vector selectedRow = (Vector)rowData.get(rows[j]);
      
      Long id = (Long)selectedRow.get(2);
      TConfSubBtsneighborlist temp = null;
      ListIterator it = dataList.listIterator();
      while (it.hasNext()) {
        TConfSubBtsneighborlist tl = (TConfSubBtsneighborlist)it.next();
        if (tl.getNeighborId().equals(id)) {
          temp = tl;
          break;
        }
      }
      // If a row's entry cannot be found, the method returns at once, skipping any remaining
      // selected rows and the table rebuild.
      if (temp == null) return;
      
      String edit = selectedRow.get(0).toString();
      // Deleting a BTS row removes the neighbour entry with all its repeaters; deleting a repeater
      // row removes only the matching repeater entries from that neighbour's list.
      if (edit.indexOf("->") == -1) {
        dataList.remove(temp);
      } else {
        Long rpt = Long.valueOf(edit.substring(edit.indexOf("->") + 2), 16);
        
        Object[] allRptConf = temp.lstTConfSubBtsRptneighborlist.toArray();
        for (int i = 0; i < allRptConf.length; i++) {
          TConfSubBtsRptneighborlist rptConf =
            (TConfSubBtsRptneighborlist)allRptConf[i];
          if (rptConf.getNeighborRpt().equals(rpt)) {
            temp.lstTConfSubBtsRptneighborlist.remove(rptConf);
          }
        }
      }
    }

    updateTableInfo();
  }
  
  /**
   * Setter for property TConfBtsneighborlist.
   *
   * @param tl New value of property TConfBtsneighborlist.
   */
  public void setConf(TConfBtsneighborlist tl) {
    // Any previous working entries are discarded and dataList is refilled from tl, so calling this
    // again with the stored conf drops unsaved edits.
    conf = tl;
    
    if (dataList == null) {
      dataList = new ArrayList();
    } else {
      dataList.clear ();
    }
    
    if (conf != null) {
      NetElement ne = (NetElement)objList.get(0);
      // The title is picked per config status, for example key nl_title_1 for status 1, falling
      // back to the base title with the status appended; [bts] is replaced by the first element's
      // display name.
      setTitle(FrameCommon.getNoneNullProperty("confframe", "nl_title_" + conf.getConfigstatus(),
        FrameCommon.getProperty ("confframe", "nl_title_0") 
        + "_" + conf.getConfigstatus()).
        replaceAll("\\[bts\\]", ne.getDisplayValue ()));
  
      if (conf.lstTConfSubBtsneighborlist != null) {
        dataList.addAll(conf.lstTConfSubBtsneighborlist);
      }
    } else if (idList.size() > 1) {
        setTitle(FrameCommon.getProperty("confframe", "nl_title_-1"));
    }
    updateTableInfo();
  }
  
  private void updateTableInfo () {
    NumberTableModel owmodel = (NumberTableModel)table.getModel();
    // Rows are rebuilt from scratch in the model's own data vector, and then one change event
    // redraws the table.
    Vector d = owmodel.getDataVector();
    d.removeAllElements ();

    for (int i = 0; i < dataList.size (); i++) {
      Vector row = new Vector();
      TConfSubBtsneighborlist nb = (TConfSubBtsneighborlist)dataList.get(i);
      
      BTS bts = null;
      try {
        bts = (BTS)ResourceManagerModel.getInstance().
          getElement(nb.getNeighborId(), 3);
      } catch (Exception e) {
        ClientConst.configLogger.info (e);
      }
      // When the lookup fails, the label and name stay empty and the raw neighbour id is kept as
      // the row key, so update and delete can still find the entry.
      String btsLabel = bts == null ? "" : ConvertUtil.eidToString(bts.getBtsId(), 8);
      Long btsId = bts == null ? nb.getNeighborId() : bts.getId();
      row.add(btsLabel);
      row.add(bts == null ? "" : (bts.getDisplayValue () + ""));
      row.add(btsId);
      d.add(row);
      // A missing repeater list is replaced here by an empty one, so later code can add to it
      // without a null check.
      if (nb.lstTConfSubBtsRptneighborlist == null) {
        nb.lstTConfSubBtsRptneighborlist = new ArrayList();
      }
      List rptlist = nb.lstTConfSubBtsRptneighborlist;
      for (int j = 0; j < rptlist.size(); j++) {
        Vector rptrow = new Vector();
        TConfSubBtsRptneighborlist trpt = (TConfSubBtsRptneighborlist)rptlist.get(j);
        
        TConfRpt rpt = null;
        try {
          rpt = (TConfRpt)ResourceManagerModel.getInstance().
            getElement(trpt.getNeighborRpt(), 5);
        } catch (Exception e) {
          ClientConst.configLogger.info (e);
        }
        // A repeater row is labelled with the parent label, an arrow and the repeater id as eight
        // characters; update and delete parse that tail back with radix 16, and the row keeps the
        // parent's id in its third cell.
        rptrow.add(btsLabel + "->" 
          + ConvertUtil.eidToString(rpt == null ? trpt.getNeighborRpt() : rpt.getEid(), 8));
        rptrow.add(rpt == null ? "" : rpt.getDisplayValue ());
        rptrow.add(btsId);
        d.add(rptrow);
      }
    }
    
    owmodel.fireTableDataChanged();
  }
  
  /**
   * Getter for property TConfBtsneighborlist.
   *
   * @return Value of property TConfBtsneighborlist.
   */
  public TConfBtsneighborlist getConf() {
    // Builds a new configuration object around the live dataList rather than a copy, sets the
    // neighbour count to its size, and copies the timestamp of the loaded configuration when one
    // exists.
    TConfBtsneighborlist n = new TConfBtsneighborlist();
    n.lstTConfSubBtsneighborlist = dataList;
    n.setNeighborbtsnumber(new Integer(dataList.size()));
    if (conf != null) n.setTimestamp(conf.getTimestamp());
    return n;
  }
  
  public void setEditEnabale(boolean b) {
    // Turns the dialog buttons and the table model's editability on or off together; the change
    // event makes the table pick up the new editable state.
    super.setButtonEnable(b);
    NumberTableModel model = (NumberTableModel)table.getModel();
    model.setEditable(b);
    model.fireTableDataChanged();
  }
  
  public void resetButtonAction () {
    // Reloads dataList from the configuration loaded in setInitInfo, discarding unsaved edits.
    setConf(conf);
  }
  
  /**
   * Validates the edited neighbour list and asks for confirmation on warnings.
   */
  public boolean checkInfo () {
    try {
      // Validation covers the first target only: its id, the edited list, and that BTS's type and
      // BTS id fetched through the MBean call are packed into one object.
      FreqRelatedConfigure config = new FreqRelatedConfigure((Long)idList.get(0));
      config.neighborIdList = getConf();
      
      GetResource res = new GetResource();
      BTS element = (BTS)MBeanAdaptor.getMBeanAdaptor ().invoke(res,
        "getNetElement", new Object[]{(Long)idList.get(0)},
        new String[]{"java.lang.Long"});
      config.btsType = element.getType();
      config.btsid = element.getBtsId();
      
      try {
        ValidateResult result = ValidateFactory.getValidator().validateSpecialObject(config);
        // A clean result passes; otherwise the validator's hint is shown with a confirm question
        // and the user's answer decides. A ValidateException is unwrapped to the exception it
        // carries, and any failure is logged, shown and counts as not passed.
        if (result.isCorrect()) return true;
        return (new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame())).requestResult(
          result.getErrorHint() + FrameCommon.getProperty("all", "suretomodify"));
      } catch (ValidateException ve) {
        throw (Exception)ve.getObject ();
      }
    } catch (Exception e) {
      ClientConst.configLogger.info (e);
      ExceptionHandler.handleException(e);
      return false;
    }
  }
  
  private void config () {
    // Editing is locked while the change is sent and unlocked again only if sending fails.
    setEditEnabale(false);
    TConfBtsneighborlist conf = getConf();
    
    try {
      // One target uses the synchronous call, whose flag is kept in resultFlag for update. Several
      // targets go through the batch call, whose per-element results are listed in a result frame
      // before this frame closes.
      if (idList.size() == 1) {
        conf.setId((Long)idList.get(0));
        resultFlag = ConfigDataModel.getInstance().syncconfBtsneighborlist(conf, null);
        
        showSyncconfigResultFrame(ConfigResultFrame.T_NEIGHBOURLIST, 
          resultFlag, (BTS)objList.get(0));
      } else {
        ConfigResultFrame frame = new ConfigResultFrame();
        resultList = ConfigDataModel.getInstance().confBtsneighborlist (idList, conf, null);
        frame.setType (ConfigResultFrame.T_NEIGHBOURLIST);
        frame.setElements (objList);
        frame.setTrans (resultList);
        frame.actionEvent();
        dispose ();
      }
    } catch (Exception e) {
      ClientConst.configLogger.info (e);
      ExceptionHandler.handleException(e);
      setEditEnabale(true);
    }
  }
  
	/**
	 * 设置Processor
	 */
	public void setProcessor() {
		// The processor sends the configuration and then notifies the runnable's observers.
		processor = new ConfRunnable() {
			public void run () {
        NeighbourListFrame.this.config();
        setChanged();
        notifyObservers();
			}
		};
	}
  
	public void update (Observable arg0, Object arg1) {
    // The frame closes only for a single target, and only once config has replaced the initial -2
    // in resultFlag with a result.
    if (objList.size() == 1) {
      if (resultFlag != -2) {
        dispose();
      }
    }
  }
  
  public void initializeContol () {};
  
	public void setInitInfo () {
    
		// idList mirrors objList in order, holding the id of each selected element; the first one
		// is the element whose list is shown and validated.
		idList = new ArrayList();
		for (int i = 0; i < objList.size(); i++) {
			IElement ele = (IElement)objList.get(i);
			idList.add(ele.getId());
		}
    
    try {
      NetElement ele = (NetElement)objList.get(0);
      btsType = ele.getType ();
      // One target loads its own stored list; several targets all start from the list of one
      // default id chosen from the selection.
      if (idList.size() == 1) {
        conf = ConfigDataModel.getInstance().getBtsneighborlistConf ((Long)idList.get (0));
      } else {
        int id = ConfConst.getInstance().
          getDefaultID(objList);
        conf = ConfigDataModel.getInstance().
          getBtsneighborlistConf(new Long(id));
      }
      // setConf needs idList, so it runs after the list is built; load failures are logged and
      // shown.
      setConf(conf);
    } catch (Exception e) {
      ClientConst.configLogger.info (e);
      ExceptionHandler.handleException(e);
    }
  }
  
  /**
   * Appends the given neighbour BTS entries to dataList.
   *
   * @param list entries to add.
   */
  public boolean addTConfSubBtsneighborlist(List<TConfSubBtsneighborlist> list) {
    // Each added entry gets a fresh id from nextNeighbourId before it is appended, and the table
    // is rebuilt once at the end.
    Iterator ltlist = list.iterator();
    while (ltlist.hasNext()) {
      TConfSubBtsneighborlist l = (TConfSubBtsneighborlist)ltlist.next();
      
      // The id is one that no other entry uses, as update matches entries by it.
      l.setId(nextNeighbourId());
      dataList.add(l);
    }
    updateTableInfo();
    return true;
  }

  private Long nextNeighbourId() {
    // The result is at least the list size and one more than the largest id in use: ids 0 and 5 in
    // a list of two give 6, while ids 0 and 1 give 2.
    long nextId = dataList.size();
    for (int i = 0; i < dataList.size(); i++) {
      Long usedId = ((TConfSubBtsneighborlist)dataList.get(i)).getId();
      if (usedId != null && usedId.longValue() >= nextId) nextId = usedId.longValue() + 1;
    }
    return new Long(nextId);
  }
  
  public boolean updateTConfSubBtsneighborlist (List<TConfSubBtsneighborlist> list) {
    int i = 0;
    Iterator ltlist = list.iterator();
    while (ltlist.hasNext()) {
      // The first entry replaces, in place, every entry with the same id; any further entries are
      // appended as new entries with fresh ids. An entry with no id stops the method with false
      // before the table is rebuilt, while earlier entries stay applied.
      TConfSubBtsneighborlist l = (TConfSubBtsneighborlist)ltlist.next();
      
      if (l.getId() == null) return false;
      
      if (i > 0) {
        l.setId(nextNeighbourId());
        dataList.add(l);
      } else {
        for (int j = 0; j < dataList.size(); j++) {
          if (((TConfSubBtsneighborlist)dataList.get(j)).getId().equals(l.getId())) {
            dataList.set(j, l);
          }
        }
      }
      i++;
    }
    updateTableInfo();
    return true;
  }
  
  public boolean addTConfSubBtsRptneighborlist (List<TConfSubBtsRptneighborlist> list) {
    Iterator ltlist = list.iterator();
    while (ltlist.hasNext()) {
      TConfSubBtsRptneighborlist l = (TConfSubBtsRptneighborlist)ltlist.next();
      
      // Each repeater's parent id must name its neighbour BTS; a missing one returns false at
      // once, leaving earlier repeaters added but the table not yet rebuilt.
      if (l.getParentid() == null) return false;
      
      addTConfSubBtsRptneighborlist (l);
    }
    updateTableInfo();
    return true;
  }
  
  private void addTConfSubBtsRptneighborlist (TConfSubBtsRptneighborlist l) {
    TConfSubBtsneighborlist tl = null;
    // Finds the neighbour entry whose neighbour id equals the repeater's parent id; since the loop
    // does not break, the last match wins.
    for (int j = 0; j < dataList.size(); j++) {
      if (((TConfSubBtsneighborlist)dataList.get(j)).
        getNeighborId().equals(l.getParentid())) {
        tl = (TConfSubBtsneighborlist)dataList.get(j);
      }
    }
    // A repeater for a BTS not yet in the list brings in a new neighbour entry for that BTS.
    if (tl == null) {
      tl = new TConfSubBtsneighborlist();
      tl.setId(nextNeighbourId());
      dataList.add(tl);
      tl.setNeighborId(l.getParentid());
    }
    // The ids are rewired so the neighbour entry belongs to the current element, and the repeater
    // records that element as its NE and the neighbour BTS as its parent.
    tl.setParentid(((NetElement)objList.get(0)).getId());
    l.setNeId(tl.getParentid());
    l.setParentid(tl.getNeighborId());
    if (tl.lstTConfSubBtsRptneighborlist == null) {
      tl.lstTConfSubBtsRptneighborlist = new ArrayList ();
    }
    
    for (int i = 0; i < tl.lstTConfSubBtsRptneighborlist.size(); i++) {
      if (((TConfSubBtsRptneighborlist)tl.lstTConfSubBtsRptneighborlist.get(i)).
        getNeighborRpt().equals(l.getNeighborRpt())) {
      }
    }
    // The repeater is appended even if one with the same repeater id is already in the list.
    tl.lstTConfSubBtsRptneighborlist.add(l);
  }
  
  public boolean updateTConfSubBtsRptneighborlist 
    (TConfSubBtsRptneighborlist old, List<TConfSubBtsRptneighborlist> list) {
    Iterator ltlist = list.iterator();
    while (ltlist.hasNext()) {
      TConfSubBtsRptneighborlist l = (TConfSubBtsRptneighborlist)ltlist.next();
      // Both the old and the new repeater need a parent id; otherwise false is returned, with
      // earlier items already applied.
      if (old.getParentid() == null || l.getParentid() == null) return false;
      
      TConfSubBtsneighborlist tl = null;
      // The old repeater's parent neighbour entry is looked up by neighbour id, and the last match
      // wins.
      for (int j = 0; j < dataList.size(); j++) {
        if (((TConfSubBtsneighborlist)dataList.get(j)).
          getNeighborId().equals(old.getParentid())) {
          tl = (TConfSubBtsneighborlist)dataList.get(j);
        }
      }
      
      // the repeater entry being replaced is dropped from its parent BTS
      if (tl != null && tl.lstTConfSubBtsRptneighborlist != null) {
        for (int k = 0; k < tl.lstTConfSubBtsRptneighborlist.size(); k++) {
          TConfSubBtsRptneighborlist origin = (TConfSubBtsRptneighborlist)tl.lstTConfSubBtsRptneighborlist.get(k);
          if (origin.getNeighborRpt().equals(old.getNeighborRpt())) {
            tl.lstTConfSubBtsRptneighborlist.remove (k);
            break;
          }
        }
      }
      
      // The new repeater goes through the shared helper, so it may land under another neighbour,
      // or a newly created one, when its parent id differs from the old one.
      addTConfSubBtsRptneighborlist (l);
    }
    updateTableInfo();
    return true;
  }
  
  public void initButtonPanel () {
    // The inherited buttons are removed and re-added so that the import button comes first.
    super.initButtonPanel();
    importButton = 
      new IconButton(FrameCommon.getProperty("all", "import"), 
      "images" + File.separator
      + "button_import.gif");
    buttonPanel.removeAll();
    buttonPanel.add(importButton);
    buttonPanel.add(okButton);
    buttonPanel.add(resetButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(helpButton);
    
    importButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        importButtonAction();
      }
    });
  }
  
  public void importButtonAction() {  
    //选择要导入的文件
    JFileChooser fileChooser = new JFileChooser();
    // The chooser uses the xls filter; cancelling or choosing nothing leaves dataList untouched.
    fileChooser.setFileFilter(new FileSelectFilter ("xls"));
    fileChooser.setVisible(true);
    if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
      if (null == fileChooser.getSelectedFile()) return;
      String path = fileChooser.getSelectedFile().getAbsolutePath();
      //导入之前清除原有配置数据
      ArrayList previous = new ArrayList(dataList);
      dataList.clear();
      Map temps = new HashMap();
      
      try {
        //执行邻近列表导入
        Map recordMap = NeighbourInfoExcelUtil.importData(path);
        // The import returns each column as a string array keyed by its title: source BTS id,
        // neighbour BTS id and an optional neighbour repeater id, all read by row index.
        String[] sourcebtsid = (String[])recordMap.get(NeighbourInfoExcelUtil.importTitle[0]);
        String[] destbtsid = (String[])recordMap.get(NeighbourInfoExcelUtil.importTitle[1]);
        String[] neighborbtsrpt = (String[])recordMap.get(NeighbourInfoExcelUtil.importTitle[2]);
        // When a required column is absent, the import stops and the previous entries are
        // restored to dataList.
        if (sourcebtsid == null || destbtsid == null) {
          dataList.addAll(previous);
          return;
        }
        
        // Source ids are compared, ignoring case, with the current element's BTS id written as
        // eight characters.
        String destinationnebtsid = ConvertUtil.eidToString(((BTS)objList.get(0)).
          getBtsId(), 8);
        for (int i = 0; i < sourcebtsid.length; i++) {
          // Short source ids are left-padded with zeros to eight characters, so 1A becomes
          // 0000001A and matches the formatted id.
          while (sourcebtsid[i].length() < 8) {
            sourcebtsid[i] = "0" + sourcebtsid[i];
          }
          //取出目的BTSID等于源BTSID的记录
          if (sourcebtsid[i] == null ||
            !sourcebtsid[i].equalsIgnoreCase(destinationnebtsid)) continue;
          
          String btsid = destbtsid[i];
          //邻近BTSID不能等于本身BTSID
          if (btsid.equalsIgnoreCase(destinationnebtsid)) continue;
          
          //添加记录到TConfBtsneighborlist即页面显示中
          addNeighborList(btsid, neighborbtsrpt == null ? null : neighborbtsrpt[i], temps);
        }
      } catch (Exception ioe) {
        ClientConst.configLogger.info (ioe);
        ExceptionHandler.handleException(ioe);
        // Any failure during the import puts the previous entries back, and the table is not
        // rebuilt.
        dataList.clear();
        dataList.addAll(previous);
        return;
      }
      
      //更新页面显示
      updateTableInfo();
    }
  }
  
  private void addNeighborList (String sourbtsid, String neighborrpt, 
    Map temps) {
    // The import stops adding once dataList has 20 entries. This check runs before the temps
    // lookup, so when the list is full, repeaters for neighbours already added are skipped too.
    if (dataList.size() >= 20) return;

    if (sourbtsid == null || sourbtsid.isEmpty ()) return;
    
    //从内存中取当前源BTS的记录（如果内存中已经存在），用于合并邻近RPT
    TConfSubBtsneighborlist temp = (TConfSubBtsneighborlist)temps.get(sourbtsid);
    
    // Ids are hex text, so 0000002B parses to 43. Text that is not hex throws, which makes
    // importButtonAction restore the previous entries. A BTS that fails the lookup or maps to
    // nothing is only logged and skipped.
    Long btsidlong = Long.parseLong(sourbtsid, 16);
    BTS btsres = null;
    try {
      //根据BTSID获取BTS
      GetResource res = new GetResource();
      btsres =  (BTS)MBeanAdaptor.getMBeanAdaptor().invoke(res,
        "getNetElementByBtsID",
        new Object[]{btsidlong},
        new String[]{"java.lang.Long"});
    } catch (Exception e) {
      ClientConst.configLogger.info (e);
      return;
    }
    if (btsres == null) return;
    
    if (temp == null) {
      temp = new TConfSubBtsneighborlist();
      // A new neighbour entry takes the current list size as its id and the found BTS's element id
      // as its neighbour id.
      temp.setId(new Long(dataList.size()));
      temp.setNeighborId(btsres.getId());
      dataList.add(temp);
      
      //放入内存
      temps.put(sourbtsid, temp);
    }
    
    //如果给出的邻近RPT不为空，则在当前源BTS节点增加相应配置
    if (neighborrpt == null || neighborrpt.isEmpty ()) return;
    
      // The repeater id is also hex. A repeater that cannot be found is skipped, and one already
      // under this neighbour is not added twice.
      Long rptlong = Long.parseLong(neighborrpt, 16);
      TConfRpt rptres = null;
      try {
        rptres = (TConfRpt)ResourceManagerModel.getInstance().
            getElement(rptlong, 5);
      } catch (Exception e) {
        ClientConst.configLogger.info (e);
        return;
      }
      if (rptres == null) return;
      
      if (temp.lstTConfSubBtsRptneighborlist == null) {
        temp.lstTConfSubBtsRptneighborlist = new ArrayList();
      }
      List rptlist = temp.lstTConfSubBtsRptneighborlist;
      
      boolean exist = false;
      for (int j = 0; j < rptlist.size(); j++) {
      	
//      	判断邻近RPT是否存在
        if (((TConfSubBtsRptneighborlist)rptlist.get(j)).
          getNeighborRpt().longValue() == rptlong.longValue()) {
          exist = true;
          break;
        }
      }
      if (exist) return;
      
      TConfSubBtsRptneighborlist rptl = new TConfSubBtsRptneighborlist();
      // The new repeater's id is its position in the neighbour's repeater list, and its parent is
      // the neighbour BTS's element id.
      rptl.setId(new Long(rptlist.size()));
      rptl.setParentid(btsres.getId());
      rptl.setNeighborRpt(rptlong);
      rptlist.add(rptl);
  }

  /**
   * Getter for property idList.
   * @return Value of property idList.
   */
  public ArrayList getIdList() {
    return idList;
  }

  /**
   * Getter for property dataList.
   * @return Value of property dataList.
   */
  public ArrayList getConfList() {
    // Returns the live working list, so changes made through it show up in getConf and in the next
    // table rebuild.
    return dataList;
  }

  /**
   * Getter for property btsType.
   * @return Value of property btsType.
   */
  public int getBtsType() {
    return btsType;
  }

  /**
   * Setter for property btsType.
   * @param btsType New value of property btsType.
   */
  public void setBtsType(int btsType) {
    this.btsType = btsType;
  }
  
  public List getObjList() {
    // Exposes the selected elements from the base frame, in the same order as idList.
    return objList;
  }
}
