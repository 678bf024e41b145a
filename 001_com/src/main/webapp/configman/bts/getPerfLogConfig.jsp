<%@ include file="/common/head.jspf" %>
<%-- GetPerfLogConfigAction "success": what the action holds, and a form for configPerfLog.action with its settings. --%>
<html>
<head><title>Get Perf Log Config</title></head>
<body>
<h2>Get Perf Log Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>collect</td><td><ww:property value="collect"/></td></tr>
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
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>portNumber</td><td><ww:property value="portNumber"/></td></tr>
  <tr><td>report</td><td><ww:property value="report"/></td></tr>
  <tr><td>serverIPAddr</td><td><ww:property value="serverIPAddr"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configPerfLog.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.perfcollectinginterval" value="<ww:property value="conf.perfcollectinginterval"/>"/>
<input type="hidden" name="conf.perfserveripaddress" value="<ww:property value="conf.perfserveripaddress"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.perfreportinterval" value="<ww:property value="conf.perfreportinterval"/>"/>
<input type="hidden" name="neID" value="<ww:property value="neID"/>"/>
<table>
  <tr><td>perfserverportnum</td><td><input type="text" name="conf.perfserverportnum" value="<ww:property value="conf.perfserverportnum"/>"/></td></tr>
  <tr><td>perfusername</td><td><input type="text" name="conf.perfusername" value="<ww:property value="conf.perfusername"/>"/></td></tr>
  <tr><td>perfpassword</td><td><input type="text" name="conf.perfpassword" value="<ww:property value="conf.perfpassword"/>"/></td></tr>
  <tr><td>realtimePeriod</td><td><input type="text" name="conf.realtimePeriod" value="<ww:property value="conf.realtimePeriod"/>"/></td></tr>
  <tr><td>collect</td><td><input type="text" name="collect" value="<ww:property value="collect"/>"/></td></tr>
  <tr><td>report</td><td><input type="text" name="report" value="<ww:property value="report"/>"/></td></tr>
  <tr><td>serverIPAddr</td><td><input type="text" name="serverIPAddr" value="<ww:property value="serverIPAddr"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
