<%@ include file="/common/head.jspf" %>
<%-- RemoveRoleAction "success": what the action holds. --%>
<html>
<head><title>Remove Role</title></head>
<body>
<h2>Remove Role</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>ID</td><td><ww:property value="role.ID"/></td></tr>
  <tr><td>description</td><td><ww:property value="role.description"/></td></tr>
  <tr><td>name</td><td><ww:property value="role.name"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="role.timeStamp"/></td></tr>
</table>
</body>
</html>
