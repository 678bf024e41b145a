<%@ include file="/common/head.jspf" %>
<%-- ConfirmAlertAction "success": what the action holds. --%>
<html>
<head><title>Confirm Alert</title></head>
<body>
<h2>Confirm Alert</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>alertId</td><td><ww:property value="alertId"/></td></tr>
</table>
</body>
</html>
