<%@ include file="/common/head.jspf" %>
<%-- GetAllCorrelationAction's "success": the list in correlations. --%>
<html>
<head><title>Correlation</title></head>
<body>
<h2>Correlation</h2>
<ww:set name="rows" value="correlations"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
