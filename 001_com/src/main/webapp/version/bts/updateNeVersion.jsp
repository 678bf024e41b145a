<%@ include file="/common/head.jspf" %>
<%-- UpdateNeVersionAction "success": what the action holds. --%>
<html>
<head><title>Update Ne Version</title></head>
<body>
<h2>Update Ne Version</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
  <tr><td>version</td><td><ww:property value="version"/></td></tr>
</table>
</body>
</html>
