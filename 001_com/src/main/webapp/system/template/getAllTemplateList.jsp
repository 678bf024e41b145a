<%@ include file="/common/head.jspf" %>
<%-- GetAllTemplateListAction's "success": the list in templates. --%>
<html>
<head><title>Template List</title></head>
<body>
<h2>Template List</h2>
<ww:set name="rows" value="templates"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
