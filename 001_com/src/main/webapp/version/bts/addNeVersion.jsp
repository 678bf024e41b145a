<%@ include file="/common/head.jspf" %>
<%-- AddNeVersionAction "success": what the action holds, and the link to the NE version list. --%>
<html>
<head><title>Add Ne Version</title></head>
<body>
<h2>Add Ne Version</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>versionName</td><td><ww:property value="versionName"/></td></tr>
  <tr><td>versionTypeId</td><td><ww:property value="versionTypeId"/></td></tr>
</table>
<p><a href="<%= request.getContextPath() %>/version/bts/getAllNeVersion.action">NE versions</a></p>
</body>
</html>
