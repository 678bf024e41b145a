<%@ include file="/common/head.jspf" %>
<%-- GetFrontAction "success": what the action holds, and a form for updateFront.action. --%>
<html>
<head><title>Get Front</title></head>
<body>
<h2>Get Front</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>front</td><td><ww:property value="front"/></td></tr>
</table>
</body>
</html>
