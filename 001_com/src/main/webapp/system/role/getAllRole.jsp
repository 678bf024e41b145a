<%@ include file="/common/head.jspf" %>
<%-- GetAllRoleAction's "success": the roles (fe.security.Role) in roles. --%>
<html>
<head><title>Role</title></head>
<body>
<h2>Role</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Id</th><th>Name</th><th>Description</th></tr>
<ww:iterator value="roles">
  <tr><td><ww:property value="ID"/></td><td><ww:property value="name"/></td><td><ww:property value="description"/></td></tr>
</ww:iterator>
</table>
<ww:if test="pages > 1"><p>Page <ww:property value="pageIndex"/> / <ww:property value="pages"/></p></ww:if>
</body>
</html>
