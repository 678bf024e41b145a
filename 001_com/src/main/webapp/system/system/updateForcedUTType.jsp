<%@ include file="/common/head.jspf" %>
<%-- UpdateForcedUTTypeAction "success": what the action holds; the forced list as changed in the session (not yet saved),
     each row linked to getForcedUTType.action, and the form of setForcedUTTypeList.action that saves it. --%>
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
<h3>Forced UT types (not yet saved)</h3>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Type</th><th>Name</th><th>Version</th><th>Version to compare</th><th>Upgrade condition</th></tr>
<ww:iterator value="#session.forcedTypes">
  <tr><td><a href="<%= request.getContextPath() %>/system/system/getForcedUTType.action?key=<ww:property value="typeID"/>"><ww:property value="typeID"/></a></td><td><ww:property value="typeName"/></td><td><ww:property value="versionName"/></td><td><ww:property value="compareTagName"/></td><td><ww:property value="compareMethodTagName"/></td></tr>
</ww:iterator>
</table>
<form action="<%= request.getContextPath() %>/system/system/setForcedUTTypeList.action" method="post">
Forced upgrade <select name="forcedVal"><option value="0">off</option><option value="1">on</option></select>
<input type="submit" value="Save"/>
</form>
</body>
</html>
