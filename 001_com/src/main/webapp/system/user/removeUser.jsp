<%@ include file="/common/head.jspf" %>
<%-- RemoveUserAction "success": what the action holds. --%>
<html>
<head><title>Remove User</title></head>
<body>
<h2>Remove User</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>user</td><td><ww:property value="user"/></td></tr>
</table>
</body>
</html>
