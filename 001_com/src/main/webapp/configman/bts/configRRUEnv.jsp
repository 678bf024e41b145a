<%@ include file="/common/head.jspf" %>
<%-- ConfigRRUEnvAction "success": what the action holds. --%>
<html>
<head><title>Config RRUEnv</title></head>
<body>
<h2>Config RRUEnv</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>current_high_threshold</td><td><ww:property value="conf.current_high_threshold"/></td></tr>
  <tr><td>current_low_threshold</td><td><ww:property value="conf.current_low_threshold"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>temperature_high_threshold</td><td><ww:property value="conf.temperature_high_threshold"/></td></tr>
  <tr><td>temperature_low_threshold</td><td><ww:property value="conf.temperature_low_threshold"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
</table>
</body>
</html>
