<%@ include file="/common/head.jspf" %>
<%-- AddCpeIpAction "success": what the action holds. --%>
<html>
<head><title>Add Cpe Ip</title></head>
<body>
<h2>Add Cpe Ip</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>ip</td><td><ww:property value="ip"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
</table>
</body>
</html>
