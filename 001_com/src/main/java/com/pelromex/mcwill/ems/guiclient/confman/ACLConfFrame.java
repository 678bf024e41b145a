/*
 * Shows the ACL rules of one or more network elements in a read-only table, lets the user add,
 * edit and delete them through a right-click menu, and sends the list to the elements. setInitInfo
 * loads the rules of a single element into confList. Every edit action changes confList and then
 * redraws the table with initTableInfo, and resetButtonAction restores the list from the loaded
 * TConfAclTotal. Each rule's aclIndex is kept equal to its position in the list, which updateAcl
 * relies on to find the entry to replace. The processor built by setProcessor calls config and
 * then notifies observers, and update closes the frame once a single-element result has been
 * recorded.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.cellrender.IPCellRender;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class ACLConfFrame extends ConfigFrame {
  private JTable infoTable;
  private java.util.List confList;
  private ArrayList idList;
  private TConfAclTotal conf;
  /**
   * Starts at RESULT_INIT so update can tell whether a single-element sync has already produced a
   * result.
   */
  private int resultFlag = RESULT_INIT;
  private ArrayList resultList;
  private static final int RESULT_INIT = -2;
  /**
   * Maps protocol numbers to display names, filled by the static block below; numbers without a
   * property are absent, so their protocol cell gets null.
   */
  public static final Hashtable PROTOCOL = new Hashtable();

  static{
    // Probes property keys protocol_0 through protocol_254; 255 itself is never looked up.
    for(int i=0;i<255;i++){
      String tmp = FrameCommon.getProperty("confframe","protocol_"+i);
      if(tmp != null){
        PROTOCOL.put(new Integer(i),tmp);
      }
    }
  }

  public ACLConfFrame() {
    super();
    setHelpFileName("config" + File.separator + "acl.html");
  }

  private void initComponent(){
    dataEditPanel.setLayout(new BorderLayout());
    String[] titles = new String[] {
        FrameCommon.getProperty("confframe","index"),
        FrameCommon.getProperty("confframe","acl_protocol"),
        FrameCommon.getProperty("confframe","acl_sourceIp"),
        FrameCommon.getProperty("confframe","acl_sourcewildcard"),
        FrameCommon.getProperty("confframe","acl_sourcePort"),
        FrameCommon.getProperty("confframe","acl_sourceOperate"),
        FrameCommon.getProperty("confframe","acl_destIp"),
        FrameCommon.getProperty("confframe","acl_destwildcard"),
        FrameCommon.getProperty("confframe","acl_destPort"),
        FrameCommon.getProperty("confframe","acl_destOperate"),
        FrameCommon.getProperty("confframe","acl_permit"),
    };

    infoTable = new JTable();
    infoTable.addMouseListener(new MouseAdapter(){
      public void mousePressed(MouseEvent e) {
        _mouseClicked(e);
      }
    });
    // Cells are read-only; rules are changed only through EditACLConfFrame and the add, update and
    // delete actions.
    DefaultTableModel dtm = new DefaultTableModel() {
      public boolean isCellEditable(int row, int column) {
        return false;
      }
    };
    dtm.setDataVector(new Object[][] {}, titles);
    infoTable.setModel(dtm);
    // setCellRender finds columns by header text, so it must run after the model has been given
    // these titles.
    setCellRender();
    JScrollPane jsp = new JScrollPane(infoTable);
    // The scroll pane listens too, so a right-click on the empty area below the rows still opens
    // the menu, typically to add a rule.
    jsp.addMouseListener(new MouseAdapter(){
      public void mousePressed(MouseEvent e) {
        _mouseClicked(e);
      }
    });
    dataEditPanel.add(jsp,BorderLayout.CENTER);
    this.setSize(820,500);
  }

  private void _mouseClicked(MouseEvent e){
    if(SwingUtilities.isRightMouseButton(e)){
      // Derives the row from the y coordinate, assuming every row has the same height; with a
      // height of 16 and y = 40 this gives row 2.
      int row = e.getY() / infoTable.getRowHeight();
      int[] index = infoTable.getSelectedRows();
      // A multi-row selection is left alone so a right-click does not drop it; otherwise the
      // clicked row is selected, or the selection is cleared when the click lies past the last
      // rule.
      if (index == null || index.length <= 1) {
        if (row < confList.size() && row >= 0) {
          infoTable.changeSelection(row, 0, false, false);
        }
        else {
          infoTable.clearSelection();
        }
      }
      JPopupMenu popup = getMenu();
      popup.show(infoTable, e.getX(), e.getY());
    }
  }

  private JPopupMenu getMenu(){
    JPopupMenu popup = new JPopupMenu();

    JMenuItem add = new JMenuItem(FrameCommon.getProperty("confframe","acl_add"));
    JMenuItem delete = new JMenuItem(FrameCommon.getProperty("confframe","acl_del"));
    JMenuItem update = new JMenuItem(FrameCommon.getProperty("confframe","acl_upd"));
    add.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent ev) {
        addAction();
      }
    });
    update.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent ev) {
        updateAction();
      }
    });
    delete.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent ev) {
        deleteAction();
      }
    });

    // Menu items follow the selection count: none gives add only, one gives add, delete and
    // update, and several give add and delete.
    int[] index = infoTable.getSelectedRows();
    if(index != null){
      if (index.length == 0) {
        popup.add(add);
      }else if(index.length == 1){
        popup.add(add);
        popup.add(delete);
        popup.add(update);
      }else {
        popup.add(add);
        popup.add(delete);
      }
    }else{
      popup.add(add);
    }


    return popup;
  }
  /**
   * Rebuilds every row from confList in list order, so table row i always shows confList entry i,
   * and column 0 holds that position.
   */
  public void initTableInfo(){
    DefaultTableModel dtm = (DefaultTableModel)infoTable.getModel();
    // clear table data.
    Vector vi = dtm.getDataVector();
    // Empties the model's own data vector in place; the fireTableDataChanged call at the end is
    // what makes the table repaint with the new rows.
    vi.removeAllElements();

    if(confList != null){
      for(int i=0;i<confList.size();i++){
        TConfAcl acl = (TConfAcl)confList.get(i);
        
        Vector v = new Vector();
        v.add(new Integer(i));
        v.add(PROTOCOL.get(acl.getProtocol()));
        v.add(acl.getSourceip());
        v.add(acl.getSourcewildcard());
        v.add(acl.getSourceport());
        v.add(getOperator(acl.getSourceoperate()));
        v.add(acl.getDestip());
        v.add(acl.getDestwildcard());
        v.add(acl.getDestport());
        v.add(getOperator(acl.getDestoperate()));
        v.add(getPermit(acl.getPermit()));

        vi.add(v);
      }
    }
    dtm.fireTableDataChanged();
  }
  public boolean checkInfo() {
    return true;
  }

  public void initDataEditPanel() {
    initComponent();
  }

  public void initializeContol() {
  }

  /**
   * Discards local edits by reloading the rules held in conf, then renumbers them so each aclIndex
   * matches its new position.
   */
  public void resetButtonAction() {
    if(conf != null ){
      confList.clear();
      confList.addAll(conf.lstTConfAcl);
    }else
      confList.clear();
    for(int i=0;i<confList.size();i++){
      TConfAcl tca = (TConfAcl)confList.get(i);
      tca.getId().setAclIndex(new Integer(i));
    }
    initTableInfo();
  }

  /**
   * Rules are fetched only when exactly one element is selected; with several elements the list
   * starts empty.
   */
  public void setInitInfo() {
    idList = new ArrayList();
    for(int i=0;i<objList.size();i++){
      IElement obj = (IElement)objList.get(i);
      idList.add(obj.getId());
    }
    confList = new ArrayList();
    if(idList.size() == 1){
      try {
        conf = ConfigDataModel.getInstance().getAclConf((Long)idList.get(0));
        if (conf != null)
          confList.addAll(conf.lstTConfAcl);
      }
      catch (Exception e) {
        ClientConst.configLogger.info(e);
        ExceptionHandler.handleException(e);
      }
    }
    initTableInfo();

    if(objList.size()>1){
      this.setTitle(FrameCommon.getProperty("confframe","acl_title_-1"));
    }else{
      NetElement element = (NetElement)objList.get(0);
      if(conf!=null)
      setTitle(FrameCommon.getNoneNullProperty("confframe", "acl_title_"+conf.getConfigstatus(), 
    		  FrameCommon.getProperty("confframe","acl_title_0")+"_"+conf.getConfigstatus())
          .replaceAll("\\[bts\\]",element.getDisplayValue()));
    }
  }

  private void config(){
    // Buttons stay disabled for the duration of the call; because exceptions are caught below, the
    // final re-enable is always reached.
    super.setButtonEnable(false);

    TConfAclTotal tcat = new TConfAclTotal();
    // A null confList is sent as an empty rule list.
    if(confList == null)
      tcat.lstTConfAcl = new ArrayList();
    else
      tcat.lstTConfAcl = confList;

    try {
      if(idList.size() == 1){
        tcat.setId((Long)idList.get(0));
        // A single element is synchronised directly, and the returned flag, which update checks,
        // is shown in a result frame for that element cast to BTS.
        resultFlag = ConfigDataModel.getInstance().syncconfTConfAcl(tcat, null);
        showSyncconfigResultFrame(ConfigResultFrame.T_ACL, resultFlag, (BTS)objList.get(0));
      }else{
        ConfigResultFrame crf = new ConfigResultFrame();
        // Several elements get one batch request, and the per-element results are shown in a
        // ConfigResultFrame.
        resultList = ConfigDataModel.getInstance().confTConfAcl(idList,tcat,null);
        crf.setType(ConfigResultFrame.T_ACL);
        crf.setElements(objList);
        crf.setResult(resultList);
        crf.actionEvent();
      }
    }
    catch (Exception e) {
      ClientConst.configLogger.info(e);
      ExceptionHandler.handleException(e);
    }

    super.setButtonEnable(true);
  }

  public void setProcessor() {
    processor = new ConfRunnable() {
      public void run() {
        config();
        setChanged();
        notifyObservers();
      }
    };
  }

  public void update(Observable arg0, Object arg1) {
    // Only a single-element frame closes itself, and only after config has set resultFlag; a
    // multi-element frame stays open.
    if (objList.size() == 1 && resultFlag != RESULT_INIT) {
      this.dispose();
    }
  }

  public void addAction(){
    // The rule limit comes from the max_axl property and defaults to 100; a non-numeric value
    // makes parseInt throw. With a limit of 100 and 100 rules already listed, the message is shown
    // and no editor opens.
    String maxStr = FrameCommon.getProperty("confframe","max_axl");
    int max = 100;
    if(maxStr != null){
      max = Integer.parseInt(maxStr);
    }
    if(confList.size() >= max){
      new MessageFrame().setMessage(0,
          FrameCommon.getProperty("confframe","acl_outof_max").replaceAll("\\[max\\]",max+""));
      return;
    }
    (new EditACLConfFrame(this)).actionEvent();
  }

  public void deleteAction(){
    try{
      int[] index = infoTable.getSelectedRows();
      if(index == null || index.length == -1)
        return;
      // Selected rows arrive in ascending order and each removal shifts later entries down by one,
      // so the count already removed is subtracted; selecting rows 1 and 3 removes index 1, then
      // index 3 - 1 = 2.
      int del = 0;
      for(int i=0;i<index.length;i++){
        confList.remove(index[i]-del++);
      }
      // Renumbering after deletion keeps aclIndex equal to position, which updateAcl depends on.
      for(int i=0;i<confList.size();i++){
        TConfAcl tca = (TConfAcl)confList.get(i);
        tca.getId().setAclIndex(new Integer(i));
      }
      this.initTableInfo();
    }catch(Exception ex){
      ClientConst.configLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  public void updateAction(){
    int selectedIndex = infoTable.getSelectedRow();
    if (selectedIndex == -1)
      return;
    // Table row and list position match because initTableInfo builds rows in list order.
    TConfAcl acl = (TConfAcl)confList.get(selectedIndex);
    if (acl != null) {
      EditACLConfFrame f = new EditACLConfFrame(this);
      f.setConf(acl);
      f.actionEvent();
    }
  }

  public boolean addAcl(TConfAcl acl) {
    try {
      // A new rule is appended, so its aclIndex is the current list size.
      acl.getId().setAclIndex(new Integer(confList.size()));
      confList.add(acl);
      initTableInfo();
      return true;
    }
    catch (Exception e) {
      ClientConst.configLogger.info(e);
      ExceptionHandler.handleException(e);
      return false;
    }
  }

  public boolean updateAcl(TConfAcl acl) {
    try {
      for(int i=0;i<confList.size();i++){
        TConfAcl tca = (TConfAcl)confList.get(i);
        // Entries are matched by aclIndex rather than by object identity; if none matches, the
        // list is unchanged but true is still returned.
        if(tca.getId().getAclIndex().equals(acl.getId().getAclIndex())) {
          confList.set(i,acl);
          break;
        }
      }
      initTableInfo();
      return true;
    }
    catch (Exception e) {
      ClientConst.configLogger.info(e);
      ExceptionHandler.handleException(e);
      return false;
    }
  }

  private String getOperator(Integer oper) {
    String operator = null;
    // Codes 0 to 3 map to the four operator labels from properties; any other code is shown blank.
    switch (oper.intValue()) {
      case 0:
        operator = FrameCommon.getProperty("confframe","acl_operator_ep");
        break;
      case 1:
        operator = FrameCommon.getProperty("confframe","acl_operator_nep");
        break;
      case 2:
        operator = FrameCommon.getProperty("confframe","acl_operator_lt");
        break;
      case 3:
        operator = FrameCommon.getProperty("confframe","acl_operator_gt");
        break;
      default:
        operator = "";
    }
    return operator;
  }

  private String getPermit(Integer permit) {
    String perm = null;
    // Codes 0 and 1 map to the two permit labels from properties; any other value is shown blank.
    switch (permit.intValue()) {
      case 0:
        perm = FrameCommon.getProperty("confframe","acl_permit_dely");
        break;
      case 1:
        perm = FrameCommon.getProperty("confframe","acl_permit_Permit");
        break;
      default:
        perm = "";
    }
    return perm;
  }

  /**
   * Returns the frame's own list, so changes made through it appear in the table at the next
   * initTableInfo call.
   */
  public List getConfList(){
    return confList;
  }

	/**
	 * Attaches IPCellRender to the four address and wildcard columns, looked up by their localized
	 * header text.
	 */
	public void setCellRender() {
        infoTable.getColumn(FrameCommon.getProperty("confframe","acl_sourceIp")).setCellRenderer(new IPCellRender());
        infoTable.getColumn(FrameCommon.getProperty("confframe","acl_sourcewildcard")).setCellRenderer(new IPCellRender());
        infoTable.getColumn(FrameCommon.getProperty("confframe","acl_destIp")).setCellRenderer(new IPCellRender());
        infoTable.getColumn(FrameCommon.getProperty("confframe","acl_destwildcard")).setCellRenderer(new IPCellRender());
    }
}
