/*
 * Dialog with only a confirm button that shows one CPE's EID in a read-only field and a table of
 * the MzInfo records fetched for that EID. The constructor builds an empty table and sets the
 * column renderers. A caller then passes the CPE to getMzInfo, which fetches the records, fills
 * the table and calls actionEvent, in that order. Each row holds the PID, a UT type name, the
 * hardware version string and the active and standby software versions. Errors from fetching are
 * logged and passed to the shared ExceptionHandler.
 */
package com.pelromex.mcwill.ems.guiclient.resource.shlrcpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.guiclient.confman.NumberTableModel;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.pelromex.mcwill.ems.shlrut.msg.MzInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.CustomTable;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.cellrender.IPCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.NormalCellRender;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class ViewMzInfosFrame extends ConfirmFrame
{
    private static final long serialVersionUID = 2101043706394136838L;

    private TConfCpe cpe;

    private JTextField eidTxt;

    private JTable jTable;

    // 表头
    private final String[] tableTitle = { FrameCommon.getProperty("resourcemanagerframe", "table.mzeid"),
            FrameCommon.getProperty("resourcemanagerframe", "table.uttype"),
            FrameCommon.getProperty("resourcemanagerframe", "hardwareversion"),
            FrameCommon.getProperty("resourcemanagerframe", "softwareversion"),
            FrameCommon.getProperty("resourcemanagerframe", "standbyversion") };

    /**
     * Result of the last qryData call; while it is null, updateTableDisplay fills only the EID
     * field and leaves the table as it is.
     */
    private CPEzMzInfo cPEzMzInfo;

    public ViewMzInfosFrame()
    {
        // Removes the inherited cancel button, so the dialog offers only confirmation.
        buttonPane.remove(cancelBut);
        // Must run before layoutPanel and setCellRender, because both use the table and text field
        // it creates.
        initComponent();
        JPanel contentPane = new JPanel();
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
        contentPane.add(layoutPanel());
        contentPane.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty(
                "addcpeframe", "MzInfo")));
        setContentPane(contentPane);
        setHelpFileName("resource" + File.separator + "viewthirdparam.html");
        setTitle(FrameCommon.getProperty("addcpeframe", "queryMzInfo"));
        setSize(500, 370);
        // 设定不同列的显示格式
        setCellRender();
    }

    /**
     * The CPE must be non-null with a non-null EID, because qryData and updateTableDisplay both
     * read it. If qryData throws, the table keeps its previous rows and actionEvent is not called.
     */
    public void getMzInfo(TConfCpe cpe)
    {
        this.cpe = cpe;
        try
        {
            qryData();// 获取数据
            updateTableDisplay();
            actionEvent();
        }
        catch (Exception e)
        {
            ClientConst.resourceLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    private void initComponent()
    {
        this.eidTxt = new JTextField();
        this.eidTxt.setEditable(false);

        jTable = new CustomTable();

        NumberTableModel model = new NumberTableModel();

        // A single empty row; DefaultTableModel pads it to the column count, so the table shows
        // one blank row until updateTableDisplay clears the data vector.
        Object[][] data = new Object[][] { {} };

        // The column identifiers are the tableTitle strings, so setCellRender must look the
        // columns up by those same property values.
        model.setDataVector(data, tableTitle);
        model.setEditable(false);
        jTable.setModel(model);
        // Gives the text field a label's border, colors and font, so the EID reads as plain text
        // rather than as an input box.
        LookAndFeel.installBorder(eidTxt, "Label.border");
        LookAndFeel.installColorsAndFont(eidTxt, "Label.backgruond", "Label.foreground", "Label.font");
    }

    private JPanel layoutPanel()
    {
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints gcs = new GridBagConstraints();
        JPanel panel = new JPanel();
        panel.setLayout(gridBag);
        gcs.fill = GridBagConstraints.BOTH;
        gcs.weightx = 0;
        gcs.insets.top = 3;
        gcs.insets.left = 10;
        gcs.insets.bottom = 3;

        // ror is the grid row; the EID field starts at grid column 1 and spans three columns to
        // the right of its label.
        int ror = 0;
        GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.cpezeid")), 0, ror, 1,
                gcs);
        GridBagAdd.add(panel, eidTxt, 1, ror, 3, gcs);

        JScrollPane sp = new JScrollPane(jTable);
        sp.setPreferredSize(new Dimension(450, 250));
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add(panel, BorderLayout.NORTH);
        mainPanel.add(sp, BorderLayout.CENTER);

        return mainPanel;
    }

    private void updateTableDisplay()
    {
        // The EID is set before the null check, so it shows even when no MzInfo data came back.
        this.eidTxt.setText(ConvertUtil.eidToString(cpe.getEid().longValue(), 8));

        if (this.cPEzMzInfo == null)
        {
            return;
        }

        List infos = cPEzMzInfo.getMzInfos();
        DefaultTableModel tableModelInfo = (DefaultTableModel) jTable.getModel();
        Vector vData = tableModelInfo.getDataVector();
        // Rows are cleared in place in the model's backing vector, so a repeated call replaces the
        // rows instead of adding to them. The change is announced by fireTableDataChanged below.
        vData.removeAllElements();

        try
        {
            for (int i = 0; i < infos.size(); i++)
            {
                MzInfo info = (MzInfo) infos.get(i);
                Vector ve = new Vector();
                ve.add(info.getPid());
                // Both type strings are parsed as ints. A non-numeric value throws
                // NumberFormatException, which the catch below handles, and rows built before it
                // stay in the table. TypeUtil.getType combines the two values into the code that
                // is looked up next.
                int hardware = TypeUtil.getType(Integer.parseInt(info.getHardwareType()), Integer.parseInt(info
                        .getSoftwareType()));
                ResourceType ut = SystemVersionDataModel.getInstance().getUtType(new Long(hardware));
                // For an unknown code, the cell shows the apptype_0 label, a colon and the code;
                // for code 42 it reads "<label>:42".
                if (ut == null)
                {
                    ve.add(FrameCommon.getProperty("systemversionframe", "apptype_0") + ":" + hardware);
                }
                else
                {
                    ve.add(ut.getName());
                }
                ve.add(info.gethardwareVersionStr());// 显示硬件版本
                // The two software versions are stored as Long values for the IPCellRender columns
                // set up in setCellRender.
                ve.add(new Long(info.getActiveSWVersion()));
                ve.add(new Long(info.getStandbySWVersion()));
                vData.add(ve);
            }
            tableModelInfo.fireTableDataChanged();
        }
        catch (Exception e)
        {
            // On failure, whatever the handler returns is appended to the data vector and the
            // table is refreshed, so rows added before the failure remain visible.
            vData.add(ExceptionHandlerFactory.getHandler().handle(e));
            tableModelInfo.fireTableDataChanged();
            ClientConst.resourceLogger.info(e);
        }

    }

    private void qryData() throws Exception
    {
        // Fetches the records by EID; any exception goes up to getMzInfo.
        cPEzMzInfo = ConfigDataModel.getInstance().getMzInfos(cpe.getEid());
    }

    /**
     * JTable.getColumn throws IllegalArgumentException when no column has the given identifier, so
     * these property keys must match tableTitle. The two software version columns use
     * IPCellRender; the other three use NormalCellRender.
     */
    public void setCellRender()
    {
        jTable.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.mzeid")).setCellRenderer(
                new NormalCellRender());
        jTable.getColumn(FrameCommon.getProperty("resourcemanagerframe", "table.uttype")).setCellRenderer(
                new NormalCellRender());
        jTable.getColumn(FrameCommon.getProperty("resourcemanagerframe", "hardwareversion")).setCellRenderer(
                new NormalCellRender());
        jTable.getColumn(FrameCommon.getProperty("resourcemanagerframe", "softwareversion")).setCellRenderer(
                new IPCellRender());
        jTable.getColumn(FrameCommon.getProperty("resourcemanagerframe", "standbyversion")).setCellRenderer(
                new IPCellRender());
    }
}
