<%@ include file="/common/head.jspf" %>
<%-- GetRRUStatusConfigAction "success": what the action holds, and a form for configRRUStatus.action. --%>
<html>
<head><title>Get RRUStatus Config</title></head>
<body>
<h2>Get RRUStatus Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>BTSIP</td><td><ww:property value="conf.BTSIP"/></td></tr>
  <tr><td>BTSPort</td><td><ww:property value="conf.BTSPort"/></td></tr>
  <tr><td>MA</td><td><ww:property value="conf.MA"/></td></tr>
  <tr><td>actionResult</td><td><ww:property value="conf.actionResult"/></td></tr>
  <tr><td>actionType</td><td><ww:property value="conf.actionType"/></td></tr>
  <tr><td>btsID</td><td><ww:property value="conf.btsID"/></td></tr>
  <tr><td>moc</td><td><ww:property value="conf.moc"/></td></tr>
  <tr><td>msgArea</td><td><ww:property value="conf.msgArea"/></td></tr>
  <tr><td>status</td><td><ww:property value="conf.status"/></td></tr>
  <tr><td>transID</td><td><ww:property value="conf.transID"/></td></tr>
  <tr><td>statusText</td><td><ww:property value="statusText"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configRRUStatus.action" method="post">
<table>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
