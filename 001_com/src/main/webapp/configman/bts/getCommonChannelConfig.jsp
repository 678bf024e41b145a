<%@ include file="/common/head.jspf" %>
<%-- GetCommonChannelConfigAction "success": what the action holds, and a form for configCommonChannel.action with its settings. --%>
<html>
<head><title>Get Common Channel Config</title></head>
<body>
<h2>Get Common Channel Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>BTSPowerLockTimerTh</td><td><ww:property value="defaultConf.BTSPowerLockTimerTh"/></td></tr>
  <tr><td>HCapWindow</td><td><ww:property value="defaultConf.HCapWindow"/></td></tr>
  <tr><td>RAMax</td><td><ww:property value="defaultConf.RAMax"/></td></tr>
  <tr><td>UTPowerLockTimerTh</td><td><ww:property value="defaultConf.UTPowerLockTimerTh"/></td></tr>
  <tr><td>algorithmSwitch</td><td><ww:property value="defaultConf.algorithmSwitch"/></td></tr>
  <tr><td>ciJumpDetection</td><td><ww:property value="defaultConf.ciJumpDetection"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="defaultConf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="defaultConf.id"/></td></tr>
  <tr><td>pairListSize</td><td><ww:property value="defaultConf.pairListSize"/></td></tr>
  <tr><td>profileMsgTimerTh</td><td><ww:property value="defaultConf.profileMsgTimerTh"/></td></tr>
  <tr><td>proportionThreshold</td><td><ww:property value="defaultConf.proportionThreshold"/></td></tr>
  <tr><td>releaseHoldTimerTh</td><td><ww:property value="defaultConf.releaseHoldTimerTh"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="defaultConf.timestamp"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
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
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configCommonChannel.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<table>
  <tr><td>algorithmSwitch</td><td><input type="text" name="conf.algorithmSwitch" value="<ww:property value="conf.algorithmSwitch"/>"/></td></tr>
  <tr><td>ciJumpDetection</td><td><input type="text" name="conf.ciJumpDetection" value="<ww:property value="conf.ciJumpDetection"/>"/></td></tr>
  <tr><td>UTPowerLockTimerTh</td><td><input type="text" name="conf.UTPowerLockTimerTh" value="<ww:property value="conf.UTPowerLockTimerTh"/>"/></td></tr>
  <tr><td>BTSPowerLockTimerTh</td><td><input type="text" name="conf.BTSPowerLockTimerTh" value="<ww:property value="conf.BTSPowerLockTimerTh"/>"/></td></tr>
  <tr><td>pairListSize</td><td><input type="text" name="conf.pairListSize" value="<ww:property value="conf.pairListSize"/>"/></td></tr>
  <tr><td>proportionThreshold</td><td><input type="text" name="conf.proportionThreshold" value="<ww:property value="conf.proportionThreshold"/>"/></td></tr>
  <tr><td>RAMax</td><td><input type="text" name="conf.RAMax" value="<ww:property value="conf.RAMax"/>"/></td></tr>
  <tr><td>profileMsgTimerTh</td><td><input type="text" name="conf.profileMsgTimerTh" value="<ww:property value="conf.profileMsgTimerTh"/>"/></td></tr>
  <tr><td>releaseHoldTimerTh</td><td><input type="text" name="conf.releaseHoldTimerTh" value="<ww:property value="conf.releaseHoldTimerTh"/>"/></td></tr>
  <tr><td>HCapWindow</td><td><input type="text" name="conf.HCapWindow" value="<ww:property value="conf.HCapWindow"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
