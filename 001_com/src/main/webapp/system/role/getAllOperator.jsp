<%@ include file="/common/head.jspf" %>
<%-- GetAllOperator "success": the operations a role may be given (its tree, kept in the session). --%>
<html>
<head><title>Get All Operator</title></head>
<body>
<h2>Get All Operator</h2>
<%@ include file="/system/role/operators.jspf" %>
</body>
</html>
