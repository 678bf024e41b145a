<%@ include file="/common/head.jspf" %>
<%-- UpdateNeighborAction "input": what the action holds, and a form for updateNeighbor.action. --%>
<html>
<head><title>Update Neighbor</title></head>
<body>
<h2>Update Neighbor</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>btsBtsID</td><td><ww:property value="neighbor.btsBtsID"/></td></tr>
  <tr><td>btsID</td><td><ww:property value="neighbor.btsID"/></td></tr>
  <tr><td>displayIDString</td><td><ww:property value="neighbor.displayIDString"/></td></tr>
  <tr><td>displayName</td><td><ww:property value="neighbor.displayName"/></td></tr>
  <tr><td>index</td><td><ww:property value="neighbor.index"/></td></tr>
  <tr><td>rptEID</td><td><ww:property value="neighbor.rptEID"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/updateNeighbor.action" method="post">
<table>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
  <tr><td>btsBtsID</td><td><input type="text" name="neighbor.btsBtsID" value="<ww:property value="neighbor.btsBtsID"/>"/></td></tr>
  <tr><td>btsID</td><td><input type="text" name="neighbor.btsID" value="<ww:property value="neighbor.btsID"/>"/></td></tr>
  <tr><td>displayIDString</td><td><input type="text" name="neighbor.displayIDString" value="<ww:property value="neighbor.displayIDString"/>"/></td></tr>
  <tr><td>displayName</td><td><input type="text" name="neighbor.displayName" value="<ww:property value="neighbor.displayName"/>"/></td></tr>
  <tr><td>index</td><td><input type="text" name="neighbor.index" value="<ww:property value="neighbor.index"/>"/></td></tr>
  <tr><td>rptEID</td><td><input type="text" name="neighbor.rptEID" value="<ww:property value="neighbor.rptEID"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
