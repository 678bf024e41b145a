<%@ include file="/common/head.jspf" %>
<%-- AddForcedUTTypeAction "success": what the action holds. --%>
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
</body>
</html>
