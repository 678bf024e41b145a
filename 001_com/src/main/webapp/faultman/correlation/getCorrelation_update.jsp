<%@ include file="/common/head.jspf" %>
<%-- GetCorrelationAction "update": what the action holds, and a form for addCorrelation.action (flag 1: a
     change) as addCorrelation_input.jsp; its NE keys are ele<NE id>_<type>. --%>
<html>
<head><title>Get Correlation</title></head>
<body>
<h2>Get Correlation</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>alarmCode</td><td><ww:property value="alarmCode"/></td></tr>
  <tr><td>coalarmCode</td><td><ww:property value="coalarmCode"/></td></tr>
  <tr><td>coentityId</td><td><ww:property value="coentityId"/></td></tr>
  <tr><td>coentityIndex</td><td><ww:property value="coentityIndex"/></td></tr>
  <tr><td>coneKey</td><td><ww:property value="coneKey"/></td></tr>
  <tr><td>entityId</td><td><ww:property value="entityId"/></td></tr>
  <tr><td>entityIndex</td><td><ww:property value="entityIndex"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>coneParentName</td><td><ww:property value="coneParentName"/></td></tr>
  <tr><td>parentName</td><td><ww:property value="parentName"/></td></tr>
</table>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"><ww:param name="'pageIndex'" value="1"/><ww:param name="'pageCount'" value="1000"/></ww:action>
<form action="<%= request.getContextPath() %>/faultman/correlation/addCorrelation.action" method="post">
<input type="hidden" name="flag" value="1"/>
<input type="hidden" name="id" value="<ww:property value="id"/>"/>
<table>
  <tr><td>NE</td><td><select name="neKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey.split('_')[0]"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td><td>Correlated NE</td><td><select name="coneKey"><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == coneKey.split('_')[0]"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
  <tr><td>Alarm code</td><td><input type="text" name="alarmCode" value="<ww:property value="alarmCode"/>"/></td><td>Correlated alarm code</td><td><input type="text" name="coalarmCode" value="<ww:property value="coalarmCode"/>"/></td></tr>
  <tr><td>Entity type</td><td><input type="text" name="entityId" value="<ww:property value="entityId"/>"/></td><td>Correlated entity type</td><td><input type="text" name="coentityId" value="<ww:property value="coentityId"/>"/></td></tr>
  <tr><td>Entity index</td><td><input type="text" name="entityIndex" value="<ww:property value="entityIndex"/>"/></td><td>Correlated entity index</td><td><input type="text" name="coentityIndex" value="<ww:property value="coentityIndex"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
