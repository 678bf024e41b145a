<%@ include file="/common/head.jspf" %>
<%-- UpdateNeVersionAction "success": what the action holds, and the link to the NE version list. --%>
<html>
<head><title>Update Ne Version</title></head>
<body>
<h2>Update Ne Version</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
  <tr><td>appType</td><td><ww:property value="version.appType"/></td></tr>
  <tr><td>filename</td><td><ww:property value="version.filename"/></td></tr>
  <tr><td>typeId</td><td><ww:property value="version.typeId"/></td></tr>
  <tr><td>typeName</td><td><ww:property value="version.typeName"/></td></tr>
  <tr><td>ut</td><td><ww:property value="version.ut"/></td></tr>
  <tr><td>versionName</td><td><ww:property value="version.versionName"/></td></tr>
</table>
<p><a href="<%= request.getContextPath() %>/version/bts/getAllNeVersion.action">NE versions</a></p>
</body>
</html>
