<%@ include file="/common/head.jspf" %>
<%-- GetAllCPEAction's "success": the list in cpes, each row with a radio cpeid (the first column) to
     open it with getCPE.action; a link to the form of addCPE.action. --%>
<html>
<head><title>CPE</title></head>
<body>
<h2>CPE</h2>
<p><a href="<%= request.getContextPath() %>/system/cpe/addCPE_input.jsp">Add CPE</a></p>
<form action="<%= request.getContextPath() %>/system/cpe/getCPE.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<ww:iterator value="cpes" status="row">
  <tr><td><input type="radio" name="cpeid" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<ww:if test="pages > 1">
  <p>Page <ww:property value="pageIndex"/> / <ww:property value="pages"/>
  (<ww:property value="pageCount"/>)</p>
</ww:if>
<input type="submit" value="Get CPE"/>
</form>
</body>
</html>
