<%@ include file="/common/head.jspf" %>
<%-- EMSInfoConfigAction "success": what the action holds. --%>
<html>
<head><title>EMSInfo Config</title></head>
<body>
<h2>EMSInfo Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>emsID</td><td><ww:property value="emsID"/></td></tr>
  <tr><td>netID</td><td><ww:property value="netID"/></td></tr>
  <tr><td>serverIP</td><td><ww:property value="serverIP"/></td></tr>
  <tr><td>serverName</td><td><ww:property value="serverName"/></td></tr>
  <tr><td>calDataResult</td><td><ww:property value="calDataResult"/></td></tr>
  <tr><td>EMSCode</td><td><ww:property value="EMSCode"/></td></tr>
  <tr><td>initRoutingJumpNum</td><td><ww:property value="initRoutingJumpNum"/></td></tr>
  <tr><td>maxGroupConfigNum</td><td><ww:property value="maxGroupConfigNum"/></td></tr>
  <tr><td>SHLRCode</td><td><ww:property value="SHLRCode"/></td></tr>
  <tr><td>SHLRIP</td><td><ww:property value="SHLRIP"/></td></tr>
  <tr><td>SHLRPort</td><td><ww:property value="SHLRPort"/></td></tr>
  <tr><td>maxNMSNum</td><td><ww:property value="maxNMSNum"/></td></tr>
</table>
</body>
</html>
