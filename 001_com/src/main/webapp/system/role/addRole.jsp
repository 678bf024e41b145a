<%@ include file="/common/head.jspf" %>
<%-- AddRoleAction "success": what the action holds. --%>
<html>
<head><title>Add Role</title></head>
<body>
<h2>Add Role</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>role</td><td><ww:property value="role"/></td></tr>
  <tr><td>resourceId</td><td><ww:set name="rows" value="resourceId"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>operActions</td><td><ww:set name="rows" value="operActions"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
