<%@ include file="/common/head.jspf" %>
<%-- GetActiveUTInfoAction "success": what the action holds, and the link to the station's configuration pages. --%>
<html>
<head><title>Get Active UTInfo</title></head>
<body>
<h2>Get Active UTInfo</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>activeUtList</td><td><ww:set name="rows" value="activeUtList"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>totalCount</td><td><ww:property value="totalCount"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
</body>
</html>
