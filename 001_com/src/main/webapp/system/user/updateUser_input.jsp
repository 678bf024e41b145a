<%@ include file="/common/head.jspf" %>
<%-- UpdateUserAction "input": what the action holds, and a form for updateUser.action. --%>
<html>
<head><title>Update User</title></head>
<body>
<h2>Update User</h2>
<ww:iterator value="fieldErrors"><p><ww:property value="key"/>: <ww:property value="value"/></p></ww:iterator>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>user</td><td><ww:property value="user"/></td></tr>
  <tr><td>rePassword</td><td><ww:property value="rePassword"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/user/updateUser.action" method="post">
<table>
  <tr><td>rePassword</td><td><input type="text" name="rePassword" value="<ww:property value="rePassword"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
