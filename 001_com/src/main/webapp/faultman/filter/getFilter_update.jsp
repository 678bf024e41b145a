<%@ include file="/common/head.jspf" %>
<%-- GetFilterAction "update": what the action holds, and a form for addFilter.action (flag 1: a change) as addFilter_input.jsp. --%>
<html>
<head><title>Get Filter</title></head>
<body>
<h2>Get Filter</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>alarmCode</td><td><ww:property value="alarmCode"/></td></tr>
  <tr><td>content</td><td><ww:property value="content"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>parentSubmap</td><td><ww:property value="parentSubmap"/></td></tr>
</table>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/filter/addFilter.action" method="post">
<input type="hidden" name="flag" value="1"/>
<input type="hidden" name="id" value="<ww:property value="id"/>"/>
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Alarm code</td><td><input type="text" name="alarmCode" value="<ww:property value="alarmCode"/>"/></td></tr>
  <tr><td>Content</td><td><input type="text" name="content" value="<ww:property value="content"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
