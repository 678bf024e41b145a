<%@ include file="/common/head.jspf" %>
<%-- ConfigHandoffAction "success": what the action holds. --%>
<html>
<head><title>Config Handoff</title></head>
<body>
<h2>Config Handoff</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>MCpeCmHoPeriod</td><td><ww:property value="conf.MCpeCmHoPeriod"/></td></tr>
  <tr><td>MHoPwrFilterCoefMobil</td><td><ww:property value="conf.MHoPwrFilterCoefMobil"/></td></tr>
  <tr><td>MHoPwrFilterCoefStat</td><td><ww:property value="conf.MHoPwrFilterCoefStat"/></td></tr>
  <tr><td>MHoPwrOffset1</td><td><ww:property value="conf.MHoPwrOffset1"/></td></tr>
  <tr><td>MHoPwrOffset2</td><td><ww:property value="conf.MHoPwrOffset2"/></td></tr>
  <tr><td>MHoPwrThd</td><td><ww:property value="conf.MHoPwrThd"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>strictarea_2_normal_pwr_thres</td><td><ww:property value="conf.strictarea_2_normal_pwr_thres"/></td></tr>
  <tr><td>strictarea_ho_pwr_offset</td><td><ww:property value="conf.strictarea_ho_pwr_offset"/></td></tr>
  <tr><td>strictarea_pwr_thd</td><td><ww:property value="conf.strictarea_pwr_thd"/></td></tr>
  <tr><td>strictarea_time_to_trigger</td><td><ww:property value="conf.strictarea_time_to_trigger"/></td></tr>
  <tr><td>timeToTriger</td><td><ww:property value="conf.timeToTriger"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
</body>
</html>
