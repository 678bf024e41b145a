<%@ include file="/common/head.jspf" %>
<%-- UpdateCpeIpAction "input": what the action holds, and a form for updateCpeIp.action. --%>
<html>
<head><title>Update Cpe Ip</title></head>
<body>
<h2>Update Cpe Ip</h2>
<%@ include file="/common/errors.jspf" %>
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
<form action="<%= request.getContextPath() %>/system/cpe/updateCpeIp.action" method="post">
<table>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>areaID</td><td><input type="text" name="ip.areaID" value="<ww:property value="ip.areaID"/>"/></td></tr>
  <tr><td>btsID</td><td><input type="text" name="ip.btsID" value="<ww:property value="ip.btsID"/>"/></td></tr>
  <tr><td>id</td><td><input type="text" name="ip.id" value="<ww:property value="ip.id"/>"/></td></tr>
  <tr><td>ip</td><td><input type="text" name="ip.ip" value="<ww:property value="ip.ip"/>"/></td></tr>
  <tr><td>mac</td><td><input type="text" name="ip.mac" value="<ww:property value="ip.mac"/>"/></td></tr>
  <tr><td>showMac</td><td><input type="text" name="ip.showMac" value="<ww:property value="ip.showMac"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
