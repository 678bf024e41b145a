/*
 * Web action that loads one alert and its history for the alertId set on the action. The alert is
 * stored as returned in alertInfo. The history rows are rendered into one localized plain-text
 * block in history, two fields per line, with a blank line between rows. Any failure in either
 * remote call or in formatting sets the handled exception message and returns error instead of
 * success.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.util.fault.AlertStatus;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GetAlertAction extends AbstractAction {
    //告警相关信息
    private List alertInfo;

    //告警编号
    private Long alertId;

    //告警历史
    private String history;

    @Override
    public String execute() throws Exception {
        try {
            StringBuffer result = new StringBuffer();
            //连接远程故障管理Session Bean
            FaultQuery fq = new FaultQuery();
            // The getOneAlert result is kept as returned so the page can read it through
            // getAlertInfo; nothing here inspects it.
            alertInfo = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fq, "getOneAlert", new Object[]{this.alertId,
                    this.getSessionID()}, new String[]{"java.lang.Long", "java.lang.String"});


            // Minute precision, so seconds are dropped from history timestamps.
            String format = "yyyy-MM-dd HH:mm";
            //获得告警历史
            List alertHistory = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fq, "getAlertHistory",
                    new Object[]{this.alertId, this.getSessionID()},
                    new String[]{"java.lang.Long", "java.lang.String"});
            // Each history row is an Object[] read by position: 1 element, 2 entity, 3 entity
            // index, 4 fault type key, 5 severity, 6 time in milliseconds, 7 content, 8 status
            // code.
            for (int i = 0; i < alertHistory.size(); i++) {
                Object[] objs = (Object[]) alertHistory.get(i);
                String str = "";
                // Rows are numbered from 1, so the third row starts with NO 3.
                result.append("NO " + (i + 1) + ":     ");
                if (objs[8] != null) {
                    // The status code is parsed from its text form. A code with no description
                    // prints as an empty value.
                    str = AlertStatus.getTypeDescription(Integer.parseInt(objs[8].toString()));
                    if (str == null) {
                        str = "";
                    }
                }
                result.append(WebClientUtil.getProperty("fault", "status") + ":" + str + "\r\n");
                result.append(WebClientUtil.getProperty("fault", "netelement") + ":" + objs[1] + "     ");
                result.append(WebClientUtil.getProperty("fault", "entity") + ":" + objs[2] + "\r\n");
                result.append(WebClientUtil.getProperty("fault", "entity_index") + ":" + objs[3] + "     ");
                str = "";
                if (objs[4] != null) {
                    // The fault type key is looked up in the FaultType properties, and an unknown
                    // key prints as empty.
                    str = FaultType.getFaultType().getProperty(objs[4].toString());
                    if (str == null) {
                        str = "";
                    }
                }
                result.append(WebClientUtil.getProperty("fault", "type") + ":" + str + "\r\n");
                // Severity is cast to Integer and unboxed with no null check, so it has to be
                // present or the action ends in error.
                result.append(WebClientUtil.getProperty("fault", "severity") + ":" +
                        SeverityInfo.getProperty(((Integer) objs[5]).intValue(), "description") +
                        "     ");
                str = "";
                if (objs[6] != null) {
                    // The time is epoch milliseconds, formatted with a new SimpleDateFormat for
                    // each row.
                    Date date = new Date(((Long) objs[6]).longValue());
                    str = new SimpleDateFormat(format).format(date);
                }
                result.append(FrameCommon.getProperty("fault", "time") + ":" + str + "\r\n");
                result.append(FrameCommon.getProperty("fault", "content") + ":" + objs[7] + "\r\n");
                result.append("\r\n");
            }

            // Removes every occurrence of the text null, which blanks fields such as element,
            // entity, index or content that were appended as null values.
            history = result.toString().replaceAll("null", "");
        } catch (Exception ex) {
            // The handler turns the exception into a display message, and the error result name is
            // returned in place of success.
            this.setExceptionMessage(ExceptionHandlerFactory.getHandler().handle(ex));
            return "error";
        }
        return "success";
    }

    public Long getAlertId() {
        return alertId;
    }

    public void setAlertId(Long alertId) {
        this.alertId = alertId;
    }

    public List getAlertInfo() {
        return alertInfo;
    }

    public void setAlertInfo(List alertInfo) {
        this.alertInfo = alertInfo;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }
}
