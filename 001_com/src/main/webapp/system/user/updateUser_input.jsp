<%@ include file="/common/head.jspf" %>
<%-- UpdateUserAction "input": a form for updateUser.action with the user's fields (roles: getAllRole's). --%>
<html>
<head><title>Update User</title></head>
<body>
<h2>Update User</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<ww:action name="'getAllRole'" namespace="'/system/role'" id="roleList"/>
<form action="<%= request.getContextPath() %>/system/user/updateUser.action" method="post">
<input type="hidden" name="user.ID" value="<ww:property value="user.ID"/>"/>
<input type="hidden" name="user.timeStamp" value="<ww:property value="user.timeStamp"/>"/>
<input type="hidden" name="user.systemUser" value="<ww:property value="user.systemUser"/>"/>
<table>
  <tr><td>User</td><td><input type="text" name="user.userId" value="<ww:property value="user.userId"/>"/></td></tr>
  <tr><td>Name</td><td><input type="text" name="user.name" value="<ww:property value="user.name"/>"/></td></tr>
  <tr><td>Password</td><td><input type="password" name="user.password" value="<ww:property value="user.password"/>"/></td></tr>
  <tr><td>rePassword</td><td><input type="password" name="rePassword" value="<ww:property value="rePassword"/>"/></td></tr>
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
