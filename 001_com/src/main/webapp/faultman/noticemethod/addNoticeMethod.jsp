<%@ include file="/common/head.jspf" %>
<%-- AddNoticeMethodAction "success": what the action holds. --%>
<html>
<head><title>Add Notice Method</title></head>
<body>
<h2>Add Notice Method</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>alarmCode</td><td><ww:property value="TFlNotificationPolicy.alarmCode"/></td></tr>
  <tr><td>content</td><td><ww:property value="TFlNotificationPolicy.content"/></td></tr>
  <tr><td>faultType</td><td><ww:property value="TFlNotificationPolicy.faultType"/></td></tr>
  <tr><td>fromHour</td><td><ww:property value="TFlNotificationPolicy.fromHour"/></td></tr>
  <tr><td>fromWeekDay</td><td><ww:property value="TFlNotificationPolicy.fromWeekDay"/></td></tr>
  <tr><td>id</td><td><ww:property value="TFlNotificationPolicy.id"/></td></tr>
  <tr><td>neId</td><td><ww:property value="TFlNotificationPolicy.neId"/></td></tr>
  <tr><td>notificator</td><td><ww:property value="TFlNotificationPolicy.notificator"/></td></tr>
  <tr><td>severity</td><td><ww:property value="TFlNotificationPolicy.severity"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="TFlNotificationPolicy.timestamp"/></td></tr>
  <tr><td>toHour</td><td><ww:property value="TFlNotificationPolicy.toHour"/></td></tr>
  <tr><td>tpWeekDay</td><td><ww:property value="TFlNotificationPolicy.tpWeekDay"/></td></tr>
  <tr><td>alarmCode</td><td><ww:property value="alarmCode"/></td></tr>
  <tr><td>content</td><td><ww:property value="content"/></td></tr>
  <tr><td>faultType</td><td><ww:property value="faultType"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>notificator</td><td><ww:property value="notificator"/></td></tr>
  <tr><td>severity</td><td><ww:property value="severity"/></td></tr>
  <tr><td>userList</td><td><ww:set name="rows" value="userList"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
