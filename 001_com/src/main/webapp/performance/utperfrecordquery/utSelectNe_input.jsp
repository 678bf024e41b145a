<%@ include file="/common/head.jspf" %>
<%-- UtSelectNeAction "input": what the action holds, and a form for utSelectNe.action. --%>
<html>
<head><title>Ut Select Ne</title></head>
<body>
<h2>Ut Select Ne</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>btsId</td><td><ww:property value="btsId"/></td></tr>
  <tr><td>cpes</td><td><ww:set name="rows" value="cpes"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/performance/utperfrecordquery/utSelectNe.action" method="post">
<table>
  <tr><td>btsId</td><td><input type="text" name="btsId" value="<ww:property value="btsId"/>"/></td></tr>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
