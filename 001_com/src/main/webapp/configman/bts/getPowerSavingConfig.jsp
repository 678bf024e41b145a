<%@ include file="/common/head.jspf" %>
<%-- GetPowerSavingConfigAction "success": what the action holds, and a form for configPowerSaving.action. --%>
<html>
<head><title>Get Power Saving Config</title></head>
<body>
<h2>Get Power Saving Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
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
<form action="<%= request.getContextPath() %>/configman/bts/configPowerSaving.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.powerSavingSwitch" value="<ww:property value="conf.powerSavingSwitch"/>"/>
<input type="hidden" name="conf.reservedTs1ChannelThreshold" value="<ww:property value="conf.reservedTs1ChannelThreshold"/>"/>
<input type="hidden" name="conf.reservedTs1UserThreshold" value="<ww:property value="conf.reservedTs1UserThreshold"/>"/>
<input type="hidden" name="conf.reservedTs2ChannelThreshold" value="<ww:property value="conf.reservedTs2ChannelThreshold"/>"/>
<input type="hidden" name="conf.reservedTs2UserThreshold" value="<ww:property value="conf.reservedTs2UserThreshold"/>"/>
<input type="hidden" name="conf.open1TemperatureThreshold" value="<ww:property value="conf.open1TemperatureThreshold"/>"/>
<input type="hidden" name="conf.open2TemperatureThreshold" value="<ww:property value="conf.open2TemperatureThreshold"/>"/>
<input type="hidden" name="conf.open3TemperatureThreshold" value="<ww:property value="conf.open3TemperatureThreshold"/>"/>
<input type="hidden" name="conf.open4TemperatureThreshold" value="<ww:property value="conf.open4TemperatureThreshold"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
