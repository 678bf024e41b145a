<%@ include file="/common/head.jspf" %>
<%-- GetNeighborAction "success": the neighbour of the session list at index key (neKey: its station
     or repeater), a form for updateNeighbor.action, and the station's neighbours. --%>
<html>
<head><title>Get Neighbor</title></head>
<body>
<h2>Get Neighbor</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
  <tr><td>btsBtsID</td><td><ww:property value="neighbor.btsBtsID"/></td></tr>
  <tr><td>btsID</td><td><ww:property value="neighbor.btsID"/></td></tr>
  <tr><td>displayIDString</td><td><ww:property value="neighbor.displayIDString"/></td></tr>
  <tr><td>displayName</td><td><ww:property value="neighbor.displayName"/></td></tr>
  <tr><td>index</td><td><ww:property value="neighbor.index"/></td></tr>
  <tr><td>rptEID</td><td><ww:property value="neighbor.rptEID"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/neighborUpdate.jspf" %>
<%@ include file="/configman/bts/neighborList.jspf" %>
</body>
</html>
