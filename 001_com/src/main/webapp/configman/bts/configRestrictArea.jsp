<%@ include file="/common/head.jspf" %>
<%-- ConfigRestrictAreaAction "success": what the action holds, and the station's configuration pages. --%>
<html>
<head><title>Config Restrict Area</title></head>
<body>
<h2>Config Restrict Area</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
</body>
</html>
