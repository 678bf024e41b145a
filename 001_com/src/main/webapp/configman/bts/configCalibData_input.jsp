<%@ include file="/common/head.jspf" %>
<%-- ConfigCalibDataAction "input": what the action holds, and a form for configCalibData.action. --%>
<html>
<head><title>Config Calib Data</title></head>
<body>
<h2>Config Calib Data</h2>
<%@ include file="/common/errors.jspf" %>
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
<form action="<%= request.getContextPath() %>/configman/bts/configCalibData.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.periodiccalibrationinterval" value="<ww:property value="conf.periodiccalibrationinterval"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.periodiccalibrationtype" value="<ww:property value="conf.periodiccalibrationtype"/>"/>
<table>
  <tr><td>calibTypeVal</td><td><input type="text" name="calibTypeVal" value="<ww:property value="calibTypeVal"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>calibInterval</td><td><input type="text" name="calibInterval" value="<ww:property value="calibInterval"/>"/></td></tr>
  <tr><td>disable</td><td><input type="text" name="disable" value="<ww:property value="disable"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
