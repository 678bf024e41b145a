<%@ include file="/common/head.jspf" %>
<%-- ConfigExportAction "input": what the action holds, and a form for configExport.action. --%>
<html>
<head><title>Config Export</title></head>
<body>
<h2>Config Export</h2>
<%@ include file="/common/errors.jspf" %>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
  <tr><td>neID</td><td><ww:property value="neID"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/configman/script/configExport.action" method="post">
<table>
  <tr><td>file</td><td><input type="text" name="file" value="<ww:property value="file"/>"/></td></tr>
  <tr><td>neID</td><td><input type="text" name="neID" value="<ww:property value="neID"/>"/></td></tr>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
