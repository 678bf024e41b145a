<%@ include file="/common/head.jspf" %>
<%-- RemoveBTSAction "success": what the action holds. --%>
<html>
<head><title>Remove BTS</title></head>
<body>
<h2>Remove BTS</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>bts</td><td><ww:property value="bts"/></td></tr>
</table>
</body>
</html>
