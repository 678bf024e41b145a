<%@ include file="/common/head.jspf" %>
<%-- The notice method list's "Add Notice Method": a form for addNoticeMethod.action with its fields;
     the NE (a BTS), the notificator (a class of be.faultman.notificator) and the users to notify are chosen. --%>
<html>
<head><title>Add Notice Method</title></head>
<body>
<h2>Add Notice Method</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"/>
<ww:action name="'getAllUser'" namespace="'/system/user'" id="userChoice"/>
<form action="<%= request.getContextPath() %>/faultman/noticemethod/addNoticeMethod.action" method="post">
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>faultType</td><td><input type="text" name="faultType" value="<ww:property value="faultType"/>"/></td></tr>
  <tr><td>alarmCode</td><td><input type="text" name="alarmCode" value="<ww:property value="alarmCode"/>"/></td></tr>
  <tr><td>severity</td><td><input type="text" name="severity" value="<ww:property value="severity"/>"/></td></tr>
  <tr><td>content</td><td><input type="text" name="content" value="<ww:property value="content"/>"/></td></tr>
  <tr><td>notificator</td><td><select name="notificator"><ww:iterator value="{'EMAILNotificator', 'AlertDBNotificator', 'AlertJMSNotificator', 'AlertTrapNotificator'}"><option value="com.pelromex.mcwill.ems.be.faultman.notificator.<ww:property/>"<ww:if test="'com.pelromex.mcwill.ems.be.faultman.notificator.' + top == notificator"> selected="selected"</ww:if>><ww:property/></option></ww:iterator></select></td></tr>
  <tr><td>users</td><td><select name="userList" multiple="multiple"><ww:iterator value="#userChoice.users"><option value="<ww:property value="ID"/>"><ww:property value="userId"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
