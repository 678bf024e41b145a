<%@ include file="/common/head.jspf" %>
<%-- GetNeighbourListConfigAction "success": what the action holds, the neighbours it put in the session
     with their operations, and the forms to add one and to send them (configNeighbourList.action). --%>
<html>
<head><title>Get Neighbour List Config</title></head>
<body>
<h2>Get Neighbour List Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>neighborbtsnumber</td><td><ww:property value="conf.neighborbtsnumber"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/neighborList.jspf" %>
</body>
</html>
