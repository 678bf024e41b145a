<%@ include file="/common/head.jspf" %>
<%-- ViewCPETypeAction "success": what the action holds. --%>
<html>
<head><title>View CPEType</title></head>
<body>
<h2>View CPEType</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>cpeEid</td><td><ww:property value="cpeEid"/></td></tr>
  <tr><td>elementName</td><td><ww:property value="elementName"/></td></tr>
  <tr><td>typeDesc</td><td><ww:property value="typeDesc"/></td></tr>
  <tr><td>typeID</td><td><ww:property value="typeID"/></td></tr>
</table>
</body>
</html>
