<%@ include file="/common/head.jspf" %>
<%-- ConfigBTSResetAction "success": what the action holds. --%>
<html>
<head><title>Config BTSReset</title></head>
<body>
<h2>Config BTSReset</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>bootupdatasource</td><td><ww:property value="conf.bootupdatasource"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>bootupDataSource</td><td><ww:property value="bootupDataSource"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
</body>
</html>
