<%@ include file="/common/head.jspf" %>
<%-- GetAllFrontAction's "success": the list in fronts, each row with a radio front.id (the first
     column) to open it with getFront.action. --%>
<html>
<head><title>Front</title></head>
<body>
<h2>Front</h2>
<form action="<%= request.getContextPath() %>/system/front/getFront.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<ww:iterator value="fronts" status="row">
  <tr><td><input type="radio" name="front.id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<ww:if test="pages > 1">
  <p>Page <ww:property value="pageIndex"/> / <ww:property value="pages"/>
  (<ww:property value="pageCount"/>)</p>
</ww:if>
<input type="submit" value="Get Front"/>
</form>
</body>
</html>
