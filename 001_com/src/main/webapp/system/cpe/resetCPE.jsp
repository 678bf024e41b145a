<%@ include file="/common/head.jspf" %>
<%-- ResetCPEAction "success": what the action holds. --%>
<html>
<head><title>Reset CPE</title></head>
<body>
<h2>Reset CPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>cpeEid</td><td><ww:property value="cpeEid"/></td></tr>
  <tr><td>elementName</td><td><ww:property value="elementName"/></td></tr>
  <tr><td>resultStr</td><td><ww:property value="resultStr"/></td></tr>
  <tr><td>confcpe</td><td><ww:property value="confcpe"/></td></tr>
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
</table>
</body>
</html>
