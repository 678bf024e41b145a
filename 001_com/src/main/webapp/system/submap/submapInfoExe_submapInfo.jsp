<%@ include file="/common/head.jspf" %>
<%-- GetSubmapAction "submapInfo": what the action holds. --%>
<html>
<head><title>Submap Info Exe</title></head>
<body>
<h2>Submap Info Exe</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>submap</td><td><ww:property value="submap"/></td></tr>
  <tr><td>backgroundImage</td><td><ww:property value="backgroundImage"/></td></tr>
</table>
</body>
</html>
