<%@ include file="/common/head.jspf" %>
<%-- GetRootEmsInfoAction "success": what the action holds. --%>
<html>
<head><title>Get Root Ems Info</title></head>
<body>
<h2>Get Root Ems Info</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>confirmPassword</td><td><ww:property value="confirmPassword"/></td></tr>
  <tr><td>emsID</td><td><ww:property value="emsID"/></td></tr>
  <tr><td>emsIp</td><td><ww:property value="emsIp"/></td></tr>
  <tr><td>emsPairName</td><td><ww:property value="emsPairName"/></td></tr>
  <tr><td>emsPort</td><td><ww:property value="emsPort"/></td></tr>
  <tr><td>password</td><td><ww:property value="password"/></td></tr>
  <tr><td>userName</td><td><ww:property value="userName"/></td></tr>
</table>
</body>
</html>
