<%@ include file="/common/head.jspf" %>
<%-- ConfigPerfLogAction "success": what the action holds. --%>
<html>
<head><title>Config Perf Log</title></head>
<body>
<h2>Config Perf Log</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>collect</td><td><ww:property value="collect"/></td></tr>
  <tr><td>report</td><td><ww:property value="report"/></td></tr>
  <tr><td>serverIPAddr</td><td><ww:property value="serverIPAddr"/></td></tr>
  <tr><td>conf</td><td><ww:property value="conf"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
</table>
</body>
</html>
