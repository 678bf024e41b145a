<%@ include file="/common/head.jspf" %>
<%-- GetLaiAction "LaiInfo": what the action holds. --%>
<html>
<head><title>Lai Info Exe</title></head>
<body>
<h2>Lai Info Exe</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>lai</td><td><ww:property value="lai"/></td></tr>
  <tr><td>laiName</td><td><ww:property value="laiName"/></td></tr>
</table>
</body>
</html>
