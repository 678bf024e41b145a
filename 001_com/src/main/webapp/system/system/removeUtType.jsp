<%@ include file="/common/head.jspf" %>
<%-- RemoveUtTypeAction "success": what the action holds. --%>
<html>
<head><title>Remove Ut Type</title></head>
<body>
<h2>Remove Ut Type</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>typeID</td><td><ww:property value="typeID"/></td></tr>
</table>
</body>
</html>
