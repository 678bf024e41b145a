<%@ include file="/common/head.jspf" %>
<%-- GetAllLaiAction's "success": the list in lais (simplenms.common.LAIEntity), each row with a radio lai
     to open it with getLai.action and a link to remove it (removeLai.action); below it the form of
     addLai.action (the LAI in hexadecimal). --%>
<html>
<head><title>Lai</title></head>
<body>
<h2>Lai</h2>
<form action="<%= request.getContextPath() %>/system/lai/getLai.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>LAI</th><th>Name</th><th></th></tr>
<ww:iterator value="lais" status="row">
  <tr><td><input type="radio" name="lai" value="<ww:property value="lai"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><td><ww:property value="lai"/></td><td><ww:property value="laiName"/></td><td><a href="<%= request.getContextPath() %>/system/lai/removeLai.action?laiEntity.lai=<ww:property value="lai"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Lai"/>
</form>
<h3>Add Lai</h3>
<form action="<%= request.getContextPath() %>/system/lai/addLai.action" method="post">
<table>
  <tr><td>LAI (hexadecimal)</td><td><input type="text" name="laiId"/></td></tr>
  <tr><td>Name</td><td><input type="text" name="laiName"/></td></tr>
</table>
<input type="submit" value="Add Lai"/>
</form>
</body>
</html>
