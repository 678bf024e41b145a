<%@ include file="/common/head.jspf" %>
<%-- UpgradeRPTVersionAction "success": what the action holds. --%>
<html>
<head><title>Upgrade RPTVersion</title></head>
<body>
<h2>Upgrade RPTVersion</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeEid</td><td><ww:property value="cpeEid"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
  <tr><td>resultTitle</td><td><ww:property value="resultTitle"/></td></tr>
  <tr><td>elementTitle</td><td><ww:property value="elementTitle"/></td></tr>
  <tr><td>initResult</td><td><ww:property value="initResult"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>versionType</td><td><ww:property value="versionType"/></td></tr>
</table>
</body>
</html>
