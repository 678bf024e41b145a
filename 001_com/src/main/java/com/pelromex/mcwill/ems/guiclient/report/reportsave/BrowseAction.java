/*
 * Opens a save dialog for the report file and proposes a name built from fileName and the owning
 * FileSelectPanel's start and end day fields. It filters the dialog by docType and writes the
 * chosen path back into that panel. docType 0 means an Excel .xls file, and any other value an
 * .htm file. setFileName and setDocType must be called before the action fires, or the proposed
 * name and extension will not be right.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportsave;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

/**
 * This is one AbstractAction , when trigger this Action ,will show a file dialog.
 */
public class BrowseAction extends AbstractAction {

    private FileSelectPanel dialog;
    private String fileName;
    private int docType = 0;        //docType=0 ,表示创建EXCEL文档;


    public BrowseAction(FileSelectPanel dialog) {
        this.dialog = dialog;
    }

    /**
     * 重载父类actionPerformed方法，当触发该事件时，弹出一个文件列表
     *
     * @param e
     */

    public void actionPerformed(ActionEvent e) {
        String selectedFileName = "";
        String modefileName = "";

        //get execl or htm file name

        if (dialog.getStartDayField().getText().equals("") && dialog.getEndDayField().getText().equals("")) {
            // When both day fields are empty the name is "name.xls". Otherwise the days are
            // embedded: fileName demoReport-A with days S and E gives "demoReport-A(S~E).xls".
            modefileName = fileName + ".xls";
        } else {
            modefileName = fileName
                    + "(" + dialog.getStartDayField().getText() + "~" + dialog.getEndDayField().getText()
                    + ")" + ".xls";
        }

        if (docType == 0) {
            selectedFileName = modefileName.substring(0, modefileName.length() - 4) + ".xls";   //xls
        } else {
            selectedFileName = modefileName.substring(0, modefileName.length() - 4) + ".htm";         //htm
        }

        //上面代码将filename的后四位".xls"或".htm"去掉，然后加新的后缀

        JFileChooser jc = new JFileChooser();
        jc.setSelectedFile(new File(selectedFileName));
        FileSelectFilter fileFilter = new FileSelectFilter();
        fileFilter.setDocType(docType);
        jc.setFileFilter(fileFilter);
        // showSaveDialog blocks until the user closes the dialog; cancelling leaves the panel's
        // path unchanged.
        int result = jc.showSaveDialog(dialog);
        if (result == JFileChooser.APPROVE_OPTION) {
            File file = jc.getSelectedFile();
            if (null != file) {
                String path = file.toString();
                if (docType == 0) {
                    // A typed name may lack an extension, so the one that matches docType is
                    // appended; for example, "C:\out\r" becomes "C:\out\r.htm" when docType is not
                    // 0.
                    if (!path.endsWith(".xls")) path += ".xls";
                } else {
                    if (!path.endsWith(".htm")) path += ".htm";
                }
                //设置文本框filePath
                dialog.setFilePath(path);
            }
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public void setDocType(int docType) {
        this.docType = docType;
    }
}
