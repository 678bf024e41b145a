/*
 * Defines an edit dialog, based on the NormalRecordEdit template, for a network element type.
 * initDataEditPanel sets the help page and places an inner NeTypeInfoPanel at the top of
 * dataEditPanel. The Reset button hands null to that panel's setInfo. The inner panel lays out
 * labeled rows with GridBagAdd, using a shared constraints object and a row counter.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class AddNeTypeFrame extends NormalRecordEdit {

    private NeTypeInfoPanel content;

    /**
     * Creates content, which resetButtonAction relies on, so this must run before Reset is used.
     */
    public void initDataEditPanel() {
        setHelpFileName("system" + File.separator + "addbtsversion.html");
        content = new NeTypeInfoPanel();
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(content, BorderLayout.NORTH);
    }

    public void okButtonAction() {
    }

    public void resetButtonAction() {
        // Passes null to clear the form through the inner panel.
        content.setInfo(null);
    }

    class NeTypeInfoPanel extends JPanel {

        private JTextField typeName;

        private JComboBox versionList;

        public NeTypeInfoPanel() {
            initComponent();
        }

        public void setInfo(Object info) {
        }

        public Object getInfo() {
            return null;
        }

        public boolean checkInfo() {
            return false;
        }

        private void initComponent() {
            typeName = new JTextField();
            versionList = new JComboBox();

            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints constraints = new GridBagConstraints();
            this.setLayout(layout);
            // The border title is read from the confframe/scaletitle property.
            setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("confframe", "scaletitle")));

            // Horizontal fill with no extra width weight, and 3/10/3-pixel top, left and bottom
            // insets, are shared by every row added below.
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.weightx = 0.0;
            constraints.insets.top = 3;
            constraints.insets.left = 10;
            constraints.insets.bottom = 3;

            // Each row puts a label in column 0 and its field in column 1 with width 3; index
            // advances one row at a time.
            int index = 0;
            GridBagAdd.add(this, new JLabel("typeName"), 0, index, 1, constraints);
            GridBagAdd.add(this, typeName, 1, index, 3, constraints);

            index++;
            GridBagAdd.add(this, new JLabel("versionList"), 0, index, 1, constraints);
            GridBagAdd.add(this, versionList, 1, index, 3, constraints);

            index++;
            GridBagAdd.add(this, new JLabel("deviceTypeName"), 0, index, 1, constraints);
            GridBagAdd.add(this, versionList, 1, index, 3, constraints);
        }

    }

}
