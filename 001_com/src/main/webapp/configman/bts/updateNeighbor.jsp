<%@ include file="/common/head.jspf" %>
<%-- UpdateNeighborAction "success": what the action holds. --%>
<html>
<head><title>Update Neighbor</title></head>
<body>
<h2>Update Neighbor</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neighbor</td><td><ww:property value="neighbor"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
</body>
</html>
