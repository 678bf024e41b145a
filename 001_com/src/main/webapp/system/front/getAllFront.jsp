<%@ include file="/common/head.jspf" %>
<%-- GetAllFrontAction's "success": the list in fronts (id, name, IP, CORBA port, status), each row with a
     radio front.id (the first column) to open it with getFront.action and a link to remove it
     (removeFront.action); below it the form of addFront.action. --%>
<html>
<head><title>Front</title></head>
<body>
<h2>Front</h2>
<form action="<%= request.getContextPath() %>/system/front/getFront.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<ww:iterator value="fronts" status="row">
  <tr><td><input type="radio" name="front.id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator><td><a href="<%= request.getContextPath() %>/system/front/removeFront.action?front.id=<ww:property value="top[0]"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Front"/>
</form>
<h3>Add Front</h3>
<form action="<%= request.getContextPath() %>/system/front/addFront.action" method="post">
<table>
  <tr><td>Name</td><td><input type="text" name="front.name"/></td></tr>
  <tr><td>IP</td><td><input type="text" name="front.IP"/></td></tr>
  <tr><td>CORBA port</td><td><input type="text" name="front.corbaPort" value="1576"/></td></tr>
  <tr><td>Default gateway</td><td><input type="text" name="front.defaultGateway"/></td></tr>
  <tr><td>Subnet mask</td><td><input type="text" name="front.submask"/></td></tr>
</table>
<input type="submit" value="Add Front"/>
</form>
</body>
</html>
