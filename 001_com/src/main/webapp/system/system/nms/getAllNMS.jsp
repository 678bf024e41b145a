<%@ include file="/common/head.jspf" %>
<%-- GetAllNMSAction's "success": the list in nmss (snmpagent.trap.nms.NMS), with its fields. --%>
<html>
<head><title>NMS</title></head>
<body>
<h2>NMS</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>IP</th><th>Port</th><th>Community</th></tr>
<ww:iterator value="nmss">
  <tr><td><ww:property value="ip"/></td><td><ww:property value="port"/></td><td><ww:property value="communityName"/></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
</body>
</html>
