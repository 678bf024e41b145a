<%@ include file="/common/head.jspf" %>
<%-- AddCpeIpAction "success": what the action holds. --%>
<html>
<head><title>Add Cpe Ip</title></head>
<body>
<h2>Add Cpe Ip</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>areaID</td><td><ww:property value="ip.areaID"/></td></tr>
  <tr><td>btsID</td><td><ww:property value="ip.btsID"/></td></tr>
  <tr><td>id</td><td><ww:property value="ip.id"/></td></tr>
  <tr><td>ip</td><td><ww:property value="ip.ip"/></td></tr>
  <tr><td>mac</td><td><ww:property value="ip.mac"/></td></tr>
  <tr><td>showMac</td><td><ww:property value="ip.showMac"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
</table>
</body>
</html>
