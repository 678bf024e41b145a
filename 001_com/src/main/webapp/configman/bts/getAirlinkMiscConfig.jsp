<%@ include file="/common/head.jspf" %>
<%-- GetAirlinkMiscConfigAction "success": what the action holds, and a form for configAirlinkMisc.action. --%>
<html>
<head><title>Get Airlink Misc Config</title></head>
<body>
<h2>Get Airlink Misc Config</h2>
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
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configAirlinkMisc.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.signalstrengththresholdforsync" value="<ww:property value="conf.signalstrengththresholdforsync"/>"/>
<input type="hidden" name="conf.btsloadthresholdforentering" value="<ww:property value="conf.btsloadthresholdforentering"/>"/>
<input type="hidden" name="conf.btsloadthresholdforleaving" value="<ww:property value="conf.btsloadthresholdforleaving"/>"/>
<input type="hidden" name="conf.snrthresholdforleaving" value="<ww:property value="conf.snrthresholdforleaving"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.snrthresholdforentering" value="<ww:property value="conf.snrthresholdforentering"/>"/>
<input type="hidden" name="conf.sleepmodewakeupinterval" value="<ww:property value="conf.sleepmodewakeupinterval"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
