<%@ include file="/common/head.jspf" %>
<%-- GetAllFilterAction's "success": the filter policies in filters (id, NE id, alarm code, content,
     NE), each row with a radio id to open it for a change (getFilter.action, flag 1) or remove it
     (removeFilter.action); a link to the form of addFilter.action. --%>
<html>
<head><title>Filter</title></head>
<body>
<h2>Filter</h2>
<p><a href="<%= request.getContextPath() %>/faultman/filter/addFilter_input.jsp">Add Filter</a></p>
<form action="<%= request.getContextPath() %>/faultman/filter/getFilter.action" method="post">
<input type="hidden" name="flag" value="1"/>
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>NE id</th><th>Alarm code</th><th>Content</th><th>NE</th></tr>
<ww:iterator value="filters" status="row">
  <tr><td><input type="radio" name="id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Filter"/>
<input type="submit" formaction="<%= request.getContextPath() %>/faultman/filter/removeFilter.action" value="Remove Filter"/>
</form>
</body>
</html>
