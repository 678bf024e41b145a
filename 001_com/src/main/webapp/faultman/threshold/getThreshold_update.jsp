<%@ include file="/common/head.jspf" %>
<%-- GetThresholdAction "update": what the action holds, and a form for updateThreshold.action. --%>
<html>
<head><title>Get Threshold</title></head>
<body>
<h2>Get Threshold</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>compareTypeList</td><td><ww:property value="compareTypeList"/></td></tr>
  <tr><td>id</td><td><ww:property value="id"/></td></tr>
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>paramList</td><td><ww:property value="paramList"/></td></tr>
  <tr><td>perfTableList</td><td><ww:property value="perfTableList"/></td></tr>
  <tr><td>severityList</td><td><ww:property value="severityList"/></td></tr>
  <tr><td>threshold</td><td><ww:property value="threshold"/></td></tr>
  <tr><td>unit</td><td><ww:property value="unit"/></td></tr>
  <tr><td>flag</td><td><ww:property value="flag"/></td></tr>
  <tr><td>parentSubmap</td><td><ww:property value="parentSubmap"/></td></tr>
</table>
</body>
</html>
