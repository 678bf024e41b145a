<%@ include file="/common/head.jspf" %>
<%-- GetAllDescritorAction's "success": the list in descritors. --%>
<html>
<head><title>Descritor</title></head>
<body>
<h2>Descritor</h2>
<ww:set name="rows" value="descritors"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
