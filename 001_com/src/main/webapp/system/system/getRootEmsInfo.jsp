<%@ include file="/common/head.jspf" %>
<%-- GetRootEmsInfoAction "success": the root EMS this EMS registers with (empty where none is set), and a
     form for rootEMSInfoConfig.action (the EMS id in hexadecimal; an empty password keeps the stored one). --%>
<html>
<head><title>Get Root Ems Info</title></head>
<body>
<h2>Get Root Ems Info</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>emsID</td><td><ww:property value="emsID"/></td></tr>
  <tr><td>emsIp</td><td><ww:property value="emsIp"/></td></tr>
  <tr><td>emsPairName</td><td><ww:property value="emsPairName"/></td></tr>
  <tr><td>emsPort</td><td><ww:property value="emsPort"/></td></tr>
  <tr><td>userName</td><td><ww:property value="userName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/system/rootEMSInfoConfig.action" method="post">
<table>
  <tr><td>EMS id (hexadecimal)</td><td><input type="text" name="emsID" value="<ww:property value="emsID"/>"/></td></tr>
  <tr><td>Name</td><td><input type="text" name="emsPairName" value="<ww:property value="emsPairName"/>"/></td></tr>
  <tr><td>IP</td><td><input type="text" name="emsIp" value="<ww:property value="emsIp"/>"/></td></tr>
  <tr><td>CORBA port</td><td><input type="text" name="emsPort" value="<ww:property value="emsPort"/>"/></td></tr>
  <tr><td>User</td><td><input type="text" name="userName" value="<ww:property value="userName"/>"/></td></tr>
  <tr><td>Password</td><td><input type="password" name="password"/></td></tr>
  <tr><td>Confirm password</td><td><input type="password" name="confirmPassword"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
