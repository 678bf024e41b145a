<%@ include file="/common/head.jspf" %>
<%-- GetAllRoleAction's "success": the roles (fe.security.Role) in roles, each row with a radio role.ID
     to open it with getRole.action. --%>
<html>
<head><title>Role</title></head>
<body>
<h2>Role</h2>
<form action="<%= request.getContextPath() %>/system/role/getRole.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>Name</th><th>Description</th></tr>
<ww:iterator value="roles" status="row">
  <tr><td><input type="radio" name="role.ID" value="<ww:property value="ID"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="ID"/></td><td><ww:property value="name"/></td><td><ww:property value="description"/></td></tr>
</ww:iterator>
</table>
<ww:if test="pages > 1"><p>Page <ww:property value="pageIndex"/> / <ww:property value="pages"/></p></ww:if>
<input type="submit" value="Get Role"/>
</form>
</body>
</html>
