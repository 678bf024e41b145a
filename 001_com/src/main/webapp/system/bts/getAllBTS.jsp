<%@ include file="/common/head.jspf" %>
<%-- GetAllBTSAction's "success": the list in btss, each row with a radio bts.id (its NE id, the
     first column) to open it with getBTS.action, which reads the BTS named by bts.id. --%>
<html>
<head><title>BTS</title></head>
<body>
<h2>BTS</h2>
<form action="<%= request.getContextPath() %>/system/bts/getBTS.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<ww:iterator value="btss" status="row">
  <tr><td><input type="radio" name="bts.id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<ww:if test="pages > 1">
  <p>Page <ww:property value="pageIndex"/> / <ww:property value="pages"/>
  (<ww:property value="pageCount"/>)</p>
</ww:if>
<input type="submit" value="Get BTS"/>
</form>
</body>
</html>
