<%@ include file="/common/head.jspf" %>
<%-- GetAllNMSAction's "success": the list in nmss (snmpagent.trap.nms.NMS, the trap receivers), each row with
     a radio nms.ip to open it with getNMS.action and a link to remove it (removeNMS.action); below it the
     form of addNMS.action. --%>
<html>
<head><title>NMS</title></head>
<body>
<h2>NMS</h2>
<form action="<%= request.getContextPath() %>/system/system/nms/getNMS.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>IP</th><th>Port</th><th>Community</th><th></th></tr>
<ww:iterator value="nmss" status="row">
  <tr><td><input type="radio" name="nms.ip" value="<ww:property value="ip"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="ip"/></td><td><ww:property value="port"/></td><td><ww:property value="communityName"/></td><td><a href="<%= request.getContextPath() %>/system/system/nms/removeNMS.action?nms.ip=<ww:property value="ip"/>&amp;nms.port=<ww:property value="port"/>&amp;nms.communityName=<ww:property value="communityName"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get NMS"/>
</form>
<h3>Add NMS</h3>
<form action="<%= request.getContextPath() %>/system/system/nms/addNMS.action" method="post">
<table>
  <tr><td>IP</td><td><input type="text" name="nms.ip"/></td></tr>
  <tr><td>Port</td><td><input type="text" name="nms.port" value="162"/></td></tr>
  <tr><td>Community</td><td><input type="text" name="nms.communityName" value="public"/></td></tr>
</table>
<input type="submit" value="Add NMS"/>
</form>
</body>
</html>
