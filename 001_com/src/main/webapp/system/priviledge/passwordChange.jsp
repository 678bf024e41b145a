<%@ include file="/common/head.jspf" %>
<%-- PasswordChangeAction "success": what the action holds. --%>
<html>
<head><title>Password Change</title></head>
<body>
<h2>Password Change</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>newPassword</td><td><ww:property value="newPassword"/></td></tr>
  <tr><td>oldPassword</td><td><ww:property value="oldPassword"/></td></tr>
  <tr><td>reNewPassword</td><td><ww:property value="reNewPassword"/></td></tr>
</table>
</body>
</html>
