<%@ include file="/common/head.jspf" %>
<%-- UpdateCpeIpAction "input": what the action holds, and a form for updateCpeIp.action. --%>
<html>
<head><title>Update Cpe Ip</title></head>
<body>
<h2>Update Cpe Ip</h2>
<ww:iterator value="fieldErrors"><p><ww:property value="key"/>: <ww:property value="value"/></p></ww:iterator>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>ip</td><td><ww:property value="ip"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/cpe/updateCpeIp.action" method="post">
<table>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
