<%@ include file="/common/head.jspf" %>
<%-- ConfigPowerSavingAction "success": what the action holds. --%>
<html>
<head><title>Config Power Saving</title></head>
<body>
<h2>Config Power Saving</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>open1TemperatureThreshold</td><td><ww:property value="conf.open1TemperatureThreshold"/></td></tr>
  <tr><td>open2TemperatureThreshold</td><td><ww:property value="conf.open2TemperatureThreshold"/></td></tr>
  <tr><td>open3TemperatureThreshold</td><td><ww:property value="conf.open3TemperatureThreshold"/></td></tr>
  <tr><td>open4TemperatureThreshold</td><td><ww:property value="conf.open4TemperatureThreshold"/></td></tr>
  <tr><td>powerSavingSwitch</td><td><ww:property value="conf.powerSavingSwitch"/></td></tr>
  <tr><td>reservedTs1ChannelThreshold</td><td><ww:property value="conf.reservedTs1ChannelThreshold"/></td></tr>
  <tr><td>reservedTs1UserThreshold</td><td><ww:property value="conf.reservedTs1UserThreshold"/></td></tr>
  <tr><td>reservedTs2ChannelThreshold</td><td><ww:property value="conf.reservedTs2ChannelThreshold"/></td></tr>
  <tr><td>reservedTs2UserThreshold</td><td><ww:property value="conf.reservedTs2UserThreshold"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
</table>
</body>
</html>
