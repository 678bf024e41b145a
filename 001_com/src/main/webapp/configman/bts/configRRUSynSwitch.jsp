<%@ include file="/common/head.jspf" %>
<%-- ConfigRRUSynSwitchAction "success": what the action holds. --%>
<html>
<head><title>Config RRUSyn Switch</title></head>
<body>
<h2>Config RRUSyn Switch</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>switch</td><td><ww:property value="conf.switch"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
</table>
</body>
</html>
