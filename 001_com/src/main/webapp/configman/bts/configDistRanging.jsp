<%@ include file="/common/head.jspf" %>
<%-- ConfigDistRangingAction "success": what the action holds. --%>
<html>
<head><title>Config Dist Ranging</title></head>
<body>
<h2>Config Dist Ranging</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>SNRThreahold</td><td><ww:property value="conf.SNRThreahold"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>disableThreahold</td><td><ww:property value="conf.disableThreahold"/></td></tr>
  <tr><td>enableThreashold</td><td><ww:property value="conf.enableThreashold"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>percentparameter</td><td><ww:property value="conf.percentparameter"/></td></tr>
  <tr><td>rangingOffset</td><td><ww:property value="conf.rangingOffset"/></td></tr>
  <tr><td>rangingSwitch</td><td><ww:property value="conf.rangingSwitch"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
</body>
</html>
