<%@ include file="/common/head.jspf" %>
<%-- GetAntennaLockAction "success": what the action holds, and a form for antennaLock.action with the
     lock flag (conf.flag). --%>
<html>
<head><title>Get Antenna Lock</title></head>
<body>
<h2>Get Antenna Lock</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>flag</td><td><ww:property value="conf.flag"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/antennaLock.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="neName" value="<ww:property value="neName"/>"/>
<input type="hidden" name="neID" value="<ww:property value="neID"/>"/>
<table>
  <tr><td>flag</td><td><select name="conf.flag"><option value="1"<ww:if test="conf.flag == 1"> selected="selected"</ww:if>>1 locked</option><option value="0"<ww:if test="conf.flag != 1"> selected="selected"</ww:if>>0 unlocked</option></select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
