<%@ include file="/common/head.jspf" %>
<%-- UpdateNeVersionAction "input": what the action holds, and a form for updateNeVersion.action. --%>
<html>
<head><title>Update Ne Version</title></head>
<body>
<h2>Update Ne Version</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
  <tr><td>appType</td><td><ww:property value="version.appType"/></td></tr>
  <tr><td>filename</td><td><ww:property value="version.filename"/></td></tr>
  <tr><td>typeId</td><td><ww:property value="version.typeId"/></td></tr>
  <tr><td>typeName</td><td><ww:property value="version.typeName"/></td></tr>
  <tr><td>ut</td><td><ww:property value="version.ut"/></td></tr>
  <tr><td>versionName</td><td><ww:property value="version.versionName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/version/bts/updateNeVersion.action" method="post">
<table>
  <tr><td>file</td><td><input type="text" name="file" value="<ww:property value="file"/>"/></td></tr>
  <tr><td>versionID</td><td><input type="text" name="versionID" value="<ww:property value="versionID"/>"/></td></tr>
  <tr><td>appType</td><td><input type="text" name="version.appType" value="<ww:property value="version.appType"/>"/></td></tr>
  <tr><td>filename</td><td><input type="text" name="version.filename" value="<ww:property value="version.filename"/>"/></td></tr>
  <tr><td>typeId</td><td><input type="text" name="version.typeId" value="<ww:property value="version.typeId"/>"/></td></tr>
  <tr><td>ut</td><td><input type="text" name="version.ut" value="<ww:property value="version.ut"/>"/></td></tr>
  <tr><td>versionName</td><td><input type="text" name="version.versionName" value="<ww:property value="version.versionName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
