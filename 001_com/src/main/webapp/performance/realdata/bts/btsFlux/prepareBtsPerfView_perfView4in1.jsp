<%@ include file="/common/head.jspf" %>
<%-- prepareBtsPerfViewAction "perfView4in1": what the action holds, and a view (parseBtsPerf.jsp) of each
     chosen table, up to four side by side. --%>
<html>
<head><title>Prepare Bts Perf View</title></head>
<body>
<h2>Prepare Bts Perf View</h2>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>btsId</td><td><ww:property value="btsId"/></td></tr>
  <tr><td>btsName</td><td><ww:property value="btsName"/></td></tr>
  <tr><td>elementID</td><td><ww:property value="elementID"/></td></tr>
  <tr><td>interval</td><td><ww:property value="interval"/></td></tr>
  <tr><td>viewCnt</td><td><ww:property value="viewCnt"/></td></tr>
</table>
<ww:set name="viewWidth" value="'49%'"/>
<ww:iterator value="perfUrl"><iframe src="<%= request.getContextPath() %><ww:property/>" width="<ww:property value="#viewWidth"/>" height="300"></iframe></ww:iterator>
</body>
</html>
