<%@ include file="/common/head.jspf" %>
<%-- GetForcedUTTypeAction "success": what the action holds, and a form for updateForcedUTType.action. --%>
<html>
<head><title>Get Forced UTType</title></head>
<body>
<h2>Get Forced UTType</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
  <tr><td>compareMethodTag</td><td><ww:property value="type.compareMethodTag"/></td></tr>
  <tr><td>compareMethodTagName</td><td><ww:property value="type.compareMethodTagName"/></td></tr>
  <tr><td>compareTag</td><td><ww:property value="type.compareTag"/></td></tr>
  <tr><td>compareTagName</td><td><ww:property value="type.compareTagName"/></td></tr>
  <tr><td>typeID</td><td><ww:property value="type.typeID"/></td></tr>
  <tr><td>typeName</td><td><ww:property value="type.typeName"/></td></tr>
  <tr><td>versionName</td><td><ww:property value="type.versionName"/></td></tr>
  <tr><td>utTypeVersions</td><td><ww:set name="rows" value="utTypeVersions"/><%@ include file="/common/rows.jspf" %></td></tr>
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
