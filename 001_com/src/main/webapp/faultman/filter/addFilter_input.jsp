<%@ include file="/common/head.jspf" %>
<%-- The filter list's "Add Filter": a form for addFilter.action (the NE: getAllBTS's; the alarm code and
     content of the alarms to filter). --%>
<html>
<head><title>Add Filter</title></head>
<body>
<h2>Add Filter</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/filter/addFilter.action" method="post">
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Alarm code</td><td><input type="text" name="alarmCode" value="<ww:property value="alarmCode"/>"/></td></tr>
  <tr><td>Content</td><td><input type="text" name="content" value="<ww:property value="content"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
