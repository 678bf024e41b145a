<%@ include file="/common/head.jspf" %>
<%-- RecordQueryAction "success": what the action holds, and its pages (the same query, another pageIndex). --%>
<html>
<head><title>Record Query</title></head>
<body>
<h2>Record Query</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>resultNumber</td><td><ww:property value="resultNumber"/></td></tr>
  <tr><td>resultSet</td><td><table border="1" cellspacing="0" cellpadding="3"><tr><th>entityId</th><th>entityName</th><th>tableId</th><th>tableName</th><th>paramId</th><th>paramName</th><th>paramUnit</th><th>startTime</th><th>endTime</th><th>viewTimePoint</th><th>perfValue</th></tr><ww:iterator value="resultSet"><tr><td><ww:property value="entityId"/></td><td><ww:property value="entityName"/></td><td><ww:property value="tableId"/></td><td><ww:property value="tableName"/></td><td><ww:property value="paramId"/></td><td><ww:property value="paramName"/></td><td><ww:property value="paramUnit"/></td><td><ww:property value="startTime"/></td><td><ww:property value="endTime"/></td><td><ww:property value="viewTimePoint"/></td><td><ww:property value="perfValue"/></td></tr></ww:iterator></table></td></tr>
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
<ww:if test="pages > 1"><form action="<%= request.getContextPath() %>/performance/recordquery/recordQuery.action" method="post">
<input type="hidden" name="neKey" value="<ww:property value="neKey"/>"/><input type="hidden" name="selectEntityName" value="<ww:property value="selectEntityName"/>"/>
<input type="hidden" name="selectTable" value="<ww:property value="selectTable"/>"/><input type="hidden" name="selectTableName" value="<ww:property value="selectTableName"/>"/>
<input type="hidden" name="selectParam" value="<ww:property value="selectParam"/>"/><input type="hidden" name="selectParamName" value="<ww:property value="selectParamName"/>"/>
<input type="hidden" name="startTime" value="<ww:property value="startTime"/>"/><input type="hidden" name="endTime" value="<ww:property value="endTime"/>"/><input type="hidden" name="pageCount" value="<ww:property value="pageCount"/>"/>
Page <ww:property value="pageIndex"/> / <ww:property value="pages"/> (<ww:property value="records"/>)
  <ww:if test="previse"><button type="submit" name="pageIndex" value="<ww:property value="pageIndex - 1"/>">Previous</button></ww:if>
  <ww:if test="next"><button type="submit" name="pageIndex" value="<ww:property value="pageIndex + 1"/>">Next</button></ww:if>
</form></ww:if>
</body>
</html>
