<%@ include file="/common/head.jspf" %>
<%-- GetUtVersionAction "success": what the action holds, a form for updateUtVersion.action, and the
     links to remove it (removeUtVersion.action) and to the UT version list. --%>
<html>
<head><title>Get Ut Version</title></head>
<body>
<h2>Get Ut Version</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>appType</td><td><ww:property value="version.appType"/></td></tr>
  <tr><td>filename</td><td><ww:property value="version.filename"/></td></tr>
  <tr><td>typeId</td><td><ww:property value="version.typeId"/></td></tr>
  <tr><td>typeName</td><td><ww:property value="version.typeName"/></td></tr>
  <tr><td>ut</td><td><ww:property value="version.ut"/></td></tr>
  <tr><td>versionName</td><td><ww:property value="version.versionName"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/version/cpe/updateUtVersion.action" method="post">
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
<p><a href="<%= request.getContextPath() %>/version/cpe/removeUtVersion.action?versionID=<ww:property value="versionID"/>">Remove</a>
<a href="<%= request.getContextPath() %>/version/cpe/getAllUtVersion.action">UT versions</a></p>
</body>
</html>
