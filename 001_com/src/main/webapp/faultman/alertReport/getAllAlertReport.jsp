<%@ include file="/common/head.jspf" %>
<%-- GetAllAlertReportAction's "success": the alarm reports in reports, each row with a radio id to open it
     with a change form (getAlertReport.action, flag 1), to build it for dates (flag 2) or to remove it
     (removeAlertReport.action); a link to the form of addAlertReport.action. --%>
<html>
<head><title>Alert Report</title></head>
<body>
<h2>Alert Report</h2>
<p><a href="<%= request.getContextPath() %>/faultman/alertReport/addAlertReport_input.jsp">Add Alert Report</a></p>
<form action="<%= request.getContextPath() %>/faultman/alertReport/getAlertReport.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>Name</th><th>Objects</th><th>Time policy</th><th>Start</th><th>End</th><th>Description</th><th>Defined at</th><th>Defined by</th></tr>
<ww:iterator value="reports" status="row">
  <tr><td><input type="radio" name="id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="top[0]"/></td><td><ww:property value="top[1]"/></td><td><ww:property value="top[2] == 0 ? 'NEs' : 'Submaps'"/></td><td><ww:property value="top[3] == 4 ? '' : @com.pelromex.mcwill.ems.common.PerfConst@getPolicyOne(top[3])"/></td><td><ww:property value="top[4]"/></td><td><ww:property value="top[5]"/></td><td><ww:property value="top[6]"/></td><td><ww:property value="top[7]"/></td><td><ww:property value="top[8]"/></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<button type="submit" name="flag" value="1">Get Alert Report</button>
<button type="submit" name="flag" value="2">Build Alert Report</button>
<input type="submit" formaction="<%= request.getContextPath() %>/faultman/alertReport/removeAlertReport.action" value="Remove Alert Report"/>
</form>
</body>
</html>
