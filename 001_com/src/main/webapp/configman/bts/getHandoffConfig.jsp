<%@ include file="/common/head.jspf" %>
<%-- GetHandoffConfigAction "success": what the action holds, and a form for configHandoff.action. --%>
<html>
<head><title>Get Handoff Config</title></head>
<body>
<h2>Get Handoff Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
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
  <tr><td>MCpeCmHoPeriod</td><td><ww:property value="defaultConf.MCpeCmHoPeriod"/></td></tr>
  <tr><td>MHoPwrFilterCoefMobil</td><td><ww:property value="defaultConf.MHoPwrFilterCoefMobil"/></td></tr>
  <tr><td>MHoPwrFilterCoefStat</td><td><ww:property value="defaultConf.MHoPwrFilterCoefStat"/></td></tr>
  <tr><td>MHoPwrOffset1</td><td><ww:property value="defaultConf.MHoPwrOffset1"/></td></tr>
  <tr><td>MHoPwrOffset2</td><td><ww:property value="defaultConf.MHoPwrOffset2"/></td></tr>
  <tr><td>MHoPwrThd</td><td><ww:property value="defaultConf.MHoPwrThd"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="defaultConf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="defaultConf.id"/></td></tr>
  <tr><td>strictarea_2_normal_pwr_thres</td><td><ww:property value="defaultConf.strictarea_2_normal_pwr_thres"/></td></tr>
  <tr><td>strictarea_ho_pwr_offset</td><td><ww:property value="defaultConf.strictarea_ho_pwr_offset"/></td></tr>
  <tr><td>strictarea_pwr_thd</td><td><ww:property value="defaultConf.strictarea_pwr_thd"/></td></tr>
  <tr><td>strictarea_time_to_trigger</td><td><ww:property value="defaultConf.strictarea_time_to_trigger"/></td></tr>
  <tr><td>timeToTriger</td><td><ww:property value="defaultConf.timeToTriger"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="defaultConf.timestamp"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configHandoff.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.MHoPwrThd" value="<ww:property value="conf.MHoPwrThd"/>"/>
<input type="hidden" name="conf.MHoPwrOffset1" value="<ww:property value="conf.MHoPwrOffset1"/>"/>
<input type="hidden" name="conf.MHoPwrOffset2" value="<ww:property value="conf.MHoPwrOffset2"/>"/>
<input type="hidden" name="conf.MCpeCmHoPeriod" value="<ww:property value="conf.MCpeCmHoPeriod"/>"/>
<input type="hidden" name="conf.MHoPwrFilterCoefStat" value="<ww:property value="conf.MHoPwrFilterCoefStat"/>"/>
<input type="hidden" name="conf.MHoPwrFilterCoefMobil" value="<ww:property value="conf.MHoPwrFilterCoefMobil"/>"/>
<input type="hidden" name="conf.timeToTriger" value="<ww:property value="conf.timeToTriger"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.strictarea_ho_pwr_offset" value="<ww:property value="conf.strictarea_ho_pwr_offset"/>"/>
<input type="hidden" name="conf.strictarea_pwr_thd" value="<ww:property value="conf.strictarea_pwr_thd"/>"/>
<input type="hidden" name="conf.strictarea_time_to_trigger" value="<ww:property value="conf.strictarea_time_to_trigger"/>"/>
<input type="hidden" name="conf.strictarea_2_normal_pwr_thres" value="<ww:property value="conf.strictarea_2_normal_pwr_thres"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
