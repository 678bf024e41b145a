<%@ include file="/common/head.jspf" %>
<%-- RemoveNMSAction "success": what the action holds. --%>
<html>
<head><title>Remove NMS</title></head>
<body>
<h2>Remove NMS</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>communityName</td><td><ww:property value="nms.communityName"/></td></tr>
  <tr><td>ip</td><td><ww:property value="nms.ip"/></td></tr>
  <tr><td>port</td><td><ww:property value="nms.port"/></td></tr>
</table>
</body>
</html>
