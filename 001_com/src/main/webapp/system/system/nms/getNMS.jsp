<%@ include file="/common/head.jspf" %>
<%-- GetNMSAction "success": what the action holds, and a form for updateNMS.action (port and community of
     that IP). --%>
<html>
<head><title>Get NMS</title></head>
<body>
<h2>Get NMS</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>communityName</td><td><ww:property value="nms.communityName"/></td></tr>
  <tr><td>ip</td><td><ww:property value="nms.ip"/></td></tr>
  <tr><td>port</td><td><ww:property value="nms.port"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/system/nms/updateNMS.action" method="post">
<input type="hidden" name="nms.ip" value="<ww:property value="nms.ip"/>"/>
<table>
  <tr><td>Port</td><td><input type="text" name="nms.port" value="<ww:property value="nms.port"/>"/></td></tr>
  <tr><td>Community</td><td><input type="text" name="nms.communityName" value="<ww:property value="nms.communityName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
