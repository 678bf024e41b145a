/*
 * Shows a read-only table of the selected network elements with a status column, then clears UT
 * registration counts for them on a pooled background thread. setInitInfo sets the title and fills
 * one row per element from objList. actionEvent later walks objList by the same index and rewrites
 * each row's status cell as it goes. The processor only closes the window, so all of the clearing
 * work lives in actionEvent.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * ut注册信息清除界面
 */
public class UtRegistClearConf extends ConfigFrame {
    // 表头
    private final String[] title = { FrameCommon.getProperty("confframe",
            "nename"), FrameCommon.getProperty("confframe", "status") };

    /**
     * Read-only table whose model rows line up by position with the entries of objList.
     */
    private JTable table;

    /**
     * 初始化
     */
    public void initDataEditPanel() {
        table = new JTable();
        JScrollPane scrollPanel = new JScrollPane(table);
        // Disabling the table blocks editing and selection, so status cells change only through
        // the model.
        table.setEnabled(false);
        scrollPanel.setPreferredSize(new Dimension(400, 220));
        dataEditPanel.add(scrollPanel, BorderLayout.CENTER);

        // Reset, help and cancel are hidden; resetButtonAction is empty, so a reset button would
        // do nothing anyway.
        resetButton.setVisible(false);
        helpButton.setVisible(false);
        cancelButton.setVisible(false);
        this.setSize(400, 300);
    }

    /**
     * 信息合法性检查
     */
    public boolean checkInfo() {
        return true;
    }

    public void setProcessor() {
        // The processor only disposes the window; the clearing runs in actionEvent, not here.
        processor = new ConfRunnable() {
            public void run() {
                dispose();
            }
        };
    }

    public void resetButtonAction() {
    }

    public void setInitInfo() {
        // With exactly one element, the [bts] placeholder in the title text is replaced by that
        // element's name; otherwise a generic multi-element title is used.
        if (objList.size() == 1) {
            NetElement elem = (NetElement) objList.get(0);
            String msg = FrameCommon.getProperty("confframe",
                    "utregistclear_title_0");
            msg = msg.replaceAll("\\[bts\\]", elem.getName());
            this.setTitle(msg);
        } else {
            this.setTitle(FrameCommon
                    .getProperty("confframe", "utregistclear_title_1"));
        }
        // Rows must exist before actionEvent runs, because it indexes the table rows by objList
        // position.
        initTableInfo();
    }

    public void actionEvent() {
        super.actionEvent();
        // Clearing runs on a pooled thread, so the window stays responsive while the elements are
        // handled one after another.
        IThreadPoolRunnable runnable = new IThreadPoolRunnable() {
            /**
             * @see com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable#getInitData()
             */
            public Object[] getInitData() {
                return null;
            }

            /**
             * @see com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable#runIt(java.lang.Object[])
             */
            public void runIt(Object[] data) {
                // Row i of the model's data vector belongs to objList entry i, as built by
                // initTableInfo; column 1 holds the status text.
                DefaultTableModel model = (DefaultTableModel) table.getModel();
                Vector v = model.getDataVector();
                for (int i = 0; objList != null && i < objList.size(); i++) {
                    Vector tmp = (Vector) v.get(i);
                    int res;
                    try {
                        NetElement elem = (NetElement) objList.get(i);
                        // Marks the row as in progress before the remote call, so the user sees
                        // which element is being handled.
                        tmp.set(1, FrameCommon
                                .getProperty("confframe", "clearresult_1"));
                        model.fireTableDataChanged();
                        // Only elements with status 0 or 5 are cleared; any other status gets
                        // result 4 with no call. A zero return gives result 2 and a non-zero
                        // return gives 3, so a call returning 0 leads to the text key
                        // clearresult_2.
                        if ((elem.getStatus() == 0 || elem.getStatus() == 5)) {
                            int ret = ConfigDataModel.getInstance()
                                    .registrationClearCountz(elem.getId());
                            if (ret != 0) {
                                res = 3;
                            } else {
                                res = 2;
                            }
                        } else {
                            res = 4;
                        }
                        tmp.set(1, FrameCommon.getNoneNullProperty("confframe",
                                "clearresult_" + res, null));

                    } catch (Exception e) {
                        // A failure on one element writes the handler's message into that row, and
                        // the loop goes on to the next element.
                        tmp.set(1, ExceptionHandlerFactory.getHandler().handle(
                                e));
                        ClientConst.configLogger.info(e);
                    }
                    // Refreshes after each element so that results appear one at a time.
                    model.fireTableDataChanged();
                }
            }
        };
        ThreadPoolManager.getInstance().runIt(runnable);

    }

    public void initializeContol() {

    }

    /*
     * 初始化列表信息
     */
    public void initTableInfo() {
        Object[][] objects;
        // Without objList the table keeps its current data. Otherwise all rows are replaced, each
        // holding the element name and the initial clearresult_0 text from the addcpeframe
        // resource group.
        if (objList != null) {
            objects = new Object[objList.size()][];
            for (int i = 0; i < objList.size(); i++) {
                NetElement elem = (NetElement) objList.get(i);
                objects[i] = new Object[2];
                objects[i][0] = elem.getName();
                objects[i][1] = FrameCommon.getProperty("addcpeframe",
                        "clearresult_0");
            }
            ((DefaultTableModel) table.getModel()).setDataVector(objects, title);
        }
    }

    public void update(Observable o, Object arg) {
    }
}
