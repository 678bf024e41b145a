/*
 * Builds an HTML report of statistical results. build() appends a fixed style header to
 * htmlBuffer, lets the subclass add its body through initHtml(), and then closes the markup. It
 * then writes the buffer to fileName in gb2312 and saves the main chart as a JPEG next to that
 * file. Subclasses share htmlBuffer and the state filled in by setters (result rows, column names,
 * image name and charts), so every setter a report needs must be called before build(). The page
 * refers to the chart by its bare file name, which works because the image is written into the
 * same directory as the HTML file.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.util;

import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Hashtable;
import java.util.List;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;

/**
 * Callers fill the fields through setters and then call build once. htmlBuffer is never reset, so
 * a second build on the same instance would write the earlier content again, followed by a new
 * copy.
 */
public abstract class BuildStaticResultFileBase implements BuildReportInterface {
	
	private Hashtable params;
	/**
	 * Result rows for the table. Each inner array becomes one table row in the subclasses'
	 * initColumns, with one cell per element, and null rows are skipped.
	 */
	private Object[][] staticResult;// 待填表的关闭结果类型
    protected static String SYSTEM_LOGO = "images"+File.separator+"systemlogo.png";
    protected static String LOGO_NAME="systemlogo.png";
    private List data;// 待填表的数据
    /**
     * Path of the HTML file. Its parent directory also receives the chart image, so the path must
     * name a file in a directory that exists and can be written to.
     */
    private String fileName;// 生成的文件的路径及名称
    /**
     * A bare file name used both as the img src in the page and as the name of the JPEG written by
     * initStaticImage. The two uses must match for the page to show the chart.
     */
    private String staticMainImgName ;// 报表中主结果图片名称
    /**
     * File names for the sub-chart images, matched to resultSubChart by index.
     */
    private String[] subStaticImageNames;// 报表中次要结果图片
    private String[] columNames;
    /**
     * Rendered at 640x480 by initStaticImage. When it is null, no image data is written.
     */
    private JFreeChart resultMainChart;// 最主要的结果图表
    private JFreeChart[] resultSubChart;
    protected final static int HTML_COLUMN_WIDTH = 80;
    
	 //文档类型
	private int docType = 1;
	
	public final static int EXCEL_FILE = 0;
	
	public final static int HTML_FILE = 1;
	
	/**
	 * Shared by the header step, the subclass body and the footer step. Subclasses append to it
	 * directly.
	 */
	protected StringBuffer htmlBuffer = new StringBuffer();// 拼接html文件的内容
	
	public BuildStaticResultFileBase() {
	}

	public BuildStaticResultFileBase(String fileName) {
		this.fileName = fileName;
	}

	public BuildStaticResultFileBase(String fileName, List data) {
		this(fileName);
		this.data = data;		
	}
	
	/**
	 * The order of steps matters. The header opens html, body and a centering div, and initHtml
	 * must leave one table open. initHtmlEnd then closes that table and the remaining tags, writes
	 * the file and finally the image. Write errors propagate to the caller.
	 */
	public void build() throws Exception {
		if (this.docType == HTML_FILE) {
			initHtmlFileHeader();
			initHtml();
			initHtmlEnd();
			
		} else {
			initHtmlFileHeader();
			initHtml();
			initHtmlEnd();
		}
	}

	/**
	 * 在使用html方式之前首先调用这个方法拼html文件头文件
	 */
	private void initHtmlFileHeader() {
		// Appends only the document head and the opening body tags. The matching closing tags come
		// from initHtmlEnd.
		htmlBuffer.append("<html>\r");
		htmlBuffer.append("<HEAD>\r");
		// The page declares gb2312, and initHtmlEnd encodes the file in gb2312 to match.
		htmlBuffer
				.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\">\r");
		htmlBuffer.append("<style>\r");
		htmlBuffer
				.append(".input {  font-family: \"宋体\"; font-size: 9pt; border-color: #333333 #333333 #FFFFFF #FFFFFF; height: 18px; border: thin groove; clip:  rect(   )}\r");
		htmlBuffer
				.append(".Font9BoldWhite     {background:#336699;font-family:arial;   font-size:9pt;  font-weight:bold; color:white;}\r");
		htmlBuffer
				.append(".BoldWhite      {background:#a0a040;font-family:arial;   font-size:9pt;  font-weight:bold; color:#ffffff;}\r");
		htmlBuffer
				.append(".BoldYellow     {background:#FFB842;font-family:arial;   font-size:9pt;  font-weight:bold; color:#FFFFFF;}\r");
		htmlBuffer
				.append(".doc_txt {border-left: 1px solid rgb(255,255,255); border-right: 1px solid rgb(255,255,255); border-top: 1px solid rgb(255,255,255); border-bottom:1px solid rgb(0.0,255); font-family: \"Verdana\", \"Arial\", \"Helvetica\", \"sans-serif\"; font-size: 12px; color: #000044;background:white; font-weight: normal}\r");
		htmlBuffer.append(".pt9{\r");
		htmlBuffer.append("FONT-FAMILY: \"宋体\";\r");
		htmlBuffer.append("FONT-SIZE: 9pt;\r");
		htmlBuffer.append("color: #333333\r");
		htmlBuffer.append("}\r");
		htmlBuffer.append(".pt10{\r");
		htmlBuffer.append("FONT-FAMILY: \"宋体\";\r");
		htmlBuffer.append("FONT-SIZE: 10.5pt;\r");
		htmlBuffer.append("}\r");
		htmlBuffer.append(".pt11{\r");
		htmlBuffer.append("FONT-FAMILY: \"宋体\";\r");
		htmlBuffer.append("FONT-SIZE: 11pt;\r");
		htmlBuffer.append("LINE-HEIGHT: 18pt\r");
		htmlBuffer.append("}\r");
		htmlBuffer.append(".pt13{\r");
		htmlBuffer.append("FONT-FAMILY: \"宋体\";\r");
		htmlBuffer.append("FONT-SIZE: 13pt;\r");
		htmlBuffer.append("LINE-HEIGHT: 20pt\r");
		htmlBuffer.append("}\r");
		htmlBuffer.append(".pt14{\r");
		htmlBuffer.append("FONT-FAMILY: \"宋体\";\r");
		htmlBuffer.append("FONT-SIZE: 14pt;\r");
		htmlBuffer.append("LINE-HEIGHT: 22pt\r");
		htmlBuffer.append("}\r");
		htmlBuffer.append("TD {\r");
		htmlBuffer
				.append("FONT-FAMILY: \"宋体\", \"serif\"; FONT-SIZE: 9pt; line-height:13pt;}\r");
		htmlBuffer.append("BODY {\r");
		htmlBuffer
				.append("FONT-FAMILY: \"宋体\", \"serif\"; FONT-SIZE: 9pt;line-height:16pt;}\r");
		htmlBuffer.append("TR{\r");
		htmlBuffer.append("FONT-FAMILY: \"宋体\", \"serif\"; FONT-SIZE: 9pt}\r");
		htmlBuffer.append("SELECT {\r");
		htmlBuffer.append("BACKGROUND: #ffffff; FONT: 12px \"Verdana,Arial\"}");
		htmlBuffer.append("P{");
		htmlBuffer.append(" FONT-FAMILY: \"宋体\";\r");
		htmlBuffer.append(" FONT-SIZE: 9pt }\r");
		htmlBuffer.append("LI.n{\r");
		htmlBuffer.append("COLOR: #ff0000 }\r");
		htmlBuffer.append("LI.y{");
		htmlBuffer.append("COLOR: #00bb00 }\r");
		htmlBuffer.append("A{");
		htmlBuffer.append("COLOR: #000033;\r");
		htmlBuffer.append("FONT-SIZE: 9pt;\r");
		htmlBuffer.append("TEXT-DECORATION: underline}\r");
		htmlBuffer.append("A:hover {\r");
		htmlBuffer.append("COLOR: #ff0000;\r");
		htmlBuffer.append("FONT-SIZE: 9pt;\r");
		htmlBuffer.append("TEXT-DECORATION: underline}\r");
		htmlBuffer.append("TD.NON {\r");
		htmlBuffer.append(" COLOR: #c0c0c0; \r");
		htmlBuffer.append("FONT-FAMILY: Tahoma, Verdana, Arial; \r");
		htmlBuffer.append("FONT-SIZE: 12px; \r");
		htmlBuffer.append("FONT-WEIGHT: normal }\r");
		htmlBuffer.append("TD.SUN {\r");
		htmlBuffer.append(" COLOR: #EE0000; \r");
		htmlBuffer.append("FONT-FAMILY: Tahoma, Verdana, Arial; \r");
		htmlBuffer.append("FONT-SIZE: 12px; \r");
		htmlBuffer.append("FONT-WEIGHT: normal }\r");
		htmlBuffer.append("TD.TOP {\r");
		htmlBuffer.append(" COLOR: #0000ff; \r");
		htmlBuffer.append(" FONT-FAMILY: Tahoma, Verdana, Arial; \r");
		htmlBuffer.append(" FONT-SIZE: 12px; \r");
		htmlBuffer.append(" FONT-WEIGHT: bold }\r");
		htmlBuffer.append("TD.Some {\r");
		htmlBuffer.append(" COLOR: #000000; \r");
		htmlBuffer.append(" FONT-FAMILY: Tahoma, Verdana, Arial; \r");
		htmlBuffer.append(" FONT-SIZE: 12px; \r");
		htmlBuffer.append(" FONT-WEIGHT: normal }\r");
		htmlBuffer.append("</style> \r");
		htmlBuffer.append("</HEAD> \r");
		htmlBuffer.append("<BODY BGCOLOR=\"#FFFFFF\"> \r");
		// This div stays open until initHtmlEnd closes it.
		htmlBuffer.append("<div align=\"center\">\r");
	}
	/**
	 * 默认的填充图片的格式方法
	 * @throws Exception
	 *
	 */
	public void initImageDefaultTable() throws Exception {
		// Wraps the main chart in a one-cell table that is closed here, so it stays separate from
		// the table that initListTableDefaultHeader opens later. The src is the bare image name,
		// which the browser resolves against the HTML file's directory, where initStaticImage
		// writes the image.
		htmlBuffer
				.append("<table border=1 cellpadding=3 cellspacing=0 width=\"95%\" bgcolor=#EEEEEE bordercolordark=\"#FFFFFF\" bordercolorlight=\"#999999\">\r");
		htmlBuffer.append(" <tr>\r");
        htmlBuffer.append(" <td align=\"center\"><img src=\""+this.staticMainImgName+"\"/></td> \r");
		htmlBuffer.append(" </tr>\r");				
		htmlBuffer.append(" </table>\r");
		htmlBuffer.append(" <br>\r");
	}
	
	/**
	 * 默认的列表标题部分的设置方法
	 * @throws Exception
	 */
	public void initListTableDefaultHeader() throws Exception {
		// Opens the result table and writes the header row but leaves the table open. The data
		// rows from initColumns follow, and initHtmlEnd writes the closing table tag.
		htmlBuffer
				.append("<table border=1 cellpadding=3 cellspacing=0 width=\"95%\" bgcolor=#EEEEEE bordercolordark=\"#FFFFFF\" bordercolorlight=\"#999999\">\r");
		htmlBuffer.append(" <tr> \r");
		// With no column names, an empty header row is still written.
		if (this.columNames != null) {
			for (int i = 0; i < this.columNames.length; i++) {
				htmlBuffer.append(" <td> \r");
				htmlBuffer.append(this.columNames[i]);
				htmlBuffer.append(" </td> \r");
			}
		}
		htmlBuffer.append(" </tr>\r");
	}
	/**
	 * 在使用html方式之后首先调用这个方法拼html文件尾文件
	 */
	private void initHtmlEnd() throws Exception {
		
        // Closes the table left open by initListTableDefaultHeader.
        htmlBuffer.append("</table>\r");
		htmlBuffer.append("</div>\r");
		htmlBuffer.append("</body>\r");
		htmlBuffer.append("</html>\r");
		
		File file = new File(this.fileName);
		// The writer wraps a new FileOutputStream, so any existing file at this path is
		// overwritten.
		Writer writer = new OutputStreamWriter(new FileOutputStream(file), "gb2312");
		writer.write(htmlBuffer.toString());
		writer.flush();
		writer.close();
		// The chart image is written only after the HTML file exists, because its path is used to
		// find the target directory.
		initStaticImage(file);
	}
	
	protected abstract void initExcel() throws Exception;

	/**
	 * Expected to append the data rows inside the table opened by initListTableDefaultHeader.
	 */
	protected abstract void initColumns() throws Exception;

	/**
	 * Called by build between the header and the footer. It must leave exactly one open table for
	 * initHtmlEnd to close.
	 */
	protected abstract void initHtml() throws Exception;

	/**
	 * The subclasses call this at the start of initHtml to place the chart above the result table.
	 */
	protected abstract void initImageTable() throws Exception;
	
    public void setData(List data) {
		this.data = data;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public List getData() {
		return data;
	}

	public void initStaticImage(File file) throws Exception {
		// The image is placed in the HTML file's directory, taken from its absolute path.
		File f = new File(file.getAbsoluteFile().getParent() + File.separator + this.getStaticMainImgName());
		// The image file is created even when resultMainChart is null, and in that case it stays
		// empty.
		FileOutputStream out = new FileOutputStream(f);
		if (this.resultMainChart != null) {
			generateImage(out, this.resultMainChart, 640, 480);
		}
		out.flush();
		out.close();		
	}
	
	public void initStaticSubImage(File file) throws Exception {
		// Null entries in resultSubChart are skipped. subStaticImageNames must still reach at
		// least the highest index that holds a non-null chart, because names are looked up by the
		// same index.
		if (this.resultSubChart != null) {
			for (int i = 0; i < this.resultSubChart.length; i++) {
				if (this.resultSubChart[i] != null) {
					// Each sub chart is written under its own name from subStaticImageNames.
					File f = new File(file.getAbsoluteFile().getParent() + File.separator + this.subStaticImageNames[i]);
					FileOutputStream out = new FileOutputStream(f);
					generateImage(out, this.resultSubChart[i], 640, 480);
					out.flush();
					out.close();
				}
			}
		}
	}

	public void generateImage(OutputStream os, JFreeChart chart,
			int width, int height) throws IOException {
		// Encodes the chart as a JPEG at the given size. SelectFilePathFrame gives the main image
		// a .jpg name to match.
		ChartUtilities.writeChartAsJPEG(os, chart, width, height);

	}
	
	/**
	 * 设置文档类型
	 * 
	 * @param docType
	 *            文档类型
	 */
	public void setDocType(int docType) {
		this.docType = docType;
	}

	public String getStaticMainImgName() {
		return staticMainImgName;
	}

	public void setStaticMainImgName(String staticMainImgName) {
		this.staticMainImgName = staticMainImgName;
	}

	public String[] getSubStaticImageNames() {
		return subStaticImageNames;
	}

	public void setSubStaticImageNames(String[] subStaticImageNames) {
		this.subStaticImageNames = subStaticImageNames;
	}

	public Hashtable getParams() {
		return params;
	}

	public void setParams(Hashtable params) {
		this.params = params;
	}

	public String[] getColumNames() {
		return columNames;
	}

	public void setColumNames(String[] columNames) {
		this.columNames = columNames;
	}

	public Object[][] getStaticResult() {
		return staticResult;
	}

	public void setStaticResult(Object[][] staticResult) {
		this.staticResult = staticResult;
	}

	public int getDocType() {
		return docType;
	}

	public JFreeChart getResultMainChart() {
		return resultMainChart;
	}

	public void setResultMainChart(JFreeChart resultMainChart) {
		this.resultMainChart = resultMainChart;
	}

	public JFreeChart[] getResultSubChart() {
		return resultSubChart;
	}

	public void setResultSubChart(JFreeChart[] resultSubChart) {
		this.resultSubChart = resultSubChart;
	}
}
