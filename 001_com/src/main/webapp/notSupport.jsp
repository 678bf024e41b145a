<%@ include file="/common/head.jspf" %>
<%-- The "not support" result: the element does not support this configuration. --%>
<html>
<head><title>Not supported</title></head>
<body>
<h2>Not supported</h2>
<p>The network element <ww:property value="neName"/> does not support this configuration.</p>
<p><a href="javascript:history.back()">Back</a></p>
</body>
</html>
