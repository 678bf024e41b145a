<%@ include file="/common/head.jspf" %>
<%-- SelectSynchronizationConfig "success": what the action holds. --%>
<html>
<head><title>Select Synchronization Config</title></head>
<body>
<h2>Select Synchronization Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>syncConfigTitle</td><td><ww:property value="syncConfigTitle"/></td></tr>
</table>
</body>
</html>
