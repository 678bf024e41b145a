<%@ include file="/common/head.jspf" %>
<%-- AddNMSAction "input": what the action holds, and a form for addNMS.action. --%>
<html>
<head><title>Add NMS</title></head>
<body>
<h2>Add NMS</h2>
<ww:iterator value="fieldErrors"><p><ww:property value="key"/>: <ww:property value="value"/></p></ww:iterator>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>nms</td><td><ww:property value="nms"/></td></tr>
</table>
</body>
</html>
