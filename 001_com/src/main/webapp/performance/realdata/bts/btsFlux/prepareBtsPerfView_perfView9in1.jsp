<%@ include file="/common/head.jspf" %>
<%-- prepareBtsPerfViewAction "perfView9in1": what the action holds. --%>
<html>
<head><title>Prepare Bts Perf View</title></head>
<body>
<h2>Prepare Bts Perf View</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>btsId</td><td><ww:property value="btsId"/></td></tr>
  <tr><td>btsName</td><td><ww:property value="btsName"/></td></tr>
  <tr><td>elementID</td><td><ww:property value="elementID"/></td></tr>
  <tr><td>interval</td><td><ww:property value="interval"/></td></tr>
  <tr><td>selectParam</td><td><ww:set name="rows" value="selectParam"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>selectTable</td><td><ww:set name="rows" value="selectTable"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>viewCnt</td><td><ww:property value="viewCnt"/></td></tr>
  <tr><td>perfUrl</td><td><ww:set name="rows" value="perfUrl"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
