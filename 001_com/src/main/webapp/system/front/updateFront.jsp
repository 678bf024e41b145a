<%@ include file="/common/head.jspf" %>
<%-- UpdateFrontAction "success": what the action holds. --%>
<html>
<head><title>Update Front</title></head>
<body>
<h2>Update Front</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>front</td><td><ww:property value="front"/></td></tr>
</table>
</body>
</html>
