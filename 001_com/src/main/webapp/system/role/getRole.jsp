<%@ include file="/common/head.jspf" %>
<%-- GetRoleAction "success": what the action holds, and a form for updateRole.action. --%>
<html>
<head><title>Get Role</title></head>
<body>
<h2>Get Role</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>ID</td><td><ww:property value="role.ID"/></td></tr>
  <tr><td>description</td><td><ww:property value="role.description"/></td></tr>
  <tr><td>name</td><td><ww:property value="role.name"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="role.timeStamp"/></td></tr>
  <tr><td>users</td><td><table border="1" cellspacing="0" cellpadding="3"><ww:iterator value="users"><tr><td><ww:property value="userId"/></td><td><ww:property value="name"/></td></tr></ww:iterator></table></td></tr>
  <tr><td>roleOperList</td><td><table border="1" cellspacing="0" cellpadding="3"><ww:iterator value="roleOperList"><tr><td><ww:property value="id.confId"/></td><td><ww:property value="id.action"/></td></tr></ww:iterator></table></td></tr>
</table>
</body>
</html>
