<%@ include file="/common/head.jspf" %>
<%-- GetLoadInfoConfigAction "success": what the action holds. --%>
<html>
<head><title>Get Load Info Config</title></head>
<body>
<h2>Get Load Info Config</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>averagefreeDLchannel</td><td><ww:property value="loadInfo.averagefreeDLchannel"/></td></tr>
  <tr><td>averagefreeULchannel</td><td><ww:property value="loadInfo.averagefreeULchannel"/></td></tr>
  <tr><td>averagefreepowerusage</td><td><ww:property value="loadInfo.averagefreepowerusage"/></td></tr>
  <tr><td>averageusernumber</td><td><ww:property value="loadInfo.averageusernumber"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
</body>
</html>
