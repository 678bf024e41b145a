<%@ include file="/common/head.jspf" %>
<%-- AddUtVersionAction "input": what the action holds, and a form for addUtVersion.action. --%>
<html>
<head><title>Add Ut Version</title></head>
<body>
<h2>Add Ut Version</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/version/cpe/addUtVersion.action" method="post">
<table>
  <tr><td>file</td><td><input type="text" name="file" value="<ww:property value="file"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
