<%@ include file="/common/head.jspf" %>
<%-- RootEMSInfoConfigAction "success": what the action holds. --%>
<html>
<head><title>Root EMSInfo Config</title></head>
<body>
<h2>Root EMSInfo Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>emsID</td><td><ww:property value="emsID"/></td></tr>
  <tr><td>emsIp</td><td><ww:property value="emsIp"/></td></tr>
  <tr><td>emsPairName</td><td><ww:property value="emsPairName"/></td></tr>
  <tr><td>emsPort</td><td><ww:property value="emsPort"/></td></tr>
  <tr><td>userName</td><td><ww:property value="userName"/></td></tr>
</table>
</body>
</html>
