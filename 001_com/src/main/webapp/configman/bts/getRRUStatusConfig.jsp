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
  <tr><td>conf</td><td><ww:property value="conf"/></td></tr>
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
