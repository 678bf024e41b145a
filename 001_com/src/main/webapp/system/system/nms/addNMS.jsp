<%@ include file="/common/head.jspf" %>
<%-- AddNMSAction "success": what the action holds. --%>
<html>
<head><title>Add NMS</title></head>
<body>
<h2>Add NMS</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>nms</td><td><ww:property value="nms"/></td></tr>
</table>
</body>
</html>
