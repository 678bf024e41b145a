<%@ include file="/common/head.jspf" %>
<%-- UpdateForcedUTTypeAction "input": what the action holds, and a form for updateForcedUTType.action. --%>
<html>
<head><title>Update Forced UTType</title></head>
<body>
<h2>Update Forced UTType</h2>
<%@ include file="/common/errors.jspf" %>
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
<form action="<%= request.getContextPath() %>/system/system/updateForcedUTType.action" method="post">
<table>
  <tr><td>version</td><td><input type="text" name="version" value="<ww:property value="version"/>"/></td></tr>
  <tr><td>compareMethodTag</td><td><input type="text" name="type.compareMethodTag" value="<ww:property value="type.compareMethodTag"/>"/></td></tr>
  <tr><td>compareMethodTagName</td><td><input type="text" name="type.compareMethodTagName" value="<ww:property value="type.compareMethodTagName"/>"/></td></tr>
  <tr><td>compareTag</td><td><input type="text" name="type.compareTag" value="<ww:property value="type.compareTag"/>"/></td></tr>
  <tr><td>compareTagName</td><td><input type="text" name="type.compareTagName" value="<ww:property value="type.compareTagName"/>"/></td></tr>
  <tr><td>typeID</td><td><input type="text" name="type.typeID" value="<ww:property value="type.typeID"/>"/></td></tr>
  <tr><td>typeName</td><td><input type="text" name="type.typeName" value="<ww:property value="type.typeName"/>"/></td></tr>
  <tr><td>versionName</td><td><input type="text" name="type.versionName" value="<ww:property value="type.versionName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
