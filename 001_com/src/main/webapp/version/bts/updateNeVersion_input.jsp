<%@ include file="/common/head.jspf" %>
<%-- UpdateNeVersionAction "input": what the action holds, and a form for updateNeVersion.action. --%>
<html>
<head><title>Update Ne Version</title></head>
<body>
<h2>Update Ne Version</h2>
<ww:iterator value="fieldErrors"><p><ww:property value="key"/>: <ww:property value="value"/></p></ww:iterator>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
  <tr><td>version</td><td><ww:property value="version"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/version/bts/updateNeVersion.action" method="post">
<table>
  <tr><td>file</td><td><input type="text" name="file" value="<ww:property value="file"/>"/></td></tr>
  <tr><td>versionID</td><td><input type="text" name="versionID" value="<ww:property value="versionID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
