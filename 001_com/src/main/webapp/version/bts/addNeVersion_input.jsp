<%@ include file="/common/head.jspf" %>
<%-- AddNeVersionAction "input": what the action holds, and a form for addNeVersion.action. --%>
<html>
<head><title>Add Ne Version</title></head>
<body>
<h2>Add Ne Version</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>versionName</td><td><ww:property value="versionName"/></td></tr>
  <tr><td>versionTypeId</td><td><ww:property value="versionTypeId"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/version/bts/addNeVersion.action" method="post">
<table>
  <tr><td>file</td><td><input type="text" name="file" value="<ww:property value="file"/>"/></td></tr>
  <tr><td>versionName</td><td><input type="text" name="versionName" value="<ww:property value="versionName"/>"/></td></tr>
  <tr><td>versionTypeId</td><td><input type="text" name="versionTypeId" value="<ww:property value="versionTypeId"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
