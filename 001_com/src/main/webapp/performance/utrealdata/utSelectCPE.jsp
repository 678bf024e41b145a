<%@ include file="/common/head.jspf" %>
<%-- UtSelectCPEAction "success": what the action holds. --%>
<html>
<head><title>Ut Select CPE</title></head>
<body>
<h2>Ut Select CPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>cpeEid</td><td><ww:property value="cpeEid"/></td></tr>
  <tr><td>confcpe</td><td><ww:property value="confcpe"/></td></tr>
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
  <tr><td>longCpeEid</td><td><ww:property value="longCpeEid"/></td></tr>
  <tr><td>tableList</td><td><ww:set name="rows" value="tableList"/><%@ include file="/common/rows.jspf" %></td></tr>
</table>
</body>
</html>
