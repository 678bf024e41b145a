<%@ include file="/common/head.jspf" %>
<%-- ConfigAirlinkMiscAction "success": what the action holds. --%>
<html>
<head><title>Config Airlink Misc</title></head>
<body>
<h2>Config Airlink Misc</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>btsloadthresholdforentering</td><td><ww:property value="conf.btsloadthresholdforentering"/></td></tr>
  <tr><td>btsloadthresholdforleaving</td><td><ww:property value="conf.btsloadthresholdforleaving"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>signalstrengththresholdforsync</td><td><ww:property value="conf.signalstrengththresholdforsync"/></td></tr>
  <tr><td>sleepmodewakeupinterval</td><td><ww:property value="conf.sleepmodewakeupinterval"/></td></tr>
  <tr><td>snrthresholdforentering</td><td><ww:property value="conf.snrthresholdforentering"/></td></tr>
  <tr><td>snrthresholdforleaving</td><td><ww:property value="conf.snrthresholdforleaving"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
</table>
</body>
</html>
