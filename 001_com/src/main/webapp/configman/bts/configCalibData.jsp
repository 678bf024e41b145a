<%@ include file="/common/head.jspf" %>
<%-- ConfigCalibDataAction "success": what the action holds. --%>
<html>
<head><title>Config Calib Data</title></head>
<body>
<h2>Config Calib Data</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>init</td><td><ww:property value="conf.init"/></td></tr>
  <tr><td>oldCaliType</td><td><ww:property value="conf.oldCaliType"/></td></tr>
  <tr><td>periodiccalibrationinterval</td><td><ww:property value="conf.periodiccalibrationinterval"/></td></tr>
  <tr><td>periodiccalibrationtype</td><td><ww:property value="conf.periodiccalibrationtype"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>calibTypeVal</td><td><ww:property value="calibTypeVal"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>calibInterval</td><td><ww:property value="calibInterval"/></td></tr>
  <tr><td>disable</td><td><ww:property value="disable"/></td></tr>
</table>
</body>
</html>
