<%@ include file="/common/head.jspf" %>
<%-- GetAllSelectedParaAction's "success": the list in paras. --%>
<html>
<head><title>Selected Para</title></head>
<body>
<h2>Selected Para</h2>
<ww:set name="rows" value="paras"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
