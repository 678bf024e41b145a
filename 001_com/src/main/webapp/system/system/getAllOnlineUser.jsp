<%@ include file="/common/head.jspf" %>
<%-- GetAllOnlineUserAction's "success": the list in onlineUsers (be.session.Session; type: the label in userType),
     with its fields, each row with a link to end that session (removeOnlineUser.action). --%>
<html>
<head><title>Online User</title></head>
<body>
<h2>Online User</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>User</th><th>IP</th><th>Type</th><th>Active time</th><th></th></tr>
<ww:iterator value="onlineUsers">
  <tr><td><ww:property value="userName"/></td><td><ww:property value="ip"/></td><td><ww:property value="userType[sessionHostType]"/></td><td><ww:property value="activeTime"/></td><td><a href="<%= request.getContextPath() %>/system/system/removeOnlineUser.action?session.sessionID=<ww:property value="sessionID"/>&amp;session.userName=<ww:property value="userName"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
</body>
</html>
