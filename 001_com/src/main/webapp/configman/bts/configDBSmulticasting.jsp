<%@ include file="/common/head.jspf" %>
<%-- ConfigDBSmulticastingAction "success": what the action holds. --%>
<html>
<head><title>Config DBSmulticasting</title></head>
<body>
<h2>Config DBSmulticasting</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>bs_broadcast_port</td><td><ww:property value="conf.bs_broadcast_port"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>dbs_server_ip</td><td><ww:property value="conf.dbs_server_ip"/></td></tr>
  <tr><td>dbs_server_port</td><td><ww:property value="conf.dbs_server_port"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>natApKey</td><td><ww:property value="conf.natApKey"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>serverIPAddr</td><td><ww:property value="serverIPAddr"/></td></tr>
</table>
</body>
</html>
