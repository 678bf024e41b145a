<%@ include file="/common/head.jspf" %>
<%-- GetAllRoamingAction's "success": the list in relatingEms (fe.roaming.RelatingEms), with its fields. --%>
<html>
<head><title>Roaming</title></head>
<body>
<h2>Roaming</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>IP</th><th>Port</th><th>Network</th><th>Pair</th><th>User</th></tr>
<ww:iterator value="relatingEms">
  <tr><td><ww:property value="ip"/></td><td><ww:property value="port"/></td><td><ww:property value="netWorkId"/></td><td><ww:property value="pairName"/></td><td><ww:property value="userName"/></td></tr>
</ww:iterator>
</table>
<ww:if test="pages > 1">
  <p>Page <ww:property value="pageIndex"/> / <ww:property value="pages"/>
  (<ww:property value="pageCount"/>)</p>
</ww:if>
</body>
</html>
