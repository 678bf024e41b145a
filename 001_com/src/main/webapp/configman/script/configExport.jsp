<%@ include file="/common/head.jspf" %>
<%-- ConfigExportAction "success": what the action holds. --%>
<html>
<head><title>Config Export</title></head>
<body>
<h2>Config Export</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
</body>
</html>
