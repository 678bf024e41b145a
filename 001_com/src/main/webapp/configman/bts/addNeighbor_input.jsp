<%@ include file="/common/head.jspf" %>
<%-- AddNeighborAction "input": what the action holds, and the station's neighbours with the form
     for addNeighbor.action. --%>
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
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/neighborList.jspf" %>
</body>
</html>
