<%@ include file="/common/head.jspf" %>
<%-- UtPerformanceAction "success": what the action holds. --%>
<html>
<head><title>Ut Performance</title></head>
<body>
<h2>Ut Performance</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeEidStr</td><td><ww:property value="cpeEidStr"/></td></tr>
  <tr><td>cpeEid</td><td><ww:property value="cpeEid"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>interval</td><td><ww:property value="interval"/></td></tr>
  <tr><td>paramsID</td><td><ww:property value="paramsID"/></td></tr>
  <tr><td>selectParam</td><td><ww:set name="rows" value="selectParam"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>selectTable</td><td><ww:property value="selectTable"/></td></tr>
  <tr><td>topicName</td><td><ww:property value="topicName"/></td></tr>
  <tr><td>confcpe</td><td><ww:property value="confcpe"/></td></tr>
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
</table>
</body>
</html>
