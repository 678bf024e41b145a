<%@ include file="/common/head.jspf" %>
<%-- GetRRUVersionConfigAction "success": what the action holds. --%>
<html>
<head><title>Get RRUVersion Config</title></head>
<body>
<h2>Get RRUVersion Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>conf</td><td><ww:property value="conf"/></td></tr>
  <tr><td>hwVersionText</td><td><ww:property value="hwVersionText"/></td></tr>
  <tr><td>fpgaSwVersionText</td><td><ww:property value="fpgaSwVersionText"/></td></tr>
  <tr><td>swVersionText</td><td><ww:property value="swVersionText"/></td></tr>
</table>
</body>
</html>
