<%@ include file="/common/head.jspf" %>
<%-- configBtsPerfAction "success": what the action holds. --%>
<html>
<head><title>Config Bts Perf</title></head>
<body>
<h2>Config Bts Perf</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>btsId</td><td><ww:property value="btsId"/></td></tr>
  <tr><td>btsName</td><td><ww:property value="btsName"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>paramId</td><td><ww:property value="conf.paramId"/></td></tr>
  <tr><td>perfInterval</td><td><ww:property value="conf.perfInterval"/></td></tr>
  <tr><td>tableId</td><td><ww:property value="conf.tableId"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>elementID</td><td><ww:property value="elementID"/></td></tr>
  <tr><td>selectTable</td><td><ww:set name="rows" value="selectTable"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
