<%@ include file="/common/head.jspf" %>
<%-- GetUtVersionAction "utVersionInfo": what the action holds. --%>
<html>
<head><title>Ut Version Info Exe</title></head>
<body>
<h2>Ut Version Info Exe</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>version</td><td><ww:property value="version"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
</table>
</body>
</html>
