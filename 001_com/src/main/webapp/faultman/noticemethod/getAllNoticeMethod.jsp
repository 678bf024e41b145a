<%@ include file="/common/head.jspf" %>
<%-- GetAllNoticeMethodAction's "success": the list in noticeMethod (id, NE, fault type, alarm code,
     severity, content, notificator, NE name), each row with a radio id to open it for a change with
     getNoticeMethod.action (flag 1) or remove it (removeNoticeMethod.action); a link to the form of
     addNoticeMethod.action. --%>
<html>
<head><title>Notice Method</title></head>
<body>
<h2>Notice Method</h2>
<p><a href="<%= request.getContextPath() %>/faultman/noticemethod/addNoticeMethod_input.jsp">Add Notice Method</a></p>
<form action="<%= request.getContextPath() %>/faultman/noticemethod/getNoticeMethod.action" method="post">
<input type="hidden" name="flag" value="1"/>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>NE</th><th>Fault type</th><th>Alarm code</th><th>Severity</th><th>Content</th><th>Notificator</th><th>NE name</th></tr>
<ww:iterator value="noticeMethod" status="row">
  <tr><td><input type="radio" name="id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Notice Method"/>
<input type="submit" formaction="<%= request.getContextPath() %>/faultman/noticemethod/removeNoticeMethod.action" value="Remove Notice Method"/>
</form>
</body>
</html>
