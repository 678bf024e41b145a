<%@ include file="/common/head.jspf" %>
<%-- UpdateTemplateParamsAction "success": what the action holds. --%>
<html>
<head><title>Update Template Params</title></head>
<body>
<h2>Update Template Params</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>confparams</td><td><ww:set name="rows" value="confparams"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>templateId</td><td><ww:property value="templateId"/></td></tr>
  <tr><td>templateName</td><td><ww:property value="templateName"/></td></tr>
</table>
</body>
</html>
