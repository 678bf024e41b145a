<%@ include file="/common/head.jspf" %>
<%-- The correlation list's "Add Correlation": a form for addCorrelation.action (an alarm of an NE and
     entity that correlates with another; the NEs: getAllBTS's). --%>
<html>
<head><title>Add Correlation</title></head>
<body>
<h2>Add Correlation</h2>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/correlation/addCorrelation.action" method="post">
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td><td>Correlated NE</td><td><select name="coneKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == coneKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Alarm code</td><td><input type="text" name="alarmCode" value="<ww:property value="alarmCode"/>"/></td><td>Correlated alarm code</td><td><input type="text" name="coalarmCode" value="<ww:property value="coalarmCode"/>"/></td></tr>
  <tr><td>Entity type</td><td><input type="text" name="entityId" value="<ww:property value="entityId"/>"/></td><td>Correlated entity type</td><td><input type="text" name="coentityId" value="<ww:property value="coentityId"/>"/></td></tr>
  <tr><td>Entity index</td><td><input type="text" name="entityIndex" value="<ww:property value="entityIndex"/>"/></td><td>Correlated entity index</td><td><input type="text" name="coentityIndex" value="<ww:property value="coentityIndex"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
