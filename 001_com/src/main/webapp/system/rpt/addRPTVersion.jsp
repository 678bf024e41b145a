<%@ include file="/common/head.jspf" %>
<%-- AddRPTVersionAction "success": what the action holds. --%>
<html>
<head><title>Add RPTVersion</title></head>
<body>
<h2>Add RPTVersion</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>rptversiontype</td><td><ww:property value="rptversiontype"/></td></tr>
</table>
</body>
</html>
