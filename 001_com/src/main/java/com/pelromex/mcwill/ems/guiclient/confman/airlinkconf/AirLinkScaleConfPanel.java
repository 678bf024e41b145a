/*
 * Lets the user edit an air link table backed by AirLinkTableModel, with two combo boxes for the
 * total timeslot count (4 or 8) and the minimum downlink timeslot count. Changing the total
 * rebuilds the minimum choices and the table renderers, and changing the minimum pushes the old
 * and new values into the model. setVersionInfo sets n1SwitchOn and isRRU, which setConf,
 * setTableRender and totalTsBoxValueChange later read, so it should run first. setConf loads a
 * TConfAirlink into the boxes and model, and getConf reads the model back.
 */
package com.pelromex.mcwill.ems.guiclient.confman.airlinkconf;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.client.btsbiz.ShareRFClientBizImpl;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.AirlinkConfFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/*******************************************************************************
 * 文件名： AirLinkScaleConfPanel.java 内容摘要： 配置空中微波参数的面板类
 *******************************************************************************/
public class AirLinkScaleConfPanel extends JPanel {

    private JTable table; // 主要表格

    private AirLinkTableModel model; // 数据模型

    private JComboBox totalTsBox = new JComboBox(); // 使用时隙数选择框

    private JComboBox minTsBox = new JComboBox(); // 最小载频使用时隙数的时分布

    private JPanel tsPanel; // 时隙选择面板

    /**
     * When true, hover editing is off, and the flag is passed to the model and to the combo
     * editor.
     */
    private boolean n1SwitchOn = false;     //N=1开关，默认是1关闭的

    private JLabel bchScaleRuleLabel;

    private boolean isFeedbackBTS;

    private boolean isRRU;

    /**
     * The table must have its model before setTableRender runs and before initTsPanel, whose
     * initial selection calls setTableRender through the total-timeslot listener.
     */
    public AirLinkScaleConfPanel() {
        model = new AirLinkTableModel();
        table = new JTable() {

            /*
             * (non-Javadoc)
             * @see javax.swing.JTable#getToolTipText(java.awt.event.MouseEvent)
             */
            public String getToolTipText(MouseEvent e) {
                // Tooltips come from the model's text for the hovered cell; with any other model
                // the default tooltip is used.
                TableModel tm = getModel();

                if (!(tm instanceof AirLinkTableModel)) {
                    return super.getToolTipText(e);
                }

                AirLinkTableModel btsModel = (AirLinkTableModel) tm;
                return btsModel.getText(rowAtPoint(e.getPoint()), columnAtPoint(e.getPoint()));
            }
        };

        model.setTotalTS(8);
        model.setMinTs(3);
        model.initData();

        setLayout(new BorderLayout());

        JScrollPane sp = new JScrollPane(table);
        table.setModel(model);
        setTableRender();

        add(sp, BorderLayout.CENTER);

        initTsPanel(); // 初始化时隙面板

        add(tsPanel, BorderLayout.NORTH);

        /*
         * 不经此设置，表格即便设为自动改变大小、或关闭水平滚动条，表格也不能完全显示
         */
        sp.setPreferredSize(new Dimension(400, 250)); // 表格如此设置方能完全显示

        bchScaleRuleLabel = new JLabel("");
        add(bchScaleRuleLabel, BorderLayout.SOUTH);

        /*
         * 鼠标移动到一个单元格所要执行的动作
         */
        table.addMouseMotionListener(new MouseMotionListener() {
            public void mouseDragged(MouseEvent e) {
            }

            // Each mouse move commits the cell being edited. Unless the pointer stays in that
            // cell, it then starts editing the hovered cell, but only in columns 0 to 5 and only
            // while n1SwitchOn is off.
            public void mouseMoved(MouseEvent e) {
                int fromRow = table.getEditingRow(); // 上一次编辑单元格的行坐标
                int fromCol = table.getEditingColumn(); // 上一次编辑单元格的列坐标

                int toRow = table.rowAtPoint(e.getPoint()); // 当前光标所指向单元格的行坐标

                int toCol = table.columnAtPoint(e.getPoint()); // 当前光标所指向单元格的列坐标

                /*
                 * 鼠标光标从上一次编辑过的某个表格移动到其另外的单元格
                 */
                if (fromRow != -1 && fromCol != -1) {
                    TableCellEditor fromEditor = table.getCellEditor(fromRow, fromCol);

                    fromEditor.stopCellEditing();
                }

                /*
                 * 光标仍然停留在上一次编辑的单元格，不进行动作
                 */
                if (toRow == fromRow && toCol == fromCol) {
                    return;
                }

                /*
                 * 当鼠标光标不在应该编辑的单元格外时，对其所指的单元格进行编辑
                 */
                if (!n1SwitchOn && toRow != -1 && toCol != -1 && toCol <= 5) {

                    table.editCellAt(toRow, toCol);
                    table.setEditingRow(toRow); // 记录上一次编辑过的单元格位置
                    table.setEditingColumn(toCol);
                }

            }

        });
    }

    /**
     * 得到基站的空中微特性的数据模型
     *
     * @return AirLinkTableModel
     */
    public AirLinkTableModel getAirLinkTableModel() {
        return model;
    }

    /**
     * 设置表格是否可编辑
     *
     * @param enable
     *            true 表格可编辑
     */
    public void setEditEnable(boolean enable) {
        model.setEditEnable(enable);

        totalTsBox.setEnabled(enable);
        minTsBox.setEnabled(enable);
    }

    /**
     * 把配置对象中的信息表现在界面的表格中
     *
     * @param conf
     *            空中微波特性配置对象
     */
    public void setConf(TConfAirlink conf) {
        /*
         * 设置时隙选项框的值
         */
        if (conf != null) {
            int total = 0;

            // Any count other than 4, e.g. 6, is treated as 8.
            if (conf.getTotaltimeslotnumber().intValue() == 4)
                total = 4; // 总共使用4个时隙
            else
                total = 8; // 总共使用8个时隙

            model.setTotalTS(total);
            totalTsBox.setSelectedItem(total + "");

            int downLink = conf.getDownlinktsnumber();

            // A stored downlink count of 0 is shown as 4.
            if (downLink == 0)
                downLink = 4;

            model.setMinTs(downLink);

            minTsBox.setSelectedItem(downLink + "");
        } else {
            model.setTotalTS(8);
            totalTsBox.setSelectedItem("8");
            model.setMinTs(4);
            minTsBox.setSelectedItem("4");
        }

        // n1SwitchOn holds whatever the last setVersionInfo call gave it, and false before any
        // call.
        model.setConf(conf, n1SwitchOn); // 把配置信息表现在界面上

        setTableRender();
        model.fireTableDataChanged();

        try {
            // A null conf skips the shared RF lookup. A lookup failure is logged and reported, and
            // the label keeps its current text.
            isFeedbackBTS = conf != null
                    && ShareRFClientBizImpl.getInstance().isSharedRFBTS(conf.getId(), null);

            if (isFeedbackBTS) {
                bchScaleRuleLabel.setText(FrameCommon.getProperty("confframe", "bchScaleRule"));
            } else {
                bchScaleRuleLabel.setText("");
            }
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    /**
     * 初始化时隙选项框
     *
     */
    private void initTsPanel() {
        tsPanel = new JPanel();

        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        tsPanel.setLayout(gridBagLayout);

        c.fill = GridBagConstraints.BOTH;

        // 文本框不进行伸缩
        c.weightx = 0.0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;

        int y = 0;
        JLabel label = new JLabel(FrameCommon.getProperty("confframe", "total_ts"));
        totalTsBox.addItem("4");
        totalTsBox.addItem("8");

        /**
         * 当选择时隙数改变时，要完成的动作
         */
        totalTsBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                totalTsBoxValueChange();
            }

        });
        // This selection change fires totalTsBoxValueChange, which fills minTsBox. minTsBox has no
        // listener yet, so minTsBoxValueChange does not run during construction.
        totalTsBox.setSelectedIndex(1); // 默认选择8个时隙

        GridBagAdd.add(tsPanel, label, 0, y, 1, c);
        GridBagAdd.add(tsPanel, totalTsBox, 1, y, 3, c);
        label = new JLabel(FrameCommon.getProperty("confframe", "min_ts"));

        minTsBox.addActionListener(new ActionListener() { // 当选择的最小下行时隙数改变时，要完成的动作

                    public void actionPerformed(ActionEvent e) {
                        minTsBoxValueChange();
                    }

                });

        GridBagAdd.add(tsPanel, label, 2, y, 1, c);
        GridBagAdd.add(tsPanel, minTsBox, 3, y, 3, c);
    }

    /**
     * 设置版本信息，即设置配置是否支持及是否需要重启
     *
     */
    public void setVersionInfo(BTS btsDB) {
        /*
         * 初始化是否需要重启系统的信息
         */
        try {
            BTSVersionUtil.getInstance().init();

            // An exception here is logged and reported, and fields not yet assigned keep their
            // previous values.
            n1SwitchOn = ConfConst.getInstance().isConfigSupportByConfId(btsDB.getType(),
                            "N=1ParametersSetting", btsDB.getSoftwareVersion());

            // Type codes 300 to 399 make isRRU true, e.g. 301 / 100 = 3.
            isRRU = (btsDB.getType() / 100 == 3);
        } catch (Exception e) {
            ExceptionHandler.handleException(e);
            ClientConst.configLogger.info(e);
        }
    }

    /**
     * 从用户的输入数据得到空中微波特性配置对象
     *
     * @return TConfAirlink
     */
    public TConfAirlink getConf() {
        return model.getConf();
    }

    /**
     * 当选择时隙数改变时，要完成的动作
     */
    public void totalTsBoxValueChange() {
        // Index 0 is "4" and index 1 is "8", in the order the items were added.
        int index = totalTsBox.getSelectedIndex();

        // Once minTsBox has its listener, removing its items and adding the first one can fire
        // minTsBoxValueChange, which is why that method returns early on a null selection.
        minTsBox.removeAllItems();

        // With a total of 4 the choices are 1 to 3, and "2" is selected.
        if (index == 0) { // 当选择时隙数为4时

            minTsBox.addItem("1");
            minTsBox.addItem("2");
            minTsBox.addItem("3");

            model.setTotalTS(4);
            minTsBox.setSelectedIndex(1);
        } else { // 当选择时隙数为8时

            // With a total of 8 the choices are 1 to 7, or 2 to 6 when isRRU. Index 4 then selects
            // "5", or "6" when isRRU.
            if( !isRRU )
                minTsBox.addItem("1");
            minTsBox.addItem("2");
            minTsBox.addItem("3");
            minTsBox.addItem("4");
            minTsBox.addItem("5");
            minTsBox.addItem("6");
            if ( !isRRU )
                minTsBox.addItem("7");

            model.setTotalTS(8);
            minTsBox.setSelectedIndex(4);
        }
        setTableRender();
    }

    /**
     * 当选择的最小下行时隙数改变时，要完成的动作
     */
    public void minTsBoxValueChange() {
        if (minTsBox.getSelectedItem() == null)
            return;

        // 新选择的下行最小时隙数
        int newMinTs = Integer.parseInt(minTsBox.getSelectedItem().toString());

        // The old minimum must be read before setMinTs overwrites it, because setMinScales takes
        // the old value.
        int minTs = model.getMinTs(); // 原来的下行最小时隙数
        model.setMinTs(newMinTs);

        model.setMinScales(minTs);

        table.updateUI();
    }

    /**
     * 给表格的各列设置绘制列表据的类
     */
    private void setTableRender() {
        // Needs at least eight columns, since columns 1 to 7 each get their own renderer bound to
        // model.
        TableColumnModel tcm = table.getColumnModel();

        for (int i = 1; i <= 7; i++) {
            AirLinkTableCellRender render = new AirLinkTableCellRender();
            render.setAirLinkTableModel(model);
            tcm.getColumn(i).setCellRenderer(render);
        }

        ComboxTableCellEditor rctce = new ComboxTableCellEditor(n1SwitchOn);
        rctce.setAirLinkTableModel(model);

        // The combo editor becomes the default for cells whose column class is Integer. It is
        // rebuilt on each call so it picks up the current n1SwitchOn.
        table.setDefaultEditor(Integer.class, rctce);

    }

    /**
     * 给表格的数据模型设置无线特性参数
     *
     * @param TCLconfig
     */
    public void setL1Config(TConfL1generalsetting TCLconfig) {
        model.setL1Conf(TCLconfig);
    }

    /**
     * 函 数 名 ： getScgNumber
     *
     * 功 能 ： 得到SCG的数量
     *
     * 参 数 ： 无
     *
     * 返 回 值 ： SCG的数量
     */
    public int getScgNumber() {
        return model.getNumberOfSCG();
    }

    /**
     * 给表格的数据模型设置空中微波特性配置frame
     */
    public void setAirlinkFrame(AirlinkConfFrame airLinkFrame) {
        model.setAirlinkFrame(airLinkFrame);
    }

    public void setDefaultValues() {
        // For columns 6 and 7, parses each cell's non-empty text as a double and writes it back as
        // a Double. Empty or null text leaves the cell as it is, and non-numeric text throws
        // NumberFormatException.
        for (int i = 0; i < model.getRowCount(); i++) {
            for (int j = 0; j < model.getColumnCount(); j++) {
                if (j == 6 || j == 7) {
                    String text = model.getText(i, j);
                    double defVal = 0;

                    if (text != null && !text.equals("")) {
                        defVal = Double.valueOf(text).doubleValue();

                        model.setValueAt(new Double(defVal), i, j);
                    }

                }

            }

        }

    }

    /**
     *
     * @param index
     *            int 载波配置,参见CarrierUsage
     */
    public void setR3CarrierUsage(int index) {

        // Index 0 disables entry 0, makes sure entry 4 is enabled and passes 1 to
        // setForbidSBChange. Any other index disables entry 4, enables entry 0 and passes 5.
        if (index == 0) {
            model.setSBEnable(0, false);

            if (!model.isSBEnable(4)) {
                model.setSBEnable(4, true);
            }

            model.setForbidSBChange(1);

        } else {
            model.setSBEnable(4, false);

            if (!model.isSBEnable(0)) {
                model.setSBEnable(0, true);
            }

            model.setForbidSBChange(5);
        }

    }

    public boolean isSBEnable(int index) {
        return model.isSBEnable(index);
    }

    public int getScghNumber() {
        return model.getScghNumber();
    }

    public AirLinkTableModel getModel() {
        return model;
    }

    public void setModel(AirLinkTableModel model) {
        this.model = model;
    }

    public static void main(String[] args) {
        // Opens the panel alone in a window with its constructor defaults.
        JFrame win = new JFrame();
        win.setContentPane(new AirLinkScaleConfPanel());
        win.pack();
        win.setVisible(true);
    }

}
