<%@ include file="/common/head.jspf" %>
<%-- TimeStaticAction "input": what the action holds, and a form for timeStatic.action. --%>
<html>
<head><title>Time Static</title></head>
<body>
<h2>Time Static</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>selectTable</td><td><ww:property value="selectTable"/></td></tr>
  <tr><td>selectParam</td><td><ww:property value="selectParam"/></td></tr>
  <tr><td>startTime</td><td><ww:property value="startTime"/></td></tr>
  <tr><td>endTime</td><td><ww:property value="endTime"/></td></tr>
  <tr><td>fileName</td><td><ww:property value="fileName"/></td></tr>
  <tr><td>pieImgFileName</td><td><ww:set name="rows" value="pieImgFileName"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>timeUnit</td><td><ww:property value="timeUnit"/></td></tr>
  <tr><td>conditions</td><td><ww:set name="rows" value="conditions"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>staticResultData</td><td><ww:set name="rows" value="staticResultData"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsEndTime</td><td><ww:set name="rows" value="conditionsEndTime"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsEntityId</td><td><ww:set name="rows" value="conditionsEntityId"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsEntityName</td><td><ww:set name="rows" value="conditionsEntityName"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsParamId</td><td><ww:set name="rows" value="conditionsParamId"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsParamName</td><td><ww:set name="rows" value="conditionsParamName"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsStartTime</td><td><ww:set name="rows" value="conditionsStartTime"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsTableId</td><td><ww:set name="rows" value="conditionsTableId"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>conditionsTableName</td><td><ww:set name="rows" value="conditionsTableName"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
<form action="<%= request.getContextPath() %>/performance/timestatic/timeStatic.action" method="post">
<table>
  <tr><td>neKey</td><td><input type="text" name="neKey" value="<ww:property value="neKey"/>"/></td></tr>
  <tr><td>selectTable</td><td><input type="text" name="selectTable" value="<ww:property value="selectTable"/>"/></td></tr>
  <tr><td>selectParam</td><td><input type="text" name="selectParam" value="<ww:property value="selectParam"/>"/></td></tr>
  <tr><td>startTime</td><td><input type="text" name="startTime" value="<ww:property value="startTime"/>"/></td></tr>
  <tr><td>endTime</td><td><input type="text" name="endTime" value="<ww:property value="endTime"/>"/></td></tr>
  <tr><td>fileName</td><td><input type="text" name="fileName" value="<ww:property value="fileName"/>"/></td></tr>
  <tr><td>timeUnit</td><td><input type="text" name="timeUnit" value="<ww:property value="timeUnit"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
