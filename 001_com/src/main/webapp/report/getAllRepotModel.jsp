<%@ include file="/common/head.jspf" %>
<%-- GetAllRepotModelAction's "success": the list in reportModel. --%>
<html>
<head><title>Repot Model</title></head>
<body>
<h2>Repot Model</h2>
<ww:set name="rows" value="reportModel"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
