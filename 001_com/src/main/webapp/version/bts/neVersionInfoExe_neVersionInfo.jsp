<%@ include file="/common/head.jspf" %>
<%-- GetNeVersionAction "neVersionInfo": what the action holds. --%>
<html>
<head><title>Ne Version Info Exe</title></head>
<body>
<h2>Ne Version Info Exe</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>appType</td><td><ww:property value="version.appType"/></td></tr>
  <tr><td>filename</td><td><ww:property value="version.filename"/></td></tr>
  <tr><td>typeId</td><td><ww:property value="version.typeId"/></td></tr>
  <tr><td>typeName</td><td><ww:property value="version.typeName"/></td></tr>
  <tr><td>ut</td><td><ww:property value="version.ut"/></td></tr>
  <tr><td>versionName</td><td><ww:property value="version.versionName"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
  <tr><td>filePath</td><td><ww:property value="filePath"/></td></tr>
</table>
</body>
</html>
