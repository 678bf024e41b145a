<%@ include file="/common/head.jspf" %>
<%-- getBtsPerfAction "success": what the action holds, and a form for configBtsPerf.action. --%>
<html>
<head><title>Get Bts Perf</title></head>
<body>
<h2>Get Bts Perf</h2>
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
  <tr><td>tableLst</td><td><ww:set name="rows" value="tableLst"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>btsIdHex</td><td><ww:property value="btsIdHex"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/performance/realdata/bts/btsFlux/configBtsPerf.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.tableId" value="<ww:property value="conf.tableId"/>"/>
<input type="hidden" name="conf.paramId" value="<ww:property value="conf.paramId"/>"/>
<input type="hidden" name="conf.perfInterval" value="<ww:property value="conf.perfInterval"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<table>
  <tr><td>btsId</td><td><input type="text" name="btsId" value="<ww:property value="btsId"/>"/></td></tr>
  <tr><td>btsName</td><td><input type="text" name="btsName" value="<ww:property value="btsName"/>"/></td></tr>
  <tr><td>elementID</td><td><input type="text" name="elementID" value="<ww:property value="elementID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
