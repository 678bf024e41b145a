<%@ include file="/common/head.jspf" %>
<%-- GetAllUserAction's "success": the users (fe.security.User) in users, each row with a radio
     user.userId to open it with getUser.action and a link to remove it (removeUser.action); a link to
     the form of addUser.action; the links to the other pages. --%>
<html>
<head><title>User</title></head>
<body>
<h2>User</h2>
<p><a href="<%= request.getContextPath() %>/system/user/addUser_input.jsp">Add User</a></p>
<form action="<%= request.getContextPath() %>/system/user/getUser.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>User</th><th>Name</th><th>Role</th><th>Department</th><th>Email</th><th></th></tr>
<ww:iterator value="users" status="row">
  <tr><td><input type="radio" name="user.userId" value="<ww:property value="userId"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="userId"/></td><td><ww:property value="name"/></td><td><ww:property value="roleID"/></td><td><ww:property value="department"/></td><td><ww:property value="email"/></td><td><a href="<%= request.getContextPath() %>/system/user/removeUser.action?user.userId=<ww:property value="userId"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get User"/>
</form>
</body>
</html>
