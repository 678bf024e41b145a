<%@ include file="/common/head.jspf" %>
<%-- UtRecordQueryAction "input": what the action holds, and a form for utRecordQuery.action. --%>
<html>
<head><title>Ut Record Query</title></head>
<body>
<h2>Ut Record Query</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>btsId</td><td><ww:property value="btsId"/></td></tr>
  <tr><td>cpeEid</td><td><ww:property value="cpeEid"/></td></tr>
  <tr><td>cpeId</td><td><ww:property value="cpeId"/></td></tr>
  <tr><td>cpeName</td><td><ww:property value="cpeName"/></td></tr>
  <tr><td>l1PerfData</td><td><ww:set name="rows" value="l1PerfData"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>l2PerfData</td><td><ww:set name="rows" value="l2PerfData"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>l3PerfData</td><td><ww:set name="rows" value="l3PerfData"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/performance/utperfrecordquery/utRecordQuery.action" method="post">
<table>
  <tr><td>btsId</td><td><input type="text" name="btsId" value="<ww:property value="btsId"/>"/></td></tr>
  <tr><td>cpeEid</td><td><input type="text" name="cpeEid" value="<ww:property value="cpeEid"/>"/></td></tr>
  <tr><td>cpeId</td><td><input type="text" name="cpeId" value="<ww:property value="cpeId"/>"/></td></tr>
  <tr><td>cpeName</td><td><input type="text" name="cpeName" value="<ww:property value="cpeName"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
