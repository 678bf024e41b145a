<%@ include file="/common/head.jspf" %>
<%-- GetBTSFrequencyConfigAction "success": what the action holds, and a form for configBTSFrequency.action. --%>
<html>
<head><title>Get BTSFrequency Config</title></head>
<body>
<h2>Get BTSFrequency Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>freqFlag</td><td><ww:property value="freqFlag"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/configBTSFrequency.action" method="post">
<table>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>freqFlag</td><td><input type="text" name="freqFlag" value="<ww:property value="freqFlag"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
