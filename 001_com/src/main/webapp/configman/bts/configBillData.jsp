<%@ include file="/common/head.jspf" %>
<%-- ConfigBillDataAction "success": what the action holds. --%>
<html>
<head><title>Config Bill Data</title></head>
<body>
<h2>Config Bill Data</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>billingrecorduploadinterval</td><td><ww:property value="conf.billingrecorduploadinterval"/></td></tr>
  <tr><td>cb3000Ip</td><td><ww:property value="conf.cb3000Ip"/></td></tr>
  <tr><td>cdrDataPeriod</td><td><ww:property value="conf.cdrDataPeriod"/></td></tr>
  <tr><td>cdrPeriod</td><td><ww:property value="conf.cdrPeriod"/></td></tr>
  <tr><td>chargeIp</td><td><ww:property value="conf.chargeIp"/></td></tr>
  <tr><td>chargeSwitch</td><td><ww:property value="conf.chargeSwitch"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>port</td><td><ww:property value="conf.port"/></td></tr>
  <tr><td>realtimeChargeSwitch</td><td><ww:property value="conf.realtimeChargeSwitch"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>cb3000Ip</td><td><ww:property value="cb3000Ip"/></td></tr>
  <tr><td>chargeIp</td><td><ww:property value="chargeIp"/></td></tr>
</table>
</body>
</html>
