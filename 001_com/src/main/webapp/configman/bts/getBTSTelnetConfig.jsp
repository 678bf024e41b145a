<%@ include file="/common/head.jspf" %>
<%-- GetBTSTelnetConfigAction "success": what the action holds, and a form for configBTSTelnet.action. --%>
<html>
<head><title>Get BTSTelnet Config</title></head>
<body>
<h2>Get BTSTelnet Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>password</td><td><ww:property value="conf.password"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>username</td><td><ww:property value="conf.username"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>telName</td><td><ww:property value="telName"/></td></tr>
  <tr><td>telPwd</td><td><ww:property value="telPwd"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configBTSTelnet.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.username" value="<ww:property value="conf.username"/>"/>
<input type="hidden" name="conf.password" value="<ww:property value="conf.password"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>reTelPwd</td><td><input type="text" name="reTelPwd" value="<ww:property value="reTelPwd"/>"/></td></tr>
  <tr><td>telName</td><td><input type="text" name="telName" value="<ww:property value="telName"/>"/></td></tr>
  <tr><td>telPwd</td><td><input type="text" name="telPwd" value="<ww:property value="telPwd"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
