<%@ include file="/common/head.jspf" %>
<%-- TopNStaticAction "success": what the action holds. --%>
<html>
<head><title>Top NStatic</title></head>
<body>
<h2>Top NStatic</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>selectTable</td><td><ww:property value="selectTable"/></td></tr>
  <tr><td>selectParam</td><td><ww:property value="selectParam"/></td></tr>
  <tr><td>startTime</td><td><ww:property value="startTime"/></td></tr>
  <tr><td>endTime</td><td><ww:property value="endTime"/></td></tr>
  <tr><td>fileName</td><td><ww:property value="fileName"/></td></tr>
  <tr><td>staticResultData</td><td><ww:set name="rows" value="staticResultData"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>staticType</td><td><ww:property value="staticType"/></td></tr>
  <tr><td>btss</td><td><ww:set name="rows" value="btss"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>orderBy</td><td><ww:property value="orderBy"/></td></tr>
  <tr><td>topN</td><td><ww:property value="topN"/></td></tr>
  <tr><td>elecheck</td><td><ww:set name="rows" value="elecheck"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>selectParamName</td><td><ww:property value="selectParamName"/></td></tr>
  <tr><td>selectTableName</td><td><ww:property value="selectTableName"/></td></tr>
</table>
</body>
</html>
