/*
 * Handles posted export and import requests from the web client by running one of six jobs chosen
 * by a numeric type, then writing a short text reply. doPost copies request values into instance
 * fields and hands off to export, which calls one job method. The manage-info export reads sel,
 * and the import reads url and fileName. Each job copies the session's "sessionid" into the global
 * ClientConst property, builds a timestamped file path under "emsdown", and drives either CLI
 * export actions or MgmInfoExcelUtil. Replies start with "0--" on success or "1--" on failure,
 * followed by a message; success replies then add "--" and a file path.
 */
package com.pelromex.mcwill.ems.webclient.servlet;

import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.normal.ExportConfigAction;
import com.pelromex.mcwill.ems.cliclient.commandAction.normal.ExportResourcesAction;
import com.pelromex.mcwill.ems.cliclient.config.InitConfigType;
import com.pelromex.mcwill.ems.cliclient.exportClass.resource.BTSExport;
import com.pelromex.mcwill.ems.cliclient.exportClass.resource.CPEExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.ExportItem;
import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.MgmInfoExcelUtil;
import com.pelromex.mcwill.ems.webclient.util.ExceptionHandler;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ExportActionServlet extends HttpServlet {

	/**
	 * Match the leading character of the replies built by getSuccess and getError.
	 */
	public static final String SUCCESS_CODE = "0";

	public static final String ERROR_CODE = "1";

	/**
	 * Type codes read from the exportType parameter; export and getExportTitle switch on the same
	 * values.
	 */
	public static final int BTS_EXPORT = 0;

	public static final int UT_EXPORT = 1;

	public static final int BTS_CONFIG_EXPORT = 2;

	public static final int ALL_CONFIG_EXPORT = 3;

	public static final int BTS_MANAGEINFO_EXPORT = 4;

	public static final int BTS_MANAGEINFO_IMPORT = 5;

	/**
	 * Set by doPost to the filesystem path of "emsupload"; btsManageInfoImport appends the
	 * uploaded file name to it.
	 */
	public String url = "";

	/**
	 * The "url" request parameter, re-decoded as UTF-8, or "" when absent.
	 */
	public String fileName = "";

	/**
	 * Raw "sel" parameter; btsManageInfoExport consumes it piece by piece.
	 */
	public String sel = "";

	public String[] cloumns = null;

	public ExportActionServlet() {
	}

	/**
	 * Synchronized because request values pass to the job methods through instance fields and the
	 * global sessionid property, so this servlet instance handles one post at a time.
	 */
	protected synchronized void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		res.setHeader("Content-Type", "text/html; charset=GBK");
		// Turning the parameter back into its ISO-8859-1 bytes recovers the raw bytes, which are
		// then read as UTF-8.
		fileName = req.getParameter("url") == null ? "" : new String(req.getParameter("url").getBytes("ISO-8859-1"),
				"UTF-8");
		sel = req.getParameter("sel");
		url = req.getRealPath("emsupload");
		// The reply body is the job result; an exportType not in the switch yields an empty body.
		res.getWriter().write(export(req.getParameter("exportType"), req));
	}

	private String export(String exportType, HttpServletRequest req) {
		// A missing or non-numeric exportType makes parseInt throw here, outside any job's catch
		// block.
		int type = Integer.parseInt(exportType);
		switch (type) {
		case BTS_EXPORT:
			return btsExport(req);
		case UT_EXPORT:
			return utExport(req);
		case BTS_CONFIG_EXPORT:
			return btsConfigExport(req);
		case ALL_CONFIG_EXPORT:
			return allConfigExport(req);
		case BTS_MANAGEINFO_EXPORT:
			return btsManageInfoExport(req);
		case BTS_MANAGEINFO_IMPORT:
			return btsManageInfoImport(req);
		}
		return "";
	}

	private String btsExport(HttpServletRequest req) {
		String result = "";
		String filePath = "";
		try {
			// Downstream client code reads the session id from ClientConst, so it is set before
			// any resource call; it is reset to empty before the success reply and in the catch
			// block.
			ClientConst.setProperty("sessionid", (String) req.getSession().getAttribute("sessionid"));
			filePath = req.getSession().getServletContext()
					.getRealPath(File.separator + "emsdown")
					+ File.separator;
			// For example "btsScript" plus millis 123 becomes "btsscript123.script", because the
			// whole name is lowercased.
			filePath += ("btsScript" + System.currentTimeMillis() + "." + "script").toLowerCase();
			filePath = filePath.trim();
			StringBuffer idString = new StringBuffer();
			ArrayList btses = ResourceManagerModel.getInstance().getAllBTS();
			// Joins BTS ids with "/" and no trailing slash; ids 5, 7 and 9 give "5/7/9", and an
			// empty list gives "".
			for (Iterator iterator = btses.iterator(); iterator.hasNext(); ) {
				BTS bts = (BTS) iterator.next();
				if (iterator.hasNext()) {
					idString.append(bts.getId().toString()).append("/");
				} else {
					idString.append(bts.getId().toString());
				}
			}
			CLIDataModel model = new CLIDataModel();
			// The command set must be loaded into the model before the action runs; if loading
			// fails, a localized error is returned.
			if (new InitCommands(model).init()) {
				ExportResourcesAction action = new ExportResourcesAction(model);
				action.setExporter(new BTSExport(model));
				action.setFile(filePath);
				action.setResourceID(idString.toString());
				result = action.doAction();
			} else {
				return getError(FrameCommon.getProperty("climainframe", "initCommandErrorInfo"));
			}
			// Success is judged by whether the script file exists, not by the action's text; that
			// text is returned either way.
			File bugfile = new File(filePath);
			if (bugfile.exists() && bugfile.isFile()) {
				ClientConst.setProperty("sessionid", "");
				return getSuccess(result + "--" + filePath);
			} else {
				return getError(result);
			}
		} catch (Exception ex) {
			ClientConst.setProperty("sessionid", "");
			return getError(ExceptionHandler.handleException(ex));
		}

	}

	private String btsManageInfoExport(HttpServletRequest req) {
		String result = "";
		String filePath = "";
		try {
			ClientConst.setProperty("sessionid", (String) req.getSession().getAttribute("sessionid"));
			filePath = req.getSession().getServletContext()
					.getRealPath(File.separator + "emsdown")
					+ File.separator;
			filePath += ("btsManageInfo" + System.currentTimeMillis() + "." + "xls").toLowerCase();
			filePath = filePath.trim();
			ArrayList beans = new ArrayList();
			// Called before the container is read, so the export items are loaded.
			MgmInfoExcelUtil.initProperties();
			// sel lists the chosen export item indexes, each one followed by '$'
			while (sel.indexOf("$") > 0) {
				// For example, sel "2$0$" adds item 2 and then item 0, leaving sel empty. A '$' at
				// position 0 ends the loop, and text after the last '$' is ignored. An index out
				// of range throws and ends in the catch block.
				Integer integer = Integer.parseInt(sel.substring(0, sel.indexOf("$")));
				sel = sel.substring(sel.indexOf("$") + 1, sel.length());
				beans.add(((ExportItem) MgmInfoExcelUtil.getContainer().getExportItems().get(integer.intValue())));
			}

			MgmInfoExcelUtil.exportData(filePath, beans);

			// result has not been assigned since it was declared, so the localized success text is
			// used here.
			if (result == null || result.trim().equals("")) {
				result = FrameCommon.getProperty("webclient", "btsMgmInfoExportSucc");
			}
			File bugfile = new File(filePath);
			// Only a missing file produces an error reply; an existing file falls through to the
			// success reply after the try.
			if (bugfile.exists() && bugfile.isFile()) {
			} else {
				return getError(result);
			}
		} catch (Exception ex) {
			ClientConst.setProperty("sessionid", "");
			return getError(ExceptionHandler.handleException(ex));
		}
		ClientConst.setProperty("sessionid", "");
		return getSuccess(result + "--" + filePath);
	}

	private String btsManageInfoImport(HttpServletRequest req) {
		String result = "";
		String filePath = "";
		try {
			ClientConst.setProperty("sessionid", (String) req.getSession().getAttribute("sessionid"));
			// Only the last name component of the client-supplied path is kept, so any directories
			// in it are dropped before joining with the upload folder.
			this.url = this.url + '/' + new File(this.fileName).getName();
			MgmInfoExcelUtil.importData(this.url);
		} catch (Exception ex) {
			ClientConst.setProperty("sessionid", "");
			return getError(ExceptionHandler.handleException(ex));
		}
		if (result == null || result.trim().equals("")) {
			result = FrameCommon.getProperty("webclient", "btsMgmInfoImportSucc");
		}
		ClientConst.setProperty("sessionid", "");
		// filePath is never assigned in this method, so the reply ends with "--" and nothing after
		// it.
		return getSuccess(result + "--" + filePath);
	}

	private String utExport(HttpServletRequest req) {
		String result = "";
		String filePath = "";
		try {
			ClientConst.setProperty("sessionid", (String) req.getSession().getAttribute("sessionid"));
			filePath = req.getSession().getServletContext()
					.getRealPath(File.separator + "emsdown")
					+ File.separator;
			filePath += ("utScript" + System.currentTimeMillis() + "." + "script").toLowerCase();
			filePath = filePath.trim();
			StringBuffer idString = new StringBuffer();
			ArrayList cpes = ResourceManagerModel.getInstance().getAllCPE();
			for (Iterator iterator = cpes.iterator(); iterator.hasNext(); ) {
				// The CPE list holds Long ids directly, unlike the BTS list, which holds BTS
				// objects.
				Long id = (Long) iterator.next();
				if (iterator.hasNext()) {
					// Same "/" joining as in btsExport; ids 3 and 4 give "3/4".
					idString.append("" + id.longValue()).append("/");
				} else {
					idString.append("" + id.longValue());
				}
			}
			CLIDataModel model = new CLIDataModel();
			if (new InitCommands(model).init()) {
				ExportResourcesAction action = new ExportResourcesAction(model);
				action.setExporter(new CPEExport(model));
				action.setFile(filePath);
				action.setResourceID(idString.toString());
				result = action.doAction();
			} else {
				return getError(FrameCommon.getProperty("climainframe", "initCommandErrorInfo"));
			}
			File bugfile = new File(filePath);
			if (bugfile.exists() && bugfile.isFile()) {
			} else {
				return getError(result);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			ClientConst.setProperty("sessionid", "");
			return getError(ExceptionHandler.handleException(ex));
		}
		ClientConst.setProperty("sessionid", "");
		return getSuccess(result + "--" + filePath);
	}

	private String btsConfigExport(HttpServletRequest req) {
		String result = "";
		String filePath = "";
		String neID = req.getParameter("neID");
		try {
			ClientConst.setProperty("sessionid", (String) req.getSession().getAttribute("sessionid"));
			// A missing or non-numeric neID makes parseLong throw, which the catch turns into an
			// error reply.
			BTS bts = (BTS) ResourceManagerModel.getInstance(false).getElement(Long.valueOf(Long.parseLong(neID)), 1,
					(String) req.getSession().getAttribute("sessionid"));
			filePath = req.getSession().getServletContext()
					.getRealPath(File.separator + "emsdown")
					+ File.separator;
			// The name starts with the neID, so neID "12" gives "12-configscript-<millis>.script".
			filePath += (neID + "-configScript-" + System.currentTimeMillis() + "." + "script").toLowerCase();
			filePath = filePath.trim();
			CLIDataModel model = new CLIDataModel();
			if (new InitCommands(model).init()) {
				// Config types are loaded only after commands load successfully; both must succeed
				// before getConfigTypeByTypeActionName can be used below.
				if (new InitConfigType(model).init()) {
					ExportConfigAction action = new ExportConfigAction(model);

					action.setConfigType(model.getConfigTypeByTypeActionName("config.AllConfigExport"));

					action.setFile(filePath);
					action.setBtsID(String.valueOf(bts.getBtsId()));
					// Export type 1 is paired with one BTS's id, software version and type;
					// allConfigExport uses type 2 with BTS id "0" and sets neither of the last
					// two.
					action.setExportType(1);
					action.setBtssoftwareversion(bts.getSoftwareVersion());
					action.setNetype(bts.getType());
					result = action.doAction();
				} else {
					return getError(FrameCommon.getProperty("climainframe", "initConfigErrorInfo"));
				}
			} else {
				return getError(FrameCommon.getProperty("climainframe", "initCommandErrorInfo"));
			}
			File bugfile = new File(filePath);
			if (bugfile.exists() && bugfile.isFile()) {
			} else {
				return getError(result);
			}
		} catch (Exception ex) {
			ClientConst.setProperty("sessionid", "");
			return getError(ExceptionHandler.handleException(ex));
		}
		ClientConst.setProperty("sessionid", "");
		return getSuccess(result + "--" + filePath);
	}

	private String allConfigExport(HttpServletRequest req) {
		String result = "";
		String filePath = "";
		try {
			ClientConst.setProperty("sessionid", (String) req.getSession().getAttribute("sessionid"));
			filePath = req.getSession().getServletContext()
					.getRealPath(File.separator + "emsdown")
					+ File.separator;
			// Lowercasing turns the prefix into "notbts-configscript-".
			filePath += ("NotBts-configScript-" + System.currentTimeMillis() + "." + "script").toLowerCase();
			filePath = filePath.trim();
			CLIDataModel model = new CLIDataModel();
			if (new InitCommands(model).init()) {
				if (new InitConfigType(model).init()) {
					ExportConfigAction action = new ExportConfigAction(model);

					action.setConfigType(model.getConfigTypeByTypeActionName("config.AllConfigExport"));
					action.setFile(filePath);
					action.setBtsID("0");
					action.setExportType(2);
					result = action.doAction();
				} else {
					return getError(FrameCommon.getProperty("climainframe", "initConfigErrorInfo"));
				}
			} else {
				return getError(FrameCommon.getProperty("climainframe", "initCommandErrorInfo"));
			}
			File bugfile = new File(filePath);
			if (bugfile.exists() && bugfile.isFile()) {
			} else {
				return getError(result);
			}
		} catch (Exception ex) {
			ClientConst.setProperty("sessionid", "");
			return getError(ExceptionHandler.handleException(ex));
		}
		ClientConst.setProperty("sessionid", "");
		return getSuccess(result + "--" + filePath);
	}

	/**
	 * Static so a page can get a title without a servlet instance; it uses the same codes as
	 * export and returns "" for unknown codes.
	 */
	public static String getExportTitle(String exportType) {
		int type = Integer.parseInt(exportType);
		switch (type) {
		case BTS_EXPORT:
			return WebClientUtil.getProperty("all", "btsExportTitle");
		case UT_EXPORT:
			return WebClientUtil.getProperty("all", "cpeExportTitle");
		case BTS_CONFIG_EXPORT:
			return WebClientUtil.getProperty("all", "btsConfigExport");
		case ALL_CONFIG_EXPORT:
			return WebClientUtil.getProperty("all", "allConfigExport");
		case BTS_MANAGEINFO_EXPORT:
			return WebClientUtil.getProperty("all", "btsManageInfoExportTitle");
		case BTS_MANAGEINFO_IMPORT:
			return WebClientUtil.getProperty("all", "btsManageInfoImportTitle");
		}
		return "";
	}

	/**
	 * Carriage returns become "<br>" for HTML display, so "a\r\nb" gives "1--a<br>\nb"; line feeds
	 * are left as they are.
	 */
	private String getError(String info) {
		return "1--" + info.replaceAll("\r", "<br>");
	}

	/**
	 * Same line-break handling as getError, with prefix "0--".
	 */
	private String getSuccess(String info) {
		return "0--" + info.replaceAll("\r", "<br>");
	}
}
