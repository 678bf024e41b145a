<%@ include file="/common/head.jspf" %>
<%-- GetAllNMSAction's "success": the list in nmss. --%>
<html>
<head><title>NMS</title></head>
<body>
<h2>NMS</h2>
<ww:set name="rows" value="nmss"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
