<%@ include file="/common/head.jspf" %>
<%-- UpdateUTServiceAction "success": what the action holds. --%>
<html>
<head><title>Update UTService</title></head>
<body>
<h2>Update UTService</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>service</td><td><ww:property value="service"/></td></tr>
</table>
</body>
</html>
