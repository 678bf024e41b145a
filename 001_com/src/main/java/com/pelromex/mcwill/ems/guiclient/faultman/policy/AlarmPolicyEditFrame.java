/*
 * Builds a dialog for adding, editing or viewing one alarm policy held as an AlarmDef. The
 * constructor loads every type from ResourceManagerModel.getAllNeType, the child entities of each
 * type, and the alarm level table into fields, then fills the type tree and level list from them.
 * Choosing a type in the tree refills the minor entity list from entityMap. setPolicy copies an
 * existing policy into the widgets, and setDataType locks widgets per mode. okButtonAction
 * validates with checkInfo, writes the widgets back into the policy, and adds or updates it
 * through FaultPolicyModel.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.policy;

import com.pelromex.mcwill.ems.be.common.AlarmDef;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.faultman.FaultPolicyModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdEntity;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.guiclient.resource.TypeTree;
import com.pelromex.mcwill.ems.util.fault.AlarmPolicyInfo;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.cellrender.JEntityListCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.PropertyListCellRender;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * 等级对应告警策略表记录编辑框
 */
public class AlarmPolicyEditFrame extends NormalRecordEdit {
  
  private static final long serialVersionUID = -5043948725407093061L;
  
  private TypeTree entityTree;                  // 主要对象类型选择树形框
  private JTextField alarmIDField;            // 告警ID域
  private JTextField alarmNameField;          // 名称域
  private EnableSelectPanel validPanel;     // 是否启用选择框
  private JList alarmEntityList;             // 次要对象类型选择列表框
  private JList alarmLevelList;              // 告警等级选择列表框
  private JTextArea solutionArea;               // 解决方案文本区域
  /**
   * Policy being edited. setPolicy sets it, and in add mode (dataType 0) okButtonAction replaces
   * it with a new AlarmDef.
   */
  private AlarmDef policy = null;
  /**
   * Child entities keyed by major type id, filled by InitEntity. A type whose lookup failed or
   * returned nothing has no entry.
   */
  private Hashtable<Long, List<TDdEntity>> entityMap = null;
  private Hashtable<Long, ResourceType> majorEntities = null;     // owner对象类型
  /**
   * Entries currently offered in the minor list. The tree listener and setPolicy turn a missing
   * entry into an empty list before using it.
   */
  private List<TDdEntity> minorEntities = null;
  /**
   * Alarm level Properties keyed by Integer, from AlarmPolicyInfo.getLevelTable. Each value needs
   * an "id" key holding a hex number, because setPolicy and okButtonAction parse it with radix 16.
   */
  private Hashtable<Integer, Properties> alarmLevels = null;
  
  /**
   * 构造函数，初始化界面
   */
  public AlarmPolicyEditFrame() {
    setTitle(FrameCommon.getProperty("faultpolicy", "alarmpolicy.title"));
    // Order matters here. initData fills majorEntities, entityMap and alarmLevels before initType
    // and initAlarmLevel read them, and those calls expect the widgets built by initDataEditPanel
    // to exist already.
    initData();
    initType();
    initMinorEntity();
    initAlarmLevel();
    setDataType(0);
    setHelpFileName("fault" + File.separator + "alarmpolicy.html");
  }
  
  /**
   * Builds the widgets, then lays them out into dataEditPanel. resetButtonAction calls this again
   * after clearing the panel, so every widget field becomes a new instance.
   */
  public void initDataEditPanel() {
    initComponent();
    layoutPanel();
  }
  
  /*
   * 初始化界面组件
   */
  private void initComponent() {
    entityTree = new TypeTree(true);    
    
    alarmIDField = new JTextField();
    // The ID field takes digits only, with a maximum value of 65536 set on its document. Once
    // checkInfo has rejected the empty case, okButtonAction can parse it with Integer.parseInt.
    FormatDocument content = new FormatDocument("[\\p{Digit}]*");
    content.setMaxValue(65536L);
    alarmIDField.setDocument(content);
    
    alarmNameField = new JTextField();
    // The name takes only characters in the \p{Alpha} class. In Java regexes that means ASCII
    // letters, so digits, spaces and other characters are refused.
    FormatDocument namecontent = new FormatDocument("[\\p{Alpha}]*");
    alarmNameField.setDocument(namecontent);
    
    alarmEntityList = new JList();
    alarmEntityList.setCellRenderer(new JEntityListCellRender());
    alarmEntityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    alarmLevelList = new JList();
    String desName = "";
    // The level list shows each Properties entry by its chineseName value when the platform
    // property is "cn", and by englishName otherwise.
    if(SystemConst.getProperty("platform").equals("cn"))
      desName = "chineseName";
    else
      desName = "englishName";
    alarmLevelList.setCellRenderer(new PropertyListCellRender(desName));
    alarmLevelList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    
    solutionArea = new JTextArea("");
    // Solution text allows any characters but is capped at 100 by setMaxLen.
    FormatDocument doc = new FormatDocument(".*");
    doc.setMaxLen(100);
    solutionArea.setDocument(doc);
    solutionArea.setBorder(LineBorder.createGrayLineBorder());
    
    // The initial selection argument is 0. setPolicy later sets it from policy.isValid.
    validPanel = new EnableSelectPanel(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmvalid_0"),
                                FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmvalid_1"),
                                0);  
  }
  
  /*
   * 字段布局
   */
  private void layoutPanel() {
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weightx = 0;   
    constraints.insets.top = 3;
    constraints.insets.left = 10;  
    constraints.insets.bottom = 3;  
    
    JScrollPane typePane = new JScrollPane(entityTree);
    typePane.setPreferredSize(new Dimension(200,150));
    JScrollPane levelPane = new JScrollPane(alarmLevelList);
    levelPane.setPreferredSize(new Dimension(200,100));
    JScrollPane slPane = new JScrollPane(solutionArea);
    slPane.setPreferredSize(new Dimension(200,100));
    JScrollPane entityPane = new JScrollPane(alarmEntityList);
    entityPane.setPreferredSize(new Dimension(200,100));
    // There are four columns per row: a label at 0, a widget at 1, a label at 2 and a widget at 3.
    // The rows are ID and name, then major type tree and minor list, then level list and solution,
    // then the enable switch alone.
    int row = 0;
    GridBagAdd.add(mainPanel, new JLabel(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmid")),
                 0,row,1,constraints);
    
    GridBagAdd.add(mainPanel, alarmIDField,1,row,3,constraints);
    GridBagAdd.add(mainPanel, new JLabel(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmname")),
                  2,row,1,constraints);
     
    GridBagAdd.add(mainPanel, alarmNameField,3,row,3,constraints);
    
    row++;   
    JLabel jl = new JLabel(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmmajorentity"));
    jl.setVerticalAlignment(SwingConstants.TOP);
    GridBagAdd.add(mainPanel, jl,0,row,1,constraints);
    
    GridBagAdd.add(mainPanel, typePane,1,row,3,constraints);
    JLabel jl1 = new JLabel(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmminorentity"));
    jl1.setVerticalAlignment(SwingConstants.TOP);

    GridBagAdd.add(mainPanel, jl1,2,row,1,constraints);
    GridBagAdd.add(mainPanel, entityPane,3,row,3,constraints);

    row++;
    
    JLabel jl2 = new JLabel(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmlevel"));
    jl2.setVerticalAlignment(SwingConstants.TOP);    

    GridBagAdd.add(mainPanel,jl2, 0, row, 1, constraints);
    GridBagAdd.add(mainPanel,levelPane, 1, row, 3, constraints);
    
    JLabel jl3 = new JLabel(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmsolution"));
    jl3.setVerticalAlignment(SwingConstants.TOP);
    GridBagAdd.add(mainPanel,jl3, 2, row, 1, constraints);
    GridBagAdd.add(mainPanel,slPane, 3, row, 3, constraints);
    
    row++;
    
    GridBagAdd.add(mainPanel, new JLabel(FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmvalid")),0,row,1,constraints);
    GridBagAdd.add(mainPanel, validPanel,1,row,3,constraints);
      
    dataEditPanel.setLayout(new BorderLayout());
    dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
            FrameCommon.getProperty("faultpolicy", "alarmpolicy.defpolicy")));          
    dataEditPanel.add(mainPanel,BorderLayout.CENTER);
    
    setSize(680,420);
  }
  
  /*
   * 初始化type树
   */
  private void initType() {
    // If the tree cannot be built, the error is logged and shown, and the selection listener below
    // is still attached.
    try {
      entityTree.initTree(majorEntities);
    }
    catch (Exception ex) {
      ClientConst.sysLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
    
    // Each tree selection refills the minor list with the entry in entityMap for the selected type
    // id, and an absent entry becomes an empty list. When no type is selected, the previous
    // minorEntities are shown again.
    entityTree.getTypeTree().addTreeSelectionListener(
      new TreeSelectionListener() {
        public void valueChanged(TreeSelectionEvent e) {
          ResourceType type = entityTree.getSelectType();
          if(entityMap != null && type != null)
            minorEntities = entityMap.get(type.getID());
          if(minorEntities == null)
          minorEntities = new ArrayList<TDdEntity>();
          setMinorEntity();         
        }
      }
    );
  }
  
  /**
   *初始化次要对象
   */
  private void initMinorEntity() {
    // Installs an empty DefaultListModel. setMinorEntity and setPolicy cast the list's model back
    // to DefaultListModel, so this must run before either of them.
    DefaultListModel model = new DefaultListModel();
    alarmEntityList.setModel(model);
  }

  private void setMinorEntity() {
    DefaultListModel model = (DefaultListModel)alarmEntityList.getModel();
    model.clear();
    for(TDdEntity entity:minorEntities) {
      // Entities whose parent entity id is 101 are left out of the list.
      if(entity.getParentEntityId() != 101)
        model.addElement(entity);
    }
  }
  
  /**
   *初始化告警等级
   */
  private void initAlarmLevel() {
    DefaultListModel model = new DefaultListModel();
    // Levels appear in Hashtable enumeration order, which is not sorted by key, so setPolicy looks
    // a level up by its id.
    Enumeration e = alarmLevels.elements();
    while(e.hasMoreElements()) {
      model.addElement((Properties)e.nextElement());
    }
    alarmLevelList.setModel(model);
  }
  
  /*
   * 初始化数据
   */
  private void initData() {
    // Called from the constructor and again from setPolicy, and each call rebuilds entityMap from
    // a fresh lookup. An exception is logged and shown, and a failure before the last step leaves
    // alarmLevels at its previous value.
    try {    
       majorEntities = ResourceManagerModel.getInstance().getAllNeType();     
       entityMap = new Hashtable<Long, List<TDdEntity>>();
       for(Long entityId:majorEntities.keySet()) {
          if(entityId instanceof Long) {
            // Makes one remote lookup per major type; see InitEntity.
            InitEntity(entityId);
          }
       }
       alarmLevels = AlarmPolicyInfo.getLevelTable();
     }
     catch(Exception ex) {
       ClientConst.sysLogger.info(ex);
       ExceptionHandler.handleException(ex);
     }
     
  }
  /**
   * 按父对象类型加载次要对象
   */
  public void InitEntity(Long parentEntityId)
  {
  	try
    {
      // Asks the PerfDD MBean, through MBeanAdaptor, for entities whose parent is the given type
      // id. The String array names the parameter type for the reflective call.
      PerfDD faultDD = new PerfDD();
      List<TDdEntity> entitys = (List<TDdEntity>)MBeanAdaptor.getMBeanAdaptor().invoke(faultDD,
              "getEntityByParent",new Object[]{new Long(parentEntityId.longValue())},new String[] {"java.lang.Long"});
		    // A null or empty result adds no entry. Failures are only logged, so one bad type does
		    // not stop the loop in initData.
		    if(entitys != null && !entitys.isEmpty())
        {
          entityMap.put(parentEntityId, entitys);    
        }	
    }
    catch (Exception e)
    {
        ClientConst.configLogger.info(e);
     }	
  }
  
  
  /**
   * 设置属性值
   */
  public void setPolicy(AlarmDef policy) {
    // A null policy is stored, and the widgets are left untouched.
    this.policy = policy;
    if(policy == null)
      return;
      
    // Reloads types and entities so the matches below use current data.
    initData();
    alarmIDField.setText(""+policy.getAlarmID());
    alarmNameField.setText(policy.getAlarmName());    
    
    // The major type is stored by its English name, so the matching ResourceType is found by
    // comparing getName("en"). If none matches, the tree and the minor list stay as they were.
    if(policy.getMajorEntityType() != null) {
      Enumeration e = majorEntities.elements();
      Long id = null;
      while(e.hasMoreElements()) {
        ResourceType type = (ResourceType)e.nextElement();
        if(type.getName("en").equals(policy.getMajorEntityType())) {
          id = type.getID();
          break;
        }
      }
      if(id != null){
        entityTree.setSelectType(id);
        if(entityMap != null)
          minorEntities = entityMap.get(id);      
        if(minorEntities == null)
          minorEntities = new ArrayList<TDdEntity>();
        setMinorEntity();
      }      
    }
    
    // The minor type is matched by English entity name within the list just filled. If nothing
    // matches, nothing is selected.
    if(policy.getMinorEntityType() != null) {
      DefaultListModel model = (DefaultListModel)alarmEntityList.getModel();
      for(int index = 0;index < model.getSize();index++) {
        if(((TDdEntity)model.get(index)).getEntityNameEn().equals(policy.getMinorEntityType())) {
          alarmEntityList.setSelectedIndex(index);
          break;
        }
      }
    }
    
    alarmLevelList.setSelectedIndex(policy.getAlarmLevel());
    
    // Level ids are hex strings. For example, an entry with id "0a" matches alarm level 10 and
    // becomes the selected row. If no id matches, the index-based selection just above stays.
    DefaultListModel model = (DefaultListModel)alarmLevelList.getModel();   
    for(int index = 0;index < model.getSize();index++) {
      if(Integer.parseInt((String)((Properties)model.get(index)).get("id"),16) == policy.getAlarmLevel()) {
        alarmLevelList.setSelectedIndex(index);
        break;
      }
    }
    if(policy.getSolution() != null)
      solutionArea.setText(policy.getSolution());   
    validPanel.setSelectEnable(policy.isValid());
  }
  /**
   * 设置类型：添加，修改或显示
   */  
  public void setDataType(int type) {
    // Type 0 leaves all widgets editable. Type 1 locks the type tree and the alarm ID, the two
    // values AlarmPolicyMan uses to fetch the full policy. Type 2 also locks every other widget
    // for display only.
    super.setDataType(type);

    switch (type) {
      case 0:
        break;
      case 1:
        entityTree.getTypeTree().setEnabled(false);
        alarmIDField.setEnabled(false);        
        break;
      case 2:
        entityTree.getTypeTree().setEnabled(false);
        alarmIDField.setEnabled(false);
        alarmNameField.setEnabled(false);
        validPanel.setEnableChangeSelect(false);        
        alarmEntityList.setEnabled(false);
        alarmLevelList.setEnabled(false);
        solutionArea.setEnabled(false);
      default:
        break;
    }
  }
  /**
   * ok键响应事件
   */
  public void okButtonAction() {
    // Nothing is read from the widgets unless all required fields are filled.
    if (!checkInfo()) {
      return;
    }
    
    // In add mode a fresh AlarmDef is filled; otherwise the one passed to setPolicy is changed in
    // place.
    if (dataType == 0) {
      policy = new AlarmDef();
    }

    String alarmID = alarmIDField.getText();
    policy.setAlarmID(Integer.parseInt(alarmID));     
    policy.setAlarmName(alarmNameField.getText());  
    ResourceType majorType = entityTree.getSelectType();
    // checkInfo has already ensured that a type and a level are selected, so these reads are not
    // null-checked.
    policy.setMajorEntityType(majorType.getName("en"));
    TDdEntity minor = (TDdEntity)alarmEntityList.getSelectedValue();
    // When no minor type is selected, an empty string is saved.
    if(minor != null)
      policy.setMinorEntityType(minor.getEntityNameEn());
    else
      policy.setMinorEntityType("");
    Properties level = (Properties)alarmLevelList.getSelectedValue();
    // The level id is parsed as hex, so "0a" stores 10.
    policy.setAlarmLevel(Integer.parseInt(level.getProperty("id"),16));     
    policy.setSolution(solutionArea.getText());   
    policy.setValid(validPanel.isSelectEnable());
  
    try{
      // For any other dataType nothing is saved, but the frame still closes. On an exception the
      // frame stays open with the entered values.
      switch (dataType) {
        case 0:
          FaultPolicyModel.getInstance().addObject(policy,7);
          break;
        case 1:
          FaultPolicyModel.getInstance().updateObject(policy,7);
          break;
      }

      this.dispose();
    }
    catch(Exception ex){
      ClientConst.faultLogger.info(ex);
      ExceptionHandler.handleException(ex);
    }
  }

  /**
   * 检测插入的数据的合法性
   */
  
  public boolean checkInfo() {
    try{          
      // Only the ID, name, major type and level are required; the minor type and solution may be
      // empty. Each failure shows one message naming the field and returns false at once.
      String alarmID = alarmIDField.getText();

      if (alarmID == null || alarmID.equals("")) {
        new MessageFrame().setMessage(0,
                            FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmid") +FrameCommon.getProperty("all", "notempty"));
        return false;
      }      
      String name = alarmNameField.getText();
      if (name == null || name.equals("")) {
        new MessageFrame().setMessage(0,
                            FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmname") +FrameCommon.getProperty("all", "notempty"));
        return false;
      }
      ResourceType majorType = entityTree.getSelectType();
      if (majorType == null) {
        new MessageFrame().setMessage(0,
                            FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmmajorentity") +FrameCommon.getProperty("all", "notempty"));
        return false;
      }        
      
      Object level = alarmLevelList.getSelectedValue();
      if(level == null) {
        new MessageFrame().setMessage(0,
                            FrameCommon.getProperty("faultpolicy", "alarmpolicy.alarmlevel") +FrameCommon.getProperty("all", "notempty"));
        return false;
      }
    }     
    catch(Exception ex) {
      ClientConst.faultLogger.info(ex);
      ExceptionHandler.handleException(ex);
      return false;
    }

    return true;
  }

  /**
   * 重置键响应事件
   */
  public void resetButtonAction() {
    // Rebuilds every widget from scratch, which drops all edits, then repeats the constructor's
    // setup steps except initData. For edit or display, the stored policy is copied back in with
    // the type tree enabled around setPolicy and locked again afterwards.
    dataEditPanel.removeAll();
    initDataEditPanel();
    initType();
    initMinorEntity();
    initAlarmLevel();
    setDataType(dataType);
    revalidate();
    if(dataType != 0){
      entityTree.getTypeTree().setEnabled(true);
      setPolicy(policy);
      entityTree.getTypeTree().setEnabled(false);
    }  
  }
}
