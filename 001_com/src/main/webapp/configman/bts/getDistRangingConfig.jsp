<%@ include file="/common/head.jspf" %>
<%-- GetDistRangingConfigAction "success": what the action holds, and a form for configDistRanging.action. --%>
<html>
<head><title>Get Dist Ranging Config</title></head>
<body>
<h2>Get Dist Ranging Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>SNRThreahold</td><td><ww:property value="conf.SNRThreahold"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>disableThreahold</td><td><ww:property value="conf.disableThreahold"/></td></tr>
  <tr><td>enableThreashold</td><td><ww:property value="conf.enableThreashold"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>percentparameter</td><td><ww:property value="conf.percentparameter"/></td></tr>
  <tr><td>rangingOffset</td><td><ww:property value="conf.rangingOffset"/></td></tr>
  <tr><td>rangingSwitch</td><td><ww:property value="conf.rangingSwitch"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>SNRThreahold</td><td><ww:property value="defaultConf.SNRThreahold"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="defaultConf.configstatus"/></td></tr>
  <tr><td>disableThreahold</td><td><ww:property value="defaultConf.disableThreahold"/></td></tr>
  <tr><td>enableThreashold</td><td><ww:property value="defaultConf.enableThreashold"/></td></tr>
  <tr><td>id</td><td><ww:property value="defaultConf.id"/></td></tr>
  <tr><td>percentparameter</td><td><ww:property value="defaultConf.percentparameter"/></td></tr>
  <tr><td>rangingOffset</td><td><ww:property value="defaultConf.rangingOffset"/></td></tr>
  <tr><td>rangingSwitch</td><td><ww:property value="defaultConf.rangingSwitch"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="defaultConf.timestamp"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configDistRanging.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.rangingSwitch" value="<ww:property value="conf.rangingSwitch"/>"/>
<input type="hidden" name="conf.enableThreashold" value="<ww:property value="conf.enableThreashold"/>"/>
<input type="hidden" name="conf.disableThreahold" value="<ww:property value="conf.disableThreahold"/>"/>
<input type="hidden" name="conf.percentparameter" value="<ww:property value="conf.percentparameter"/>"/>
<input type="hidden" name="conf.SNRThreahold" value="<ww:property value="conf.SNRThreahold"/>"/>
<input type="hidden" name="conf.rangingOffset" value="<ww:property value="conf.rangingOffset"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
