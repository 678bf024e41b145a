<%@ include file="/common/head.jspf" %>
<%-- AddRCPEAction "input": what the action holds, and a form for addRCPE.action. --%>
<html>
<head><title>Add RCPE</title></head>
<body>
<h2>Add RCPE</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>RCPEUid</td><td><ww:property value="RCPEUid"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/bts/addRCPE.action" method="post">
<table>
  <tr><td>RCPEUid</td><td><input type="text" name="RCPEUid" value="<ww:property value="RCPEUid"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
