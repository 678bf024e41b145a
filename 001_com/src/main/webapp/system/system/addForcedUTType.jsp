<%@ include file="/common/head.jspf" %>
<%-- AddForcedUTTypeAction "success": what the action holds; the forced list as changed in the session (not yet saved),
     each row linked to getForcedUTType.action, and the form of setForcedUTTypeList.action that saves it. --%>
<html>
<head><title>Add Forced UTType</title></head>
<body>
<h2>Add Forced UTType</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>type</td><td><ww:property value="type"/></td></tr>
  <tr><td>version</td><td><ww:property value="version"/></td></tr>
  <tr><td>compareMethodTag</td><td><ww:property value="compareMethodTag"/></td></tr>
  <tr><td>compareTag</td><td><ww:property value="compareTag"/></td></tr>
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
