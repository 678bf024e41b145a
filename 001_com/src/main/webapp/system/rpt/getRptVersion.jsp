<%@ include file="/common/head.jspf" %>
<%-- GetRptVersionAction "success": what the action holds. --%>
<html>
<head><title>Get Rpt Version</title></head>
<body>
<h2>Get Rpt Version</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>version</td><td><ww:property value="version"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
</table>
</body>
</html>
