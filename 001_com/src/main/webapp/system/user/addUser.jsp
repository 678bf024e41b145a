<%@ include file="/common/head.jspf" %>
<%-- AddUserAction "success": what the action holds. --%>
<html>
<head><title>Add User</title></head>
<body>
<h2>Add User</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>user</td><td><ww:property value="user"/></td></tr>
  <tr><td>rePassword</td><td><ww:property value="rePassword"/></td></tr>
</table>
</body>
</html>
