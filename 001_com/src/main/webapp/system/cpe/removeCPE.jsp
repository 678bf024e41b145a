<%@ include file="/common/head.jspf" %>
<%-- RemoveCPEAction "success": what the action holds. --%>
<html>
<head><title>Remove CPE</title></head>
<body>
<h2>Remove CPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
</table>
</body>
</html>
