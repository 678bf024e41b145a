<%@ include file="/common/head.jspf" %>
<%-- UpdateNMSAction "success": what the action holds. --%>
<html>
<head><title>Update NMS</title></head>
<body>
<h2>Update NMS</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>nms</td><td><ww:property value="nms"/></td></tr>
</table>
</body>
</html>
