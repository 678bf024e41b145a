/*
 * Writes one sheet of an Excel workbook with JExcelAPI to the file named at construction.
 * makeExcel lays out the header and data rows, addTextCell places each string cell, and the two
 * format builders give headers bold, centred, yellow-backed wrapped cells and data plain bordered
 * cells. A new format object is built for every cell written.
 */
package com.pelromex.mcwill.ems.util;

import java.io.File;
import java.util.List;
import java.util.Vector;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class JxlExcelUtil
{
  private String filename = "";

  public JxlExcelUtil()
  {
  }

  public JxlExcelUtil(String filename)
  {
    this.filename = filename;
  }

  /**
   * Each header spans rows 0 and 1 at width 20, so data starts at row 2, one row per Vector and
   * one column per element, null entries becoming empty cells. Two headers and one data vector
   * fill rows 0 to 2. When headers is null no data is written either and an empty sheet is saved.
   */
  public void makeExcel(String sheetname, List headers, List<Vector> data)
    throws Exception
  {
    WritableWorkbook workbook = null;
    try
    {
      workbook = Workbook.createWorkbook(new File(this.filename));
      WritableSheet sheet = workbook.createSheet(sheetname, 0);
      int row = 0;
      int column;
      if (headers != null) {
        for (column = 0; column < headers.size(); column++) {
          sheet.setColumnView(column, 20);
          sheet.mergeCells(column, row, column, row + 1);
          String str = (String)headers.get(column);
          if (str != null)
            addTextCell(column, row, str, getHeaderFormat(), sheet);
          else {
            addTextCell(column, row, "", getHeaderFormat(), sheet);
          }
        }
        row = 2;
        for (int r2 = 0; r2 < data.size(); r2++) {
          Vector vCol = data.get(r2);
          for (int c2 = 0; c2 < vCol.size(); c2++) {
            Object obj = vCol.get(c2);
            if (obj != null)
              addTextCell(c2, row, obj.toString(), getDataFormat(), sheet);
            else {
              addTextCell(c2, row, "", getDataFormat(), sheet);
            }
          }
          row++;
        }
      }
      workbook.write();
    }
    catch (Exception e) {
      e.printStackTrace();
      throw e;
    } finally {
      try {
        if (workbook != null)
          workbook.close();
      }
      catch (WriteException e) {
        e.printStackTrace();
      }
    }
  }

  protected static void addTextCell(int column, int row, String strValue, WritableCellFormat cellformat, WritableSheet sheet)
    throws Exception
  {
    // Column and row are 0-based; the format is applied before the cell is added.
    Label label = new Label(column, row, strValue);
    label.setCellFormat(cellformat);
    sheet.addCell(label);
  }

  protected static WritableCellFormat getHeaderFormat()
    throws Exception
  {
    WritableFont font = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);

    WritableCellFormat cellFormat = new WritableCellFormat(font);
    cellFormat.setAlignment(Alignment.CENTRE);
    cellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);

    cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

    cellFormat.setBackground(Colour.VERY_LIGHT_YELLOW);
    cellFormat.setWrap(true);
    return cellFormat;
  }

  protected static WritableCellFormat getDataFormat()
    throws Exception
  {
    WritableFont font = new WritableFont(WritableFont.ARIAL, 10);

    WritableCellFormat format = new WritableCellFormat(font);
    format.setAlignment(Alignment.GENERAL);
    format.setVerticalAlignment(VerticalAlignment.CENTRE);

    format.setBorder(Border.ALL, BorderLineStyle.THIN);
    return format;
  }

  public static void main(String[] args) throws Exception
  {
  }
}
