<%@ include file="/common/head.jspf" %>
<%-- UpdateRoamingAction "success": what the action holds. --%>
<html>
<head><title>Update Roaming</title></head>
<body>
<h2>Update Roaming</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>ip</td><td><ww:property value="relatingEms.ip"/></td></tr>
  <tr><td>netWorkId</td><td><ww:property value="relatingEms.netWorkId"/></td></tr>
  <tr><td>pairName</td><td><ww:property value="relatingEms.pairName"/></td></tr>
  <tr><td>password</td><td><ww:property value="relatingEms.password"/></td></tr>
  <tr><td>port</td><td><ww:property value="relatingEms.port"/></td></tr>
  <tr><td>userName</td><td><ww:property value="relatingEms.userName"/></td></tr>
  <tr><td>oldIp</td><td><ww:property value="oldIp"/></td></tr>
  <tr><td>confirmPassword</td><td><ww:property value="confirmPassword"/></td></tr>
  <tr><td>port</td><td><ww:property value="port"/></td></tr>
</table>
</body>
</html>
