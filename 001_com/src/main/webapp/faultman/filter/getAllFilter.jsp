<%@ include file="/common/head.jspf" %>
<%-- GetAllFilterAction's "success": the list in filters. --%>
<html>
<head><title>Filter</title></head>
<body>
<h2>Filter</h2>
<ww:set name="rows" value="filters"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
