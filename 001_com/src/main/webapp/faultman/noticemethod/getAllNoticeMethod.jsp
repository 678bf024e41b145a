<%@ include file="/common/head.jspf" %>
<%-- GetAllNoticeMethodAction's "success": the list in noticeMethod. --%>
<html>
<head><title>Notice Method</title></head>
<body>
<h2>Notice Method</h2>
<ww:set name="rows" value="noticeMethod"/>
<%@ include file="/common/rows.jspf" %>
</body>
</html>
