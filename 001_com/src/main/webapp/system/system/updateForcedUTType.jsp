<%@ include file="/common/head.jspf" %>
<%-- UpdateForcedUTTypeAction "success": what the action holds. --%>
<html>
<head><title>Update Forced UTType</title></head>
<body>
<h2>Update Forced UTType</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>compareMethodTag</td><td><ww:property value="type.compareMethodTag"/></td></tr>
  <tr><td>compareMethodTagName</td><td><ww:property value="type.compareMethodTagName"/></td></tr>
  <tr><td>compareTag</td><td><ww:property value="type.compareTag"/></td></tr>
  <tr><td>compareTagName</td><td><ww:property value="type.compareTagName"/></td></tr>
  <tr><td>typeID</td><td><ww:property value="type.typeID"/></td></tr>
  <tr><td>typeName</td><td><ww:property value="type.typeName"/></td></tr>
  <tr><td>versionName</td><td><ww:property value="type.versionName"/></td></tr>
  <tr><td>version</td><td><ww:property value="version"/></td></tr>
</table>
</body>
</html>
