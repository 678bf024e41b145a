<%@ include file="/common/head.jspf" %>
<%-- AddUserAction "input" (and the user list's "Add User"): a form for addUser.action with the user's
     fields; the roles to choose from are getAllRole's. --%>
<html>
<head><title>Add User</title></head>
<body>
<h2>Add User</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<ww:action name="'getAllRole'" namespace="'/system/role'" id="roleList"/>
<form action="<%= request.getContextPath() %>/system/user/addUser.action" method="post">
<table>
  <tr><td>User</td><td><input type="text" name="user.userId" value="<ww:property value="user.userId"/>"/></td></tr>
  <tr><td>Name</td><td><input type="text" name="user.name" value="<ww:property value="user.name"/>"/></td></tr>
  <tr><td>Password</td><td><input type="password" name="user.password"/></td></tr>
  <tr><td>rePassword</td><td><input type="password" name="rePassword"/></td></tr>
  <tr><td>Role</td><td><select name="user.roleID"><ww:iterator value="#roleList.roles"><option value="<ww:property value="ID"/>"<ww:if test="ID == user.roleID"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>Male</td><td><input type="text" name="user.male" value="<ww:property value="user.male"/>"/></td></tr>
  <tr><td>Department</td><td><input type="text" name="user.department" value="<ww:property value="user.department"/>"/></td></tr>
  <tr><td>Office phone</td><td><input type="text" name="user.offciePhone" value="<ww:property value="user.offciePhone"/>"/></td></tr>
  <tr><td>Cell phone</td><td><input type="text" name="user.cellPhone" value="<ww:property value="user.cellPhone"/>"/></td></tr>
  <tr><td>Email</td><td><input type="text" name="user.email" value="<ww:property value="user.email"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
