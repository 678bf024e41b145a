<%@ include file="/common/head.jspf" %>
<%-- BuildModelReportAction "success": what the action holds; the Excel file, written to emsdown/, is a link. --%>
<html>
<head><title>Build Model Report</title></head>
<body>
<h2>Build Model Report</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>modelID</td><td><ww:property value="modelID"/></td></tr>
  <tr><td>file</td><td><a href="<%= request.getContextPath() %>/emsdown/<ww:property value="@java.net.URLEncoder@encode(file.replace('\\\\', '/').substring(file.replace('\\\\', '/').lastIndexOf('/') + 1), 'UTF-8').replaceAll('[+]', '%20')"/>"><ww:property value="file"/></a></td></tr>
  <tr><td>docType</td><td><ww:property value="docType"/></td></tr>
</table>
</body>
</html>
