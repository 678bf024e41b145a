<%@ include file="/common/head.jspf" %>
<%-- GetRoamingAction "success": what the action holds, and a form for updateRoaming.action (oldIp: the IP it was read by). --%>
<html>
<head><title>Get Roaming</title></head>
<body>
<h2>Get Roaming</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>ip</td><td><ww:property value="relatingEms.ip"/></td></tr>
  <tr><td>netWorkId</td><td><ww:property value="relatingEms.netWorkId"/></td></tr>
  <tr><td>pairName</td><td><ww:property value="relatingEms.pairName"/></td></tr>
  <tr><td>password</td><td><ww:property value="relatingEms.password"/></td></tr>
  <tr><td>port</td><td><ww:property value="relatingEms.port"/></td></tr>
  <tr><td>userName</td><td><ww:property value="relatingEms.userName"/></td></tr>
  <tr><td>confirmPassword</td><td><ww:property value="confirmPassword"/></td></tr>
  <tr><td>port</td><td><ww:property value="port"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/roaming/updateRoaming.action" method="post">
<input type="hidden" name="oldIp" value="<ww:property value="relatingEms.ip"/>"/>
<table>
  <tr><td>IP</td><td><input type="text" name="relatingEms.ip" value="<ww:property value="relatingEms.ip"/>"/></td></tr>
  <tr><td>Port</td><td><input type="text" name="port" value="<ww:property value="port"/>"/></td></tr>
  <tr><td>Network</td><td><input type="text" name="relatingEms.netWorkId" value="<ww:property value="relatingEms.netWorkId"/>"/></td></tr>
  <tr><td>Pair</td><td><input type="text" name="relatingEms.pairName" value="<ww:property value="relatingEms.pairName"/>"/></td></tr>
  <tr><td>User</td><td><input type="text" name="relatingEms.userName" value="<ww:property value="relatingEms.userName"/>"/></td></tr>
  <tr><td>Password</td><td><input type="password" name="relatingEms.password" value="<ww:property value="relatingEms.password"/>"/></td></tr>
  <tr><td>Confirm password</td><td><input type="password" name="confirmPassword" value="<ww:property value="confirmPassword"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
