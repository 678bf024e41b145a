<%@ include file="/common/head.jspf" %>
<%-- RemoveRoamingAction "success": what the action holds. --%>
<html>
<head><title>Remove Roaming</title></head>
<body>
<h2>Remove Roaming</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>relatingEms</td><td><ww:property value="relatingEms"/></td></tr>
</table>
</body>
</html>
