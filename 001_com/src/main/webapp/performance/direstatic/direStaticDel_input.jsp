<%@ include file="/common/head.jspf" %>
<%-- DireStaticDelAction "input": what the action holds, and a form for direStaticDel.action. --%>
<html>
<head><title>Dire Static Del</title></head>
<body>
<h2>Dire Static Del</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>index</td><td><ww:property value="index"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>selectEntityName</td><td><ww:property value="selectEntityName"/></td></tr>
  <tr><td>selectTable</td><td><ww:property value="selectTable"/></td></tr>
  <tr><td>selectTableName</td><td><ww:property value="selectTableName"/></td></tr>
  <tr><td>selectParam</td><td><ww:property value="selectParam"/></td></tr>
  <tr><td>selectParamName</td><td><ww:property value="selectParamName"/></td></tr>
  <tr><td>startTime</td><td><ww:property value="startTime"/></td></tr>
  <tr><td>endTime</td><td><ww:property value="endTime"/></td></tr>
  <tr><td>conditions</td><td><table border="1" cellspacing="0" cellpadding="3"><tr><th>entityId</th><th>entityName</th><th>tableId</th><th>tableName</th><th>paramId</th><th>paramName</th><th>paramUnit</th><th>startTime</th><th>endTime</th><th>viewTimePoint</th><th>perfValue</th></tr><ww:iterator value="conditions"><tr><td><ww:property value="entityId"/></td><td><ww:property value="entityName"/></td><td><ww:property value="tableId"/></td><td><ww:property value="tableName"/></td><td><ww:property value="paramId"/></td><td><ww:property value="paramName"/></td><td><ww:property value="paramUnit"/></td><td><ww:property value="startTime"/></td><td><ww:property value="endTime"/></td><td><ww:property value="viewTimePoint"/></td><td><ww:property value="perfValue"/></td></tr></ww:iterator></table></td></tr>
</table>
<form action="<%= request.getContextPath() %>/performance/direstatic/direStaticDel.action" method="post">
<table>
  <tr><td>index</td><td><input type="text" name="index" value="<ww:property value="index"/>"/></td></tr>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>selectEntityName</td><td><input type="text" name="selectEntityName" value="<ww:property value="selectEntityName"/>"/></td></tr>
  <tr><td>selectTable</td><td><input type="text" name="selectTable" value="<ww:property value="selectTable"/>"/></td></tr>
  <tr><td>selectTableName</td><td><input type="text" name="selectTableName" value="<ww:property value="selectTableName"/>"/></td></tr>
  <tr><td>selectParam</td><td><input type="text" name="selectParam" value="<ww:property value="selectParam"/>"/></td></tr>
  <tr><td>selectParamName</td><td><input type="text" name="selectParamName" value="<ww:property value="selectParamName"/>"/></td></tr>
  <tr><td>startTime</td><td><input type="text" name="startTime" value="<ww:property value="startTime"/>"/></td></tr>
  <tr><td>endTime</td><td><input type="text" name="endTime" value="<ww:property value="endTime"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
