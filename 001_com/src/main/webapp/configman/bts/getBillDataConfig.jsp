<%@ include file="/common/head.jspf" %>
<%-- GetBillDataConfigAction "success": what the action holds, and a form for configBillData.action. --%>
<html>
<head><title>Get Bill Data Config</title></head>
<body>
<h2>Get Bill Data Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cb3000Ip</td><td><ww:property value="cb3000Ip"/></td></tr>
  <tr><td>chargeIp</td><td><ww:property value="chargeIp"/></td></tr>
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
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configBillData.action" method="post">
<input type="hidden" name="conf.billingrecorduploadinterval" value="<ww:property value="conf.billingrecorduploadinterval"/>"/>
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.chargeSwitch" value="<ww:property value="conf.chargeSwitch"/>"/>
<input type="hidden" name="conf.cdrPeriod" value="<ww:property value="conf.cdrPeriod"/>"/>
<input type="hidden" name="conf.chargeIp" value="<ww:property value="conf.chargeIp"/>"/>
<input type="hidden" name="conf.cdrDataPeriod" value="<ww:property value="conf.cdrDataPeriod"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.cb3000Ip" value="<ww:property value="conf.cb3000Ip"/>"/>
<input type="hidden" name="conf.port" value="<ww:property value="conf.port"/>"/>
<input type="hidden" name="conf.realtimeChargeSwitch" value="<ww:property value="conf.realtimeChargeSwitch"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>cb3000Ip</td><td><input type="text" name="cb3000Ip" value="<ww:property value="cb3000Ip"/>"/></td></tr>
  <tr><td>chargeIp</td><td><input type="text" name="chargeIp" value="<ww:property value="chargeIp"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
