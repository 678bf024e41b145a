<%@ include file="/common/head.jspf" %>
<%-- UtSelectNeAction "success": what the action holds. --%>
<html>
<head><title>Ut Select Ne</title></head>
<body>
<h2>Ut Select Ne</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>btsId</td><td><ww:property value="btsId"/></td></tr>
  <tr><td>cpes</td><td><ww:set name="rows" value="cpes"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
</body>
</html>
