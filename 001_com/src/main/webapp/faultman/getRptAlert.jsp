<%@ include file="/common/head.jspf" %>
<%-- GetRptAlertAction "success": what the action holds. --%>
<html>
<head><title>Get Rpt Alert</title></head>
<body>
<h2>Get Rpt Alert</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>alerts</td><td><ww:set name="rows" value="alerts"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>resultNumber</td><td><ww:property value="resultNumber"/></td></tr>
  <tr><td>alertId</td><td><ww:property value="alertId"/></td></tr>
</table>
</body>
</html>
