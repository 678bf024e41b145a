<%@ include file="/common/head.jspf" %>
<%-- RemoveOnlineUserAction "success": what the action holds. --%>
<html>
<head><title>Remove Online User</title></head>
<body>
<h2>Remove Online User</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>activeTime</td><td><ww:property value="session.activeTime"/></td></tr>
  <tr><td>ip</td><td><ww:property value="session.ip"/></td></tr>
  <tr><td>sessionHostType</td><td><ww:property value="session.sessionHostType"/></td></tr>
  <tr><td>sessionID</td><td><ww:property value="session.sessionID"/></td></tr>
  <tr><td>userId</td><td><ww:property value="session.userId"/></td></tr>
  <tr><td>userName</td><td><ww:property value="session.userName"/></td></tr>
</table>
</body>
</html>
