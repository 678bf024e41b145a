<%@ include file="/common/head.jspf" %>
<%-- ConfigRRULightModuleAction "success": what the action holds. --%>
<html>
<head><title>Config RRULight Module</title></head>
<body>
<h2>Config RRULight Module</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>conf</td><td><ww:property value="conf"/></td></tr>
</table>
</body>
</html>
