<%@ include file="/common/head.jspf" %>
<%-- BTSFluxSelectAction "success": what the action holds. --%>
<html>
<head><title>BTSFlux Select</title></head>
<body>
<h2>BTSFlux Select</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>neKey</td><td><ww:property value="neKey"/></td></tr>
  <tr><td>tableList</td><td><ww:set name="rows" value="tableList"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>selectTable</td><td><ww:property value="selectTable"/></td></tr>
  <tr><td>interval</td><td><ww:property value="interval"/></td></tr>
  <tr><td>paramList</td><td><ww:set name="rows" value="paramList"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
