<%@ include file="/common/head.jspf" %>
<%-- GetActiveUTAction "success": what the action holds (the station's online UTs), and a link to
     getActiveUTInfo.action for their details. --%>
<html>
<head><title>Get Active UT</title></head>
<body>
<h2>Get Active UT</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>activeUtList</td><td><ww:set name="rows" value="activeUtList"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>totalCount</td><td><ww:property value="totalCount"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<p><a href="<%= request.getContextPath() %>/configman/bts/getActiveUTInfo.action?<%= neQuery %>">Online UT details</a></p>
</body>
</html>
