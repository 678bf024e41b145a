<%@ include file="/common/head.jspf" %>
<%-- ProbeCPEAction "success": what the action holds. --%>
<html>
<head><title>Probe CPE</title></head>
<body>
<h2>Probe CPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>cpeEid</td><td><ww:property value="cpeEid"/></td></tr>
  <tr><td>elementName</td><td><ww:property value="elementName"/></td></tr>
  <tr><td>resultStr</td><td><ww:property value="resultStr"/></td></tr>
  <tr><td>cpeGroupID</td><td><ww:property value="cpeGroupID"/></td></tr>
  <tr><td>cpeHomeBts</td><td><ww:property value="cpeHomeBts"/></td></tr>
  <tr><td>cpeUserID</td><td><ww:property value="cpeUserID"/></td></tr>
  <tr><td>utIPString</td><td><ww:property value="utIPString"/></td></tr>
</table>
</body>
</html>
