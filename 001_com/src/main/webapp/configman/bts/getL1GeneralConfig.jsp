<%@ include file="/common/head.jspf" %>
<%-- GetL1GeneralConfigAction "success": what the action holds, and a form for configL1General.action. --%>
<html>
<head><title>Get L1 General Config</title></head>
<body>
<h2>Get L1 General Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>antennaMaskVals</td><td><ww:set name="rows" value="antennaMaskVals"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>antennaMask</td><td><ww:property value="conf.antennaMask"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>gpsOffset</td><td><ww:property value="conf.gpsOffset"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>syncSrc</td><td><ww:property value="conf.syncSrc"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>syncSrcVal</td><td><ww:property value="syncSrcVal"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configL1General.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.syncSrc" value="<ww:property value="conf.syncSrc"/>"/>
<input type="hidden" name="conf.gpsOffset" value="<ww:property value="conf.gpsOffset"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.antennaMask" value="<ww:property value="conf.antennaMask"/>"/>
<table>
  <tr><td>syncSrcVal</td><td><input type="text" name="syncSrcVal" value="<ww:property value="syncSrcVal"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
