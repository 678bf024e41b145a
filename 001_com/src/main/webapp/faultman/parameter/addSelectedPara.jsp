<%@ include file="/common/head.jspf" %>
<%-- AddSelectedParaAction "success": what the action holds. --%>
<html>
<head><title>Add Selected Para</title></head>
<body>
<h2>Add Selected Para</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>para</td><td><ww:property value="para"/></td></tr>
</table>
</body>
</html>
