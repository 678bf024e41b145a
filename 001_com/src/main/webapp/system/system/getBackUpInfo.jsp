<%@ include file="/common/head.jspf" %>
<%-- GetBackUpInfoAction "success": what the action holds. --%>
<html>
<head><title>Get Back Up Info</title></head>
<body>
<h2>Get Back Up Info</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>saveMethod</td><td><ww:property value="info.saveMethod"/></td></tr>
  <tr><td>startTime</td><td><ww:property value="info.startTime"/></td></tr>
</table>
</body>
</html>
