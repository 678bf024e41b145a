<%@ include file="/common/head.jspf" %>
<%-- GetCpeIpAction "success": the fixed IP (key: its id in the session's list), and a form for updateCpeIp.action
     (anchor BTS choices: getAllBTS's). --%>
<html>
<head><title>Get Cpe Ip</title></head>
<body>
<h2>Get Cpe Ip</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>areaID</td><td><ww:property value="ip.areaID"/></td></tr>
  <tr><td>btsID</td><td><ww:property value="ip.btsID"/></td></tr>
  <tr><td>id</td><td><ww:property value="ip.id"/></td></tr>
  <tr><td>ip</td><td><ww:property value="ip.ip"/></td></tr>
  <tr><td>mac</td><td><ww:property value="ip.mac"/></td></tr>
  <tr><td>showMac</td><td><ww:property value="ip.showMac"/></td></tr>
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
</table>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="ipBtsList"/>
<form action="<%= request.getContextPath() %>/system/cpe/updateCpeIp.action" method="post">
<input type="hidden" name="ip.id" value="<ww:property value="ip.id"/>"/>
<table>
  <tr><td>Anchor BTS</td><td><select name="neKey"><ww:iterator value="#ipBtsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>IP</td><td><input type="text" name="ip.ip" value="<ww:property value="ip.ip"/>"/></td></tr>
  <tr><td>MAC (hexadecimal)</td><td><input type="text" name="ip.mac" value="<ww:property value="ip.mac"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
