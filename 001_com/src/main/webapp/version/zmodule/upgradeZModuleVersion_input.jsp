<%@ include file="/common/head.jspf" %>
<%-- UpgradeZModuleVersionAction "input": what the action holds, and a form for upgradeZModuleVersion.action. --%>
<html>
<head><title>Upgrade ZModule Version</title></head>
<body>
<h2>Upgrade ZModule Version</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>forceFlag</td><td><ww:property value="forceFlag"/></td></tr>
  <tr><td>EID</td><td><ww:property value="zmodule.EID"/></td></tr>
  <tr><td>UID</td><td><ww:property value="zmodule.UID"/></td></tr>
  <tr><td>softwareVersion</td><td><ww:property value="zmodule.softwareVersion"/></td></tr>
  <tr><td>type</td><td><ww:property value="zmodule.type"/></td></tr>
  <tr><td>zmoduleNewVersion</td><td><ww:property value="zmoduleNewVersion"/></td></tr>
  <tr><td>zmoduleType</td><td><ww:property value="zmoduleType"/></td></tr>
  <tr><td>zmoduleVersion</td><td><ww:property value="zmoduleVersion"/></td></tr>
  <tr><td>resultTitle</td><td><ww:property value="resultTitle"/></td></tr>
  <tr><td>elementTitle</td><td><ww:property value="elementTitle"/></td></tr>
  <tr><td>initResult</td><td><ww:property value="initResult"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/version/zmodule/upgradeZModuleVersion.action" method="post">
<table>
  <tr><td>forceFlag</td><td><input type="text" name="forceFlag" value="<ww:property value="forceFlag"/>"/></td></tr>
  <tr><td>zmoduleNewVersion</td><td><input type="text" name="zmoduleNewVersion" value="<ww:property value="zmoduleNewVersion"/>"/></td></tr>
  <tr><td>zmoduleType</td><td><input type="text" name="zmoduleType" value="<ww:property value="zmoduleType"/>"/></td></tr>
  <tr><td>zmoduleVersion</td><td><input type="text" name="zmoduleVersion" value="<ww:property value="zmoduleVersion"/>"/></td></tr>
  <tr><td>resultTitle</td><td><input type="text" name="resultTitle" value="<ww:property value="resultTitle"/>"/></td></tr>
  <tr><td>elementTitle</td><td><input type="text" name="elementTitle" value="<ww:property value="elementTitle"/>"/></td></tr>
  <tr><td>initResult</td><td><input type="text" name="initResult" value="<ww:property value="initResult"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>EID</td><td><input type="text" name="zmodule.EID" value="<ww:property value="zmodule.EID"/>"/></td></tr>
  <tr><td>UID</td><td><input type="text" name="zmodule.UID" value="<ww:property value="zmodule.UID"/>"/></td></tr>
  <tr><td>softwareVersion</td><td><input type="text" name="zmodule.softwareVersion" value="<ww:property value="zmodule.softwareVersion"/>"/></td></tr>
  <tr><td>type</td><td><input type="text" name="zmodule.type" value="<ww:property value="zmodule.type"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
