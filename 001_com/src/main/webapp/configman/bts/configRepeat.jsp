<%@ include file="/common/head.jspf" %>
<%-- ConfigRepeatAction "success": what the action holds, and the link to the station's configuration pages. --%>
<html>
<head><title>Config Repeat</title></head>
<body>
<h2>Config Repeat</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
</body>
</html>
