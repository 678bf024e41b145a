<%@ include file="/common/head.jspf" %>
<%-- GetAllBTSMIAction's "success": the list in btss. --%>
<html>
<head><title>BTSMI</title></head>
<body>
<h2>BTSMI</h2>
<ww:set name="rows" value="btss"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
