/*
 * Adapts the inherited calibration frame to a two-row layout. The set methods fill the PS table
 * and the general calibration table from the loaded rfconf and calibrationGeneral objects, and use
 * defaults for rows that are missing. The get methods read the tables and text fields back into
 * new entity objects, keeping at most two table rows and padding each list with zero entries up to
 * eight. After loading data, setGeneralInfo calls setGainValueAlert, so the gain columns get
 * renderers that mark rows whose gain strays from the average.
 */
package com.pelromex.mcwill.ems.guiclient.confman.MicroBts;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.CalibrationConfFrame;
import com.pelromex.mcwill.ems.guiclient.confman.CalibrationTableCellRender;
import com.pelromex.mcwill.ems.guiclient.confman.NumberTableModel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.table.TableColumnModel;

public class MicroBtsRfConfFrame extends CalibrationConfFrame
{

    protected void initanPane() {
        // Installs a MicroBtsAntennaConfigPanel as anPanel.
        anPanel = new MicroBtsAntennaConfigPanel();
    }

    protected void setPsTableInfo() {
        // Builds exactly two rows of {row number, X, Y}. With no rfconf both rows are zeros;
        // otherwise the first two list entries are used and any row the list cannot fill is
        // zeroed, so a one-entry list gives {1,x,y} and {2,0,0}.
        Object data[][] = new Object[2][];

        if (rfconf == null) {
            for (int i = 0; i < 2; i++) {
                data[i] = new Object[3];
                data[i][0] = new Long(i + 1);
                data[i][1] = new Long(0);
                data[i][2] = new Long(0);
            }
        } else {
            List lstrfconfps = rfconf.lstrfconfps;

            for (int i = 0; i < Math.min(2, lstrfconfps.size()); i++) {
                TConfSubRfconfPs subrfconfps = (TConfSubRfconfPs) lstrfconfps.get(i);
                data[i] = new Object[3];
                data[i][0] = new Long(i + 1);
                data[i][1] = subrfconfps.getPsNormX();
                data[i][2] = subrfconfps.getPsNormY();
            }

            for (int i = Math.min(2, lstrfconfps.size()); i < 2; i++) {
                data[i] = new Object[3];
                data[i][0] = new Long(i + 1);
                data[i][1] = new Long(0);
                data[i][2] = new Long(0);
            }
        }

        // Replacing the data vector with tableTitle as headers and then firing the change event
        // makes the table redraw with the new rows.
        NumberTableModel psTableModel = (NumberTableModel) psTable.getModel();
        psTableModel.setDataVector(data, tableTitle);
        psTableModel.fireTableDataChanged();
    }

    public void setGeneralInfo() {
        // Loads the two gain fields and a two-row table of {row number, rx gain, tx gain,
        // calibration result}. Missing data defaults to 31 for both fields and to 30, 30, 1 for
        // each row. With a single selected element of type code 204, both fields accept values up
        // to 127.
        if (objList.size() == 1 && ((NetElement) objList.get(0)).getType() == 204) {
            ((FormatDocument) synRxGain.getTextField().getDocument()).setMaxValue(127L);
            ((FormatDocument) synTxGain.getTextField().getDocument()).setMaxValue(127L);
        }

        Object data[][] = new Object[2][];

        if (calibrationGeneral == null) {
            synRxGain.getTextField().setText("31");
            synTxGain.getTextField().setText("31");

            for (int i = 0; i < 2; i++) {
                data[i] = new Object[4];
                data[i][0] = new Long(i + 1);
                data[i][1] = new Long(30);
                data[i][2] = new Long(30);
                data[i][3] = new Integer(1);
            }
        } else {
            synRxGain.getTextField().setText(calibrationGeneral.getSynRxgain() + "");
            synTxGain.getTextField().setText(calibrationGeneral.getSynTxgain() + "");

            List listTConfCalibrationGItem = calibrationGeneral.getListTConfCalibrationGItem();

            if (listTConfCalibrationGItem != null) {
                for (int i = 0; i < Math.min(2, listTConfCalibrationGItem.size()); i++) {
                    TConfCalibrationGItem item =
                            (TConfCalibrationGItem) listTConfCalibrationGItem.get(i);

                    // Items are placed by their own row index, not their list position, so an
                    // index outside 0..1 throws ArrayIndexOutOfBoundsException and a later item
                    // with the same index overwrites the earlier one.
                    int index = (int) item.getId().getRowIndex();

                    data[index] = new Object[4];
                    data[index][0] = new Long(index + 1);
                    data[index][1] = item.getRxGain();
                    data[index][2] = item.getTxGain();
                    data[index][3] = item.getAntennaCalibrationResult();
                }
            }

            // Any row still null at this point, e.g. row 1 when only index 0 was present, gets the
            // 30, 30, 1 defaults.
            for (int i = 0; i < 2; i++) {
                if (data[i] == null) {
                    data[i] = new Object[4];
                    data[i][0] = new Long(i + 1);
                    data[i][1] = new Long(30);
                    data[i][2] = new Long(30);
                    data[i][3] = new Integer(1);
                }
            }
        }

        NumberTableModel geneTableModel = (NumberTableModel) generalTable.getModel();
        geneTableModel.setDataVector(data, generTitle);
        // Renderers are installed before the data-changed event, so the repaint already shows the
        // alerts.
        setGainValueAlert(data);
        generalTable.getColumn(FrameCommon.getProperty("confframe", "AntennaCalibrationResult")).
                setMinWidth(140);
        geneTableModel.fireTableDataChanged();
    }

    /**
     * For gain columns 1 and 2, averages the nonzero values of rows whose result column is 1, then
     * flags every row whose value lies 20 or more from that average. Flagged row indexes go to a
     * new CalibrationTableCellRender for that column. Example: rx gains 10 and 60 give an average
     * of 35, and both rows are flagged because 10 <= 15 and 60 >= 55.
     */
    public void setGainValueAlert(Object info[][]) {
        TableColumnModel tcolModel = generalTable.getColumnModel();

        for (int k = 1; k < 3; k++) {
            ArrayList bError = new ArrayList();
            long sum = 0;
            int all = 0;
            int min = 0;
            int max = 0;

            for (int i = 0; i < 2; i++) {
                if (info[i][k] == null) {
                    continue;
                }

                if (((Integer) info[i][3]).intValue() != 1) {
                    continue;
                }

                int value = ((Long) info[i][k]).intValue();

                if (value == 0) {
                    continue;
                }

                // Zero means unset for min and max; this works because zero values were skipped
                // above.
                if (max == 0) {
                    max = value;
                } else {
                    max = Math.max(max, value);
                }

                if (min == 0) {
                    min = value;
                } else {
                    min = Math.min(min, value);
                }

                all++;
                sum += value;
            }

            if (all > 2) {
                sum -= min + max;
                all -= 2;
            }

            // When no row qualified, bError stays empty and the column gets a renderer with
            // nothing flagged.
            if (all != 0) {
                long avg = sum / all;

                // This pass checks every row that has a value, including rows left out of the
                // average, so a zero gain beside an average of 35 is flagged.
                for (int i = 0; i < 2; i++) {
                    if (info[i][k] == null) {
                        continue;
                    }

                    int value = ((Long) info[i][k]).intValue();

                    if ((value <= avg - 20) ||
                            (value >= avg + 20)) {
                        bError.add(new Integer(i));
                    }
                }
            }

            CalibrationTableCellRender renderer = new CalibrationTableCellRender();
            renderer.setColumColor(k, bError);
            tcolModel.getColumn(k).setCellRenderer(renderer);
        }
    }

    /**
     * Builds a new calibration object from the current table and gain fields. Each item takes rx
     * gain, tx gain and result from columns 1 to 3, has predH "0", and gets no row index here.
     */
    public TConfCalibrationGeneral getCalGeneralInfo() {
        TConfCalibrationGeneral retCalibrationGeneral = new TConfCalibrationGeneral();

        Vector data = ((NumberTableModel) generalTable.getModel()).getDataVector();
        ArrayList list = new ArrayList();

        for (int i = 0; i < Math.min(2, data.size()); i++) {
            Vector rowData = (Vector) data.get(i);

            TConfCalibrationGItem item = new TConfCalibrationGItem();
            item.setRxGain((Long) rowData.get(1));
            item.setTxGain((Long) rowData.get(2));
            item.setAntennaCalibrationResult((Integer) rowData.get(3));
            item.setPredH("0");
            list.add(item);
        }

        for (int i = Math.min(2, data.size()); i < 8; i++) {
            TConfCalibrationGItem item = new TConfCalibrationGItem();
            item.setRxGain(new Long(0));
            item.setTxGain(new Long(0));
            item.setAntennaCalibrationResult(new Integer(0));
            item.setPredH("0");
            list.add(item);
        }

        // Gain text that is not an integer makes Integer.valueOf throw NumberFormatException.
        retCalibrationGeneral.setSynRxgain(Integer.valueOf(synRxGain.getTextField().getText()));
        retCalibrationGeneral.setSynTxgain(Integer.valueOf(synTxGain.getTextField().getText()));
        retCalibrationGeneral.setListTConfCalibrationGItem(list);

        return retCalibrationGeneral;
    }

    public ArrayList getPsInfo() {
        // Returns eight PS entries: up to two from the table, the rest zero.
        ArrayList ret = new ArrayList();
        Vector data = ((NumberTableModel) psTable.getModel()).getDataVector();

        for (int i = 0; i < Math.min(2, data.size()); i++) {
            Vector rowData = (Vector) data.get(i);

            TConfSubRfconfPs item = new TConfSubRfconfPs();
            item.setId((Long) rowData.get(0));
            item.setPsNormX((Long) rowData.get(1));
            item.setPsNormY((Long) rowData.get(2));

            ret.add(item);
        }

        // Padding entries take the ids after the table rows (the loop index plus one), while
        // table rows keep the id from column 0.
        for (int i = Math.min(2, data.size()); i < 8; i++) {
            TConfSubRfconfPs item = new TConfSubRfconfPs();
            item.setId(new Long(i + 1));
            item.setPsNormX(new Long(0));
            item.setPsNormY(new Long(0));

            ret.add(item);
        }

        return ret;
    }

    public TConfRfconf getRfConf() {
        // Collects the slider and text fields into a new TConfRfconf; each text field must hold a
        // parseable long, or Long.valueOf throws NumberFormatException.
        TConfRfconf retRfConf = new TConfRfconf();
        retRfConf.setStartfreqindex(new Long(startFreqIndex.getSlider().getValue()));

        long value = Long.valueOf(antennaPower.getTextField().getText()).longValue();
        retRfConf.setAntennapower(new Long(value));

        value = Long.valueOf(rxSensitivity.getTextField().getText()).longValue();
        retRfConf.setRxsensitivity(new Long(value));

        value = Long.valueOf(cableLoss.getTextField().getText()).longValue();
        retRfConf.setCableLoss(new Long(value));

        value = Long.valueOf(psLoss.getTextField().getText()).longValue();
        retRfConf.setPsLoss(new Long(value));

        retRfConf.lstrfconfps = getPsInfo();

        // The timestamp is copied only from a loaded rfconf; without one the new object's
        // timestamp is left untouched.
        if (rfconf != null) {
            retRfConf.setTimestamp(rfconf.getTimestamp());
        }

        return retRfConf;
    }
}
