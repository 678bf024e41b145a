<%@ include file="/common/head.jspf" %>
<%-- GetAlertAction "success": what the action holds. --%>
<html>
<head><title>Get Alert</title></head>
<body>
<h2>Get Alert</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>alertId</td><td><ww:property value="alertId"/></td></tr>
  <tr><td>alertInfo</td><td><ww:set name="rows" value="alertInfo"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>history</td><td><ww:property value="history"/></td></tr>
</table>
</body>
</html>
