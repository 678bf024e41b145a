<%@ include file="/common/head.jspf" %>
<%-- GetReportAction "savereport" (flag 2): what the action holds, and a form for buildReport.action (the report for the
     days from startDay to endDay, yyyy-MM-dd, in a report template of getAllRepotModel's, as an Excel or HTML file). --%>
<html>
<head><title>Get Report</title></head>
<body>
<h2>Get Report</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>desc</td><td><ww:property value="desc"/></td></tr>
  <tr><td>endDay</td><td><ww:property value="endDay"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>name</td><td><ww:property value="name"/></td></tr>
  <tr><td>btss</td><td><ww:set name="rows" value="btss"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>elecheck</td><td><ww:set name="rows" value="elecheck"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>objectProp</td><td><ww:property value="objectProp"/></td></tr>
  <tr><td>paramList</td><td><ww:set name="rows" value="paramList"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>paramNames</td><td><ww:set name="rows" value="paramNames"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>reportProp</td><td><ww:property value="reportProp"/></td></tr>
  <tr><td>startDay</td><td><ww:property value="startDay"/></td></tr>
  <tr><td>time</td><td><ww:property value="time"/></td></tr>
  <tr><td>timePolicy</td><td><ww:property value="timePolicy"/></td></tr>
  <tr><td>timeType</td><td><ww:property value="timeType"/></td></tr>
  <tr><td>userId</td><td><ww:property value="userId"/></td></tr>
</table>
<ww:action name="'getAllRepotModel'" namespace="'/report'" id="models"/>
<form action="<%= request.getContextPath() %>/report/buildReport.action" method="post">
<input type="hidden" name="reportID" value="<ww:property value="id"/>"/>
<table>
  <tr><td>From</td><td><input type="text" name="startDay" value="<ww:property value="startDay"/>"/></td></tr>
  <tr><td>To</td><td><input type="text" name="endDay" value="<ww:property value="endDay"/>"/></td></tr>
  <tr><td>Template</td><td><select name="reportModelID"><ww:iterator value="#models.reportModel" status="m"><option value="<ww:property value="#m.index"/>"><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>File</td><td><select name="docType"><option value="0">Excel</option><option value="1">HTML</option></select></td></tr>
</table>
<input type="submit" value="Build Report"/>
</form>
</body>
</html>
