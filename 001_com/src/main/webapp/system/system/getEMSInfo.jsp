<%@ include file="/common/head.jspf" %>
<%-- GetEMSInfoAction "success": the EMS information, and a form for eMSInfoConfig.action (the EMS id in
     hexadecimal). --%>
<html>
<head><title>Get EMSInfo</title></head>
<body>
<h2>Get EMSInfo</h2>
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
<form action="<%= request.getContextPath() %>/system/system/eMSInfoConfig.action" method="post">
<table>
  <tr><td>EMS id (hexadecimal)</td><td><input type="text" name="emsID" value="<ww:property value="emsID"/>"/></td></tr>
  <tr><td>Network id</td><td><input type="text" name="netID" value="<ww:property value="netID"/>"/></td></tr>
  <tr><td>Server name</td><td><input type="text" name="serverName" value="<ww:property value="serverName"/>"/></td></tr>
  <tr><td>Server IP</td><td><input type="text" name="serverIP" value="<ww:property value="serverIP"/>"/></td></tr>
  <tr><td>EMS code</td><td><input type="text" name="EMSCode" value="<ww:property value="EMSCode"/>"/></td></tr>
  <tr><td>Initial routing jumps</td><td><input type="text" name="initRoutingJumpNum" value="<ww:property value="initRoutingJumpNum"/>"/></td></tr>
  <tr><td>Max group configurations</td><td><input type="text" name="maxGroupConfigNum" value="<ww:property value="maxGroupConfigNum"/>"/></td></tr>
  <tr><td>Max NMSs</td><td><input type="text" name="maxNMSNum" value="<ww:property value="maxNMSNum"/>"/></td></tr>
  <tr><td>Calibration data result</td><td><input type="text" name="calDataResult" value="<ww:property value="calDataResult"/>"/></td></tr>
  <tr><td>SHLR IP</td><td><input type="text" name="SHLRIP" value="<ww:property value="SHLRIP"/>"/></td></tr>
  <tr><td>SHLR port</td><td><input type="text" name="SHLRPort" value="<ww:property value="SHLRPort"/>"/></td></tr>
  <tr><td>SHLR code</td><td><input type="text" name="SHLRCode" value="<ww:property value="SHLRCode"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
