<%@ include file="/common/head.jspf" %>
<%-- GetAllTemplatesAction's "success": the list in templates. --%>
<html>
<head><title>Templates</title></head>
<body>
<h2>Templates</h2>
<ww:set name="rows" value="templates"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
