<%@ include file="/common/head.jspf" %>
<%-- UpdateForcedUTTypeAction "success": what the action holds. --%>
<html>
<head><title>Update Forced UTType</title></head>
<body>
<h2>Update Forced UTType</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>type</td><td><ww:property value="type"/></td></tr>
  <tr><td>version</td><td><ww:property value="version"/></td></tr>
</table>
</body>
</html>
