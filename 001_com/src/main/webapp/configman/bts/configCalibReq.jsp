<%@ include file="/common/head.jspf" %>
<%-- ConfigCalibReqAction "success": what the action holds. --%>
<html>
<head><title>Config Calib Req</title></head>
<body>
<h2>Config Calib Req</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>calibrationtype</td><td><ww:property value="conf.calibrationtype"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>calibType</td><td><ww:property value="calibType"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
</body>
</html>
