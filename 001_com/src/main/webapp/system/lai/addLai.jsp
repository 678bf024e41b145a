<%@ include file="/common/head.jspf" %>
<%-- AddLaiAction "success": what the action holds. --%>
<html>
<head><title>Add Lai</title></head>
<body>
<h2>Add Lai</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>laiId</td><td><ww:property value="laiId"/></td></tr>
  <tr><td>laiName</td><td><ww:property value="laiName"/></td></tr>
</table>
</body>
</html>
