<%@ include file="/common/head.jspf" %>
<%-- UpgradeZModuleVersionAction "success": what the action holds (the request was sent), and its progress and
     result (a frame, reloaded by the link "Progress"): the push subject /versionPushlet (pushlet.srv, one
     line an event: elementID and elementStatus, its progress or result). --%>
<html>
<head><title>Upgrade ZModule Version</title></head>
<body>
<h2>Upgrade ZModule Version</h2>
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
<iframe name="progress" src="<%= request.getContextPath() %>/pushlet.srv?p_subject=/versionPushlet" width="100%" height="80"></iframe>
<p><a href="<%= request.getContextPath() %>/pushlet.srv?p_subject=/versionPushlet" target="progress">Progress</a></p>
</body>
</html>
