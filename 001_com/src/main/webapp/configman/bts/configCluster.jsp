<%@ include file="/common/head.jspf" %>
<%-- ConfigClusterAction "success": what the action holds. --%>
<html>
<head><title>Config Cluster</title></head>
<body>
<h2>Config Cluster</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>flag</td><td><ww:property value="conf.flag"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>rsvChResNum</td><td><ww:property value="conf.rsvChResNum"/></td></tr>
  <tr><td>sleepPeriod</td><td><ww:property value="conf.sleepPeriod"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>videoChResNum</td><td><ww:property value="conf.videoChResNum"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
</body>
</html>
