<%@ include file="/common/head.jspf" %>
<%-- GetRoleAction "success": what the action holds, and a form for updateRole.action. --%>
<html>
<head><title>Get Role</title></head>
<body>
<h2>Get Role</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>role</td><td><ww:property value="role"/></td></tr>
  <tr><td>users</td><td><ww:set name="rows" value="users"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>roleOperList</td><td><ww:set name="rows" value="roleOperList"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
