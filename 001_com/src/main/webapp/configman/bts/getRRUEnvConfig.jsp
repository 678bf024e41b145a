<%@ include file="/common/head.jspf" %>
<%-- GetRRUEnvConfigAction "success": what the action holds, and a form for configRRUEnv.action. --%>
<html>
<head><title>Get RRUEnv Config</title></head>
<body>
<h2>Get RRUEnv Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>current_high_threshold</td><td><ww:property value="conf.current_high_threshold"/></td></tr>
  <tr><td>current_low_threshold</td><td><ww:property value="conf.current_low_threshold"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>temperature_high_threshold</td><td><ww:property value="conf.temperature_high_threshold"/></td></tr>
  <tr><td>temperature_low_threshold</td><td><ww:property value="conf.temperature_low_threshold"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configRRUEnv.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.temperature_high_threshold" value="<ww:property value="conf.temperature_high_threshold"/>"/>
<input type="hidden" name="conf.temperature_low_threshold" value="<ww:property value="conf.temperature_low_threshold"/>"/>
<input type="hidden" name="conf.current_high_threshold" value="<ww:property value="conf.current_high_threshold"/>"/>
<input type="hidden" name="conf.current_low_threshold" value="<ww:property value="conf.current_low_threshold"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<table>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
