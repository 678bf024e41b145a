<%@ include file="/common/head.jspf" %>
<%-- updateBTSIDofCPEAction "success": what the action holds. --%>
<html>
<head><title>Update BTSIDof CPE</title></head>
<body>
<h2>Update BTSIDof CPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="btsId"/></td></tr>
  <tr><td>eid</td><td><ww:property value="eid"/></td></tr>
</table>
</body>
</html>
