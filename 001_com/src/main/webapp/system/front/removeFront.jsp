<%@ include file="/common/head.jspf" %>
<%-- RemoveFrontAction "success": what the action holds. --%>
<html>
<head><title>Remove Front</title></head>
<body>
<h2>Remove Front</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>front</td><td><ww:property value="front"/></td></tr>
</table>
</body>
</html>
