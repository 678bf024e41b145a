<%@ include file="/common/head.jspf" %>
<%-- GetNoticeMethodAction "success": what the action holds. --%>
<html>
<head><title>Get Notice Method</title></head>
<body>
<h2>Get Notice Method</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>alarmCode</td><td><ww:property value="alarmCode"/></td></tr>
  <tr><td>content</td><td><ww:property value="content"/></td></tr>
  <tr><td>faultType</td><td><ww:property value="faultType"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>notificator</td><td><ww:property value="notificator"/></td></tr>
  <tr><td>severity</td><td><ww:property value="severity"/></td></tr>
  <tr><td>userList</td><td><ww:iterator value="userList"><ww:property value="userId"/> </ww:iterator></td></tr>
  <tr><td>parentSubmap</td><td><ww:property value="parentSubmap"/></td></tr>
</table>
</body>
</html>
