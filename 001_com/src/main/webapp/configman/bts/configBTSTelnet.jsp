<%@ include file="/common/head.jspf" %>
<%-- ConfigBTSTelnetAction "success": what the action holds. --%>
<html>
<head><title>Config BTSTelnet</title></head>
<body>
<h2>Config BTSTelnet</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>password</td><td><ww:property value="conf.password"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>username</td><td><ww:property value="conf.username"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>reTelPwd</td><td><ww:property value="reTelPwd"/></td></tr>
  <tr><td>telName</td><td><ww:property value="telName"/></td></tr>
  <tr><td>telPwd</td><td><ww:property value="telPwd"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
</table>
</body>
</html>
