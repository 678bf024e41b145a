<%@ include file="/common/head.jspf" %>
<%-- GetNMSAction "success": what the action holds, and a form for updateNMS.action. --%>
<html>
<head><title>Get NMS</title></head>
<body>
<h2>Get NMS</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>nms</td><td><ww:property value="nms"/></td></tr>
</table>
</body>
</html>
