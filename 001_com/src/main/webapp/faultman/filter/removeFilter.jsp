<%@ include file="/common/head.jspf" %>
<%-- RemoveFilterAction "success": what the action holds. --%>
<html>
<head><title>Remove Filter</title></head>
<body>
<h2>Remove Filter</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
</table>
</body>
</html>
