<%@ include file="/common/head.jspf" %>
<%-- PasswordChangeAction "input": what the action holds, and a form for passwordChange.action. --%>
<html>
<head><title>Password Change</title></head>
<body>
<h2>Password Change</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>newPassword</td><td><ww:property value="newPassword"/></td></tr>
  <tr><td>oldPassword</td><td><ww:property value="oldPassword"/></td></tr>
  <tr><td>reNewPassword</td><td><ww:property value="reNewPassword"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/priviledge/passwordChange.action" method="post">
<table>
  <tr><td>newPassword</td><td><input type="text" name="newPassword" value="<ww:property value="newPassword"/>"/></td></tr>
  <tr><td>oldPassword</td><td><input type="text" name="oldPassword" value="<ww:property value="oldPassword"/>"/></td></tr>
  <tr><td>reNewPassword</td><td><input type="text" name="reNewPassword" value="<ww:property value="reNewPassword"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
