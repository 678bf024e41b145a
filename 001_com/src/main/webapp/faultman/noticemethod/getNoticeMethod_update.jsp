<%@ include file="/common/head.jspf" %>
<%-- GetNoticeMethodAction "update": what the action holds, and a form for addNoticeMethod.action (flag 1: a change) as addNoticeMethod_input.jsp. --%>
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
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"/>
<ww:action name="'getAllUser'" namespace="'/system/user'" id="userChoice"/>
<form action="<%= request.getContextPath() %>/faultman/noticemethod/addNoticeMethod.action" method="post">
<input type="hidden" name="flag" value="1"/>
<input type="hidden" name="id" value="<ww:property value="id"/>"/>
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>faultType</td><td><input type="text" name="faultType" value="<ww:property value="faultType"/>"/></td></tr>
  <tr><td>alarmCode</td><td><input type="text" name="alarmCode" value="<ww:property value="alarmCode"/>"/></td></tr>
  <tr><td>severity</td><td><input type="text" name="severity" value="<ww:property value="severity"/>"/></td></tr>
  <tr><td>content</td><td><input type="text" name="content" value="<ww:property value="content"/>"/></td></tr>
  <tr><td>notificator</td><td><select name="notificator"><ww:iterator value="{'EMAILNotificator', 'AlertDBNotificator', 'AlertJMSNotificator', 'AlertTrapNotificator'}"><option value="com.pelromex.mcwill.ems.be.faultman.notificator.<ww:property/>"<ww:if test="'com.pelromex.mcwill.ems.be.faultman.notificator.' + top == notificator"> selected="selected"</ww:if>><ww:property/></option></ww:iterator></select></td></tr>
  <tr><td>users</td><td><select name="userList" multiple="multiple"><ww:iterator value="#userChoice.users"><ww:set name="uid" value="ID"/><option value="<ww:property value="ID"/>"<ww:if test="userList.{? #this.userId == #uid}.size() > 0"> selected="selected"</ww:if>><ww:property value="userId"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
