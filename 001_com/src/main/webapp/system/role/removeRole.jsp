<%@ include file="/common/head.jspf" %>
<%-- RemoveRoleAction "success": what the action holds. --%>
<html>
<head><title>Remove Role</title></head>
<body>
<h2>Remove Role</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>role</td><td><ww:property value="role"/></td></tr>
</table>
</body>
</html>
