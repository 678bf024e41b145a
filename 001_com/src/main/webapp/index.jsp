<%@ include file="/common/head.jspf" %>
<%-- Landing page: the login form (LoginAction, /login/login.action). --%>
<html>
<head><title>EMS web client - login</title></head>
<body>
<h2>EMS web client</h2>
<form action="<%= request.getContextPath() %>/login/login.action" method="post">
  <table>
    <tr><td>User</td><td><input type="text" name="userName"/></td></tr>
    <tr><td>Password</td><td><input type="password" name="password"/></td></tr>
    <tr><td>Language</td><td><select name="language"><option value="en">English</option><option value="zh_CN">&#20013;&#25991;</option></select></td></tr>
  </table>
  <input type="submit" value="Login"/>
</form>
</body>
</html>
