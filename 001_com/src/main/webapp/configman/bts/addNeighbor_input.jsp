<%@ include file="/common/head.jspf" %>
<%-- AddNeighborAction "input": what the action holds, and a form for addNeighbor.action. --%>
<html>
<head><title>Add Neighbor</title></head>
<body>
<h2>Add Neighbor</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/addNeighbor.action" method="post">
<table>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
