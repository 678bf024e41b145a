<%@ include file="/common/head.jspf" %>
<%-- GetDeviceStatusConfig "success": what the action holds; the entities of entityMap (TDdEntity) and the
     alarms of alertMap (TFlAlert) with their fields. --%>
<html>
<head><title>Get Device Status Config</title></head>
<body>
<h2>Get Device Status Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>entityMap</td><td><ww:set name="rows" value="entityMap.values"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>alertMap</td><td><ww:set name="rows" value="alertMap.values"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>entityNames</td><td><ww:set name="rows" value="entityNames"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
