<%@ include file="/common/head.jspf" %>
<%-- GetAllSubmapAction's "success": the list in submaps. --%>
<html>
<head><title>Submap</title></head>
<body>
<h2>Submap</h2>
<ww:set name="rows" value="submaps"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
