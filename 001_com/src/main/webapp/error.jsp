<%@ include file="/common/head.jspf" %>
<%-- The "error" result of every action (AbstractAction(Support).manageException). --%>
<html>
<head><title>Error</title></head>
<body>
<h2>Error</h2>
<p><ww:property value="exceptionMessage"/></p>
<ww:iterator value="actionErrors"><p><ww:property/></p></ww:iterator>
<p><a href="javascript:history.back()">Back</a></p>
</body>
</html>
