<%@ include file="/common/head.jspf" %>
<%-- GetAllUserAction's "success": the users (fe.security.User) in users. --%>
<html>
<head><title>User</title></head>
<body>
<h2>User</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>User</th><th>Name</th><th>Role</th><th>Department</th><th>Email</th></tr>
<ww:iterator value="users">
  <tr><td><ww:property value="userId"/></td><td><ww:property value="name"/></td><td><ww:property value="roleID"/></td><td><ww:property value="department"/></td><td><ww:property value="email"/></td></tr>
</ww:iterator>
</table>
</body>
</html>
