<%@ include file="/common/head.jspf" %>
<%-- RemoveOnlineUserAction "success": what the action holds. --%>
<html>
<head><title>Remove Online User</title></head>
<body>
<h2>Remove Online User</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>session</td><td><ww:property value="session"/></td></tr>
</table>
</body>
</html>
