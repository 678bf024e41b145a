<%@ include file="/common/head.jspf" %>
<%-- GetRoamingAction "success": what the action holds, and a form for updateRoaming.action. --%>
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
<table>
  <tr><td>oldIp</td><td><input type="text" name="oldIp" value="<ww:property value="oldIp"/>"/></td></tr>
  <tr><td>confirmPassword</td><td><input type="text" name="confirmPassword" value="<ww:property value="confirmPassword"/>"/></td></tr>
  <tr><td>port</td><td><input type="text" name="port" value="<ww:property value="port"/>"/></td></tr>
  <tr><td>ip</td><td><input type="text" name="relatingEms.ip" value="<ww:property value="relatingEms.ip"/>"/></td></tr>
  <tr><td>netWorkId</td><td><input type="text" name="relatingEms.netWorkId" value="<ww:property value="relatingEms.netWorkId"/>"/></td></tr>
  <tr><td>pairName</td><td><input type="text" name="relatingEms.pairName" value="<ww:property value="relatingEms.pairName"/>"/></td></tr>
  <tr><td>password</td><td><input type="text" name="relatingEms.password" value="<ww:property value="relatingEms.password"/>"/></td></tr>
  <tr><td>port</td><td><input type="text" name="relatingEms.port" value="<ww:property value="relatingEms.port"/>"/></td></tr>
  <tr><td>userName</td><td><input type="text" name="relatingEms.userName" value="<ww:property value="relatingEms.userName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
