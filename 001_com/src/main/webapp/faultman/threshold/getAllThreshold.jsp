<%@ include file="/common/head.jspf" %>
<%-- GetAllThresholdAction's "success": the list in thrsholds. --%>
<html>
<head><title>Threshold</title></head>
<body>
<h2>Threshold</h2>
<ww:set name="rows" value="thrsholds"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
