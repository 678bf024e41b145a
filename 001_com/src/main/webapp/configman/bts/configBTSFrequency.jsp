<%@ include file="/common/head.jspf" %>
<%-- ConfigBTSFrequencyAction "success": what the action holds. --%>
<html>
<head><title>Config BTSFrequency</title></head>
<body>
<h2>Config BTSFrequency</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>dispList</td><td><ww:set name="rows" value="dispList"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>freqFlag</td><td><ww:property value="freqFlag"/></td></tr>
</table>
</body>
</html>
