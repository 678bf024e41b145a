/*
 * Reads the first sheet of an Excel workbook through the jxl library and returns a map from each
 * column's header text to that column's values. importTitle holds three header texts taken from
 * the neighbourinfo resource.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.InvalidFileException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;

public class NeighbourInfoExcelUtil {
	/**
	 * The three entries are fixed when the class loads and are not referenced inside importData.
	 */
	public static String[] importTitle = {
			FrameCommon.getProperty("neighbourinfo","nl_import_btsid"), 
			FrameCommon.getProperty("neighbourinfo","nl_import_neighborbtsid"),
			FrameCommon.getProperty("neighbourinfo","nl_import_neighborrpteid")};
	
	/**
     * 从Excel表格中读取数据
     * @param filePath  String
     * @return Map <b>列名为key, 属性数组为值</b>
     * @throws Exception
     */
    public static Map<String, String[]> importData(String filePath) throws Exception {
        // 结果
        Map result = new HashMap();
        // 工作簿
        Workbook workbook  = Workbook.getWorkbook(new File(filePath));
        try {
            // 表
            Sheet[] sheets = workbook.getSheets();
            // A workbook with no sheets is rejected with InvalidFileException(0), and any sheets
            // after the first are ignored.
            if (sheets.length == 0){
                throw new InvalidFileException(0);
            }
            Sheet sheet = sheets[0];
            // 解析表
            for (int i=0; i<sheet.getColumns(); i++) {
                // 属性
                String[] attrs = new String[sheet.getRows()-1];
                // Row 0 holds the keys, with surrounding spaces trimmed. If two columns share the
                // same header, the later column replaces the earlier one. For example, 3 columns
                // and 11 rows give 3 entries of 10 values each.
                result.put(sheet.getCell(i, 0).getContents().trim(), attrs);
                // 取出对应的属性
                for (int j=1; j<sheet.getRows(); j++) {
                    // Data row j goes into slot j-1 because the header row is not stored.
                    attrs[j-1] = sheet.getCell(i, j).getContents().trim();
                }
            }
        } finally {
            // The workbook is closed even when reading fails or the exception above is thrown.
            workbook.close();
        }
        return result;
    }
}
