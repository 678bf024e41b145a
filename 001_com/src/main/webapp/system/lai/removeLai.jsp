<%@ include file="/common/head.jspf" %>
<%-- RemoveLaiAction "success": what the action holds. --%>
<html>
<head><title>Remove Lai</title></head>
<body>
<h2>Remove Lai</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>lai</td><td><ww:property value="laiEntity.lai"/></td></tr>
  <tr><td>laiName</td><td><ww:property value="laiEntity.laiName"/></td></tr>
</table>
</body>
</html>
