<%@ include file="/common/head.jspf" %>
<%-- BuildAlertReportAction "view": what the action holds; the HTML file is a link. --%>
<html>
<head><title>Build Alert Report</title></head>
<body>
<h2>Build Alert Report</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>endDay</td><td><ww:property value="endDay"/></td></tr>
  <tr><td>reportID</td><td><ww:property value="reportID"/></td></tr>
  <tr><td>startDay</td><td><ww:property value="startDay"/></td></tr>
  <tr><td>file</td><td><a href="<%= request.getContextPath() %>/emsdown/<ww:property value="@java.net.URLEncoder@encode(file.substring(8), 'UTF-8').replaceAll('[+]', '%20')"/>"><ww:property value="file"/></a></td></tr>
  <tr><td>docType</td><td><ww:property value="docType"/></td></tr>
</table>
</body>
</html>
