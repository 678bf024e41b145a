<%@ include file="/common/head.jspf" %>
<%-- BTSImportAction "success": the script file run, and its log (emsdown/<session id>.txt, written as the
     script runs in the background). --%>
<html>
<head><title>BTSImport</title></head>
<body>
<h2>BTSImport</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
</table>
<p><a href="<%= request.getContextPath() %>/emsdown/<ww:property value="sessionID"/>.txt">Log of the import</a></p>
</body>
</html>
