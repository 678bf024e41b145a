/*
 * Handles a POST that synchronizes one network element's configuration and writes the outcome back
 * as GBK-encoded HTML text. doPost reads the neID and reStudy parameters and passes them, with the
 * session's "sessionid" attribute, to syncConfig. syncConfig calls ConfigDataModel.synBtsConfig
 * and turns the returned error list, or a thrown exception, into a localized status message.
 */
package com.pelromex.mcwill.ems.webclient.servlet;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.webclient.util.ExceptionHandler;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SyncConfigServlet extends HttpServlet {

	private static final long serialVersionUID = -8359197822050381329L;

	public SyncConfigServlet() {
    }
	
	protected void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		res.setHeader("Content-Type", "text/html; charset=GBK");
		res.getWriter().write(syncConfig(req.getParameter("neID"), req.getParameter("reStudy"), req));
	}

	@SuppressWarnings("unchecked")
	private String syncConfig(String neID, String reStudy, HttpServletRequest req) {
		String sessionid = (String) req.getSession().getAttribute("sessionid");
        String errorWeb = "";
        String result;
        try {
            // A missing or non-numeric neID makes Long.valueOf throw, which ends in the sync_fail
            // message; a missing reStudy becomes false.
            List errors = ConfigDataModel.getInstance().synBtsConfig(Long.valueOf(neID), Boolean.valueOf(reStudy).booleanValue(), sessionid);
            // The refresh only runs when reStudy is "true" in any letter case.
            if(Boolean.valueOf(reStudy).booleanValue())
                ConfConst.getInstance().refreshInitVersionControlMap();
            if(errors != null && !errors.isEmpty()) {
                errorWeb = "";
                StringBuffer error = new StringBuffer("");
                // Each error is rendered through ExceptionHandler and followed by "<br>", so two
                // errors yield "a<br>b<br>".
                for(int i = 0; i < errors.size(); i++)
                    error.append(ExceptionHandler.handleException((Exception)errors.get(i))).append("<br>");

                errorWeb = error.toString();
                result = WebClientUtil.getProperty("confframe", "sync_finishwitherror") + "--" + errorWeb;
            } else {
                result = WebClientUtil.getProperty("confframe", "sync_succ");
            }
        }
        catch(Exception e) {
            // Also catches failures from the refresh step.
            result = WebClientUtil.getProperty("confframe", "sync_fail") + "--" + ExceptionHandler.handleException(e);
        }
        return result;
    }
}
