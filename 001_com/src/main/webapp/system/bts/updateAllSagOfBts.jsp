<%@ include file="/common/head.jspf" %>
<%-- UpdateAllSagOfBtsAction "success": the SAG synchronisation's result of each BTS (info, a line a BTS). --%>
<html>
<head><title>Update All Sag Of Bts</title></head>
<body>
<h2>Update All Sag Of Bts</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>info</td><td><ww:property value="info" escape="false"/></td></tr>
  <tr><td>IStatus</td><td><ww:property value="IStatus"/></td></tr>
</table>
</body>
</html>
