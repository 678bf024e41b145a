<%@ include file="/common/head.jspf" %>
<%-- RemoveNeVersionAction "success": what the action holds, and the link to the NE version list. --%>
<html>
<head><title>Remove Ne Version</title></head>
<body>
<h2>Remove Ne Version</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
</table>
<p><a href="<%= request.getContextPath() %>/version/bts/getAllNeVersion.action">NE versions</a></p>
</body>
</html>
