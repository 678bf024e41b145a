<%@ include file="/common/head.jspf" %>
<%-- GetMonitoredSHLRCPEAction "success": what the action holds. --%>
<html>
<head><title>Get Monitored SHLRCPE</title></head>
<body>
<h2>Get Monitored SHLRCPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>resultNumber</td><td><ww:property value="resultNumber"/></td></tr>
  <tr><td>monitoredCPEs</td><td><ww:set name="rows" value="monitoredCPEs"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
