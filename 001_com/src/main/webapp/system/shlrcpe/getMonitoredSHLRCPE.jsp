<%@ include file="/common/head.jspf" %>
<%-- GetMonitoredSHLRCPEAction "success": the monitored UTs (MonitorUT: last registration, reachable within
     the refresh interval) in monitoredCPEs, each row with links to its registration log
     (getAllSHLRCPERegLog.action) and to stop monitoring it (removeMonitoredSHLRCPE.action); below it the
     form of addMonitoredSHLRCPE.action (UID in hexadecimal); the links to the other pages. --%>
<html>
<head><title>Get Monitored SHLRCPE</title></head>
<body>
<h2>Get Monitored SHLRCPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>UID</th><th>PID</th><th>Home BTS</th><th>Registered</th><th>Reachable</th><th></th></tr>
<ww:iterator value="monitoredCPEs">
  <tr><td><ww:property value="@java.lang.Long@toHexString(uid)"/></td><td><ww:property value="@java.lang.Long@toHexString(eid)"/></td><td><ww:property value="homebtsid"/></td><td><ww:property value="registerTime == null ? '' : new java.text.SimpleDateFormat('yyyy-MM-dd HH:mm:ss').format(new java.util.Date(registerTime))"/></td><td><ww:property value="reachable"/></td>
    <td><a href="<%= request.getContextPath() %>/system/shlrcpe/getAllSHLRCPERegLog.action?uid=<ww:property value="@java.lang.Long@toHexString(uid)"/>">Registration log</a>
    <a href="<%= request.getContextPath() %>/system/shlrcpe/removeMonitoredSHLRCPE.action?cpe.uid=<ww:property value="uid"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<h3>Monitor a UT</h3>
<form action="<%= request.getContextPath() %>/system/shlrcpe/addMonitoredSHLRCPE.action" method="post">
UID (hexadecimal) <input type="text" name="UID"/>
<input type="submit" value="Add"/>
</form>
</body>
</html>
