<%@ include file="/common/head.jspf" %>
<%-- ConfigCommonChannelAction "success": what the action holds, and the link to the station's configuration pages. --%>
<html>
<head><title>Config Common Channel</title></head>
<body>
<h2>Config Common Channel</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>BTSPowerLockTimerTh</td><td><ww:property value="conf.BTSPowerLockTimerTh"/></td></tr>
  <tr><td>HCapWindow</td><td><ww:property value="conf.HCapWindow"/></td></tr>
  <tr><td>RAMax</td><td><ww:property value="conf.RAMax"/></td></tr>
  <tr><td>UTPowerLockTimerTh</td><td><ww:property value="conf.UTPowerLockTimerTh"/></td></tr>
  <tr><td>algorithmSwitch</td><td><ww:property value="conf.algorithmSwitch"/></td></tr>
  <tr><td>ciJumpDetection</td><td><ww:property value="conf.ciJumpDetection"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>pairListSize</td><td><ww:property value="conf.pairListSize"/></td></tr>
  <tr><td>profileMsgTimerTh</td><td><ww:property value="conf.profileMsgTimerTh"/></td></tr>
  <tr><td>proportionThreshold</td><td><ww:property value="conf.proportionThreshold"/></td></tr>
  <tr><td>releaseHoldTimerTh</td><td><ww:property value="conf.releaseHoldTimerTh"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
</body>
</html>
