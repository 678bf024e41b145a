<%@ include file="/common/head.jspf" %>
<%-- ConfigL1GeneralAction "success": what the action holds. --%>
<html>
<head><title>Config L1 General</title></head>
<body>
<h2>Config L1 General</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>antennaMask</td><td><ww:property value="conf.antennaMask"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>gpsOffset</td><td><ww:property value="conf.gpsOffset"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>syncSrc</td><td><ww:property value="conf.syncSrc"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>syncSrcVal</td><td><ww:property value="syncSrcVal"/></td></tr>
  <tr><td>antennaMasks</td><td><ww:set name="rows" value="antennaMasks"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
</table>
</body>
</html>
