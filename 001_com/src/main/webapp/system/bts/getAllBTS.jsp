<%@ include file="/common/head.jspf" %>
<%-- GetAllBTSAction's "success": the list in btss. --%>
<html>
<head><title>BTS</title></head>
<body>
<h2>BTS</h2>
<ww:set name="rows" value="btss"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
