<%@ include file="/common/head.jspf" %>
<%-- GetAllRoamingAction's "success": the list in relatingEms (fe.roaming.RelatingEms), each row with a
     radio relatingEms.ip to open it with getRoaming.action and a link to remove it
     (removeRoaming.action); below it the form of addRoaming.action. --%>
<html>
<head><title>Roaming</title></head>
<body>
<h2>Roaming</h2>
<form action="<%= request.getContextPath() %>/system/roaming/getRoaming.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>IP</th><th>Port</th><th>Network</th><th>Pair</th><th>User</th><th></th></tr>
<ww:iterator value="relatingEms" status="row">
  <tr><td><input type="radio" name="relatingEms.ip" value="<ww:property value="ip"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="ip"/></td><td><ww:property value="port"/></td><td><ww:property value="netWorkId"/></td><td><ww:property value="pairName"/></td><td><ww:property value="userName"/></td><td><a href="<%= request.getContextPath() %>/system/roaming/removeRoaming.action?relatingEms.ip=<ww:property value="ip"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Roaming"/>
</form>
<h3>Add Roaming</h3>
<form action="<%= request.getContextPath() %>/system/roaming/addRoaming.action" method="post">
<table>
  <tr><td>IP</td><td><input type="text" name="relatingEms.ip"/></td></tr>
  <tr><td>Port</td><td><input type="text" name="port" value="1576"/></td></tr>
  <tr><td>Network</td><td><input type="text" name="relatingEms.netWorkId"/></td></tr>
  <tr><td>Pair</td><td><input type="text" name="relatingEms.pairName"/></td></tr>
  <tr><td>User</td><td><input type="text" name="relatingEms.userName"/></td></tr>
  <tr><td>Password</td><td><input type="password" name="relatingEms.password"/></td></tr>
  <tr><td>Confirm password</td><td><input type="password" name="confirmPassword"/></td></tr>
</table>
<input type="submit" value="Add Roaming"/>
</form>
</body>
</html>
