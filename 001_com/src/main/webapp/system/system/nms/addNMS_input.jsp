<%@ include file="/common/head.jspf" %>
<%-- AddNMSAction "input": what the action holds, and a form for addNMS.action (refused past the
     EMS information's maximum of NMSs). --%>
<html>
<head><title>Add NMS</title></head>
<body>
<h2>Add NMS</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>communityName</td><td><ww:property value="nms.communityName"/></td></tr>
  <tr><td>ip</td><td><ww:property value="nms.ip"/></td></tr>
  <tr><td>port</td><td><ww:property value="nms.port"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/system/nms/addNMS.action" method="post">
<table>
  <tr><td>IP</td><td><input type="text" name="nms.ip" value="<ww:property value="nms.ip"/>"/></td></tr>
  <tr><td>Port</td><td><input type="text" name="nms.port" value="<ww:property value="nms.port"/>"/></td></tr>
  <tr><td>Community</td><td><input type="text" name="nms.communityName" value="<ww:property value="nms.communityName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
