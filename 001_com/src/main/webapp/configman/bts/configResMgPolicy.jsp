<%@ include file="/common/head.jspf" %>
<%-- ConfigResMgPolicyAction "success": what the action holds. --%>
<html>
<head><title>Config Res Mg Policy</title></head>
<body>
<h2>Config Res Mg Policy</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>conf</td><td><ww:property value="conf"/></td></tr>
  <tr><td>dlMasks</td><td><ww:set name="rows" value="dlMasks"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>ulMasks</td><td><ww:set name="rows" value="ulMasks"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>bwClassValStrs</td><td><ww:set name="rows" value="bwClassValStrs"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
</table>
</body>
</html>
