<%@ include file="/common/head.jspf" %>
<%-- GetDBSmulticastingAction "success": what the action holds, and a form for configDBSmulticasting.action. --%>
<html>
<head><title>Get DBSmulticasting</title></head>
<body>
<h2>Get DBSmulticasting</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>bs_broadcast_port</td><td><ww:property value="conf.bs_broadcast_port"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>dbs_server_ip</td><td><ww:property value="conf.dbs_server_ip"/></td></tr>
  <tr><td>dbs_server_port</td><td><ww:property value="conf.dbs_server_port"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>natApKey</td><td><ww:property value="conf.natApKey"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>serverIPAddr</td><td><ww:property value="serverIPAddr"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configDBSmulticasting.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.dbs_server_ip" value="<ww:property value="conf.dbs_server_ip"/>"/>
<input type="hidden" name="conf.dbs_server_port" value="<ww:property value="conf.dbs_server_port"/>"/>
<input type="hidden" name="conf.bs_broadcast_port" value="<ww:property value="conf.bs_broadcast_port"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.natApKey" value="<ww:property value="conf.natApKey"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>serverIPAddr</td><td><input type="text" name="serverIPAddr" value="<ww:property value="serverIPAddr"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
