<%@ include file="/common/head.jspf" %>
<%-- AddUtTypeAction "success": what the action holds. --%>
<html>
<head><title>Add Ut Type</title></head>
<body>
<h2>Add Ut Type</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>typeDescription</td><td><ww:property value="typeDescription"/></td></tr>
  <tr><td>typeName</td><td><ww:property value="typeName"/></td></tr>
  <tr><td>typeNumber</td><td><ww:property value="typeNumber"/></td></tr>
</table>
</body>
</html>
