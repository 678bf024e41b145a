package com.pelromex.mcwill.ems.guiclient.report.buildreport;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;
import com.pelromex.mcwill.ems.guiclient.report.reportmodule.ModuleManagerFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.NumberFormats;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableImage;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public abstract class BuildReportBase implements BuildReportInterface {

  /**
   * start row
   */
  protected static final int START_ROW = 2;

  /**
   * start begin column
   */
  protected static final int START_COLUMN = 0;

  /**
   * object column number
   */
  protected static final int OBJECT_COLUMNS = 3;

  /**
   * report data
   */
  protected ReportData data;

  /**
   * file name
   */
  private String fileName;

  /**
   * workbook
   */
  private WritableWorkbook workBook;

  /**
   * workbook sheet
   */
  protected WritableSheet sheet;

  /**
   * each page col num
   */
  protected int columns = 0;

  /**
   * header and data start cells, set by initColumns
   */
  protected int headerStartColumn;
  protected int headerStartRow;
  protected int dataStartColumn;
  protected int dataStartRow;

  /**
   * column width
   */
  private static final int COLUMN_WIDTH = 20;
  
  protected static final int HTML_COLUMN_WIDTH = 80;

  /**
   * document type
   */
  private int docType = 0;
  
  public static final int EXCEL_FILE = 0;
  public static final int HTML_FILE = 1;
  
  protected StringBuffer htmlBuffer = new StringBuffer();

  /**
   * constructor
   */
  public BuildReportBase() {

  }

  /**
   * constructor
   * 
   * @param fileName
   */
  public BuildReportBase(String fileName) {
    this.fileName = fileName;
  }

  /**
   * constructor
   * 
   * @param fileName
   * @param data
   */
  public BuildReportBase(String fileName, ReportData data) {
    this(fileName);

    // Word parameters are converted before the data is stored, so subclasses only ever see byte
    // parameters.
    convertWord2ByteValue(data);

    this.data = data;
  }

  /**
   * build report file
   */
  public void build() throws Exception {
    // The Excel path needs the workbook before columns are counted and widths set; the title needs
    // columns to place the merged cells.
    if (docType == EXCEL_FILE) {
      initWorkBook();
      // init columns
      initColumns();
      // formate cell width
      formatColumnWidth();
      // init first row and column info
      initReportTitle();
      // init excel
      initExcel();
      // close excel
      close();
    }
    else {
      initColumns();
      initHtmlReportTitle();
      initHtml();
      
      closeHtml();
      
    }

  }

  /**
   * init html report title info
   *
   */
  private void initHtmlReportTitle() {
    String startTime = data.getStartDay();
    String endTime = data.getEndDay();
    
    htmlBuffer.append("<html>\r");
    htmlBuffer.append("<style>\r");
    
    htmlBuffer.append("td.logo{text-align: right;vertical-align: top;font-family:verdana,sans-serif;font-weight: bold;font-size:20px;background: #FFFFFF;}\r");
    htmlBuffer.append("td.title{text-align: center;vertical-align: top;font-family:verdana,sans-serif;font-weight: bold;font-size:20px;background: #C5D1D9;}\r");
    htmlBuffer.append("tr.header-center {text-align: center;vertical-align: top;font-family:verdana,sans-serif;font-weight: bold;font-size:15px;background: #C5CDFA;}\r");
    htmlBuffer.append("td.header-right {text-align: right;vertical-align: top;font-family:verdana,sans-serif;font-weight: bold;font-size:12px;background: #FFFFFF;}\r");
    htmlBuffer.append("tr.show {background: #DDDDDD;}\r");
    
    htmlBuffer.append("</style>\r");
    
    htmlBuffer.append("<body><br>\r");
    htmlBuffer.append("<table border=\"0\" cellspacing=\"1\" cellpadding=\"0\">\r");

    htmlBuffer.append("<tr align=\"center\">\r");
    // The colspan value is written with a leading "0", so for 5 columns it reads "05".
    htmlBuffer.append("<td colspan=\"0" + columns + "\" class=\"logo\">\r");
    htmlBuffer.append("<img src=\"" + LOGO_NAME + "\" />\r");
    htmlBuffer.append("</td>\r");
    htmlBuffer.append("</tr>\r");
    
    htmlBuffer.append("<tr>\r");
    htmlBuffer.append("</tr>\r");
    
    htmlBuffer.append("<tr align=\"center\">\r");
    htmlBuffer.append("<td colspan=\"0" + columns + "\" class=\"title\">\r");
    htmlBuffer.append(data.getName() + "\r");
    htmlBuffer.append("</td>\r");
    htmlBuffer.append("</tr>\r");
    
    htmlBuffer.append("<tr align=\"right\">\r");
    htmlBuffer.append("<td colspan=\"0" + columns + "\" class=\"header-right\">\r");
    htmlBuffer.append(startTime + "~" + endTime + "\r");
    htmlBuffer.append("</td>\r");
    htmlBuffer.append("</tr>\r");
    
  }

  /**
   * close html file
   *
   */
  private void closeHtml() throws Exception{
    htmlBuffer.append("</table>\r");
    htmlBuffer.append("</body>\r");
    htmlBuffer.append("</html>\r");
    
    File htmlFile = new File(fileName);
    FileWriter fw = new FileWriter(htmlFile);
    
    fw.write(htmlBuffer.toString());
    
    fw.flush();
    
    fw.close();
    
    InputStream is = null;
    // Whether the logo is fetched from the server URL or read from local disk depends on whether
    // serverurl is set.
    if (ClientConst.getProperty("serverurl") != null) {
      // remote
      SYSTEM_LOGO = SYSTEM_LOGO.replace('\\', '/');
      is = new URL(ClientConst.getProperty("serverurl") + SYSTEM_LOGO)
          .openStream();
    }
    else {
      // local
      is = new FileInputStream(new File(SYSTEM_LOGO));
    }
    
    // The logo is copied next to the HTML file under LOGO_NAME so the relative img src resolves.
    File logoFile = new File(htmlFile.getParent() + File.separator + LOGO_NAME);
    FileOutputStream fos = new FileOutputStream(logoFile);
    
    byte[] temp = new byte[1024];
    int len;
    while ((len = is.read(temp)) != -1) {
      // write file
      fos.write(temp, 0, len);
      fos.flush();
    }

    is.close();
    fos.close();
  }

  /**
   * formate column width
   */
  private void formatColumnWidth() {
    for (int i = 0; i < columns; i++) {
      sheet.setColumnView(i, COLUMN_WIDTH);
    }
  }

  /**
   * init excel
   */
  protected abstract void initExcel() throws Exception;

  /**
   * init columns info
   */
  protected abstract void initColumns() throws Exception;
  
  /**
   * init html content
   *
   */
  protected abstract void initHtml() throws Exception;

  /**
   * set report data
   * 
   * @param data
   */
  public void setData(ReportData data) {
    convertWord2ByteValue(data);

    this.data = data;
  }

  /**
   * init workbook
   * 
   * @throws Exception
   */
  private void initWorkBook() throws Exception {
    workBook = Workbook.createWorkbook(new File(fileName));

    sheet = workBook.createSheet("Sheet1", 0);
  }

  /**
   * write content to workbook
   * 
   * @throws Exception
   */
  private void close() throws Exception {
    workBook.write();
    workBook.close();
  }

  /**
   * init report title
   * 
   * @throws Exception
   */
  private void initReportTitle() throws Exception {
    // init logo
    initLogo();
    // merge title cell
    mergeTitle();
    // title full
    fullTitle();
  }

  /**
   * full title
   * 
   * @throws Exception
   */
  private void fullTitle() throws Exception {
    String startTime = data.getStartDay();
    String endTime = data.getEndDay();

    WritableFont font_ = new WritableFont(WritableFont.ARIAL, 20);

    addTextCell(START_COLUMN, START_ROW, data.getName(), getTitleFormat(font_));
    // The date range goes in the last two columns of the row under the title; with 5 columns that
    // is columns 3 to 4 on row 3.
    addTextCell(START_COLUMN + columns - 2, START_ROW + 1, startTime + " ~ "
        + endTime, getTitleFormat(null));
  }

  /**
   * add text cell
   * 
   * @param col
   * @param row
   * @param value
   * @param format
   * @throws Exception
   */
  protected void addTextCell(int col, int row, String value,
      WritableCellFormat format) throws Exception {
    Label labelCell = new Label(col, row, value);
    labelCell.setCellFormat(format);
    sheet.addCell(labelCell);
  }

  /**
   * add number cell
   * 
   * @param col
   * @param row
   * @param value
   * @param format
   * @throws Exception
   */
  protected void addNumberCell(int col, int row, double value,
      WritableCellFormat format) throws Exception {
    jxl.write.Number numberCell = new jxl.write.Number(col, row, value);
    numberCell.setCellFormat(format);
    sheet.addCell(numberCell);
  }

  /**
   * merge title
   * 
   * @throws Exception
   */
  private void mergeTitle() throws Exception {
    // merge title
    mergeCell(START_COLUMN, START_ROW, START_COLUMN + columns - 1, START_ROW);
    // merge date title
    mergeCell(START_COLUMN + columns - 2, START_ROW + 1, START_COLUMN + columns
        - 1, START_ROW + 1);
  }

  /**
   * get report title format
   * 
   * @throws Exception
   */
  protected WritableCellFormat getTitleFormat(WritableFont font)
      throws Exception {
    if (null == font) {
      font = new WritableFont(WritableFont.ARIAL, 10);
    }

    WritableCellFormat format = new WritableCellFormat(font);
    format.setAlignment(Alignment.CENTRE);
    format.setVerticalAlignment(VerticalAlignment.CENTRE);
    format.setWrap(true);

    return format;
  }

  /**
   * get header format
   * 
   * @return
   */
  protected WritableCellFormat getHeaderFormat() throws Exception {
    WritableFont font = new WritableFont(WritableFont.ARIAL, 10);

    WritableCellFormat format = new WritableCellFormat(font);
    format.setAlignment(Alignment.CENTRE);
    format.setVerticalAlignment(VerticalAlignment.CENTRE);
    format.setBorder(Border.ALL, BorderLineStyle.THIN);
    format.setWrap(true);

    return format;
  }

  /**
   * get data format
   * 
   * @return
   * @throws Exception
   */
  protected WritableCellFormat getDataFormat() throws Exception {
    WritableFont font = new WritableFont(WritableFont.ARIAL, 10);

    WritableCellFormat format = new WritableCellFormat(font);
    format.setAlignment(Alignment.LEFT);
    format.setVerticalAlignment(VerticalAlignment.CENTRE);
    format.setBorder(Border.ALL, BorderLineStyle.THIN);

    return format;
  }

  /**
   * get number format; the format string is not used, a float format is
   * always returned
   * 
   * @return
   * @throws Exception
   */
  protected WritableCellFormat getNumberFormat(String formatString)
      throws Exception {
    WritableCellFormat format = new WritableCellFormat(NumberFormats.FLOAT);
    format.setAlignment(Alignment.RIGHT);
    format.setVerticalAlignment(VerticalAlignment.CENTRE);
    format.setBorder(Border.ALL, BorderLineStyle.THIN);

    return format;
  }

  /**
   * merge cell
   * 
   * @param cola
   * @param rowa
   * @param colb
   * @param rowb
   * @throws Exception
   */
  protected void mergeCell(int cola, int rowa, int colb, int rowb)
      throws Exception {
    sheet.mergeCells(cola, rowa, colb, rowb);
  }

  /**
   * get file name
   * 
   * @return Returns the fileName.
   */
  public String getFileName() {
    return fileName;
  }

  /**
   * set file name
   * 
   * @param fileName
   *          The fileName to set.
   */
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  /**
   * get report data
   * 
   * @return Returns the data.
   */
  public ReportData getData() {
    return data;
  }

  /**
   * system logo location
   */
  protected static String SYSTEM_LOGO = "images" + File.separator
      + "systemlogo.png";
  
  protected static String LOGO_NAME = "systemlogo.png";

  /**
   * system logo
   * 
   * @throws Exception
   */
  public void initLogo() throws Exception {
    InputStream is = null;
    if (ClientConst.getProperty("serverurl") != null) {
      // remote
      SYSTEM_LOGO = SYSTEM_LOGO.replace('\\', '/');
      is = new URL(ClientConst.getProperty("serverurl") + SYSTEM_LOGO)
          .openStream();

      // The remote logo is written to the working directory before being placed as an image.
      File logoFile = new File(LOGO_NAME);
      FileOutputStream fos = new FileOutputStream(logoFile);

      byte[] temp = new byte[1024];
      int len;
      while ((len = is.read(temp)) != -1) {
        // write file
        fos.write(temp, 0, len);
        fos.flush();
      }

      is.close();
      fos.close();

      if (logoFile.exists()) {
        // new logo file successful, display it
        WritableImage logo = new WritableImage(START_COLUMN + columns - 1,
            0, 1, 1, logoFile);
        sheet.addImage(logo);
      }
      else {
        // logo file not exist, display text
        addTextCell(START_COLUMN + columns - 1, 0,
            ModuleManagerFrame.getProperty("logoNull"), getDataFormat());
      }
    }
    else {
      // local
      File logoFile = new File(SYSTEM_LOGO);
      if (logoFile.exists()) {
        // local logo file exist, display it
        WritableImage logo = new WritableImage(START_COLUMN + columns - 1,
            0, 1, 1, logoFile);
        sheet.addImage(logo);
      }
      else {
        // logo file not exist, display text
        addTextCell(START_COLUMN + columns - 1, 0,
            ModuleManagerFrame.getProperty("logoNull"), getDataFormat());
      }
    }
  }

  /**
   * set doc type
   * 
   * @param docType
   *          The docType to set.
   */
  public void setDocType(int docType) {
    this.docType = docType;
  }

  /**
   * convert word parameters to byte parameters, doubling their values
   *
   */
  @SuppressWarnings("unchecked")
  public void convertWord2ByteValue(ReportData data) {
    // The list is copied to an array so that set() can replace entries by index while looping.
    Object[] tempArray = data.getParaList().toArray();
    for (int i = 0; i < tempArray.length; i++) {
      String para = tempArray[i].toString();
      if (para.indexOf("(word)") != -1) {
        // must convert
        String newPara = para.replaceAll("(word)", "byte");
        
        data.getParaList().set(i, newPara);
        
        // Entries are read from a clone because the loop removes and adds keys in the live map.
        HashMap<String, Object> cloneMap = (HashMap<String, Object>) data.getValues().clone();
        Set<Map.Entry<String, Object>> entrys = cloneMap.entrySet();
        for (Map.Entry<String, Object> entry : entrys) {
          String key = entry.getKey();
          if (key.indexOf("-" + para + "-") != -1) {
            data.getValues().remove(key);
            
            String[] keys = key.split("-");
            
            // A key "x-p-y-z" becomes "x-newPara-z": parts 1 and 2 are dropped and parts from 3 on
            // are kept.
            String keyHeader = keys[0] + "-" + newPara;
            String keyLast = "";
            for (int j = 3; j < keys.length; j++) {
              keyLast += ("-" + keys[j]);
            }
            
            Object value = entry.getValue();
            double valued = Double.parseDouble(value.toString());
            // A word value counts as two bytes, so 3 becomes "6.0"; a value that is not numeric
            // throws NumberFormatException.
            String newValue = String.valueOf(valued * 2);
            
            data.getValues().put(keyHeader + keyLast, newValue);
          }
        }
      }
    }
  }
}
