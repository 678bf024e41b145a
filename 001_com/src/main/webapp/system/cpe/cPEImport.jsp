<%@ include file="/common/head.jspf" %>
<%-- CPEImportAction "success": what the action holds. --%>
<html>
<head><title>CPEImport</title></head>
<body>
<h2>CPEImport</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>file</td><td><ww:property value="file"/></td></tr>
</table>
</body>
</html>
