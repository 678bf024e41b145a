<%@ include file="/common/head.jspf" %>
<%-- UpdateNeighborAction "success": what the action holds; then the neighbours of the session with their operations. --%>
<html>
<head><title>Update Neighbor</title></head>
<body>
<h2>Update Neighbor</h2>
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
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/neighborList.jspf" %>
</body>
</html>
