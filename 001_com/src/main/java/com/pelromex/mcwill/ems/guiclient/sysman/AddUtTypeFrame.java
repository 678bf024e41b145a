/*
 * Defines an edit dialog, based on the NormalRecordEdit template, for a UT type. initDataEditPanel
 * sets the help page and puts an inner UtInfoPanel at the top of dataEditPanel. Reset passes null
 * to the panel's setInfo. The panel holds four text fields: type name, version list, name and
 * device type. Each sits on its own labeled row, laid out by GridBagAdd with one shared
 * constraints object.
 */
package com.pelromex.mcwill.ems.guiclient.sysman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class AddUtTypeFrame extends NormalRecordEdit {

    private UtInfoPanel content;

    /**
     * Sets content, which resetButtonAction needs, so this must run before Reset.
     */
    public void initDataEditPanel() {
        setHelpFileName("system" + File.separator + "addutversion.html");
        content = new UtInfoPanel();
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(content, BorderLayout.NORTH);
    }

    public void okButtonAction() {
    }

    public void resetButtonAction() {
        // Clears the form by handing null to the inner panel.
        content.setInfo(null);
    }

    class UtInfoPanel extends JPanel {

        private JTextField utTypeName;

        private JTextField utVersionList;

        private JTextField utName;

        private JTextField utDeviceType;

        public UtInfoPanel() {
            initComponent();
        }

        public void setInfo(Object info) {
        }

        private void initComponent() {
            utTypeName = new JTextField();
            utVersionList = new JTextField();
            utName = new JTextField();
            utDeviceType = new JTextField();

            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints constraints = new GridBagConstraints();
            this.setLayout(layout);
            // The border title is read from the confframe/scaletitle property.
            setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("confframe", "scaletitle")));

            // Horizontal fill, zero width weight and 3/10/3-pixel insets apply to every row below,
            // since the same constraints object is reused.
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.weightx = 0.0;
            constraints.insets.top = 3;
            constraints.insets.left = 10;
            constraints.insets.bottom = 3;

            // Rows 0 to 3 each hold a label in column 0 and its text field in column 1 with width
            // 3.
            int index = 0;
            GridBagAdd.add(this, new JLabel("utTypeName"), 0, index, 1, constraints);
            GridBagAdd.add(this, utTypeName, 1, index, 3, constraints);

            index++;
            GridBagAdd.add(this, new JLabel("utVersionList"), 0, index, 1, constraints);
            GridBagAdd.add(this, utVersionList, 1, index, 3, constraints);

            index++;
            GridBagAdd.add(this, new JLabel("utName"), 0, index, 1, constraints);
            GridBagAdd.add(this, utName, 1, index, 3, constraints);

            index++;
            GridBagAdd.add(this, new JLabel("utDeviceType"), 0, index, 1, constraints);
            GridBagAdd.add(this, utDeviceType, 1, index, 3, constraints);
        }

    }

}
