<%@ include file="/common/head.jspf" %>
<%-- GetCalibReqConfigAction "success": what the action holds, and a form for configCalibReq.action. --%>
<html>
<head><title>Get Calib Req Config</title></head>
<body>
<h2>Get Calib Req Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>calibTypeVal</td><td><ww:property value="calibTypeVal"/></td></tr>
  <tr><td>calibrationtype</td><td><ww:property value="conf.calibrationtype"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configCalibReq.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.calibrationtype" value="<ww:property value="conf.calibrationtype"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<table>
  <tr><td>calibType</td><td><input type="text" name="calibType" value="<ww:property value="calibType"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
