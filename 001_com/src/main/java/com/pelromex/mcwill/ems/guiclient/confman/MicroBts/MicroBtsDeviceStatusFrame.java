/*
 * Shows the alarm state of one base station's hardware as rows of icons, one row for each of RF,
 * FPGA, L1, GPS, L3 PPC, L2 PPC, ENV and PLL. setInitInfo first loads the entity definitions for
 * the station's type into entityMap. It then fetches the station's alerts and draws the icons, and
 * starts a pool task that repeats the fetch and redraw every five seconds until isRun is cleared.
 * An icon shows its "_1" image when an alert matches its entity type id and index, and its "_0"
 * image otherwise. The panels are built by initDataEditPanel and must exist before setInitInfo
 * runs, since updateStatusInfo writes into them.
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TDdEntity;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.faultman.AlertResultFrame;
import com.pelromex.mcwill.ems.guiclient.faultman.AlertSearchCase;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class MicroBtsDeviceStatusFrame
    extends ConfigFrame {
  private JLabel GPSLabel;
  private JLabel L1Label;
  private JLabel FPGALabel;
  private JLabel L3PPCLabel;
  private JLabel L2PPCLabel;
  private JLabel ENVLabel;
  private JLabel PLLLabel;
  private JLabel RFLabel;
  private ImagePanel GPSPanel;
  private ImagePanel L1Panel;
  private ImagePanel FPGAPanel;
  private ImagePanel L3PPCPanel;
  private ImagePanel L2PPCPanel;
  private ImagePanel ENVPanel;
  private ImagePanel PLLPanel;
  private ImagePanel RFPanel;
  /**
   * Keeps the polling loop in getDeviceStatus running; okButtonAction clears it, and so does any
   * exception inside the loop.
   */
  private boolean isRun = true; //线程变量
  /**
   * Seconds between polls; getDeviceStatus multiplies it by 1000, so the pool thread sleeps 5 *
   * 1000 = 5000 ms per cycle.
   */
  private final static long getStatusInterval = 5L * 1;

  private HashMap entityMap; //从T_DD_Entity中获取对应告警实体在Alr中的索引号
  /**
   * Replaces entityMap with a new map keyed by English entity name, filled from the entities whose
   * parent is the station's type id. If any step throws, the error is only logged and the map
   * stays empty or partial, and a later lookup of a missing name in updateStatusInfo then fails.
   */
  public void InitEntity() {
    try {
      entityMap = new HashMap();
      BTS nelement = (BTS) objList.get(0);
      //获取基站的类型id
      int neTypeId = ConfConst.getInstance().getNeParentTypeId(
          ( (BTS) objList.get(0)).getType());
      PerfDD de = new PerfDD();
      List result;
      // The call is made by method name through the MBean adaptor, and the signature array must
      // match the single Long argument; the result is read as a list of TDdEntity.
      result = (List) MBeanAdaptor.getMBeanAdaptor().invoke(de,
          "getEntityByParent",
          new Object[] {
          new Long(neTypeId)}, new String[] {"java.lang.Long"});
      for (int i = 0; i < result.size(); i++) {
        TDdEntity obj = (TDdEntity) result.get(i);
        // If two entities share an English name, the later one in the list replaces the earlier.
        entityMap.put(obj.getEntityNameEn(), obj);

      }
    }
    catch (Exception ex) {
      ClientConst.configLogger.info(ex);
    }

  }
  public MicroBtsDeviceStatusFrame() {
    super();
    // With reset and cancel hidden, okButtonAction is the shown path that both stops polling and
    // disposes the frame.
    resetButton.setVisible(false);
    cancelButton.setVisible(false);
    setHelpFileName("config" + File.separator + "devicestatus.html");
  }

  public void initDataEditPanel() {
    initComponent();
    // initComponent must run first, since it creates the panels that setInitInfo and the polling
    // task fill.
    setSize(500, 520);
  }

  public boolean checkInfo() {
    return false;
  }

  public void setProcessor() {
  }

  public void resetButtonAction() {

  }

  public void initializeContol() {
  }

  public void setInitInfo() {
    try {
      //基站退服状态实体初始化
      InitEntity();
      // The first object in objList is taken as the station; the same element is used again by
      // every icon's double-click search.
      final NetElement ne = (NetElement) objList.get(0);
      // The escaped brackets make replaceAll match the literal text "[bts]" in the title, which is
      // then replaced by the station's display value.
      setTitle(FrameCommon.getProperty("confframe", "dev_title").replaceAll(
          "\\[bts\\]", ne.getDisplayValue()));
      //初始化各实体状态
      FaultQuery query = new FaultQuery();
      // This first query runs on the calling thread, so the icons are drawn once before the
      // polling task starts.
      List list1 = (List) MBeanAdaptor.getMBeanAdaptor().invoke(query,
          "getAlertOfNe",
          new Object[] {
          ne.getId()}, new String[] {"java.lang.Long"});
      updateStatusInfo(list1);

      // getInitData supplies nothing, and runIt ignores its argument and stays in getDeviceStatus
      // until isRun is false, so it holds one pool thread for as long as the frame polls.
      IThreadPoolRunnable runOne = new IThreadPoolRunnable() {

        public Object[] getInitData() {
          return null;
        }

        public void runIt(Object[] paramArrayOfObject) {
          getDeviceStatus(ne);
        }
      };
      ThreadPoolManager.getInstance().runIt(runOne);
    }
    catch (Exception ex) {
      ClientConst.configLogger.info(ex);
    }
  }

  /**
   * Each cycle sleeps, queries the alerts off the event thread, and then rebuilds all eight rows
   * on the event thread. Because the sleep comes first, the first refresh after the initial
   * drawing happens five seconds later. After okButtonAction, one more cycle may still run before
   * the flag is seen.
   */
  private void getDeviceStatus(NetElement ne) {
    while (isRun) {
      try {

        // The sleep has its own catch, so an interrupted sleep is only logged and the cycle still
        // queries and redraws.
        try {
          Thread.sleep(getStatusInterval * 1000);
        }
        catch (Exception ex) {
          ClientConst.configLogger.info(ex);
        }
        FaultQuery query = new FaultQuery();
        final List list1 = (List) MBeanAdaptor.getMBeanAdaptor().invoke(query,
            "getAlertOfNe",
            new Object[] {
            ne.getId()}, new String[] {"java.lang.Long"});
        // The panels are changed on the event thread that paints them and handles their clicks;
        // the query above stays on the pool thread.
        SwingUtilities.invokeAndWait(new Runnable() {
          // Every panel is emptied first, because addImage only appends; without this, each cycle
          // would add another full set of icons.
          public void run() {
            GPSPanel.clearAllComponent();
            L1Panel.clearAllComponent();
            FPGAPanel.clearAllComponent();
            L3PPCPanel.clearAllComponent();
            L2PPCPanel.clearAllComponent();
            ENVPanel.clearAllComponent();
            PLLPanel.clearAllComponent();
            RFPanel.clearAllComponent();
            updateStatusInfo(list1);

            // Refreshing comes after every icon has been added, so each panel lays out its
            // complete new set once.
            GPSPanel.refresh();
            L1Panel.refresh();
            FPGAPanel.refresh();
            L3PPCPanel.refresh();
            L2PPCPanel.refresh();
            ENVPanel.refresh();
            PLLPanel.refresh();
            RFPanel.refresh();
          }
        });
      }
      catch (Exception ex) {
        // Any failure in the query or the redraw ends polling for good; the icons keep their last
        // state.
        isRun = false;
        ClientConst.configLogger.info(ex);
      }
    }
  }

  /**
   * Indexes the alerts by "typeId_index", then for each of the eight entity names sets the panel's
   * entity id and adds one icon per index. For example, if FPGA has id 7 and entity number 3, and
   * one alert has type 7 and index 1, the FPGA row shows index 0 with FPGA_0, index 1 with FPGA_1
   * and index 2 with FPGA_0. An entity number of 0 gives an empty row. Each name must be present
   * in entityMap.
   */
  private void updateStatusInfo(List list) {

    HashMap map = new HashMap();
    for (int i = 0; i < list.size(); i++) {
      TFlAlert obj = (TFlAlert) list.get(i);
      // Several alerts on the same entity share one key, so the last one is kept; the icon shows
      // red once either way.
      map.put(obj.getEntityTypeId() + "_" + obj.getEntityIndex(), obj);

    }

    //FPGA
    TDdEntity FPGA = (TDdEntity) entityMap.get("FPGA");
    // The click handlers read entityId when the click happens, so the value set here applies to
    // every icon in the row, including older ones.
    FPGAPanel.setEntityId(FPGA.getId());
    int fpgaNumber = FPGA.getEntityNumber();

    // Except for RF, rows count indices from 0, so an entity number n checks keys _0 to _n-1 and
    // uses captions 0 to n-1.
    for (int i = 0; i < fpgaNumber; i++) {
      if (map.get(FPGA.getId() + "_" + i) != null) {
        FPGAPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "FPGA_1.png"), i, i + "");
      }

      else {

        FPGAPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "FPGA_0.png"), i, i + "");

      }
    }

    //RF
    TDdEntity RF = (TDdEntity) entityMap.get("RF");
    RFPanel.setEntityId(RF.getId());
    int rfNumer = RF.getEntityNumber();
    for (int i = 0; i < rfNumer; i++) {
      // RF indices start at 1, so for an entity number of 2 the keys checked are _1 and _2, and
      // the captions and the double-click's alert list use 1 and 2.
      if (map.get(RF.getId() + "_" + (i + 1)) != null) {
        RFPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "RF_1.png"), i + 1, i + 1 + "");
      }
      else {
        RFPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "RF_0.png"), i + 1, i + 1 + "");
      }
    }

    //GPS

    TDdEntity GPS = (TDdEntity) entityMap.get("GPS");
    GPSPanel.setEntityId(GPS.getId());
    int GPSNumer = GPS.getEntityNumber();
    for (int i = 0; i < GPSNumer; i++) {
      if (map.get(GPS.getId() + "_" + i) != null) {
        GPSPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "GPS_1.png"), i, i + "");
      }
      else {
        GPSPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "GPS_0.png"), i, i + "");
      }

    }

    //L1

    TDdEntity L1 = (TDdEntity) entityMap.get("L1");
    L1Panel.setEntityId(L1.getId());
    int L1Number = L1.getEntityNumber();
    for (int i = 0; i < L1Number; i++) {
      if (map.get(L1.getId() + "_" + i) != null) {
        L1Panel.addImage(APImageIcon.createImage("images" + File.separator +
            "L1_1.png"), i, i + "");
      }
      else {
        L1Panel.addImage(APImageIcon.createImage("images" + File.separator +
            "L1_0.png"), i, i + "");
      }

    }

    //L3 PPC

    TDdEntity L3PPC = (TDdEntity) entityMap.get("L3 PPC");
    // The lookup names "L3 PPC" and "L2 PPC" contain a space and must match the English entity
    // names stored by InitEntity exactly.
    L3PPCPanel.setEntityId(L3PPC.getId());
    int L3PPCCount = L3PPC.getEntityNumber();
    for (int i = 0; i < L3PPCCount; i++) {
      if (map.get(L3PPC.getId() + "_" + i) != null) {
        L3PPCPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "L3PPC_1.png"), i, i + "");
      }
      else {
        L3PPCPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "L3PPC_0.png"), i, i + "");
      }

    }

    //L2 PPC

    TDdEntity L2PPC = (TDdEntity) entityMap.get("L2 PPC");
    L2PPCPanel.setEntityId(L2PPC.getId());
    int L2PPCCount = L2PPC.getEntityNumber();
    for (int i = 0; i < L2PPCCount; i++) {
      if (map.get(L2PPC.getId() + "_" + i) != null) {
        L2PPCPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "L2PPC_1.png"), i, i + "");
      }
      else {
        L2PPCPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "L2PPC_0.png"), i, i + "");
      }

    }

    //ENV

    TDdEntity ENV = (TDdEntity) entityMap.get("ENV");
    ENVPanel.setEntityId(ENV.getId());
    int ENVCount = ENV.getEntityNumber();
    for (int i = 0; i < ENVCount; i++) {
      if (map.get(ENV.getId() + "_" + i) != null) {
        ENVPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "ENV_1.png"), i, i + "");
      }
      else {
        ENVPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "ENV_0.png"), i, i + "");
      }

    }

    //PLL

    TDdEntity PLL = (TDdEntity) entityMap.get("PLL");
    // PLL is the last row drawn; like the rows before it except RF, its indices start at 0.
    PLLPanel.setEntityId(PLL.getId());
    int PLLCount = PLL.getEntityNumber();
    for (int i = 0; i < PLLCount; i++) {
      if (map.get(PLL.getId() + "_" + i) != null) {
        PLLPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "PLL_1.png"), i, i + "");
      }
      else {
        PLLPanel.addImage(APImageIcon.createImage("images" + File.separator +
            "PLL_0.png"), i, i + "");
      }

    }

  }

  /**
   * Observable notifications are ignored; the icons change only through the polling loop.
   */
  public void update(Observable arg0, Object arg) {

  }

  private void initComponent() {
    GPSLabel = new JLabel();
    L1Label = new JLabel();
    FPGALabel = new JLabel();
    L3PPCLabel = new JLabel();
    L2PPCLabel = new JLabel();
    ENVLabel = new JLabel();
    PLLLabel = new JLabel();
    RFLabel = new JLabel();
    // Each ImagePanel uses a GridLayout with one row, and in that case GridLayout puts every added
    // cell in that row, so the number given here does not cap how many icons appear.
    GPSPanel = new ImagePanel(1);
    L1Panel = new ImagePanel(2);
    FPGAPanel = new ImagePanel(8);
    L3PPCPanel = new ImagePanel(1);
    L2PPCPanel = new ImagePanel(1);
    ENVPanel = new ImagePanel(1);
    PLLPanel = new ImagePanel(1);
    RFPanel = new ImagePanel(8);
    GPSLabel.setText(FrameCommon.getProperty("confframe", "dev_GPS"));
    L1Label.setText(FrameCommon.getProperty("confframe", "dev_L1"));
    FPGALabel.setText(FrameCommon.getProperty("confframe", "dev_FPGA"));
    L3PPCLabel.setText(FrameCommon.getProperty("confframe", "dev_L3PPC"));
    L2PPCLabel.setText(FrameCommon.getProperty("confframe", "dev_L2PPC"));
    ENVLabel.setText(FrameCommon.getProperty("confframe", "dev_ENV"));
    PLLLabel.setText(FrameCommon.getProperty("confframe", "dev_PLL"));
    RFLabel.setText(FrameCommon.getProperty("confframe", "dev_RF"));
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    dataEditPanel.setLayout(layout);
    dataEditPanel.setBorder(new TitledBorder(LineBorder.
                                             createGrayLineBorder(),
                                             FrameCommon.getProperty(
        "confframe", "dev_border")));
    // The rows run RF, FPGA, L1, GPS, L3 PPC, L2 PPC, ENV, PLL, and row is advanced after each
    // label and panel pair so that every kind gets its own row.
    int row = 0;
    // One constraints object is shared by every add that follows, so these fill, weight and inset
    // settings apply to all rows.
    gbc.fill = gbc.HORIZONTAL;
    gbc.weightx = 0;
    gbc.insets.top = 3;
    gbc.insets.left = 10;
    gbc.insets.bottom = 3;

    //RF
    GridBagAdd.add(dataEditPanel, RFLabel, 0, row, 1, gbc);
    GridBagAdd.add(dataEditPanel, RFPanel, 1, row, 3, gbc);
    row++;
    //FPGA
    GridBagAdd.add(dataEditPanel, FPGALabel, 0, row, 1, gbc);

    GridBagAdd.add(dataEditPanel, FPGAPanel, 1, row, 3, gbc);
    row++;
    //L1
    GridBagAdd.add(dataEditPanel, L1Label, 0, row, 1, gbc);
    GridBagAdd.add(dataEditPanel, L1Panel, 1, row, 3, gbc);
    row++;
    //GPS
    GridBagAdd.add(dataEditPanel, GPSLabel, 0, row, 1, gbc);
    GridBagAdd.add(dataEditPanel, GPSPanel, 1, row, 3, gbc);
    row++;
    //L3 PPC
    GridBagAdd.add(dataEditPanel, L3PPCLabel, 0, row, 1, gbc);
    GridBagAdd.add(dataEditPanel, L3PPCPanel, 1, row, 3, gbc);
    row++;
    //L2 PPC
    GridBagAdd.add(dataEditPanel, L2PPCLabel, 0, row, 1, gbc);
    GridBagAdd.add(dataEditPanel, L2PPCPanel, 1, row, 3, gbc);
    row++;
    //ENV
    GridBagAdd.add(dataEditPanel, ENVLabel, 0, row, 1, gbc);
    GridBagAdd.add(dataEditPanel, ENVPanel, 1, row, 3, gbc);
    row++;

    //PLL
    GridBagAdd.add(dataEditPanel, PLLLabel, 0, row, 1, gbc);
    GridBagAdd.add(dataEditPanel, PLLPanel, 1, row, 3, gbc);

  }

  public void okButtonAction() {
    // The flag is cleared before dispose so the polling task stops after its current cycle.
    isRun = false;
    this.dispose();
  }

  /**
   * Holds one row of icons. The icons sit in content, placed at WEST, while an empty label fills
   * CENTER and takes the spare width, so the icons stay left-aligned.
   */
  class ImagePanel
      extends JPanel {
    private ArrayList labelList;
    private Long entityId;
    private int maxEntityIndex;
    private JPanel content;

    /**
     * Both the content cells and labelList are emptied, so the next updateStatusInfo starts from
     * an empty row.
     */
    public void clearAllComponent() {
      content.removeAll();
      labelList.clear();
    }

    ImagePanel(int _maxEntityIndex) {

      maxEntityIndex = _maxEntityIndex;

      labelList = new ArrayList();

      content = new JPanel();
      content.setLayout(new GridLayout(1, maxEntityIndex));
      this.setLayout(new BorderLayout());
      this.add(content, BorderLayout.WEST);
      this.add(new JLabel(), BorderLayout.CENTER);

    }

    public Long getEntityId() {
      return entityId;
    }

    public void setEntityId(Long _entityId) {
      entityId = _entityId;
    }

    /**
     * entityIndex为-1时缺省相关的索引表
     */
    public void addImage(ImageIcon icon, final int entityIndex, String text) {
      // With index -1, the icon is added bare with 3-pixel side margins and its search is not
      // limited by index; otherwise it is placed in a two-row cell with the caption text above the
      // icon.
      final JLabel label = new JLabel(icon);
      label.setVerticalTextPosition(JLabel.BOTTOM);
      labelList.add(label);
      label.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
          // Only a left-button double-click opens the search; single clicks do nothing.
          if (SwingUtilities.isLeftMouseButton(e) &&
              e.getClickCount() == 2) {
            NetElement ne = (NetElement) objList.get(0);
            // For example, for station id 12, entity id 7 and index 2, the condition is " and
            // a.NeId=12 and a.EntityTypeId=7 and  a.Status<3 and a.EntityIndex=2".
            String conditionSQL = " and a.NeId=" + ne.getId() +
                " and a.EntityTypeId=" + entityId +
                " and  a.Status<3";
            if (entityIndex != -1) {
              conditionSQL = conditionSQL + " and a.EntityIndex=" +
                  entityIndex;
            }
            // A new result frame is opened for each double-click, with the condition set on its
            // search case before its sorting and actionEvent are set up.
            AlertResultFrame frame = new AlertResultFrame(1);
            SearchCase search = new AlertSearchCase();
            search.setConditionSQL(conditionSQL);
            frame.setSearchCase(search);
            new SortManager(frame.table, frame,
                            frame.searchCase.getConditionSQL(),
                            frame.sortableColumns, frame.orderBy);
            frame.actionEvent();
          }
        }
      });

      if (entityIndex == -1) {
        label.setBorder(new EmptyBorder(0, 3, 0, 3));
        content.add(label);
      }
      else {
        JPanel pane = new JPanel();
        pane.setLayout(new GridLayout(2, 1));
        pane.add(new JLabel(text));
        pane.setBorder(new EmptyBorder(0, 3, 0, 3));
        pane.add(label);
        content.add(pane);

      }
    }

    public void refresh() {
      // updateUI reinstalls the look-and-feel delegate, which also revalidates and repaints, so
      // the removed and added icons show on screen.
      content.updateUI();
      this.updateUI();

    }

  }
}
