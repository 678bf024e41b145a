<%@ include file="/common/head.jspf" %>
<%-- GetAllTemplatesAction's "success": the list in templates (webclient.action.system.template.TemplateDisplayItem), with its fields. --%>
<html>
<head><title>Templates</title></head>
<body>
<h2>Templates</h2>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th>Id</th><th>Name</th><th>NE type</th><th>Antenna type</th></tr>
<ww:iterator value="templates">
  <tr><td><ww:property value="templateId"/></td><td><ww:property value="name"/></td><td><ww:property value="neTypeName"/></td><td><ww:property value="antennaType"/></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
</body>
</html>
