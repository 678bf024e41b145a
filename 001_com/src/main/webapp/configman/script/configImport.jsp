<%@ include file="/common/head.jspf" %>
<%-- ConfigImportAction "success": what the action holds; the script runs in the background and writes
     each command and its result to emsdown/<session id>.txt, linked here. --%>
<html>
<head><title>Config Import</title></head>
<body>
<h2>Config Import</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
</table>
<p><a href="<%= request.getContextPath() %>/emsdown/<ww:property value="sessionID"/>.txt">Results of the script</a></p>
</body>
</html>
