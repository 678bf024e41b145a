<%@ include file="/common/head.jspf" %>
<%-- UpdateRoleAction "success": what the action holds. --%>
<html>
<head><title>Update Role</title></head>
<body>
<h2>Update Role</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>ID</td><td><ww:property value="role.ID"/></td></tr>
  <tr><td>description</td><td><ww:property value="role.description"/></td></tr>
  <tr><td>name</td><td><ww:property value="role.name"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="role.timeStamp"/></td></tr>
  <tr><td>resourceId</td><td><ww:set name="rows" value="resourceId"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>operActions</td><td><ww:set name="rows" value="operActions"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
