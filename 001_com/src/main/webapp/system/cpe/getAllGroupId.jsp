<%@ include file="/common/head.jspf" %>
<%-- GetAllGroupIdAction's "success": the list in groupIds. --%>
<html>
<head><title>Group Id</title></head>
<body>
<h2>Group Id</h2>
<ww:set name="rows" value="groupIds"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
