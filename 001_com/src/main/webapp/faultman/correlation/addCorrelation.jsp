<%@ include file="/common/head.jspf" %>
<%-- AddCorrelationAction "success": what the action holds. --%>
<html>
<head><title>Add Correlation</title></head>
<body>
<h2>Add Correlation</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>alarmCode</td><td><ww:property value="policy.alarmCode"/></td></tr>
  <tr><td>correlateAlarmCode</td><td><ww:property value="policy.correlateAlarmCode"/></td></tr>
  <tr><td>correlatedEntityId</td><td><ww:property value="policy.correlatedEntityId"/></td></tr>
  <tr><td>correlatedEntityIndex</td><td><ww:property value="policy.correlatedEntityIndex"/></td></tr>
  <tr><td>correlatedNeId</td><td><ww:property value="policy.correlatedNeId"/></td></tr>
  <tr><td>entityId</td><td><ww:property value="policy.entityId"/></td></tr>
  <tr><td>entityIndex</td><td><ww:property value="policy.entityIndex"/></td></tr>
  <tr><td>id</td><td><ww:property value="policy.id"/></td></tr>
  <tr><td>neId</td><td><ww:property value="policy.neId"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="policy.timestamp"/></td></tr>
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
</table>
</body>
</html>
