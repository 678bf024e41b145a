<%@ include file="/common/head.jspf" %>
<%-- ConfigNeighbourListAction "success": what the action holds, and the link to the station's configuration pages. --%>
<html>
<head><title>Config Neighbour List</title></head>
<body>
<h2>Config Neighbour List</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>neighborbtsnumber</td><td><ww:property value="conf.neighborbtsnumber"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
</body>
</html>
