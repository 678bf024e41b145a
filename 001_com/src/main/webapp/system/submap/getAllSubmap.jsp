<%@ include file="/common/head.jspf" %>
<%-- GetAllSubmapAction's "success": the list in submaps, each row with a radio submap.id (the first
     column) to open it with getSubmap.action and a link to remove it (removeSubmap.action); a link to
     the form of addSubmap.action; above the list the query form with the conditions GetAllSubmapAction
     reads (name, description). --%>
<html>
<head><title>Submap</title></head>
<body>
<h2>Submap</h2>
<p><a href="<%= request.getContextPath() %>/system/submap/addSubmap_input.jsp">Add Submap</a></p>
<form action="<%= request.getContextPath() %>/system/submap/getAllSubmap.action" method="post">
<table>
  <tr><td>Name</td><td><input type="text" name="name" value="<ww:property value="name"/>"/></td></tr>
  <tr><td>Description</td><td><input type="text" name="desc" value="<ww:property value="desc"/>"/></td></tr>
</table>
<input type="submit" value="Query"/>
</form>
<form action="<%= request.getContextPath() %>/system/submap/getSubmap.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<ww:iterator value="submaps" status="row">
  <tr><td><input type="radio" name="submap.id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator><td><a href="<%= request.getContextPath() %>/system/submap/removeSubmap.action?submap.id=<ww:property value="top[0]"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Submap"/>
</form>
</body>
</html>
