<%@ include file="/common/head.jspf" %>
<%-- ConfigPerfLogAction "success": what the action holds, and the link to the station's configuration pages. --%>
<html>
<head><title>Config Perf Log</title></head>
<body>
<h2>Config Perf Log</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>collect</td><td><ww:property value="collect"/></td></tr>
  <tr><td>report</td><td><ww:property value="report"/></td></tr>
  <tr><td>serverIPAddr</td><td><ww:property value="serverIPAddr"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>perfcollectinginterval</td><td><ww:property value="conf.perfcollectinginterval"/></td></tr>
  <tr><td>perfpassword</td><td><ww:property value="conf.perfpassword"/></td></tr>
  <tr><td>perfreportinterval</td><td><ww:property value="conf.perfreportinterval"/></td></tr>
  <tr><td>perfserveripaddress</td><td><ww:property value="conf.perfserveripaddress"/></td></tr>
  <tr><td>perfserverportnum</td><td><ww:property value="conf.perfserverportnum"/></td></tr>
  <tr><td>perfusername</td><td><ww:property value="conf.perfusername"/></td></tr>
  <tr><td>realtimePeriod</td><td><ww:property value="conf.realtimePeriod"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
</body>
</html>
