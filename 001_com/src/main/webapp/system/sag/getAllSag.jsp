<%@ include file="/common/head.jspf" %>
<%-- GetAllSagAction's "success": the list in sags, or errmsg when the SAG could not be asked. --%>
<html>
<head><title>Sag</title></head>
<body>
<h2>Sag</h2>
<ww:if test="errmsg != null"><p><ww:property value="errmsg"/></p></ww:if>
<ww:set name="rows" value="sags"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
