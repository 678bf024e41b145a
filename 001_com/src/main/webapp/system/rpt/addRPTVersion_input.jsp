<%@ include file="/common/head.jspf" %>
<%-- AddRPTVersionAction "input": what the action holds, and a form for addRPTVersion.action. --%>
<html>
<head><title>Add RPTVersion</title></head>
<body>
<h2>Add RPTVersion</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>rptversiontype</td><td><ww:property value="rptversiontype"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/rpt/addRPTVersion.action" method="post">
<table>
  <tr><td>file</td><td><input type="text" name="file" value="<ww:property value="file"/>"/></td></tr>
  <tr><td>rptversiontype</td><td><input type="text" name="rptversiontype" value="<ww:property value="rptversiontype"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
