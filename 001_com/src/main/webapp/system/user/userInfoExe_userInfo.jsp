<%@ include file="/common/head.jspf" %>
<%-- GetUserAction "userInfo": what the action holds. --%>
<html>
<head><title>User Info Exe</title></head>
<body>
<h2>User Info Exe</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>userId</td><td><ww:property value="user.userId"/></td></tr>
  <tr><td>name</td><td><ww:property value="user.name"/></td></tr>
  <tr><td>roleID</td><td><ww:property value="user.roleID"/></td></tr>
  <tr><td>male</td><td><ww:property value="user.male"/></td></tr>
  <tr><td>department</td><td><ww:property value="user.department"/></td></tr>
  <tr><td>offciePhone</td><td><ww:property value="user.offciePhone"/></td></tr>
  <tr><td>cellPhone</td><td><ww:property value="user.cellPhone"/></td></tr>
  <tr><td>email</td><td><ww:property value="user.email"/></td></tr>
  <tr><td>rePassword</td><td><ww:property value="rePassword"/></td></tr>
</table>
</body>
</html>
