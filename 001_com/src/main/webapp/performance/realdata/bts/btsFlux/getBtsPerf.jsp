<%@ include file="/common/head.jspf" %>
<%-- getBtsPerfAction "success": what the action holds, a form for configBtsPerf.action (the tables of tableLst the
     station's flux views show, conf.tableId, stored under the NE's id) and one for prepareBtsPerfView.action (a
     view of each chosen table, polled every interval seconds). --%>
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
<input type="hidden" name="conf.id" value="<ww:property value="elementID"/>"/>
<input type="hidden" name="conf.paramId" value="<ww:property value="conf.paramId"/>"/>
<input type="hidden" name="conf.perfInterval" value="<ww:property value="conf.perfInterval"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="btsId" value="<ww:property value="btsId"/>"/>
<input type="hidden" name="btsName" value="<ww:property value="btsName"/>"/>
<input type="hidden" name="elementID" value="<ww:property value="elementID"/>"/>
<table>
  <tr><td>Tables</td><td><ww:iterator value="tableLst"><input type="checkbox" name="selectTable" value="<ww:property value="id"/>"<ww:if test="conf.tableId != null && (',' + conf.tableId + ',').indexOf(',' + id + ',') >= 0"> checked="checked"</ww:if>/><ww:property value="name"/> </ww:iterator></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
<form action="<%= request.getContextPath() %>/performance/realdata/bts/btsFlux/prepareBtsPerfView.action" method="post">
<input type="hidden" name="elementID" value="<ww:property value="elementID"/>"/>
<table>
  <tr><td>Tables</td><td><ww:iterator value="tableLst"><input type="checkbox" name="selectTable" value="<ww:property value="id"/>"<ww:if test="conf.tableId != null && (',' + conf.tableId + ',').indexOf(',' + id + ',') >= 0"> checked="checked"</ww:if>/><ww:property value="name"/> </ww:iterator></td></tr>
  <tr><td>Interval (s)</td><td><input type="text" name="interval" value="5"/></td></tr>
</table>
<input type="submit" value="View"/>
</form>
</body>
</html>
