<%@ include file="/common/head.jspf" %>
<%-- GetZModuleVersionAction "actionUpgrade" (zModuleUID, versionAction Upgrade): the Z-module (its type and
     software version) and a form for upgradeZModuleVersion.action with the new version. --%>
<html>
<head><title>Upgrade ZModule Version</title></head>
<body>
<h2>Upgrade ZModule Version</h2>
<p><ww:property value="versionListTitle"/></p>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>UID</td><td><ww:property value="zmodule.UID"/></td></tr>
  <tr><td>EID</td><td><ww:property value="zmodule.EID"/></td></tr>
  <tr><td>zmoduleType</td><td><ww:property value="zmoduleType"/></td></tr>
  <tr><td>zmoduleVersion</td><td><ww:property value="zmoduleVersion"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/version/zmodule/upgradeZModuleVersion.action" method="post">
<input type="hidden" name="zmodule.UID" value="<ww:property value="zmodule.UID"/>"/>
<input type="hidden" name="zmoduleType" value="<ww:property value="zmoduleType"/>"/>
<input type="hidden" name="zmoduleVersion" value="<ww:property value="zmoduleVersion"/>"/>
<table>
  <tr><td>zmoduleNewVersion</td><td><input type="text" name="zmoduleNewVersion" value=""/></td></tr>
  <tr><td>forceFlag</td><td><select name="forceFlag"><option value="0">0</option><option value="1">1 forced</option></select></td></tr>
</table>
<input type="submit" value="Upgrade"/>
</form>
<%@ include file="/version/progress.jspf" %>
</body>
</html>
