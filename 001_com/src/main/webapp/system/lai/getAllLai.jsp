<%@ include file="/common/head.jspf" %>
<%-- GetAllLaiAction's "success": the list in lais. --%>
<html>
<head><title>Lai</title></head>
<body>
<h2>Lai</h2>
<ww:set name="rows" value="lais"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
