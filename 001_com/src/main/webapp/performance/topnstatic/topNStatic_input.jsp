<%@ include file="/common/head.jspf" %>
<%-- TopNStaticAction "input": what the action holds, and a form for topNStatic.action. --%>
<html>
<head><title>Top NStatic</title></head>
<body>
<h2>Top NStatic</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>selectTable</td><td><ww:property value="selectTable"/></td></tr>
  <tr><td>selectParam</td><td><ww:property value="selectParam"/></td></tr>
  <tr><td>startTime</td><td><ww:property value="startTime"/></td></tr>
  <tr><td>endTime</td><td><ww:property value="endTime"/></td></tr>
  <tr><td>fileName</td><td><ww:if test="fileName != null"><img src="<%= request.getContextPath() %>/servlet/DisplayChart?filename=<ww:property value="fileName"/>" alt="<ww:property value="fileName"/>"/></ww:if></td></tr>
  <tr><td>staticResultData</td><td><table border="1" cellspacing="0" cellpadding="3"><tr><th>entityId</th><th>entityName</th><th>tableId</th><th>tableName</th><th>paramId</th><th>paramName</th><th>paramUnit</th><th>startTime</th><th>endTime</th><th>viewTimePoint</th><th>perfValue</th></tr><ww:iterator value="staticResultData"><tr><td><ww:property value="entityId"/></td><td><ww:property value="entityName"/></td><td><ww:property value="tableId"/></td><td><ww:property value="tableName"/></td><td><ww:property value="paramId"/></td><td><ww:property value="paramName"/></td><td><ww:property value="paramUnit"/></td><td><ww:property value="startTime"/></td><td><ww:property value="endTime"/></td><td><ww:property value="viewTimePoint"/></td><td><ww:property value="perfValue"/></td></tr></ww:iterator></table></td></tr>
  <tr><td>staticType</td><td><ww:property value="staticType"/></td></tr>
  <tr><td>btss</td><td><ww:set name="rows" value="btss"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>orderBy</td><td><ww:property value="orderBy"/></td></tr>
  <tr><td>topN</td><td><ww:property value="topN"/></td></tr>
  <tr><td>elecheck</td><td><ww:set name="rows" value="elecheck"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>selectParamName</td><td><ww:property value="selectParamName"/></td></tr>
  <tr><td>selectTableName</td><td><ww:property value="selectTableName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/performance/topnstatic/topNStatic.action" method="post">
<table>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>selectTable</td><td><input type="text" name="selectTable" value="<ww:property value="selectTable"/>"/></td></tr>
  <tr><td>selectParam</td><td><input type="text" name="selectParam" value="<ww:property value="selectParam"/>"/></td></tr>
  <tr><td>startTime</td><td><input type="text" name="startTime" value="<ww:property value="startTime"/>"/></td></tr>
  <tr><td>endTime</td><td><input type="text" name="endTime" value="<ww:property value="endTime"/>"/></td></tr>
  <tr><td>fileName</td><td><input type="text" name="fileName" value="<ww:property value="fileName"/>"/></td></tr>
  <tr><td>staticType</td><td><input type="text" name="staticType" value="<ww:property value="staticType"/>"/></td></tr>
  <tr><td>orderBy</td><td><input type="text" name="orderBy" value="<ww:property value="orderBy"/>"/></td></tr>
  <tr><td>topN</td><td><input type="text" name="topN" value="<ww:property value="topN"/>"/></td></tr>
  <tr><td>selectParamName</td><td><input type="text" name="selectParamName" value="<ww:property value="selectParamName"/>"/></td></tr>
  <tr><td>selectTableName</td><td><input type="text" name="selectTableName" value="<ww:property value="selectTableName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
