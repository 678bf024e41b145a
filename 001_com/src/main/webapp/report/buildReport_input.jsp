<%@ include file="/common/head.jspf" %>
<%-- BuildReportAction "input": what the action holds, and a form for buildReport.action. --%>
<html>
<head><title>Build Report</title></head>
<body>
<h2>Build Report</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>endDay</td><td><ww:property value="endDay"/></td></tr>
  <tr><td>reportID</td><td><ww:property value="reportID"/></td></tr>
  <tr><td>reportModelID</td><td><ww:property value="reportModelID"/></td></tr>
  <tr><td>startDay</td><td><ww:property value="startDay"/></td></tr>
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>docType</td><td><ww:property value="docType"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/report/buildReport.action" method="post">
<table>
  <tr><td>endDay</td><td><input type="text" name="endDay" value="<ww:property value="endDay"/>"/></td></tr>
  <tr><td>reportID</td><td><input type="text" name="reportID" value="<ww:property value="reportID"/>"/></td></tr>
  <tr><td>reportModelID</td><td><input type="text" name="reportModelID" value="<ww:property value="reportModelID"/>"/></td></tr>
  <tr><td>startDay</td><td><input type="text" name="startDay" value="<ww:property value="startDay"/>"/></td></tr>
  <tr><td>file</td><td><input type="text" name="file" value="<ww:property value="file"/>"/></td></tr>
  <tr><td>docType</td><td><input type="text" name="docType" value="<ww:property value="docType"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
