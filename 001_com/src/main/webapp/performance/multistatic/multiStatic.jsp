<%@ include file="/common/head.jspf" %>
<%-- MultiStaticAction "success": what the action holds, and its conditions back to their page (multiStaticDelCondition.action). --%>
<html>
<head><title>Multi Static</title></head>
<body>
<h2>Multi Static</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>selectTable</td><td><ww:property value="selectTable"/></td></tr>
  <tr><td>selectParam</td><td><ww:property value="selectParam"/></td></tr>
  <tr><td>startTime</td><td><ww:property value="startTime"/></td></tr>
  <tr><td>endTime</td><td><ww:property value="endTime"/></td></tr>
  <tr><td>fileName</td><td><ww:if test="fileName != null"><img src="<%= request.getContextPath() %>/servlet/DisplayChart?filename=<ww:property value="fileName"/>" alt="<ww:property value="fileName"/>"/></ww:if></td></tr>
  <tr><td>conditions</td><td><table border="1" cellspacing="0" cellpadding="3"><tr><th>entityId</th><th>entityName</th><th>tableId</th><th>tableName</th><th>paramId</th><th>paramName</th><th>paramUnit</th><th>startTime</th><th>endTime</th><th>viewTimePoint</th><th>perfValue</th></tr><ww:iterator value="conditions"><tr><td><ww:property value="entityId"/></td><td><ww:property value="entityName"/></td><td><ww:property value="tableId"/></td><td><ww:property value="tableName"/></td><td><ww:property value="paramId"/></td><td><ww:property value="paramName"/></td><td><ww:property value="paramUnit"/></td><td><ww:property value="startTime"/></td><td><ww:property value="endTime"/></td><td><ww:property value="viewTimePoint"/></td><td><ww:property value="perfValue"/></td></tr></ww:iterator></table></td></tr>
  <tr><td>staticResultData</td><td><table border="1" cellspacing="0" cellpadding="3"><tr><th>entityId</th><th>entityName</th><th>tableId</th><th>tableName</th><th>paramId</th><th>paramName</th><th>paramUnit</th><th>startTime</th><th>endTime</th><th>viewTimePoint</th><th>perfValue</th></tr><ww:iterator value="staticResultData"><tr><td><ww:property value="entityId"/></td><td><ww:property value="entityName"/></td><td><ww:property value="tableId"/></td><td><ww:property value="tableName"/></td><td><ww:property value="paramId"/></td><td><ww:property value="paramName"/></td><td><ww:property value="paramUnit"/></td><td><ww:property value="startTime"/></td><td><ww:property value="endTime"/></td><td><ww:property value="viewTimePoint"/></td><td><ww:property value="perfValue"/></td></tr></ww:iterator></table></td></tr>
  <tr><td>conditionsParamId</td><td><ww:set name="rows" value="conditionsParamId"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsEndTime</td><td><ww:set name="rows" value="conditionsEndTime"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsEntityId</td><td><ww:set name="rows" value="conditionsEntityId"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsEntityName</td><td><ww:set name="rows" value="conditionsEntityName"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsParamName</td><td><ww:set name="rows" value="conditionsParamName"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsStartTime</td><td><ww:set name="rows" value="conditionsStartTime"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsTableId</td><td><ww:set name="rows" value="conditionsTableId"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsTableName</td><td><ww:set name="rows" value="conditionsTableName"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
<form action="<%= request.getContextPath() %>/performance/multistatic/multiStaticDelCondition.action" method="post">
<ww:iterator value="conditions" status="c"><%@ include file="/performance/conditionFields.jspf" %></ww:iterator>
<input type="submit" value="Change conditions"/>
</form>
</body>
</html>
