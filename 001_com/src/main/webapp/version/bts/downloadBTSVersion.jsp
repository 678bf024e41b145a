<%@ include file="/common/head.jspf" %>
<%-- DownloadBTSVersionAction "success": what the action holds. --%>
<html>
<head><title>Download BTSVersion</title></head>
<body>
<h2>Download BTSVersion</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>resultTitle</td><td><ww:property value="resultTitle"/></td></tr>
  <tr><td>elementTitle</td><td><ww:property value="elementTitle"/></td></tr>
  <tr><td>initResult</td><td><ww:property value="initResult"/></td></tr>
</table>
</body>
</html>
