<%@ include file="/common/head.jspf" %>
<%-- CalibrationResultAction "success": what the action holds. --%>
<html>
<head><title>Calibration Result</title></head>
<body>
<h2>Calibration Result</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>currentTime</td><td><ww:property value="currentTime"/></td></tr>
  <tr><td>historyTime</td><td><ww:property value="historyTime"/></td></tr>
  <tr><td>currentTimeL</td><td><ww:property value="currentTimeL"/></td></tr>
  <tr><td>otherInfo</td><td><ww:set name="rows" value="otherInfo"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>annInfo</td><td><ww:set name="rows" value="annInfo"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>noHistoryInfo</td><td><ww:property value="noHistoryInfo"/></td></tr>
  <tr><td>hasHistoryInfo</td><td><ww:property value="hasHistoryInfo"/></td></tr>
  <tr><td>antennaMasks</td><td><ww:set name="rows" value="antennaMasks"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>annNum</td><td><ww:property value="annNum"/></td></tr>
</table>
</body>
</html>
